/*
 * Binds an image-only cell that marks selection with its background and dims unavailable bets with
 * an overlay. Each bind records in selectedPosition whether the bound position may be tapped. The
 * click handler then requires that flag as well as a number other than empty or "0", so taps go
 * through only when the overlay is hidden.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellImageOnlyBinding;

public class ImageOnlyCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.ConstraintsPlayBetCell {

    private CellImageOnlyBinding mBinding;
    private PlayBet mPlayBet;
    /**
     * Maps an adapter position to whether a tap there is allowed. Entries are written on each bind
     * and read when a tap arrives.
     */
    private SparseBooleanArray selectedPosition = new SparseBooleanArray();

    public ImageOnlyCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_image_only, parent, false));

        mBinding = DataBindingUtil.bind(itemView);

        mBinding.getRoot().setOnClickListener(button -> {
            // The lookup uses the position at tap time. A position with no entry reads false, so
            // the tap is ignored.
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0") && selectedPosition.get(getAdapterPosition())) {
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
            }
        });
    }

    @Override
    public void setData(PlayBet playBet, boolean constrained) {
        mPlayBet = playBet;

        mBinding.imageView.setImageResource(playBet.getImage());

        // The black-selected flag picks the alternate pressed background.
        if (playBet.isSelected()) {
            mBinding.getRoot().setBackgroundResource(playBet.isBlackSelected() ? R.drawable.bet_rectangle_press_spec : R.drawable.bet_rectangle_press);
        } else {
            mBinding.getRoot().setBackgroundResource(R.drawable.rectangle_line);
        }
        // The tap flag stored on the next line is the same condition as this overlay test written
        // in negated form. It is true exactly when the overlay is hidden, for example for a
        // selected bet with number "3" that is not disabled.
        mBinding.overlay.setVisibility(((playBet.isSelected() || !constrained) && !TextUtils.isEmpty(playBet.getNumber()) && !"0".equals(playBet.getNumber()) && !playBet.isDisable()) ? View.INVISIBLE : View.VISIBLE);
        // remember whether this position may be clicked
        selectedPosition.append(getAdapterPosition(), !((!playBet.isSelected() && constrained) || TextUtils.isEmpty(playBet.getNumber()) || "0".equals(playBet.getNumber()) || playBet.isDisable()));
    }
}
