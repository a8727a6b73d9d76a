/*
 * Binds a header cell that shows a play bet's name and odds, and collapses disabled bets to zero
 * size. Because holders are reused, the inflated layout params are saved once and restored for
 * bets that are not disabled.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellHeaderOddsBinding;

public class HeaderOddsCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {
    private CellHeaderOddsBinding mBinding;
    private PlayBet mPlayBet;
    private ViewGroup.LayoutParams mDefaultLayoutParams;

    public HeaderOddsCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_header_odds, parent, false));

        mBinding = DataBindingUtil.bind(itemView);
        // Saved so a holder that was collapsed for a disabled bet can be restored when it is
        // reused.
        mDefaultLayoutParams = itemView.getLayoutParams();
    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;
        // Zero width and height hide a disabled item while it stays in the adapter.
        if (playBet.isDisable()) mBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        else mBinding.getRoot().setLayoutParams(mDefaultLayoutParams);

        mBinding.nameTextView.setText(playBet.getName());
        // Disabled items show "--" instead of a number.
        mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");

    }
}
