/*
 * An event as the hotel server lists it; every fetch of events replaces all the stored ones.
 */
package com.belravel.core.database.event;

import io.realm.RealmObject;

public class Event extends RealmObject {
    private String name;
    private String description;
    private String image;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
