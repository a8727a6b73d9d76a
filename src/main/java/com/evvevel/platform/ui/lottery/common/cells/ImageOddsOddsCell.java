/*
 * Binds a tappable cell with an image, a main odds value and an optional sub-odds value. It dims
 * bets the user cannot pick by showing an overlay. The constrained flag from the adapter decides
 * whether unselected bets are blocked. A tap reaches the listener only when the number is neither
 * empty nor "0". The tap does not check the overlay, so blocked but numbered bets still pass their
 * taps on.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellImageOddsOddsBinding;

public class ImageOddsOddsCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.ConstraintsPlayBetCell {
    private CellImageOddsOddsBinding mBinding;
    private PlayBet mPlayBet;

    public ImageOddsOddsCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_image_odds_odds, parent, false));

        mBinding = DataBindingUtil.bind(itemView);

        mBinding.getRoot().setOnClickListener(button -> {
            // Empty or "0" numbers make the tap do nothing.
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0")) {
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
            }
        });
    }

    @Override
    public void setData(PlayBet playBet, boolean constrained) {
        mPlayBet = playBet;

        mBinding.imageView.setImageResource(playBet.getImage());

        // The sub-odds view appears only when a sub-number exists, and it is shown as "/value"
        // after the main odds.
        if (!TextUtils.isEmpty(playBet.getSubNumber())) {
            mBinding.subOddsTextView.setVisibility(View.VISIBLE);
            mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
            // A disabled bet shows "--" in both fields.
            mBinding.subOddsTextView.setText(playBet.isEnabled() ? ("/" + playBet.getSubNumber()) : "--");
        } else {
            mBinding.subOddsTextView.setVisibility(View.GONE);
            mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        }
        if (playBet.isSelected()) {
            // The black-selected flag picks the alternate pressed background.
            mBinding.getRoot().setBackgroundResource(playBet.isBlackSelected() ? R.drawable.bet_rectangle_press_spec : R.drawable.bet_rectangle_press);
        } else {
            mBinding.getRoot().setBackgroundResource(R.drawable.rectangle_line);
        }
        mBinding.oddsTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        mBinding.subOddsTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        // The overlay is hidden only for a bet that is selected or unconstrained, has a number
        // other than empty or "0", and is not disabled. Example: an unselected bet with number
        // "2.5" is hidden when constrained is false and dimmed when it is true.
        mBinding.overlay.setVisibility(((playBet.isSelected() || !constrained) && !TextUtils.isEmpty(playBet.getNumber()) && !"0".equals(playBet.getNumber()) && !playBet.isDisable()) ? View.INVISIBLE : View.VISIBLE);

    }
}
