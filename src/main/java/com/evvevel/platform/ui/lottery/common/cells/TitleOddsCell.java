/*
 * Binds one PlayBet into a row that shows the bet's name and its odds, colouring both texts and
 * swapping the background to show selection. The constructor wires one click handler; each setData
 * call replaces the stored bet it reads and rewrites all styled views, which matters because rows
 * are recycled.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellTitleOddsUdBinding;

public class TitleOddsCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {

    private CellTitleOddsUdBinding mBinding;
    private PlayBet mPlayBet;

    public TitleOddsCell(ViewGroup parent, PlayBetsAdapter adapter, final PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_title_odds_ud, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.getRoot().setOnClickListener(v -> {
            // Forwards a tap only once a bet is bound and its number is neither null, empty nor
            // "0".
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0"))
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
        });
    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;
        mBinding.titleTextView.setText(playBet.getName());
        // Shows "--" when the bet is not enabled, while the click guard above still tests the raw
        // number.
        mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        mBinding.titleTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.main_bottom));
        mBinding.oddsTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);
    }
}
