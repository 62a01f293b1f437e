/*
 * Lists express check-out menu options, each an image with a title, from a plain list of
 * WrapperExpressCheckOut that the adapter holds by reference. The adapter neither copies nor
 * watches the list, so item counts and binding read whatever it holds at that moment. Each holder
 * binds its views with ButterKnife. A tap on a row becomes a callback carrying that row's wrapper,
 * and the listener decides what to do.
 */
package com.belravel.hotelmanager.expresscheckoutmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.hotelmanager.R;

import java.util.ArrayList;

public class AdapterExpressCheckOut extends RecyclerView.Adapter<AdapterExpressCheckOut.ViewHolder> {

    Context mContext;
    OnClickListener listener;
    ArrayList<WrapperExpressCheckOut> arr;

    public AdapterExpressCheckOut(Context context, ArrayList<WrapperExpressCheckOut> arr, OnClickListener listener) {
        this.arr = arr;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return arr.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_at_your_service,
                parent, false);
        return new ViewHolder(view);    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WrapperExpressCheckOut wrapper = arr.get(position);
        // The wrapper holds a drawable resource id rather than an image, so the row image comes
        // straight from app resources.
        holder.ivBackground.setImageResource(wrapper.getImageResId());
        holder.ivTitle.setText(wrapper.getName());
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(com.belravel.guest.ml.royalplaza.R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.ivTitle)
        TextView ivTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition maps the tapped row to its index in arr as the adapter
                    // currently sees it, so the wrapper passed on belongs to the row that was
                    // bound.
                    listener.onClick(arr.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface OnClickListener{
        void onClick(WrapperExpressCheckOut wrapper);
    }
}
