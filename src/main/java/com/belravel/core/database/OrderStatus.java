package com.belravel.core.database;

import android.content.Context;

import com.belravel.core.R;

/**
 * The status of an event order, as the number the server sends (its position here), with the
 * colour and the label it shows in.
 */
public enum OrderStatus {
    PENDING(0xFFEF6C00, R.string.order_status_pending),
    CONFIRMED(0xFF2E7D32, R.string.order_status_confirmed),
    CANCELLED(0xFFC62828, R.string.order_status_cancelled);

    private final int color;
    private final int label;

    OrderStatus(int color, int label) {
        this.color = color;
        this.label = label;
    }

    /** A number the hotel has not given a meaning shows as pending: the order is not settled. */
    private static OrderStatus of(int status) {
        return status >= 0 && status < values().length ? values()[status] : PENDING;
    }

    public static int getColor(int status) {
        return of(status).color;
    }

    public static String getStatus(Context context, int status) {
        return context.getString(of(status).label);
    }
}
