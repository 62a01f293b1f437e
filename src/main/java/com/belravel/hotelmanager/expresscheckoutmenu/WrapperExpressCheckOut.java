/*
 * Holds one menu row's title, drawable resource id and type code. The fragment's click listener
 * compares the type code with the two TYPE constants to choose a screen.
 */
package com.belravel.hotelmanager.expresscheckoutmenu;

public class WrapperExpressCheckOut {

    public static int TYPE_BILLREVIEW = 0;
    public static int TYPE_EXPRESS_CHECKOUT = 1;

    String name;
    int imageResId;
    int type;

    public WrapperExpressCheckOut(String name, int imageResId, int type){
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
