/*
 * Stand-in for Realm: its native core is built for Android devices only. This one keeps the app's
 * objects in memory, one table a class, shared by every instance on the main thread. Only the
 * members that the app calls are here.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm {
    private static final Map<Class<?>, List<Object>> tables = new HashMap<>();
    // The live results of the open instances; a commit re-runs those of the classes it touched.
    static final List<RealmResults<?>> liveResults = new ArrayList<>();
    static final Handler handler = new Handler(Looper.getMainLooper());

    private final Set<Class<?>> touched = new HashSet<>();

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void close() {
        liveResults.removeIf(results -> results.query.realm == this);
    }

    public void beginTransaction() {
        touched.clear();
    }

    /**
     * As in Realm, listeners hear of the commit later on the looper, and only those whose results
     * hold a class that the transaction touched.
     */
    public void commitTransaction() {
        for (RealmResults<?> results : liveResults) {
            if (touched.contains(results.query.clazz)) {
                handler.post(results::update);
            }
        }
        touched.clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        table(clazz).clear();
        touched.add(clazz);
    }

    /**
     * Stores a new object made from the JSON keys that match its fields, in place of the stored one
     * with the same primary key.
     */
    public <E extends RealmObject> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        E object = fromJson(clazz, json);
        List<Object> table = table(clazz);
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                Object key = RealmQuery.value(field.getName(), object);
                table.removeIf(stored -> Objects.equals(RealmQuery.value(field.getName(), stored), key));
            }
        }
        table.add(object);
        touched.add(clazz);
        return object;
    }

    public <E extends RealmObject> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        for (int i = 0; i < json.length(); i++) {
            createOrUpdateObjectFromJson(clazz, json.optJSONObject(i));
        }
    }

    static List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, key -> new ArrayList<>());
    }

    // Dates come as milliseconds since the epoch; a RealmList field takes an array of its element class.
    private static <E> E fromJson(Class<E> clazz, JSONObject json) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            for (Field field : clazz.getDeclaredFields()) {
                String name = field.getName();
                if (Modifier.isStatic(field.getModifiers()) || !json.has(name)) {
                    continue;
                }
                Class<?> type = field.getType();
                Object value;
                if (type == Date.class) {
                    value = new Date(json.getLong(name));
                } else if (type == int.class) {
                    value = json.getInt(name);
                } else if (type == double.class) {
                    value = json.getDouble(name);
                } else if (type == RealmList.class) {
                    Class<?> item = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                    JSONArray array = json.getJSONArray(name);
                    RealmList<Object> list = new RealmList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(fromJson(item, array.getJSONObject(i)));
                    }
                    value = list;
                } else {
                    value = json.getString(name);
                }
                field.setAccessible(true);
                field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalArgumentException("Cannot make " + clazz.getSimpleName() + " of " + json, e);
        }
    }
}
