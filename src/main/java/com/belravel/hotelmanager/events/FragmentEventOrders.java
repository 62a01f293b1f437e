/*
 * Lists the stored event orders and asks the server for fresh ones each time the view is created.
 */
package com.belravel.hotelmanager.events;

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
import com.belravel.core.database.event.EventOrder;
import com.belravel.hotelmanager.R;
import com.belravel.hotelmanager.events.adapters.AdapterEventOrders;

/**
 * The guest's event orders as stored, which the api refreshes from the hotel server.
 */
public class FragmentEventOrders extends ParentFragment {
    /**
     * Used by replaceFragment as both the fragment tag and the back-stack name.
     */
    public static String CUSTOM_TAG = FragmentEventOrders.class.getName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentEventOrders newInstance() {
        return new FragmentEventOrders();
    }

    /**
     * Left empty: a successful fetch calls it, and the list already holds the live results of the
     * query.
     */
    @Override
    public void refresh() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as FragmentAtYourService, which supplies the recyclerView.
        View view = inflater.inflate(R.layout.fragment_at_your_service, container, false);
        // Binding must come first, since recyclerView stays null until it runs.
        unbinder = ButterKnife.bind(this, view);
        setActionBarTitle(getString(R.string.main_menu_my_event_orders));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // realm was opened in ParentFragment.onCreate, which runs before onCreateView; findAll
        // queries on this thread and returns at once.
        recyclerView.setAdapter(new AdapterEventOrders(getContext(), realm.where(EventOrder.class).findAll()));

        // Started after the adapter is set, so the stored orders show while the request runs.
        api.getEventOrders(onApiResponseListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears recyclerView; it is called once per view, since a second call throws.
        unbinder.unbind();
    }
}
