/*
 * Binds a header cell that shows only a play bet's name, and collapses disabled bets to zero size.
 * Because holders are reused, the inflated layout params are kept and restored whenever an enabled
 * bet is bound.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellHeaderOnlyBinding;

public class HeaderOnlyCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {
    private CellHeaderOnlyBinding mBinding;
    private PlayBet mPlayBet;
    private ViewGroup.LayoutParams mDefaultLayoutParams;

    public HeaderOnlyCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_header_only, parent, false));

        mBinding = DataBindingUtil.bind(itemView);
        // Kept so the original size comes back after a disabled bet collapsed this reused holder.
        mDefaultLayoutParams = itemView.getLayoutParams();
    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;
        // A zero-size layout hides disabled items while their position in the list is kept.
        if (playBet.isDisable()) mBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        else mBinding.getRoot().setLayoutParams(mDefaultLayoutParams);

        mBinding.nameTextView.setText(playBet.getName());
    }
}
