/*
 * Binds HomeModel items into a recycler list where each row is either an ad slot or a picture
 * card. The list calls onBindViewHolder for each position. That method reads the item, picks which
 * of the two containers is visible, and fills the card from a drawable resource or an asset file.
 * Taps on a card go to the OnItemClickListener given to the constructor, along with the row's
 * current position and item. The selected position is stored apart from binding and is reached
 * only through its getter and setter.
 */
package com.fendarel.outfits.gallery_11.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_11.R;
import com.fendarel.outfits.gallery_11.constants.Constants;
import com.fendarel.outfits.gallery_11.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {
    /**
     * Receives taps on card rows; ad rows get no click handler.
     */
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HomeModel item = getItem(holder.getAdapterPosition());
        if (item.isAds()) {
            // Both containers are set in each branch because holders are recycled, so a holder
            // that last showed a card may now show an ad, and the reverse.
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);
            Constants.setupNativeAds(holder.llAds, context, 1);
            // Clears a card listener left by an earlier item bound to this recycled holder.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // getName must be non-null; an empty name hides the label, though its text is still
            // set just below.
            if (item.getName().equals("")) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(item.getName());

            // An empty url means the picture is the drawable resource id from getImage; otherwise
            // the url is a path inside the app's assets that Drawable.createFromStream decodes.
            if (item.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            } else {
                try {
                    InputStream inputStream = context.getAssets().open(item.getUrl());
                    holder.ivImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                    inputStream.close();
                } catch (IOException ex) {
                    return;
                }
            }
            // The position is read when the tap happens, so it reflects moves made after binding.
            holder.itemView.setOnClickListener(v -> mListener.onClick(
                    v, holder.getAdapterPosition(), item
            ));
            // The overlay covers locked items and is hidden for unlocked ones.
            if (item.isUnlock()) {
                holder.overlayView.setVisibility(View.GONE);
            } else {
                holder.overlayView.setVisibility(View.VISIBLE);
            }
        }

    }

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * Each view is looked up by id here, so the fields are set as soon as the holder exists.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivImage = itemView.findViewById(R.id.ivImage);
            overlayView = itemView.findViewById(R.id.overlayView);
            llAds = itemView.findViewById(R.id.llAds);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    public int getSelectedItem() {
        return this.selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }

}
