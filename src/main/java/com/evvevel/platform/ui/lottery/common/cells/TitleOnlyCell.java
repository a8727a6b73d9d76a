/*
 * Binds one PlayBet into a name-only row whose overlay view both marks and blocks unavailable
 * bets. setData sets the text colour and background from the selected flag and decides the
 * overlay's visibility; the click handler set in the constructor refuses taps while that overlay
 * is visible, so the two must stay in step.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellTitleOnlyBinding;

public class TitleOnlyCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {

    private CellTitleOnlyBinding mBinding;
    private PlayBet mPlayBet;

    public TitleOnlyCell(ViewGroup parent, PlayBetsAdapter adapter, final PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_title_only, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.getRoot().setOnClickListener(v -> {
            // Two checks apply: the number guard shared with the other cells, then the overlay
            // state, which also stops a bet flagged by isDisable even when its number is valid.
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0"))
                if (mBinding.overlay.getVisibility() != View.VISIBLE)
                    listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
        });
    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;
        mBinding.titleTextView.setText(playBet.getName());
        mBinding.titleTextView.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(), playBet.isSelected() ? R.color.white : R.color.main_bottom));
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);
        // The overlay blocks bets that have no usable number or are disabled
        mBinding.overlay.setVisibility(!TextUtils.isEmpty(playBet.getNumber()) && !"0".equals(playBet.getNumber()) && !playBet.isDisable() ? View.INVISIBLE : View.VISIBLE);
    }
}
