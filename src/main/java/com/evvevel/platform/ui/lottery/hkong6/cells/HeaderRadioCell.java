/*
 * Shows a bet's name and odds with a pair of hit / no-hit radio buttons. setData draws the row
 * from a PlayBet and restores the checked button from its stored hit choice; onClick, shared by
 * both buttons, writes the choice back to that bet and reports it to the listener.
 */
package com.evvevel.platform.ui.lottery.hkong6.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellHeaderRadioBinding;

public class HeaderRadioCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell, View.OnClickListener {
    private PlayBet mPlayBet;
    private CellHeaderRadioBinding mBinding;
    private PlayBetsAdapter.PlayBetListener mListener;
    /**
     * The layout params from inflation, kept so a row collapsed for a disabled bet can be restored
     * when the holder is reused.
     */
    private ViewGroup.LayoutParams mDefaultLayoutParams;

    public HeaderRadioCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_header_radio, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mDefaultLayoutParams = itemView.getLayoutParams();
        mListener = listener;
        mBinding.hitRadioButton.setOnClickListener(this);
        mBinding.noHitRadioButton.setOnClickListener(this);
    }

    @Override
    public void setData(PlayBet playBet) {
        this.mPlayBet = playBet;
        // A disabled bet is collapsed to zero size rather than hidden; other bets get the
        // inflated layout params back.
        if (playBet.isDisable()) {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else if (itemView.getLayoutParams() != mDefaultLayoutParams) {
            // Compared by reference, so params are reset only after a collapse replaced them.
            itemView.setLayoutParams(mDefaultLayoutParams);
        }
        mBinding.nameTextView.setText(playBet.getName());
        mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        mBinding.radioGroup.check(playBet.isHitSelected() ? R.id.hit_radio_button : R.id.no_hit_radio_button);
    }

    @Override
    public void onClick(View view) {
        if (mPlayBet != null) {
            // Any click not on the hit button counts as no hit.
            mPlayBet.setHitSelected(view == mBinding.hitRadioButton);
            if (mListener != null){
                mListener.onHitChanged(mPlayBet.isHitSelected());
            }
        }
    }
}
