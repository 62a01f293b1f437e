/*
 * One order as stored from the hotel server's order list; every fetch replaces all the stored
 * orders.
 */
package com.belravel.core.database.event;

import java.util.Date;

import io.realm.RealmObject;

/**
 * A guest's order for an event; status is one of OrderStatus.
 */
public class EventOrder extends RealmObject {
    private String name;
    private String ownerRoomNo;
    private Date activityReservationDate;
    private int numberOfPeople;
    private Date submitDate;
    /**
     * Read through OrderStatus: 0 is pending, 1 confirmed and 2 cancelled, and any other number,
     * such as 7 or -1, shows as pending.
     */
    private int status;

    public String getName() {
        return name;
    }

    public String getOwnerRoomNo() {
        return ownerRoomNo;
    }

    public Date getActivityReservationDate() {
        return activityReservationDate;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public Date getSubmitDate() {
        return submitDate;
    }

    public int getStatus() {
        return status;
    }
}
