/*
 * Binds one PlayBet into a row of name and odds text, marking selection only through the
 * background. The click handler set in the constructor reads the bet stored by the latest setData
 * call.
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
import com.evvevel.platform.databinding.CellTitleAlignOddsBinding;

public class TitleAlignOddsCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {

    private CellTitleAlignOddsBinding mBinding;
    private PlayBet mPlayBet;

    public TitleAlignOddsCell(ViewGroup parent, PlayBetsAdapter adapter, final PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_title_align_odds, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.getRoot().setOnClickListener(v -> {
            // A null, empty or "0" number blocks the tap, so such rows never reach the listener.
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0"))
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
        });
    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;
        mBinding.titleTextView.setText(playBet.getName());
        mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        // Text colours stay as the layout sets them, and passing 0 removes the background entirely
        // when the bet is not selected.
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.ic_bet_select_bg : 0);
    }
}
