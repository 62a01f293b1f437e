/*
 * Stand-in for Realm's query (see Realm.java here): equality conditions on fields, run over the
 * in-memory table of one class.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    final Class<E> clazz;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * An unknown field name fails only when the query runs, inside value, unlike Realm, which
     * throws IllegalArgumentException from equalTo itself.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.put(fieldName, value);
        return this;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = live();
        results.rows = run();
        return results;
    }

    /** Empty until the looper delivers the first load, which the change listeners hear of. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = live();
        Realm.handler.post(results::update);
        return results;
    }

    private RealmResults<E> live() {
        RealmResults<E> results = new RealmResults<>(this);
        Realm.liveResults.add(results);
        return results;
    }

    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (Object object : Realm.table(clazz)) {
            boolean matches = true;
            for (Map.Entry<String, Object> condition : conditions.entrySet()) {
                matches &= Objects.equals(value(condition.getKey(), object), condition.getValue());
            }
            if (matches) {
                rows.add(clazz.cast(object));
            }
        }
        return rows;
    }

    static Object value(String fieldName, Object object) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(fieldName, e);
        }
    }
}
