/* Stand-in for Realm's list field (see Realm.java here). */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
