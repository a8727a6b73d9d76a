/*
 * Binds one PlayBet into a row of up to three ball images plus an odds value, with selection shown
 * through text colour and background. The constructor gathers the three image views into an array
 * so setData can fill them by index; the click handler reads the bet that setData last stored.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellTripleImageOddsBinding;

public class TripleImageOddsCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {

    private CellTripleImageOddsBinding mBinding;
    private PlayBet mPlayBet;
    /**
     * Fixed at three slots; images past the third in a bet are never shown.
     */
    private ImageView[] mImageViews = new ImageView[3];

    public TripleImageOddsCell(ViewGroup parent, PlayBetsAdapter adapter, final PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_triple_image_odds, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mImageViews[0] = mBinding.ball1ImageView;
        mImageViews[1] = mBinding.ball2ImageView;
        mImageViews[2] = mBinding.ball3ImageView;
        mBinding.getRoot().setOnClickListener(v -> {
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0"))
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
        });
    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;
        for (int i = 0; i < mImageViews.length; ++i) {
            // Slots past the bet's image count are set GONE and filled slots are set VISIBLE
            // again, since a recycled row may hold another bet's state; e.g. two images fill ball1
            // and ball2 and collapse ball3.
            if (i < playBet.getImages().length) {
                mImageViews[i].setImageResource(playBet.getImages()[i]);
                mImageViews[i].setVisibility(View.VISIBLE);
            } else mImageViews[i].setVisibility(View.GONE);
        }
        // Shows "--" when the bet is not enabled.
        mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        mBinding.oddsTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);

    }
}
