/*
 * Binds MenuModel items into a recycler list. Each row shows either an ad container or a main
 * block with a caption, a picture from a drawable resource and a lock overlay. onCreateViewHolder
 * inflates one layout for every row. onBindViewHolder picks the visible container from isAds and
 * sends taps on non-ad rows to the listener passed to the constructor. The selected position is
 * kept apart from binding and is reached only through its getter and setter.
 */
package com.fendarel.outfits.gallery_11.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_11.R;
import com.fendarel.outfits.gallery_11.constants.Constants;
import com.fendarel.outfits.gallery_11.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MenuModel item = getItem(holder.getAdapterPosition());
        if (item.isAds()){
            // Each branch sets both containers, since a recycled holder may last have shown the
            // other kind of row.
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            Constants.setupNativeAds(holder.llAds, context, 2);
            // Removes a listener that an earlier non-ad item may have left on this holder.
            holder.itemView.setOnClickListener(null);
        }else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            holder.tvMain.setText(item.getMainText());
            // getImage is used as a drawable resource id.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            // The tap passes the adapter position read at click time, not at bind time.
            holder.itemView.setOnClickListener(v -> mListener.onClick(
                    v, holder.getAdapterPosition(), item
            ));
            // Locked items keep the overlay visible; unlocked ones hide it.
            if (item.isUnlock()){
                holder.overlayView.setVisibility(View.GONE);
            }else {
                holder.overlayView.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View itemView){
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvMain = itemView.findViewById(R.id.tvMain);
            overlayView = itemView.findViewById(R.id.overlayView);
            rlMain = itemView.findViewById(R.id.rlMain);
            llAds = itemView.findViewById(R.id.llAds);
        }
    }

    public int getSelectedItem() {
        return this.selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }

}
