/*
 * Shows one animal betting choice with a separate odds label under each of up to six images.
 * setData fills images, labels, title, colours and an overlay from a PlayBet on every bind; the
 * click listener accepts a tap only while that overlay is hidden.
 */
package com.evvevel.platform.ui.lottery.hkong6.cells;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.databinding.CellHk6AnimalDiffoddBinding;

public class HK6AnimalDiffOddCell extends RecyclerView.ViewHolder implements PlayBetsAdapter.ConstraintsPlayBetCell {

    private CellHk6AnimalDiffoddBinding mBinding;
    private PlayBet mPlayBet;
    private ImageView[] mImageViews;
    private TextView[] mTextViews;

    public HK6AnimalDiffOddCell(ViewGroup parent, PlayBetsAdapter adapter,  PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_hk6_animal_diffodd, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        mImageViews = new ImageView[] {mBinding.ivImage1, mBinding.ivImage2, mBinding.ivImage3, mBinding.ivImage4, mBinding.ivImage5, mBinding.ivImage6};
        mTextViews = new TextView[] {mBinding.tvOdd1, mBinding.tvOdd2, mBinding.tvOdd3, mBinding.tvOdd4, mBinding.tvOdd5, mBinding.tvOdd6};
        mBinding.getRoot().setOnClickListener(v -> {
            // Besides the hidden overlay, a tap needs a listener, a bound bet and a non-empty
            // number other than "0".
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0")) {
                if (mBinding.overlay.getVisibility() != View.VISIBLE)
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
            }
        });
    }

    @Override
    public void setData(PlayBet playBet, boolean editable) {
        mPlayBet = playBet;
        for (int i=0; i < mImageViews.length; ++i) {
            if (i<mPlayBet.getImages().length) {
                mImageViews[i].setImageResource(mPlayBet.getImages()[i]);
                mImageViews[i].setVisibility(View.VISIBLE);
                mTextViews[i].setVisibility(View.VISIBLE);
                // Each label is the i-th entry of getSubNumbers(), with "/" and getSubNumber()
                // appended when that is set, e.g. "2.1" and "4.5" give "2.1/4.5"; an empty number
                // shows "--". getSubNumbers() must have an entry for every image shown.
                String subNumber =  TextUtils.isEmpty(mPlayBet.getNumber()) ? "--"  : mPlayBet.getSubNumbers()[i] + (TextUtils.isEmpty(mPlayBet.getSubNumber()) ? "" :  "/"+mPlayBet.getSubNumber());
                mTextViews[i].setText(subNumber);
                mTextViews[i].setTextColor(mPlayBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white)
                        : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
            } else {
                // Unused slots hide both the image and its label.
                mImageViews[i].setVisibility(View.GONE);
                mTextViews[i].setVisibility(View.GONE);
            }
        }


        mBinding.titleTextView.setText(playBet.getName());


        mBinding.titleTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white)
                :mBinding.getRoot().getContext().getResources().getColor(R.color.main_bottom));
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);
        // The overlay stays hidden only when the bet is selected or read-only, has a number other
        // than "0" and is not disabled; unlike the plain animal cell, the odd key and game prefix
        // play no part.
        mBinding.overlay.setVisibility(!(playBet.isSelected() || !editable) || TextUtils.isEmpty(playBet.getNumber()) || "0".equals(playBet.getNumber()) || playBet.isDisable() ? View.VISIBLE : View.INVISIBLE);
    }
}
