/* Stand-in for Realm's model base class (see Realm.java here). */
package io.realm;

public abstract class RealmObject {
}
