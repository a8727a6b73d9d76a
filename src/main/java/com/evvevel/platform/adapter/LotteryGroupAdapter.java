/*
 * Shows lotteries grouped by category: each outer row is one LotteryEnum.Category with a heading
 * and a three-column inner grid of that category's lotteries. setLotteries merges new data into a
 * map keyed by category name, removes game-type entries from the 快开 list, rebuilds the row list
 * and refreshes. onBindViewHolder then looks up each row's list by name and hands it to the row's
 * own LotteryGroupListAdapter. The listener given here is passed down to every inner adapter, so a
 * tap on any lottery reaches it.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.databinding.CellLotteryGroupBinding;
import com.evvevel.platform.ui.main.OnLotterySelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryGroupAdapter extends RecyclerView.Adapter<LotteryGroupAdapter.LotteryGroupCell> {
    /**
     * Keyed by Category.name(); entries are only added or replaced, never removed, so a category
     * keeps its last list until a later call brings a new one.
     */
    private Map<String, List<Lottery>> mLotteries;
    private LotteryEnum.Category mGroups[];
    private ArrayList<LotteryEnum.Category> mGroupList = new ArrayList<>();
    private boolean mWithComplex;
    /**
     * When mWithComplex is false, true keeps FTJSC among the game-type lotteries that setLotteries
     * removes from 快开, and false removes them all.
     */
    private boolean mIsPersonalInfo;

    private OnLotterySelectedListener mListener;

    public LotteryGroupAdapter(boolean complex, boolean isPersonalInfo, OnLotterySelectedListener listener) {
        mWithComplex = complex;
        mIsPersonalInfo = isPersonalInfo;
        mLotteries = new HashMap<>();
        mGroups = LotteryEnum.Category.values();
        mListener = listener;
        // mGroupList starts with every category in enum order. setLotteries rebuilds it on each call
        // and removes 香港 and 台湾 while they have no data.
        mGroupList.addAll(Arrays.asList(mGroups));
    }

    @Override
    public LotteryGroupCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_lottery_group, parent, false);
        return new LotteryGroupCell(view, mListener);
    }

    @Override
    public void onBindViewHolder(LotteryGroupCell holder, int position) {
        // A category with no entry in the map yields null, which the inner adapter treats as an
        // empty list.
        holder.setData(mGroupList.get(position).name(), mLotteries.get(mGroupList.get(position).name()));
    }

    @Override
    public int getItemCount() {
        return mGroupList.size();
    }

    public void setLotteries(Map<String, List<Lottery>> lotteries) {
        // putAll copies the list references, so the removals below edit the very lists the caller
        // passed in.
        mLotteries.putAll(lotteries);

        if (!mWithComplex && mLotteries.get(LotteryEnum.Category.快开.name()) != null) {
            List<Lottery> list = mLotteries.get(LotteryEnum.Category.快开.name());
            // Walking from the end keeps each index valid after a removal: with three items,
            // removing index 2 leaves indexes 1 and 0 where they were.
            for (int index = list.size() - 1; index >= 0; index--) {
                Lottery item = list.get(index);
                try {
                    LotteryEnum le = LotteryEnum.getEnum(item.getId());
                    if (mIsPersonalInfo) {
                        if (le.getType() == LotteryEnum.Type.GAME && !item.getId().equalsIgnoreCase(LotteryEnum.FTJSC.name())) {
                            list.remove(index);
                        }
                    } else if (le.getType() == LotteryEnum.Type.GAME) {
                        list.remove(index);
                    }
                } catch (IllegalArgumentException e) {
                    // When getEnum throws IllegalArgumentException the item is left in the list.
                    e.printStackTrace();
                }
            }
        }

        // The list is rebuilt on each call, so a category removed earlier shows again once later
        // data has it.
        mGroupList.clear();
        mGroupList.addAll(Arrays.asList(mGroups));
        if (mLotteries.get(LotteryEnum.Category.香港.name()) == null) {
            mGroupList.remove(LotteryEnum.Category.香港);
        }
        if (mLotteries.get(LotteryEnum.Category.台湾.name()) == null) {
            mGroupList.remove(LotteryEnum.Category.台湾);
        }

        // Every row is rebound, since both the set of rows and the per-category lists may have
        // changed.
        notifyDataSetChanged();
    }

    static class LotteryGroupCell extends RecyclerView.ViewHolder {
        private CellLotteryGroupBinding mBinding;
        /**
         * Created once per cell and reused when the cell is rebound to another category.
         */
        private LotteryGroupListAdapter mAdapter;

        LotteryGroupCell(View view, OnLotterySelectedListener listener) {
            super(view);

            mBinding = DataBindingUtil.bind(view);

            // 在 3 個欄位下顯示 divider
            DividerItemDecoration dividerItemDecorationHorizontal = new DividerItemDecoration(view.getContext(), DividerItemDecoration.HORIZONTAL);
            dividerItemDecorationHorizontal.setDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.space_divider));
            mBinding.recyclerView.addItemDecoration(dividerItemDecorationHorizontal);
            DividerItemDecoration dividerItemDecorationVertical = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecorationVertical.setDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.space_divider));
            mBinding.recyclerView.addItemDecoration(dividerItemDecorationVertical);

            mAdapter = new LotteryGroupListAdapter(listener);
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            mBinding.recyclerView.setAdapter(mAdapter);
        }

        private void setData(String title, List<Lottery> items) {
            mBinding.textView.setText(mBinding.getRoot().getContext().getString(R.string.lottery_group, title));
            mAdapter.setLotteries(items);
        }
    }
}
