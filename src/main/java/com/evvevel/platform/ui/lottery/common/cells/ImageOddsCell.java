/*
 * Binds a tappable cell with an image and odds, and colours it by selection state. A tap is passed
 * to the listener with the holder's current adapter position, but only when the bound bet has a
 * number that is neither empty nor "0".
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
import com.evvevel.platform.databinding.CellImageOddsBinding;

public class ImageOddsCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {
    private CellImageOddsBinding mBinding;
    private PlayBet mPlayBet;

    public ImageOddsCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_image_odds, parent, false));

        mBinding = DataBindingUtil.bind(itemView);

        // mPlayBet is read at tap time, so the check always applies to the last bound bet.
        mBinding.getRoot().setOnClickListener(button -> {
            // A bet without usable odds cannot be selected, so an empty or "0" number ignores the
            // tap.
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0")) {
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
            }
        });
    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;


        mBinding.imageView.setImageResource(playBet.getImage());
        // Disabled bets show "--".
        mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        // Selected bets show white text on the pressed background; unselected bets show red text
        // on the outlined one.
        mBinding.oddsTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);


    }
}
