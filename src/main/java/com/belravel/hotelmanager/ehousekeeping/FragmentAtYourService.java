/*
 * Presents a two-entry menu in a vertical list: make up room, then item request. onCreateView
 * builds the entries as WrapperAtYourService objects and hands them to AdapterAtYourService
 * together with onClickListener. A tap replaces this fragment with the screen that matches the
 * entry's type. refresh does nothing, since the entries come from fixed resources.
 */
package com.belravel.hotelmanager.ehousekeeping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belravel.core.ParentFragment;
import com.belravel.core.database.service_request.ServiceRequestType;
import com.belravel.core.database.shopping.ShoppingType;
import com.belravel.guest.ml.royalplaza.R;
import com.belravel.hotelmanager.service_request.details.FragmentServiceRequestDetails;
import com.belravel.hotelmanager.shopping.list.FragmentShoppingList;

import java.util.ArrayList;

public class FragmentAtYourService extends ParentFragment {
    public static String CUSTOM_TAG = FragmentAtYourService.class.getName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    AdapterAtYourService adapter;
    ArrayList<WrapperAtYourService> arrData;

    /**
     * Item request opens FragmentShoppingList for ShoppingType.ITEM_REQUEST, and make up room
     * opens FragmentServiceRequestDetails for ServiceRequestType.SERVICE1; any other type does
     * nothing.
     */
    private AdapterAtYourService.OnClickListener onClickListener = new AdapterAtYourService.OnClickListener() {
        @Override
        public void onClick(WrapperAtYourService item) {
            if (item.getType() == WrapperAtYourService.TYPE_ITEM_REQUEST) {
                replaceFragment(FragmentShoppingList.newInstance(ShoppingType.ITEM_REQUEST), true,true);
            } else if (item.getType() == WrapperAtYourService.TYPE_MAKE_UP_ROOM) {
                replaceFragment(FragmentServiceRequestDetails.newInstance(ServiceRequestType.SERVICE1), true,true);
            }
        }
    };

    @Override
    public void refresh() {

    }

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentAtYourService newInstance() {
        return new FragmentAtYourService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.belravel.hotelmanager.R.layout.fragment_at_your_service, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Set title.
        setActionBarTitle(getString(com.belravel.hotelmanager.R.string.main_menu_e_housekeeping));

        // A LinearLayoutManager built from a context alone lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The order of the adds is the display order, so make up room sits at position 0 even
        // though TYPE_MAKE_UP_ROOM is 1; clicks are matched by type, not by position.
        arrData = new ArrayList<>();
        arrData.add(new WrapperAtYourService(getString(com.belravel.hotelmanager.R.string.menu_make_up_room), com.belravel.hotelmanager.R.drawable.menu_make_up_room, WrapperAtYourService.TYPE_MAKE_UP_ROOM));
        arrData.add(new WrapperAtYourService(getString(com.belravel.hotelmanager.R.string.main_menu_item_request), com.belravel.hotelmanager.R.drawable.menu_item_request, WrapperAtYourService.TYPE_ITEM_REQUEST));
        adapter = new AdapterAtYourService(getContext(), arrData, onClickListener);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound recyclerView field to null once the view is gone.
        unbinder.unbind();
    }
}
