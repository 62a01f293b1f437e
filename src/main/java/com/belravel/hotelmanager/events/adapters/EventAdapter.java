/*
 * Shows events from a live Realm collection as grid cells with an image, a name and a description,
 * and reports taps back by position. Each view holder looks up its views and attaches a click
 * listener once when created, and onBindViewHolder then fills those views from the event at the
 * bound position. The listener passed to the constructor receives only the tapped position, so
 * finding the Event is left to it.
 */
package com.belravel.hotelmanager.events.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.core.custom_views.ImageViewGlide;
import com.belravel.core.database.event.Event;
import com.belravel.hotelmanager.R;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class EventAdapter extends RealmRecyclerViewAdapter<Event, EventAdapter.MyViewHolder> {

    /**
     * Set once in the constructor; every cell's click handler calls it.
     */
    OnItemClickListener onItemClickListener;
    Context mContext;
    public interface OnItemClickListener {
        void onSelected(int position);
    }

    public EventAdapter(Context context, OrderedRealmCollection<Event> data, OnItemClickListener listener) {
        // true keeps the adapter subscribed to the Realm collection, so list changes redraw the
        // grid without manual notify calls.
        super(data, true);
        this.mContext = context;
        this.onItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_events_grid,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Event event = getItem(position);
        holder.tvName.setText(event.getName());
        holder.tvDescription.setText(event.getDescription());
        // The image request is built by chaining the source and the default banner placeholder,
        // and only loadStart begins it.
        holder.ivActivity.load(event.getImage()).placeHolder(R.drawable.default_banner).loadStart();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageViewGlide ivActivity;
        TextView tvName;
        TextView tvDescription;


        MyViewHolder(View itemView) {
            super(itemView);
            ivActivity = itemView.findViewById(R.id.ivActivity);
            tvName = itemView.findViewById(com.belravel.guest.ml.royalplaza.R.id.tvName);
            tvDescription = itemView.findViewById(com.belravel.guest.ml.royalplaza.R.id.tvDescription);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time rather than captured at bind, so the
                    // reported position matches where the cell sits after items move.
                    onItemClickListener.onSelected(getLayoutPosition());
                }
            });

        }
    }
}
