/*
 * One guest read from the scanned room code, with the static queries screens use to read the
 * stored guests back.
 */
package com.belravel.core.database;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

/**
 * A guest of the scanned room.
 */
public class GuestInfo extends RealmObject {
    /**
     * guestno is the key, so two guests with the same number in one code end up as a single row.
     */
    @PrimaryKey
    private String guestno;
    private String national;
    private String name;

    /**
     * The results start empty and fill in once the background query finishes.
     */
    public static RealmResults<GuestInfo> getAllAsync(Realm realm) {
        return realm.where(GuestInfo.class).findAllAsync();
    }

    /**
     * Returns null when no guest is stored.
     */
    public static GuestInfo getFirst(Realm realm) {
        return realm.where(GuestInfo.class).findFirst();
    }

    public String getGuestno() {
        return guestno;
    }

    public String getNational() {
        return national;
    }

    /** The guest picker shows each guest by name. */
    @Override
    public String toString() {
        return name;
    }
}
