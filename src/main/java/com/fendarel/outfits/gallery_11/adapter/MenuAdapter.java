/*
 * Binds MenuModel items into a recycler list where each row is either an ad container or a text
 * row with main and sub captions and a lock overlay. The style given to the constructor decides
 * which row layout onCreateViewHolder inflates. onBindViewHolder fills the row the same way for
 * both layouts. Taps on text rows go to the listener, with the row's position at click time and
 * its item.
 */
package com.fendarel.outfits.gallery_11.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendarel.outfits.gallery_11.R;
import com.fendarel.outfits.gallery_11.constants.Constants;
import com.fendarel.outfits.gallery_11.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    /**
     * A value of 2 selects the item_menu_3 layout; any other value selects item_menu.
     */
    private int style = 1;
    private Activity context;
    private Integer selectedPosition = 0;

    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Both layouts must contain every id the ViewHolder looks up, because onBindViewHolder
        // uses those views without null checks.
        if (style == 2) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MenuModel item = getItem(holder.getAdapterPosition());
        if (item.isAds()) {
            // Both containers are set here and in the other branch, so a recycled holder never
            // keeps the previous row's container.
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            Constants.setupNativeAds(holder.llAds, context, 2);
            // Drops a listener left by a text row that used this holder before.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            holder.tvMain.setText(item.getMainText());
            holder.tvSub.setText(item.getSubText());
            holder.itemView.setOnClickListener(v -> mListener.onClick(
                    v, holder.getAdapterPosition(), item
            ));
            // The overlay is shown over locked items and hidden over unlocked ones.
            if (item.isUnlock()) {
                holder.overlayView.setVisibility(View.GONE);
            } else {
                holder.overlayView.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSub = itemView.findViewById(R.id.tvSub);
            tvMain = itemView.findViewById(R.id.tvMain);
            overlayView = itemView.findViewById(R.id.overlayView);
            rlMain = itemView.findViewById(R.id.rlMain);
            llAds = itemView.findViewById(R.id.llAds);
        }
    }

    /**
     * Returns the stored position, which starts at 0; setSelectedItem must not store null, because
     * reading the value unboxes the Integer.
     */
    public int getSelectedItem() {
        return this.selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }

}
