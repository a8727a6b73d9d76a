/*
 * Shows one lottery draw as a row of cells, each holding a ball image or a separator text chosen
 * by lottery type. The type is resolved once from the lottery id in the constructor. getItemCount
 * adds separator and total positions for some types, and onBindViewHolder maps each adapter
 * position back to an index into the numbers, a computed sum, or -1 for a separator. ResultsCell
 * then picks the image table for the type and uses its own adapter position to choose separator
 * text. The date set through setTimestamp is passed to the HK6 zodiac lookup.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.databinding.CellResultsBinding;
import com.evvevel.platform.utils.BJKL8Text;
import com.evvevel.platform.utils.BJPK10Text;
import com.evvevel.platform.utils.CQHLSXText;
import com.evvevel.platform.utils.F3DPL3Text;
import com.evvevel.platform.utils.GD11X5Text;
import com.evvevel.platform.utils.GDKLSFText;
import com.evvevel.platform.utils.GXK3Text;
import com.evvevel.platform.utils.GXKLSFText;
import com.evvevel.platform.utils.HK6Text;
import com.evvevel.platform.utils.HK6Utils;
import com.evvevel.platform.utils.LuckyText;
import com.evvevel.platform.utils.NiuNiuText;
import com.evvevel.platform.utils.PcddText;
import com.evvevel.platform.utils.SSCText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ResultsCell> {

    private List<Integer> mResultNumbers;
    private LotteryEnum mLotteryEnum;
    /**
     * Draw time; it defaults to the moment the adapter was built.
     */
    private Date mDate;

    public ResultsAdapter(String lotteryId) {
        mDate = new Date();
        mResultNumbers = new ArrayList<>();
        // An unknown id leaves mLotteryEnum null. getItemCount then adds no extra cells, and
        // binding returns without drawing anything.
        try {
            mLotteryEnum = LotteryEnum.getEnum(lotteryId);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ResultsCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_results, parent, false);
        return new ResultsCell(view);
    }

    @Override
    public void onBindViewHolder(ResultsCell holder, int position) {
        if (mLotteryEnum == null) return;
        switch (mLotteryEnum.getType()) {
            case PCDD:
                // PCDD shows three numbers and their total as 7 cells: n0 + n1 + n2 = sum. Even
                // positions 0, 2 and 4 map through position - position/2 to indexes 0, 1 and 2.
                // Position 6 shows the sum of all numbers, and odd positions get -1 for a
                // separator.
                if (position % 2 == 0) {
                    if (position < 6) {
                        holder.setResult(mResultNumbers.get(position - position / 2), mLotteryEnum, mDate);
                    } else {
                        int sum = 0;
                        for (Integer item : mResultNumbers) {
                            sum += item;
                        }
                        holder.setResult(sum, mLotteryEnum, mDate);
                    }
                } else {
                    holder.setResult(-1, mLotteryEnum, mDate);
                }
                break;
            case HK6:
                // HK6 with 7 numbers gives 8 cells. Positions 0 to 5 map to indexes 0 to 5,
                // position 6 is the separator, and position 7 maps to 7 - 7/6 = 6, the seventh
                // number.
                holder.setResult(position == 6 ? -1 : mResultNumbers.get(position - position / 6), mLotteryEnum, mDate);
                break;
            case F3DPL3:
                // F3DPL3 with 3 digits gives 6 cells. Positions 0, 2 and 4 map to indexes 0, 1 and
                // 2, and each odd position gets -1, so ResultsCell shows a label there.
                if (position % 2 == 0) {
                    holder.setResult(mResultNumbers.get(position - position / 2), mLotteryEnum, mDate);
                } else {
                    holder.setResult(-1, mLotteryEnum, mDate);
                }
                break;
            default:
                holder.setResult(mResultNumbers.get(position), mLotteryEnum, mDate);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Extra cells are added only when there are numbers, so an empty draw shows no cells and
        // not just separators.
        int extra = 0;
        if (mResultNumbers.size() > 0 && mLotteryEnum != null) {
            switch (mLotteryEnum.getType()) {
                case PCDD:
                    extra = 4;
                    break;
                case HK6:
                    extra = 1;
                    break;
                case F3DPL3:
                    extra = 3;
                    break;
            }
        }
        return mResultNumbers.size() + extra;
    }

    public void setTimestamp(long timestamp) {
        // A negative timestamp falls back to the current time.
        mDate = timestamp >= 0 ? new Date(timestamp) : new Date();
    }

    /**
     * Copies the given numbers into the adapter's own list, so later changes to the argument do
     * not affect it.
     */
    public void setResultNumbers(List<Integer> resultNumbers) {
        mResultNumbers.clear();
        mResultNumbers.addAll(resultNumbers);
        notifyDataSetChanged();
    }

    static class ResultsCell extends RecyclerView.ViewHolder {
        private CellResultsBinding mBinding;

        ResultsCell(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * result is a ball number, or -1 for a separator. Types whose tables are indexed with
         * result - 1 need result to be at least 1. PCDD, F3DPL3 and HK6 set visibility in both
         * branches because a recycled cell may have shown the other kind before.
         */
        void setResult(int result, LotteryEnum lotteryEnum, Date date) {
            switch (lotteryEnum.getType()) {
                case SSC:
                    mBinding.imageView.setImageResource(SSCText.image[result]);
                    break;
                case PCDD:
                    if (result >= 0) {
                        mBinding.imageView.setVisibility(View.VISIBLE);
                        mBinding.textView.setVisibility(View.GONE);
                        // The three number cells, at positions 0 to 4, use image1; the sum at
                        // position 6 uses image2.
                        mBinding.imageView.setImageResource(getAdapterPosition() < 6 ? PcddText.image1[result]
                                : PcddText.image2[result]);
                    } else {
                        mBinding.imageView.setVisibility(View.GONE);
                        mBinding.textView.setVisibility(View.VISIBLE);
                        // Separators at positions 1 and 3 show "+", and the one at position 5
                        // shows "=".
                        mBinding.textView.setText(getAdapterPosition() > 3 ? "=" : "+");
                    }
                    break;
                case LUCKY:
                    mBinding.imageView.setImageResource(LuckyText.image[result - 1]);
                    break;
                case GDKLSF:
                    mBinding.imageView.setImageResource(GDKLSFText.image[result - 1]);
                    break;
                case GXK3:
                    mBinding.imageView.setImageResource(GXK3Text.image[result - 1]);
                    break;
                case F3DPL3:
                    if (result >= 0) {
                        mBinding.imageView.setVisibility(View.VISIBLE);
                        mBinding.textView.setVisibility(View.GONE);
                        mBinding.imageView.setImageResource(F3DPL3Text.image[result]);
                    } else {
                        mBinding.imageView.setVisibility(View.GONE);
                        mBinding.textView.setVisibility(View.VISIBLE);
                        switch (getAdapterPosition()) {
                            case 1:
                                mBinding.textView.setText("佰");
                                break;
                            case 3:
                                mBinding.textView.setText("拾");
                                break;
                            case 5:
                                mBinding.textView.setText("个");
                                break;
                        }
                    }
                    break;
                case NIUNIU:
                    mBinding.imageView.setImageResource(NiuNiuText.image[result - 1]);
                    break;
                case GXKLSF:
                    mBinding.imageView.setImageResource(GXKLSFText.image[result - 1]);
                    break;
                case ZODIAC:
                    mBinding.imageView.setImageResource(CQHLSXText.image[result]);
                    break;
                case BJKL8:
                    mBinding.imageView.setImageResource(BJKL8Text.image[result - 1]);
                    // The spacer shows only for the first ten cells.
                    mBinding.space.setVisibility(getAdapterPosition() < 10 ? View.VISIBLE : View.GONE);
                    break;
                case BJKL10:
                    mBinding.imageView.setImageResource(BJPK10Text.image[result - 1]);
                    break;
                case HK6:
                    if (result > 0) {
                        mBinding.imageView.setVisibility(View.VISIBLE);
                        mBinding.space.setVisibility(View.VISIBLE);
                        mBinding.textView.setVisibility(View.VISIBLE);
                        mBinding.imageView.setImageResource(HK6Text.image[result - 1]);
                        // The number is zero-padded before the lookup, so 7 becomes "07", and the
                        // draw date is passed with it.
                        mBinding.textView.setText(HK6Utils.genInstance()
                                .getWhichXiao(String.format("%02d", result), date));
                    } else {
                        mBinding.imageView.setVisibility(View.GONE);
                        mBinding.space.setVisibility(View.GONE);
                        mBinding.textView.setVisibility(View.VISIBLE);
                        mBinding.textView.setText("+");
                    }
                    break;
                case GD11X5:
                    mBinding.imageView.setImageResource(GD11X5Text.image[result - 1]);
                    break;
            }
        }
    }
}
