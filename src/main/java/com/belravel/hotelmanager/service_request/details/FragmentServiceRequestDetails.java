/*
 * Shows the details screen for one ServiceRequestType. newInstance packs the type into the
 * fragment's arguments. onCreateView reads the type back, sets the action bar title from the
 * type's string resource, and returns an empty FrameLayout as the content.
 */
package com.belravel.hotelmanager.service_request.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belravel.core.ParentFragment;
import com.belravel.core.database.service_request.ServiceRequestType;

/**
 * The service request details of one ServiceRequestType, titled for it.
 */
public class FragmentServiceRequestDetails extends ParentFragment {
    public static String CUSTOM_TAG = FragmentServiceRequestDetails.class.getName();
    private static final String ARG_TYPE = "type";

    public static FragmentServiceRequestDetails newInstance(ServiceRequestType type) {
        FragmentServiceRequestDetails fragment = new FragmentServiceRequestDetails();
        Bundle args = new Bundle();
        // The type is kept in the arguments bundle rather than a field. When the fragment manager
        // recreates the fragment with its no-argument constructor, the type survives.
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
        // This relies on the fragment having been built by newInstance, which is what sets this
        // argument.
        ServiceRequestType type = (ServiceRequestType) getArguments().getSerializable(ARG_TYPE);
        setActionBarTitle(getString(type.getTitleResId()));
        return new FrameLayout(getContext());
    }
}
