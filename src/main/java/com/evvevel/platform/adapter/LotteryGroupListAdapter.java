/*
 * Backs the three-column grid inside each category row. It keeps its own copy of a lottery list,
 * binds each lottery's name into a cell and passes a tapped cell's lottery to the listener.
 * setLotteries replaces the whole contents and redraws all cells.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.databinding.CellLotteryGroupListBinding;
import com.evvevel.platform.ui.main.OnLotterySelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LotteryGroupListAdapter extends RecyclerView.Adapter<LotteryGroupListAdapter.LotteryGroupListCell> {
    /**
     * The adapter's own list, filled by setLotteries, so later edits to the caller's list do not
     * show until the next call.
     */
    private List<Lottery> mLotteries = new ArrayList<>();
    private OnLotterySelectedListener mListener;

    public LotteryGroupListAdapter(OnLotterySelectedListener listener) {
        mListener = listener;
    }

    @Override
    public LotteryGroupListCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_lottery_group_list, parent, false);
        return new LotteryGroupListCell(view, mListener);
    }

    @Override
    public void onBindViewHolder(LotteryGroupListCell holder, int position) {
        holder.setLottery(mLotteries.get(position));
    }

    @Override
    public int getItemCount() {
        return mLotteries.size();
    }

    public void setLotteries(List<Lottery> lotteries) {
        mLotteries.clear();
        // Null leaves the list empty, as for a category with no data.
        if (lotteries != null) {
            this.mLotteries.addAll(lotteries);
        }
        notifyDataSetChanged();
    }


    static class LotteryGroupListCell extends RecyclerView.ViewHolder {
        private CellLotteryGroupListBinding mBinding;
        private Lottery mLottery;

        LotteryGroupListCell(View view, OnLotterySelectedListener listener) {
            super(view);

            mBinding = DataBindingUtil.bind(view);

            // mLottery is read at tap time, so a recycled cell reports the lottery it was last
            // bound to; a cell never bound reports nothing.
            mBinding.getRoot().setOnClickListener(v -> {
                if (listener != null && mLottery != null) {
                    listener.onLotterySelected(mLottery);
                }
            });
        }

        void setLottery(Lottery lottery) {
            mLottery = lottery;
            mBinding.textView.setText(lottery.getName());
            // Resource 0 sets no image, so each cell shows text only.
            mBinding.imageView.setImageResource(0);
        }
    }
}
