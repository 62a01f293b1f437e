/*
 * The kinds of service request a guest can make, each with the string resource of its title; one
 * kind is defined.
 */
package com.belravel.core.database.service_request;

import com.belravel.core.R;

public enum ServiceRequestType {
    SERVICE1(R.string.menu_make_up_room);

    private final int titleResId;

    ServiceRequestType(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
