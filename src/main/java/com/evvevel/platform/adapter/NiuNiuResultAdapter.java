/*
 * Draws one row of draw results per LotteryResult for a NiuNiu-style game, reusing the result list
 * and resultType held by LotteryResultAdapter. Each bind first hides all three result areas and
 * then shows only the one that fits resultType and the data it holds. Type 1 sets ten number
 * backgrounds from resultNumber. Type 2 pairs each resultDS value with the win/lose flag at the
 * same index in loongHu and picks a win or lose image. The "no data" text view is shown whenever
 * the needed strings are empty.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryResult;
import com.evvevel.platform.databinding.LotteryResultNiuniuListViewBinding;
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.utils.NiuNiuText;

import java.util.ArrayList;

public class NiuNiuResultAdapter extends LotteryResultAdapter {

    public NiuNiuResultAdapter(Context context, ArrayList<LotteryResult> results, int resultType) {
        super(context, results, resultType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lottery_result_niuniu_list_view, parent, false);
        return new NiuNiuResultAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Holders are recycled, so every area is hidden first; without this, a row could keep
            // the layout that a previous result turned on.
            viewHolder.hideAllLayout();
            viewHolder.getBinding().tvPeriods.setText(results.get(position).getDrawNumber());
            viewHolder.getBinding().tvDate.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));
            switch (resultType) {
                case 1:
                    String data = results.get(position).getResultNumber();
                    // An empty result number shows the placeholder text instead of the number
                    // layout.
                    if (!TextUtils.isEmpty(data)) {
                        viewHolder.getBinding().layoutNumber.getRoot().setVisibility(View.VISIBLE);
                        String[] resultArray = data.split(",");
                        // Only results with at least ten comma-separated values get images, and
                        // each value is treated as 1-based, so "3" selects NiuNiuText.image[2].
                        if (resultArray.length >= 10) {
                            viewHolder.getBinding().layoutNumber.tvOne.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[0])-1]);
                            viewHolder.getBinding().layoutNumber.tvTwo.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[1])-1]);
                            viewHolder.getBinding().layoutNumber.tvThree.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[2])-1]);
                            viewHolder.getBinding().layoutNumber.tvFour.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[3])-1]);
                            viewHolder.getBinding().layoutNumber.tvFive.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[4])-1]);
                            viewHolder.getBinding().layoutNumber.tvSix.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[5])-1]);
                            viewHolder.getBinding().layoutNumber.tvSeven.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[6])-1]);
                            viewHolder.getBinding().layoutNumber.tvEight.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[7])-1]);
                            viewHolder.getBinding().layoutNumber.tvNight.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[8])-1]);
                            viewHolder.getBinding().layoutNumber.tvTen.setBackgroundResource(NiuNiuText.image[Integer.parseInt(resultArray[9])-1]);
                        }
                    } else {
                        viewHolder.getBinding().tvShow.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    String data1 = results.get(position).getResultDS();
                    String data2 = results.get(position).getLoongHu();
                    ImageView[] winLoseImageViews = viewHolder.getWinLoseImageViews();
                    // All three inputs are needed; if the binding failed the image array is null,
                    // and that row gets the placeholder too.
                    if (TextUtils.isEmpty(data1) || TextUtils.isEmpty(data2) || winLoseImageViews == null) {
                        viewHolder.getBinding().tvShow.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.getBinding().layoutNiuNiu.setVisibility(View.VISIBLE);
                        String[] resultArray = data1.split(",");
                        String[] winLoseArray = data2.split(",");
                        // The loop walks the resultDS values but skips any index that has no
                        // matching win/lose flag or no image view, so at most six slots are
                        // filled.
                        for (int i = 0; i < resultArray.length; i++){
                            if (i >= winLoseArray.length || i >= winLoseImageViews.length) {
                                continue;
                            }

                            int[] images;
                            // Only a flag of exactly "1" selects the win image set; every other
                            // value, including blank ones, selects the lose set.
                            if (winLoseArray[i].equals("1")) {
                                images = NiuNiuText.win_images;
                            } else {
                                images = NiuNiuText.lose_images;
                            }

                            try {
                                // Unlike type 1, this value is used as a 0-based index, so "0"
                                // picks the first image of the chosen set; a value that does not
                                // parse is logged and its slot is left as it was.
                                int resultImageIndex = Integer.valueOf(resultArray[i]);
                                winLoseImageViews[i].setImageResource(images[resultImageIndex]);
                            } catch (NumberFormatException e){
                                e.printStackTrace();
                            }

                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * Binds the row layout once and keeps the six win/lose image views in display order, so
     * onBindViewHolder can address them by index.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LotteryResultNiuniuListViewBinding mBinding;
        private ImageView[] mWinLoseImageViews;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind can return null for a view without a binding layout, and then
            // the image array stays null as well.
            mBinding = DataBindingUtil.bind(itemView);
            if (mBinding != null) {
                mWinLoseImageViews = new ImageView[] {
                        mBinding.ivNn1,
                        mBinding.ivNn2,
                        mBinding.ivNn3,
                        mBinding.ivNn4,
                        mBinding.ivNn5,
                        mBinding.ivNn6
                };
            }
        }

        public void hideAllLayout() {
            if (mBinding != null) {
                mBinding.layoutNumber.getRoot().setVisibility(View.GONE);
                mBinding.layoutNiuNiu.setVisibility(View.GONE);
                mBinding.tvShow.setVisibility(View.GONE);
            }
        }

        public LotteryResultNiuniuListViewBinding getBinding(){
            return mBinding;
        }

        public ImageView[] getWinLoseImageViews() {
            return mWinLoseImageViews;
        }
    }
}
