/*
 * Shows one colour betting choice as a title, an optional odds text and a grid of up to nineteen
 * images. setData picks between the full grid and a shorter second layout by image count, then
 * draws images, title and colours; taps go to the listener whenever the bet has a number other
 * than "0", as this cell has no overlay.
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
import com.evvevel.platform.databinding.CellHk6ColorBinding;

public class HK6ColorCell extends RecyclerView.ViewHolder  implements PlayBetsAdapter.PlayBetCell {

    private CellHk6ColorBinding mBinding;
    private PlayBet mPlayBet;
    private ImageView[] mImageViews;

    public HK6ColorCell(ViewGroup parent, PlayBetsAdapter adapter, PlayBetsAdapter.PlayBetListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_hk6_color, parent, false));
        mBinding = DataBindingUtil.bind(itemView);
        // Order matters: setData indexes into this array, and the second layout uses entries 7 to
        // 18.
        mImageViews = new ImageView[] {mBinding.ivImage1, mBinding.ivImage2, mBinding.ivImage3, mBinding.ivImage4, mBinding.ivImage5, mBinding.ivImage6, mBinding.ivImage7, mBinding.ivImage8, mBinding.ivImage9, mBinding.ivImage10, mBinding.ivImage11, mBinding.ivImage12, mBinding.ivImage13, mBinding.ivImage14, mBinding.ivImage15, mBinding.ivImage16, mBinding.ivImage17, mBinding.ivImage18, mBinding.ivImage19};

        mBinding.getRoot().setOnClickListener(v -> {
            if (listener != null && mPlayBet != null && !TextUtils.isEmpty(mPlayBet.getNumber()) && !mPlayBet.getNumber().equals("0")) {
                listener.onPlayBetSelected(mPlayBet, getAdapterPosition(), adapter);
            }
        });
    }

    @Override
    public void setData(PlayBet playBet) {
        this.mPlayBet = playBet;
        // up to 12 images use the second layout only, starting at the 8th image view
        boolean secondLayout = playBet.getImages().length <= 12;
        mBinding.layout1.setVisibility(secondLayout ? View.GONE : View.VISIBLE);
        for (int i=0; i < mImageViews.length; ++i) {
            ImageView imageView;
            if (secondLayout) {
                // With the offset, the loop stops at i = 12, when i + 7 reaches the array length
                // of 19; e.g. 10 images fill views 7 to 16, hide 17 and 18, and leave views 0 to 6
                // untouched.
                if (i + 7 >= mImageViews.length)
                    break;
                imageView = mImageViews[i+7];
            } else {
                // With 13 or more images all 19 views are used in order, and images past the
                // nineteenth are not shown.
                imageView = mImageViews[i];
            }
            if (i<playBet.getImages().length) {
                imageView.setImageResource(playBet.getImages()[i]);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        mBinding.titleTextView.setText(playBet.getName());
        // Without an odd key the odds text is removed; with one it shows the number when enabled
        // and "--" otherwise.
        if (!TextUtils.isEmpty(playBet.getOddKey())) {
            mBinding.oddsTextView.setVisibility(View.VISIBLE);
            mBinding.oddsTextView.setText(playBet.isEnabled() ? playBet.getNumber() : "--");
        } else {
            mBinding.oddsTextView.setVisibility(View.GONE);
        }

        mBinding.titleTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white)
                :mBinding.getRoot().getContext().getResources().getColor(R.color.main_bottom));
        mBinding.oddsTextView.setTextColor(playBet.isSelected() ? mBinding.getRoot().getContext().getResources().getColor(R.color.white) : mBinding.getRoot().getContext().getResources().getColor(R.color.red));
        mBinding.getRoot().setBackgroundResource(playBet.isSelected() ? R.drawable.bet_rectangle_press : R.drawable.rectangle_line);
    }
}
