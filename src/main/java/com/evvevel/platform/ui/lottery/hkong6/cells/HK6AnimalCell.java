/*
 * Shows one animal betting choice in a list row: up to six images, a title, an odds text and an
 * overlay that marks it unavailable. setData redraws the row from a PlayBet each time the holder
 * is bound, and the click listener reads the overlay that setData last set, so a covered row
 * ignores taps.
 */
package com.evvevel.platform.ui.lottery.hkong6.cells;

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
import com.evvevel.platform.databinding.CellHk6AnimalBinding;

public class HK6AnimalCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.ConstraintsPlayBetCell {
    private CellHk6AnimalBinding mBinding;
    /**
     * The last bound bet; the holder is reused across rows, so clicks must act on this rather than
     * on a bet captured earlier.
     */
    private PlayBet mPlayBet;
    private ImageView[] mImageViews;

    public HK6AnimalCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_hk6_animal, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mImageViews = new ImageView[] {mBinding.ivImage1, mBinding.ivImage2, mBinding.ivImage3, mBinding.ivImage4, mBinding.ivImage5, mBinding.ivImage6};

        mBinding.getRoot().setOnClickListener(v -> {
            // Taps are dropped with no listener, no bound bet, an empty number, a "0" number or a
            // visible overlay, so in LX/LW games a "0" number can clear the overlay yet still not
            // be selectable.
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0")) {
                if (mBinding.overlay.getVisibility() != View.VISIBLE)
                    listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
            }
        });
    }

    @Override
    public void setData(PlayBet playBet, boolean editable) {
        this.mPlayBet = playBet;
        // Images beyond the sixth are not shown, and views past the bet's image count are removed
        // from layout with GONE.
        for (int i=0; i < mImageViews.length; ++i) {
            if (i<playBet.getImages().length) {
                mImageViews[i].setImageResource(playBet.getImages()[i]);
                mImageViews[i].setVisibility(View.VISIBLE);
            } else {
                mImageViews[i].setVisibility(View.GONE);
            }
        }

        mBinding.titleTextView.setText(playBet.getName());
        // Selected rows use white text on the pressed background; others use the main_bottom title
        // colour and red odds.
        mBinding.titleTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white)
                :mBinding.getRoot().getContext().getResources().getColor(R.color.main_bottom));
        mBinding.oddsTextView.setVisibility(!TextUtils.isEmpty(playBet.getOddKey()) ? View.VISIBLE : View.GONE);
        // The odds text shows the bet's number when enabled and "--" otherwise, and is visible
        // only when the bet has an odd key.
        mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        mBinding.oddsTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white)
                : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);
        // For LX/LW games, the overlay clears only when the bet is selected or read-only, has a
        // number and is not disabled; "0" is not excluded. For other games, an odd key counts as
        // selected or read-only, but the number must still be set, not "0", and the bet enabled.
        if (!TextUtils.isEmpty(playBet.getGame()) && (playBet.getGame().startsWith("LX")||playBet.getGame().startsWith("LW"))) {
            mBinding.overlay.setVisibility((playBet.isSelected() || !editable) && !TextUtils.isEmpty(playBet.getNumber()) && !playBet.isDisable() ? View.INVISIBLE: View.VISIBLE);
        } else {
            mBinding.overlay.setVisibility((!TextUtils.isEmpty(playBet.getOddKey()) || playBet.isSelected() || !editable) && !TextUtils.isEmpty(playBet.getNumber()) && !"0".equals(playBet.getNumber()) && !playBet.isDisable() ? View.INVISIBLE: View.VISIBLE);
        }
    }
}
