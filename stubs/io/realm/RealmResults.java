/*
 * Stand-in for Realm's live results (see Realm.java here): re-run after each commit that touches
 * their class, while their Realm is open.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final RealmQuery<E> query;
    List<E> rows = Collections.emptyList();
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Any listener is accepted here, null included, unlike Realm, which throws
     * IllegalArgumentException for a null listener.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    void update() {
        if (!Realm.liveResults.contains(this)) {
            return;
        }
        rows = query.run();
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
