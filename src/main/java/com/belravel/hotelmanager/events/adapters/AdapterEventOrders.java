/*
 * Shows event orders from a live Realm collection as list rows, one row per order.
 * onCreateViewHolder inflates a row, the view holder binds its views once and hides the
 * special-request group, and onBindViewHolder fills the row from the order at that position. An
 * order's status sets the color stripe and the status label's text and color, and rows alternate
 * between two gray backgrounds by position.
 */
package com.belravel.hotelmanager.events.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.core.database.OrderStatus;
import com.belravel.core.database.event.EventOrder;
import com.belravel.core.utils.DateUtils;
import com.belravel.hotelmanager.R;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AdapterEventOrders extends RealmRecyclerViewAdapter<EventOrder, AdapterEventOrders.MyViewHolder> {

    /**
     * Used to read color resources and to turn a status code into its label text.
     */
    Context mContext;

    public AdapterEventOrders(Context context, OrderedRealmCollection<EventOrder> data) {
        // Passing true makes the adapter follow changes in the Realm collection and refresh rows
        // itself, so callers need not notify it.
        super(data, true);
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_events_my_orders,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        EventOrder order = getItem(position);
        holder.tvName.setText(order.getName());
        holder.tvRoom.setText(order.getOwnerRoomNo());
        holder.tvDate.setText(DateUtils.printPretty(order.getActivityReservationDate()));
        // The people count is an int, so it is turned into a String first; passing the int to
        // setText would be read as a resource id.
        holder.tvQuantity.setText(String.valueOf(order.getNumberOfPeople()));
        holder.tvSubmitDate.setText(DateUtils.printPretty(order.getSubmitDate()));
        // The same status color tints both the stripe and the status text, so the two match within
        // a row.
        holder.viewColor.setBackgroundColor(OrderStatus.getColor(order.getStatus()));
        holder.tvStatus.setTextColor(OrderStatus.getColor(order.getStatus()));
        holder.tvStatus.setText(OrderStatus.getStatus(mContext, order.getStatus()));

        // Gray_1 is reset on every bind because holders are recycled; without it a holder once
        // bound at an even position would keep gray_2. Position 4 ends gray_2, position 5 gray_1.
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_1));
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_2));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewColor)
        View viewColor;
        @BindView(com.belravel.guest.ml.royalplaza.R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRoom)
        TextView tvRoom;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(com.belravel.guest.ml.royalplaza.R.id.tvQuantity)
        TextView tvQuantity;
        @BindView(R.id.tvSpecialRequest)
        TextView tvSpecialRequest;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvSubmitDate)
        TextView tvSubmitDate;
        @BindView(R.id.groupSpecialRequest)
        Group groupSpecialRequest;
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Hidden once when the holder is created, and nothing in onBindViewHolder shows the
            // group again, so no order row displays it.
            groupSpecialRequest.setVisibility(View.GONE);
        }
    }
}
