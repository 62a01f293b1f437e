/*
 * A guest's bill kept by guest number, with static queries for reading it back.
 */
package com.belravel.core.database.bill_review;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

/**
 * One guest's bill as the hotel server sends it: its items and the balance due.
 */
public class BillReview extends RealmObject {
    /**
     * As the key, guestno makes a second fetch for the same guest update this row rather than add
     * a new one.
     */
    @PrimaryKey
    private String guestno;
    private double balanceamount;
    /**
     * Initialised so that an unmanaged bill has an empty list rather than null.
     */
    private RealmList<BillReviewItem> items = new RealmList<>();

    /**
     * Gives null when no bill for that guest has been stored yet.
     */
    public static BillReview get(Realm realm, String guestno) {
        return realm.where(BillReview.class).equalTo("guestno", guestno).findFirst();
    }

    public static RealmResults<BillReview> getAllAsync(Realm realm) {
        return realm.where(BillReview.class).findAllAsync();
    }

    public double getBalanceamount() {
        return balanceamount;
    }

    public RealmList<BillReviewItem> getItems() {
        return items;
    }
}
