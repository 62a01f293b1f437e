/*
 * One line of a bill, giving what was paid for and the amount, stored in a BillReview's item list.
 */
package com.belravel.core.database.bill_review;

import io.realm.RealmObject;

public class BillReviewItem extends RealmObject {
    private String paymentdesc;
    private double itemamount;

    public String getPaymentdesc() {
        return paymentdesc;
    }

    public double getItemamount() {
        return itemamount;
    }
}
