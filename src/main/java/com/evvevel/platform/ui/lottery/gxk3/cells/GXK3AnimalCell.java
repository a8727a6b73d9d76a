/*
 * Displays one PlayBet as a clickable RecyclerView row inflated from cell_gxk3_animal. setData
 * binds the entry's image, name and number and colours the row by its selected state. A click is
 * forwarded to PlayBetListener with the row's adapter position and the adapter.
 */
package com.evvevel.platform.ui.lottery.gxk3.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellGxk3AnimalBinding;

public class GXK3AnimalCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {

    private PlayBet mPlayBet;
    private CellGxk3AnimalBinding mBinding;

    public GXK3AnimalCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_gxk3_animal, parent, false));

        // The binding is created once per holder and reused for every entry bound later.
        mBinding = DataBindingUtil.bind(itemView);

        mBinding.getRoot().setOnClickListener(view -> {
            // Clicks before any setData call are ignored. So are clicks with no listener or a
            // number that is empty or exactly "0".
            if (listener != null &&
                    mPlayBet != null &&
                    !TextUtils.isEmpty(mPlayBet.getNumber()) &&
                    !mPlayBet.getNumber().equals("0")) {
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
            }
        });

    }

    @Override
    public void setData(PlayBet playBet) {
        // The entry is kept so the click handler reports whichever PlayBet was bound last.
        mPlayBet = playBet;
        mBinding.imageView.setImageResource(playBet.getImage());
        mBinding.nameTextView.setText(playBet.getName());
        mBinding.nameTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.main_bottom));
        // A disabled entry shows "--" instead of its number, but the click check still reads the
        // number itself.
        mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        mBinding.oddsTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        // Selected rows get white text on the pressed background; unselected rows use main_bottom
        // for the name and red for the number.
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);
    }
}
