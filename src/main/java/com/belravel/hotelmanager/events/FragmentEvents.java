/*
 * Shows stored events in a two-column grid and requests the current list from the server when the
 * view is created. The query results are kept in a field, so the adapter's click callback, which
 * passes only a position, can find the tapped event.
 */
package com.belravel.hotelmanager.events;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belravel.core.ParentFragment;
import com.belravel.core.database.event.Event;
import com.belravel.hotelmanager.R;
import com.belravel.hotelmanager.events.adapters.EventAdapter;

import io.realm.RealmResults;

/**
 * A grid of the stored events, which the api refreshes from the hotel server. A tap shows the
 * event's name and description.
 */
public class FragmentEvents extends ParentFragment {
    public static String CUSTOM_TAG = FragmentEvents.class.getName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    /**
     * The same results the adapter draws, so a position from a tap matches a row here.
     */
    RealmResults<Event> arrEvents;

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentEvents newInstance() {
        return new FragmentEvents();
    }

    /**
     * Left empty; a successful fetch calls it, and the grid is built from live query results.
     */
    @Override
    public void refresh() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_at_your_service, container, false);
        unbinder = ButterKnife.bind(this, view);
        setActionBarTitle(getString(R.string.main_menu_events));

        arrEvents = realm.where(Event.class).findAll();
        // The grid shows two events per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter reports only the position, so the event is looked up in the same results.
        recyclerView.setAdapter(new EventAdapter(getContext(), arrEvents, position -> {
            Event event = arrEvents.get(position);
            // The dialog only shows text; its OK button has no handler and simply closes it.
            new AlertDialog.Builder(getContext())
                    .setTitle(event.getName())
                    .setMessage(event.getDescription())
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }));

        // The fetch replaces all stored events, while the grid already shows whatever was stored
        // before.
        api.getEvents(onApiResponseListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerView; the unbinder works only once per bound view.
        unbinder.unbind();
    }
}
