/*
 * The kinds of shopping request, each carrying the string resource of its title; one kind is
 * defined.
 */
package com.belravel.core.database.shopping;

import com.belravel.core.R;

public enum ShoppingType {
    ITEM_REQUEST(R.string.main_menu_item_request);

    private final int titleResId;

    ShoppingType(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
