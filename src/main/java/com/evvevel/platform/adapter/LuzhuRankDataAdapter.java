/*
 * Shows ranking rows, each with a label followed by a value; the label is a title text or, when
 * the title is empty, an image. setLuzhus copies the given list into the adapter's own list and
 * redraws every row.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LuzhuRankData;
import com.evvevel.platform.databinding.CellLuzhuRankDataBinding;

import java.util.ArrayList;
import java.util.List;

public class LuzhuRankDataAdapter extends RecyclerView.Adapter<LuzhuRankDataAdapter.LuzhuRankDataCell> {
    private List<LuzhuRankData> mLuzhus = new ArrayList<>();

    @Override
    public LuzhuRankDataCell onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_luzhu_rank_data, parent, false);
        return new LuzhuRankDataCell(view);
    }

    @Override
    public void onBindViewHolder(LuzhuRankDataCell holder, int position) {
        holder.setLuzhu(mLuzhus.get(position));
    }

    @Override
    public int getItemCount() {
        return mLuzhus.size();
    }

    public void setLuzhus(List<LuzhuRankData> luzhus) {
        mLuzhus.clear();
        // The entries are copied, so later edits to the caller's list do not show until the next
        // call.
        mLuzhus.addAll(luzhus);
        notifyDataSetChanged();
    }

    static class LuzhuRankDataCell extends RecyclerView.ViewHolder {
        private CellLuzhuRankDataBinding mBinding;

        public LuzhuRankDataCell(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }

        void setLuzhu(LuzhuRankData luzhu) {
            // Exactly one of the image and the title is visible, so a recycled row never shows
            // both.
            if (TextUtils.isEmpty(luzhu.getTitle())) {
                mBinding.imageView.setImageResource(luzhu.getImage());
                mBinding.imageView.setVisibility(View.VISIBLE);
                mBinding.titleTextView.setVisibility(View.GONE);
            } else {
                mBinding.titleTextView.setText(luzhu.getTitle());
                mBinding.titleTextView.setVisibility(View.VISIBLE);
                mBinding.imageView.setVisibility(View.GONE);
            }

            // The value is blanked only for a row with an empty title and an image id of 0 or
            // below; a row with title A or image 5 shows its value.
            mBinding.valueTextView.setText(TextUtils.isEmpty(luzhu.getTitle()) && luzhu.getImage() <= 0 ? "" : luzhu.getValue());
        }
    }
}
