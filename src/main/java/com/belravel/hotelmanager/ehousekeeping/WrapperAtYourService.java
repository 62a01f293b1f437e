/*
 * Holds one menu entry's label, drawable resource id and type; the fragment's click handler
 * compares that type with == against TYPE_MAKE_UP_ROOM and TYPE_ITEM_REQUEST.
 */
package com.belravel.hotelmanager.ehousekeeping;

public class WrapperAtYourService {
    public static int TYPE_MAKE_UP_ROOM = 1;
    public static int TYPE_ITEM_REQUEST = 0;

    String name;
    int imageResId;
    int type;

    public WrapperAtYourService(String name, int imageResId, int type) {
        this.name = name;
        this.imageResId = imageResId;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getImageResId() {
        return imageResId;
    }
}
