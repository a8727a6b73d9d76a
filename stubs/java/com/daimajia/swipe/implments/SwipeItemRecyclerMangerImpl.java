/*
 * bindView gives each swipe layout one listener, kept as a view tag under the layout id so that a
 * rebound row drops its old one. Open positions survive recycling because bindView reapplies them
 * without notifying listeners.
 */
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the swipe library's item manager (not served by any registry here). It tracks
 * which adapter positions are open, and in Single mode closes the others when one opens.
 */
public class SwipeItemRecyclerMangerImpl {
    private final RecyclerSwipeAdapter<?> mAdapter;
    private final Set<Integer> mOpenPositions = new HashSet<>();
    private final Set<SwipeLayout> mShownLayouts = new HashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        mAdapter = adapter;
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        mOpenPositions.clear();
        mShownLayouts.clear();
        mAdapter.notifyDataSetChanged();
    }

    public void bindView(View view, final int position) {
        int resId = mAdapter.getSwipeLayoutResourceId(position);
        final SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(resId);
        if (swipeLayout == null) return;
        Object old = swipeLayout.getTag(resId);
        if (old instanceof SimpleSwipeListener) swipeLayout.removeSwipeListener((SimpleSwipeListener) old);
        SimpleSwipeListener listener = new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                if (mode == Attributes.Mode.Single) closeAllExcept(layout);
                mOpenPositions.add(position);
                mShownLayouts.add(layout);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                mOpenPositions.remove(position);
                mShownLayouts.remove(layout);
            }
        };
        swipeLayout.addSwipeListener(listener);
        swipeLayout.setTag(resId, listener);
        if (mOpenPositions.contains(position)) {
            swipeLayout.open(false);
            mShownLayouts.add(swipeLayout);
        } else {
            swipeLayout.close(false);
            mShownLayouts.remove(swipeLayout);
        }
    }

    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) mOpenPositions.clear();
        mOpenPositions.add(position);
        mAdapter.notifyItemChanged(position);
    }

    public void closeItem(int position) {
        mOpenPositions.remove(position);
        mAdapter.notifyItemChanged(position);
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : new ArrayList<>(mShownLayouts)) {
            if (s != layout) s.close();
        }
    }

    public void closeAllItems() {
        mOpenPositions.clear();
        for (SwipeLayout s : new ArrayList<>(mShownLayouts)) s.close();
    }

    public void removeShownLayouts(SwipeLayout layout) {
        mShownLayouts.remove(layout);
    }

    public List<Integer> getOpenItems() {
        return new ArrayList<>(mOpenPositions);
    }

    public boolean isOpen(int position) {
        return mOpenPositions.contains(position);
    }
}
