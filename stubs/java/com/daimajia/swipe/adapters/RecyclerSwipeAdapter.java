package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

/**
 * Stand-in for the swipe library's RecyclerView adapter base (not served by any registry here):
 * subclasses name their swipe layout's id and call mItemManger.bindView for each row.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    public abstract int getSwipeLayoutResourceId(int position);

    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
