/*
 * Shows the shopping list screen for one ShoppingType. newInstance stores the type in the
 * arguments. onCreateView uses it only to title the action bar with the type's string resource,
 * and returns an empty FrameLayout.
 */
package com.belravel.hotelmanager.shopping.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belravel.core.ParentFragment;
import com.belravel.core.database.shopping.ShoppingType;

/**
 * The shopping list of one ShoppingType, titled for it.
 */
public class FragmentShoppingList extends ParentFragment {
    public static String CUSTOM_TAG = FragmentShoppingList.class.getName();
    private static final String ARG_TYPE = "type";

    public static FragmentShoppingList newInstance(ShoppingType type) {
        FragmentShoppingList fragment = new FragmentShoppingList();
        Bundle args = new Bundle();
        // The bundle, not a field, holds the type, so it is still there after the fragment manager
        // recreates the fragment.
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    @Override
    public void refresh() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShoppingType type = (ShoppingType) getArguments().getSerializable(ARG_TYPE);
        // getString resolves the type's title resource in the current locale.
        setActionBarTitle(getString(type.getTitleResId()));
        return new FrameLayout(getContext());
    }
}
