/*
 * Shows a row of titles where the one at the selected index has the main_bg background and the
 * rest are white. A tap reports the title, its position and this adapter to the listener.
 * setSelectedIndex stores a new index and rebinds every cell, so both the old and the new
 * selection redraw.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.databinding.CellLuzhuTitleBinding;

import java.util.List;

public class LuzhuTitleAdapter extends RecyclerView.Adapter<LuzhuTitleAdapter.LuzhuTitleCell> {
    private List<String> mTitles;
    /**
     * Starts at 0, so the first title shows as selected until setSelectedIndex is called.
     */
    private int mSelectedIndex;
    private OnLuzhuTitleChangedListener mListener;

    public LuzhuTitleAdapter(List<String> titles, OnLuzhuTitleChangedListener listener) {
        mTitles = titles;
        mListener = listener;
    }

    @Override
    public LuzhuTitleCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_luzhu_title, parent, false);
        return new LuzhuTitleCell(view, mListener, this);
    }

    @Override
    public void onBindViewHolder(LuzhuTitleCell holder, int position) {
        holder.setTitle(mTitles.get(position), mSelectedIndex);
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    public void setTitles(List<String> titles) {
        // The selected index is not reset when the titles change.
        mTitles = titles;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    static class LuzhuTitleCell extends RecyclerView.ViewHolder {
        private CellLuzhuTitleBinding mBinding;
        private String mTitle;

        public LuzhuTitleCell(View view, OnLuzhuTitleChangedListener listener, LuzhuTitleAdapter adapter) {
            super(view);

            mBinding = DataBindingUtil.bind(view);

            mBinding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition is read at tap time, so the index matches the cell's
                    // current place in the list.
                    listener.onLuzhuTitleChanged(mTitle, getAdapterPosition(), adapter);
                }
            });
        }

        void setTitle(String title, int selectedIndex) {
            mTitle = title;
            mBinding.textView.setText(title);

            // Each cell sets its own background from the shared index, so a cell that loses the
            // selection turns white once it is rebound.
            boolean isSelected = selectedIndex == getAdapterPosition();
            mBinding.getRoot().setBackgroundColor(ContextCompat.getColor(mBinding.getRoot().getContext(), isSelected ? R.color.main_bg : R.color.white));
        }
    }

    public interface OnLuzhuTitleChangedListener {
        void onLuzhuTitleChanged(String title, int index, LuzhuTitleAdapter adapter);
    }
}
