package com.belravel.core.database.guest;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * The room QR code that was scanned; bills are asked for only once it is stored.
 */
public class QRCodeData extends RealmObject {
    private String room;

    public static QRCodeData getData(Realm realm) {
        return realm.where(QRCodeData.class).findFirst();
    }
}
