/*
 * Lists an array of category strings as tappable cells and highlights the cell at mSelectedIndex
 * with a blue border; the others get the section background colour. A tap is passed from the
 * SubCatCell to the SubCatListener with the cell's category and position. The adapter never
 * changes its own selection, so the listener's owner has to call setSelectedIndex to move the
 * highlight.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.databinding.CellSubCatBinding;

/**
 * @Description：二级标签adapter
 */

public class SubCatAdapter extends RecyclerView.Adapter<SubCatAdapter.SubCatCell> {

    private String[] mData;
    /**
     * Starts at 0, so the first item is highlighted until setSelectedIndex is called. An index
     * outside the array highlights nothing.
     */
    private int mSelectedIndex = 0;
    private SubCatCell.SubCatListener mListener;

    public SubCatAdapter(String[] data, SubCatCell.SubCatListener listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public SubCatCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sub_cat, parent, false);
        return new SubCatCell(view, mListener);
    }

    @Override
    public void onBindViewHolder(SubCatCell holder, int position) {
        holder.setData(mData[position], position == mSelectedIndex);
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    public void setData(String[] data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Redraws the whole list, because both the old and the new selected cells must be rebound.
     */
    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        notifyDataSetChanged();
    }

    public static class SubCatCell extends RecyclerView.ViewHolder {
        private String mCategory;
        private CellSubCatBinding mBinding;

        public SubCatCell(View itemView, SubCatListener listener) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            // getAdapterPosition is read at click time, and mCategory is whatever the latest
            // setData stored, so the listener gets the cell's current item, not the one from when
            // the holder was made.
            mBinding.getRoot().setOnClickListener(view -> {
                if (listener != null)
                    listener.onSelectCategory(mCategory, getAdapterPosition());
            });
        }

        public void setData(String category, boolean isSelected) {
            mCategory = category;
            mBinding.textView.setText(category);
            // Both branches set a background on every bind, so a recycled cell drops a highlight
            // left from an earlier position.
            mBinding.getRoot().setBackgroundResource(isSelected ? R.drawable.blue_border : R.color.lottery_section_bg);
        }

        public interface SubCatListener {
            void onSelectCategory(String category, int index);
        }
    }
}
