/*
 * Lists WrapperAtYourService entries in a RecyclerView, one adapter_at_your_service row each,
 * showing the entry's image and name. Each holder sets its click handler once, when it is created.
 * On a tap, the handler looks up the entry at the holder's current adapter position and passes it
 * to the OnClickListener given to the constructor, so a reused row reports the entry it now shows.
 */
package com.belravel.hotelmanager.ehousekeeping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.hotelmanager.R;

import java.util.ArrayList;

public class AdapterAtYourService extends RecyclerView.Adapter<AdapterAtYourService.ViewHolder> {
    /**
     * The caller's list is kept by reference; the item count and each bind read it directly.
     */
    ArrayList<WrapperAtYourService> arr;
    Context mContext;
    AdapterAtYourService.OnClickListener listener;

    public AdapterAtYourService(Context mContext, ArrayList<WrapperAtYourService> arr, AdapterAtYourService.OnClickListener listener) {
        this.arr = arr;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return arr.size();
    }

    @Override
    public AdapterAtYourService.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_at_your_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterAtYourService.ViewHolder holder, int position) {
        WrapperAtYourService wrapperAtYourService = arr.get(position);
        holder.ivBackground.setImageResource(wrapperAtYourService.getImageResId());
        holder.ivTitle.setText(wrapperAtYourService.getName());
    }

    /**
     * The holder is an inner class so its click handler can read the adapter's arr and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.belravel.guest.ml.royalplaza.R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.ivTitle)
        TextView ivTitle;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Set listener.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than fixed in onBindViewHolder,
                    // because holders are rebound to other positions.
                    listener.onClick(arr.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface OnClickListener {
        public void onClick(WrapperAtYourService item);
    }

}
