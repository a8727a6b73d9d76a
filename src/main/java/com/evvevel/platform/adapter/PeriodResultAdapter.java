/*
 * Shows a fixed table of period results, one row per entry in NiuNiuText.periodResultTitles. Each
 * row is driven by a Pair: the first value picks a text from periodResultValues, or "--" when it
 * is negative, and a positive second value gives the row a blue-lined background. The constructor
 * fills one (-1, -1) placeholder per title, so the table shows all titles with "--" before setData
 * supplies real values.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.databinding.CellPeriodResultBinding;
import com.evvevel.platform.utils.NiuNiuText;

import java.util.ArrayList;
import java.util.List;

public class PeriodResultAdapter extends RecyclerView.Adapter<PeriodResultAdapter.PeriodResultCell> {
    private List<Pair<Integer, Integer>> mData;

    public PeriodResultAdapter(){
        mData = new ArrayList<>();
        // One placeholder pair per title means the row count matches the title array until setData
        // is called.
        for (int i = 0; i < NiuNiuText.periodResultTitles.length; i++){
            mData.add(new Pair<>(-1, -1));
        }
    }

    @Override
    public PeriodResultCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_period_result, parent, false);
        return new PeriodResultCell(view);
    }

    @Override
    public void onBindViewHolder(PeriodResultCell holder, int position) {
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces all pairs and redraws; row i is titled from periodResultTitles[i], so the data is
     * expected in title order.
     */
    public void setData(List<Pair<Integer, Integer>> data){
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public static class PeriodResultCell extends RecyclerView.ViewHolder{
        private CellPeriodResultBinding mBinding;

        public PeriodResultCell(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void setData(Pair<Integer, Integer> data){
            // getAdapterPosition returns -1 while the holder is not attached to a position, and in
            // that case the title is left unchanged instead of indexing with -1.
            if (getAdapterPosition() >= 0) {
                mBinding.textView1.setText(NiuNiuText.periodResultTitles[getAdapterPosition()]);
            }
            // A negative index shows "--", so (-1, -1) renders as "--" on the plain background;
            // (2, 1) would show periodResultValues[2] on the blue-lined background.
            int noPosition = data.first;
            if (noPosition < 0) {
                mBinding.textView2.setText("--");
            } else {
                mBinding.textView2.setText(NiuNiuText.periodResultValues[noPosition]);
            }

            // Only values above zero turn on the blue outline; zero and negative values both give
            // the plain rectangle.
            if (data.second > 0) {
                mBinding.layoutItem.setBackgroundResource(R.drawable.rectangle_line_blue);
            } else {
                mBinding.layoutItem.setBackgroundResource(R.drawable.rectangle_line);
            }

        }
    }
}
