/*
 * Binds one PlayBet into a RecyclerView row that shows a name, up to two subtitles and two odds
 * values, and forwards taps to the adapter's listener. The constructor inflates the layout and
 * installs one click handler; setData runs on each bind, stores the bet that handler reads, and
 * restyles the texts and background from the bet's selected and enabled flags.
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
import com.evvevel.platform.databinding.CellLianMaHead2Binding;

public class LianMaHead2Cell extends RecyclerView.ViewHolder implements PlayBetsAdapter.PlayBetCell {

    /**
     * Binding for the inflated row; set once in the constructor and reused on every rebind.
     */
    private CellLianMaHead2Binding mBinding;
    /**
     * Bet from the latest setData call; null until the first bind, which the click guard checks.
     */
    private PlayBet mPlayBet;

    public LianMaHead2Cell(ViewGroup parent, PlayBetsAdapter adapter, final PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_lian_ma_head2, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.getRoot().setOnClickListener(v -> {
            // A tap is forwarded only when the number is neither null, empty nor "0"; the enabled
            // flag is not checked here, and getAdapterPosition gives -1 if the row is not bound to
            // a position.
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0"))
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
        });
    }

    @Override
    public void setData(PlayBet playBet) {
        mPlayBet = playBet;
        mBinding.titleTextView.setText(playBet.getName());
        // Selected rows use white for every text; unselected rows use main_bottom for labels and
        // red for the odds.
        mBinding.titleTextView.setTextColor(mBinding.getRoot().getContext().getResources().getColor(playBet.isSelected() ? R.color.white : R.color.main_bottom));
        // Only as many subtitle views are filled as the array has entries. With one subtitle,
        // title2TextView is cleared.
        if (playBet.getSubTitles() != null) {
            if (playBet.getSubTitles().length > 0) {
                // Each subtitle gets a trailing space, so "A" is shown as "A ".
                mBinding.title1TextView.setText(playBet.getSubTitles()[0] + " ");
                mBinding.title1TextView.setTextColor(mBinding.getRoot().getContext().getResources().getColor(playBet.isSelected() ? R.color.white : R.color.main_bottom));
            } else {
                mBinding.title1TextView.setText("");
            }
            if (playBet.getSubTitles().length > 1) {
                mBinding.title2TextView.setText(playBet.getSubTitles()[1] + " ");
                mBinding.title2TextView.setTextColor(mBinding.getRoot().getContext().getResources().getColor(playBet.isSelected() ? R.color.white : R.color.main_bottom));
            } else {
                mBinding.title2TextView.setText("");
            }
        } else {
            // Both texts are cleared because the holder is recycled and would otherwise keep a
            // previous bet's subtitles; their colours are left as they were.
            mBinding.title1TextView.setText("");
            mBinding.title2TextView.setText("");
        }
        mBinding.commaTextView.setTextColor(mBinding.getRoot().getContext().getResources().getColor(playBet.isSelected() ? R.color.white : R.color.main_bottom));

        // Both odds show "--" together when the bet is not enabled; otherwise the number goes to
        // the first and the sub-number to the second.
        mBinding.odds1TextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        mBinding.odds2TextView.setText(playBet.isEnabled() ? playBet.getSubNumber() : "--");
        mBinding.odds1TextView.setTextColor(mBinding.getRoot().getContext().getResources()
                .getColor(playBet.isSelected() ? R.color.white : R.color.red));
        mBinding.odds2TextView.setTextColor(mBinding.getRoot().getContext().getResources()
                .getColor(playBet.isSelected() ? R.color.white : R.color.red));
        // The background is set on every bind so a recycled row never keeps the pressed drawable
        // of an earlier selected bet.
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);
    }
}
