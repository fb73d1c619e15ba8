/*
 * Base for the RecyclerView adapters: it keeps the item list and answers the count and lookups
 * from it. It also turns the framework's onCreateViewHolder into one that receives a
 * LayoutInflater for the parent's context. Its view holders bind their ButterKnife fields when
 * built, so subclasses only need to declare them.
 */
package com.fendarel.outfits.gallery_11.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list's items; subclasses inflate their rows and bind them.
 */
public abstract class BaseAdapter<T, VH extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Starts empty so the count is 0 before setItems is called.
     */
    private List<T> items = new ArrayList<>();

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    public T getItem(int position) {
        // position must lie between 0 and getItemCount() - 1.
        return items.get(position);
    }

    /**
     * Replaces the items and shows them.
     */
    public void setItems(List<T> items) {
        // Keeps the caller's list itself, not a copy, so later changes to it show after a notify
        // call, as MainActivity's unlock relies on.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
