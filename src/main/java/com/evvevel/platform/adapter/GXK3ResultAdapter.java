/*
 * Shows draw results in a RecyclerView on top of LotteryResultAdapter, using two panels chosen by
 * resultType. Mode 1 turns the three comma-separated values of resultNumber into images, then
 * shows the first entry of totalValue in red and its second entry as a labelled circle. Mode 2
 * turns the same three values into coloured text labels through checkFcruData. Both modes set the
 * visibility of both panels on each bind, and an empty resultNumber hides the active panel and
 * shows tv_show.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryResult;
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.utils.GXK3Text;

import java.util.ArrayList;

public class GXK3ResultAdapter extends LotteryResultAdapter {

    public GXK3ResultAdapter(Context context, ArrayList<LotteryResult> list, int resultType) {
        super(context, list, resultType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, because RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lottery_result_gxk3_list_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_periods.setText(results.get(i).getDrawNumber());
            viewHolder.tv_date.setText(DateUtils.toLongDate1(results.get(i).getDrawTime()));
            // Values other than 1 and 2 match no branch, so only the period and date are updated.
            if (1 == resultType) {
                viewHolder.layout_number.setVisibility(View.VISIBLE);
                viewHolder.layout_fcru.setVisibility(View.GONE);
                String resultNumber = results.get(i).getResultNumber();
                if (!TextUtils.isEmpty(resultNumber)) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] ss = resultNumber.split(",");
                    // totalValue is read only when resultNumber is non-empty. Its first entry
                    // becomes the figure in tv_number and its second is a code for checkZDXData.
                    String[] ss1 = results.get(i).getTotalValue().split(",");

                    if (ss != null && ss.length != 0 && ss1 != null && ss1.length > 0) {
                        // Values are 1-based, hence the minus one: a value of 1 picks
                        // GXK3Text.image[0] and a value of 6 picks image[5].
                        viewHolder.iv_one.setImageResource(GXK3Text.image[Integer.parseInt(ss[0]) - 1]);
                        viewHolder.iv_two.setImageResource(GXK3Text.image[Integer.parseInt(ss[1]) - 1]);
                        viewHolder.iv_three.setImageResource(GXK3Text.image[Integer.parseInt(ss[2]) - 1]);
                        viewHolder.tv_number.setText(ss1[0]);
                        viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
                        checkZDXData(ss1[1], viewHolder.tv_total_value);
                    }

                } else {
                    // Hides the image panel made visible above and shows tv_show in its place.
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (2 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_fcru.setVisibility(View.VISIBLE);
                // Reads the same resultNumber as mode 1 but shows each value as a word label
                // instead of an image.
                String resultNumber = results.get(i).getResultNumber();
                if (!TextUtils.isEmpty(resultNumber)) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] ss = resultNumber.split(",");

                    if (ss != null && ss.length != 0) {
                        checkFcruData(ss[0], viewHolder.tv_fcru1);
                        checkFcruData(ss[1], viewHolder.tv_fcru2);
                        checkFcruData(ss[2], viewHolder.tv_fcru3);
                    }

                } else {
                    viewHolder.layout_fcru.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each value from 1 to 6 gets its own label and text colour: red for 1 and 6, green for 2 and
     * 5, blue for 3 and 4. Any other code is shown as it stands and keeps the colour from an
     * earlier bind.
     */
    private void checkFcruData(String content, TextView tv) {
        if (!TextUtils.isEmpty(content)) {
            if ("1".equals(content)) {
                tv.setText("鱼");
                tv.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else if ("2".equals(content)) {
                tv.setText("虾");
                tv.setTextColor(ContextCompat.getColor(context, R.color.green));
            } else if ("3".equals(content)) {
                tv.setText("葫芦");
                tv.setTextColor(ContextCompat.getColor(context, R.color.blue));
            } else if ("4".equals(content)) {
                tv.setText("金钱");
                tv.setTextColor(ContextCompat.getColor(context, R.color.blue));
            } else if ("5".equals(content)) {
                tv.setText("螃蟹");
                tv.setTextColor(ContextCompat.getColor(context, R.color.green));
            } else if ("6".equals(content)) {
                tv.setText("鸡");
                tv.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                tv.setText(content);
            }
        }
    }

    /**
     * D and X get circle_bg2_style and circle_bg4_style. N gets circle_bg10_style and a
     * two-character label at text size 11. Empty codes leave the view unchanged.
     */
    private void checkZDXData(String content, TextView tv) {
        if (!TextUtils.isEmpty(content)) {
            if ("D".equals(content)) {
                tv.setText("大");
                tv.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("N".equals(content)) {
                tv.setText("通吃");
                tv.setBackgroundResource(R.drawable.circle_bg10_style);
                tv.setTextSize(11F);
            } else if ("X".equals(content)) {
                tv.setText("小");
                tv.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv.setText(content);
            }
        }
    }

    /**
     * Holds the views of both panels, so either mode binds to the same holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_number, layout_fcru;
        TextView tv_periods, tv_date, tv_show;
        ImageView iv_one, iv_two, iv_three;
        TextView tv_number, tv_fcru1, tv_fcru2, tv_fcru3, tv_total_value;

        public ViewHolder(View view) {
            super(view);
            layout_number = (LinearLayout) view.findViewById(R.id.layout_number);
            layout_fcru = (LinearLayout) view.findViewById(R.id.layout_fcru);
            tv_periods = (TextView) view.findViewById(R.id.tv_periods);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_show = (TextView) view.findViewById(R.id.tv_show);
            iv_one = (ImageView) view.findViewById(R.id.iv_one);
            iv_two = (ImageView) view.findViewById(R.id.iv_two);
            iv_three = (ImageView) view.findViewById(R.id.iv_three);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            tv_fcru1 = (TextView) view.findViewById(R.id.tv_fcru1);
            tv_fcru2 = (TextView) view.findViewById(R.id.tv_fcru2);
            tv_fcru3 = (TextView) view.findViewById(R.id.tv_fcru3);
            tv_total_value = (TextView) view.findViewById(R.id.tv_total_value);
        }
    }
}
