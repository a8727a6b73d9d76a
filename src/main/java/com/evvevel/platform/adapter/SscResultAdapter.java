/*
 * Binds each LotteryResult into the lottery_result_ssc_list_view row and shows one of five
 * presentations, chosen by the resultType given to the constructor: the five drawn digits as
 * images, five size labels, five 单/双 labels, a summary row, or a dou-niu row. onBindViewHolder
 * first fills the draw number and formatted draw time. It then makes the section layout for
 * resultType visible, splits the matching comma-separated string from the result, and hands each
 * field to a check* helper. Those helpers turn short codes into Chinese labels with a circle
 * background or text colour. When the string for the chosen section is empty, the section is
 * hidden and tv_show is shown in its place.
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
import com.evvevel.platform.utils.SSCText;

import java.util.ArrayList;

/**
 * @Description：最新开奖结果adapter
 */

public class SscResultAdapter extends LotteryResultAdapter {

    /**
     * The list, context and resultType go to LotteryResultAdapter. resultType is read on every
     * bind, and only values 1 to 5 select a section; any other value fills just the draw number
     * and date.
     */
    public SscResultAdapter(Context context, ArrayList<LotteryResult> results, int resultType) {
        super(context, results, resultType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates this one layout, which holds all five sections. Binding then switches
        // the sections' visibility instead of using separate view types.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_result_ssc_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this class's ViewHolder is bound; a holder of any other type is left as it is.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.tv_periods.setText(results.get(position).getDrawNumber());//期号
            viewHolder.tv_date.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));//时间

            // Each branch makes its own section visible and hides the other four, so a row never
            // shows two sections at once.
            if (1 == resultType) {
                viewHolder.layout_number.setVisibility(View.VISIBLE);
                viewHolder.layout_size.setVisibility(View.GONE);
                viewHolder.layout_ds.setVisibility(View.GONE);
                viewHolder.layout_total_value.setVisibility(View.GONE);
                viewHolder.layout_douniu_value.setVisibility(View.GONE);

                // The digits come from getResultNumber, e.g. "3,0,9,1,7". Fields 0 to 4 are each
                // parsed as integers, so the string needs five numeric fields.
                if (!TextUtils.isEmpty(results.get(position).getResultNumber())) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] data = results.get(position).getResultNumber().split(",");

                    if (data != null && data.length != 0) {
                        int one = Integer.parseInt(data[0]);
                        // A digit outside the bounds of SSCText.image clears the ImageView rather
                        // than indexing past the array, so the image from an earlier bind does not
                        // stay behind. For example, "7" shows SSCText.image[7] only when the array
                        // has at least eight entries.
                        if (one >= 0 && one < SSCText.image.length)
                            viewHolder.iv_one.setImageResource(SSCText.image[one]);
                        else viewHolder.iv_one.setImageDrawable(null);

                        int two = Integer.parseInt(data[1]);
                        if (two >= 0 && two < SSCText.image.length)
                            viewHolder.iv_two.setImageResource(SSCText.image[two]);
                        else viewHolder.iv_two.setImageDrawable(null);

                        int three = Integer.parseInt(data[2]);
                        if (three >= 0 && three < SSCText.image.length)
                            viewHolder.iv_three.setImageResource(SSCText.image[three]);
                        else viewHolder.iv_three.setImageDrawable(null);

                        int four = Integer.parseInt(data[3]);
                        if (four >= 0 && four < SSCText.image.length)
                            viewHolder.iv_four.setImageResource(SSCText.image[four]);
                        else viewHolder.iv_four.setImageDrawable(null);

                        int five = Integer.parseInt(data[4]);
                        if (five >= 0 && five < SSCText.image.length)
                            viewHolder.iv_five.setImageResource(SSCText.image[five]);
                        else viewHolder.iv_five.setImageDrawable(null);

                    }
                } else {
                    // With no result number, the digit row gives way to tv_show. The same swap
                    // happens in each branch below when its string is empty.
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (2 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_size.setVisibility(View.VISIBLE);
                viewHolder.layout_ds.setVisibility(View.GONE);
                viewHolder.layout_total_value.setVisibility(View.GONE);
                viewHolder.layout_douniu_value.setVisibility(View.GONE);

                // getResultSize supplies five comma-separated codes, matched in order to tv_size1
                // through tv_size5. Each code goes through checkZDXData, so "D,X,*,D,X" reads 大,
                // 小, 和, 大, 小.
                if (!TextUtils.isEmpty(results.get(position).getResultSize())) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] data = results.get(position).getResultSize().split(",");

                    if (data != null && data.length > 0) {

                        checkZDXData(data[0], viewHolder.tv_size1);

                        checkZDXData(data[1], viewHolder.tv_size2);

                        checkZDXData(data[2], viewHolder.tv_size3);

                        checkZDXData(data[3], viewHolder.tv_size4);

                        checkZDXData(data[4], viewHolder.tv_size5);

                    }
                } else {
                    viewHolder.layout_size.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (3 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_size.setVisibility(View.GONE);
                viewHolder.layout_ds.setVisibility(View.VISIBLE);
                viewHolder.layout_total_value.setVisibility(View.GONE);
                viewHolder.layout_douniu_value.setVisibility(View.GONE);

                // This follows the size branch, but getResultDS fields go through checkZDSData.
                // The same code "D" therefore shows 单 here and 大 in the size branch.
                if (!TextUtils.isEmpty(results.get(position).getResultDS())) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] data = results.get(position).getResultDS().split(",");

                    if (data != null && data.length > 0) {

                        checkZDSData(data[0], viewHolder.tv_ds1);

                        checkZDSData(data[1], viewHolder.tv_ds2);

                        checkZDSData(data[2], viewHolder.tv_ds3);

                        checkZDSData(data[3], viewHolder.tv_ds4);

                        checkZDSData(data[4], viewHolder.tv_ds5);
                    }
                } else {
                    viewHolder.layout_ds.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (4 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_size.setVisibility(View.GONE);
                viewHolder.layout_ds.setVisibility(View.GONE);
                viewHolder.layout_total_value.setVisibility(View.VISIBLE);
                viewHolder.layout_douniu_value.setVisibility(View.GONE);

                // getTotalValue holds seven fields in a fixed order: the total, shown in red; a
                // size code; a 单/双 code; a code for checkLhData; then three group codes for
                // checkType. For example, "23,D,S,L,1,2,4" shows 23, 大, 双, 龙, 顺子, 对子, 杂六.
                if (!TextUtils.isEmpty(results.get(position).getTotalValue())) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] data = results.get(position).getTotalValue().split(",");

                    if (data != null && data.length != 0) {
                        viewHolder.tv_number.setText(data[0]);
                        viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));

                        checkZDXData(data[1], viewHolder.tv_size);

                        checkZDSData(data[2], viewHolder.tv_ds);

                        checkLhData(data[3], viewHolder.tv_loonghu);

                        checkType(data[4], viewHolder.tv_top_three);

                        checkType(data[5], viewHolder.tv_middle_three);

                        checkType(data[6], viewHolder.tv_after_three);
                    }
                } else {
                    viewHolder.layout_total_value.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (5 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_size.setVisibility(View.GONE);
                viewHolder.layout_ds.setVisibility(View.GONE);
                viewHolder.layout_total_value.setVisibility(View.GONE);
                viewHolder.layout_douniu_value.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(results.get(position).getDouNiu())) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    // The first field is parsed as an integer and used directly as an index into
                    // SSCText.str15. The next three fields are optional: each is checked for
                    // presence and emptiness, and when it is absent its TextView is cleared, so a
                    // recycled row does not keep old text.
                    String[] data = results.get(position).getDouNiu().split(",");

                    if (data != null && data.length != 0) {
                        viewHolder.tv_dou_niu.setText(SSCText.str15[Integer.parseInt(data[0])]);

                        if (data.length > 1 && !TextUtils.isEmpty(data[1])) {
                            checkDNDSData(data[1], viewHolder.tv_dou_niu_ds);
                        } else viewHolder.tv_dou_niu_ds.setText("");


                        if (data.length > 2 && !TextUtils.isEmpty(data[2])) {
                            checkDNDXData(data[2], viewHolder.tv_dou_niu_dx);
                        } else viewHolder.tv_dou_niu_dx.setText("");


                        if (data.length > 3 && !TextUtils.isEmpty(data[3])) {
                            checkSHData(data[3], viewHolder.tv_dou_niu_suo_ha);
                        } else viewHolder.tv_dou_niu_suo_ha.setText("");
                    }
                } else {
                    viewHolder.layout_douniu_value.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Looks up every view of the row once per inflated layout, so binding does no findViewById
     * calls. Fields are grouped by the section that uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_periods;
        TextView tv_date;
        TextView tv_show;

        ImageView iv_one;
        ImageView iv_two;
        ImageView iv_three;
        ImageView iv_four;
        ImageView iv_five;

        /**
         * These are the five section containers whose visibility onBindViewHolder switches
         * according to resultType.
         */
        LinearLayout layout_number;

        LinearLayout layout_size;

        LinearLayout layout_ds;

        LinearLayout layout_total_value;
        LinearLayout layout_douniu_value;

        TextView tv_size1;
        TextView tv_size2;
        TextView tv_size3;
        TextView tv_size4;

        TextView tv_size5;

        TextView tv_ds1;
        TextView tv_ds2;
        TextView tv_ds3;
        TextView tv_ds4;
        TextView tv_ds5;

        /**
         * These are used only by the summary section (resultType 4), in the same order as the
         * seven fields of getTotalValue.
         */
        TextView tv_number;
        TextView tv_size;
        TextView tv_ds;
        TextView tv_loonghu;
        TextView tv_top_three;
        TextView tv_middle_three;
        TextView tv_after_three;

        /**
         * These are used only by the dou-niu section (resultType 5). The last three are cleared
         * when their optional field is missing.
         */
        TextView tv_dou_niu;
        TextView tv_dou_niu_ds;
        TextView tv_dou_niu_dx;
        TextView tv_dou_niu_suo_ha;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_periods = itemView.findViewById(R.id.tv_periods);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_show = itemView.findViewById(R.id.tv_show);

            iv_one = itemView.findViewById(R.id.iv_one);
            iv_two = itemView.findViewById(R.id.iv_two);
            iv_three = itemView.findViewById(R.id.iv_three);
            iv_four = itemView.findViewById(R.id.iv_four);
            iv_five = itemView.findViewById(R.id.iv_five);

            layout_number = itemView.findViewById(R.id.layout_number);

            layout_size = itemView.findViewById(R.id.layout_size);

            layout_ds = itemView.findViewById(R.id.layout_ds);

            layout_total_value = itemView.findViewById(R.id.layout_total_value);

            layout_douniu_value = itemView.findViewById(R.id.layout_douniu_value);


            tv_size1 = itemView.findViewById(R.id.tv_size1);
            tv_size2 = itemView.findViewById(R.id.tv_size2);
            tv_size3 = itemView.findViewById(R.id.tv_size3);
            tv_size4 = itemView.findViewById(R.id.tv_size4);
            tv_size5 = itemView.findViewById(R.id.tv_size5);

            tv_ds1 = itemView.findViewById(R.id.tv_ds1);
            tv_ds2 = itemView.findViewById(R.id.tv_ds2);
            tv_ds3 = itemView.findViewById(R.id.tv_ds3);
            tv_ds4 = itemView.findViewById(R.id.tv_ds4);
            tv_ds5 = itemView.findViewById(R.id.tv_ds5);

            tv_number = itemView.findViewById(R.id.tv_number);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_ds = itemView.findViewById(R.id.tv_ds);
            tv_loonghu = itemView.findViewById(R.id.tv_loonghu);
            tv_top_three = itemView.findViewById(R.id.tv_top_three);
            tv_middle_three = itemView.findViewById(R.id.tv_middle_three);
            tv_after_three = itemView.findViewById(R.id.tv_after_three);

            tv_dou_niu = itemView.findViewById(R.id.tv_dou_niu);
            tv_dou_niu_ds = itemView.findViewById(R.id.tv_dou_niu_ds);
            tv_dou_niu_dx = itemView.findViewById(R.id.tv_dou_niu_dx);
            tv_dou_niu_suo_ha = itemView.findViewById(R.id.tv_dou_niu_suo_ha);
        }
    }

    /**
     * Maps "D" to 单, "*" to 和 and "S" to 双. These use the same backgrounds as checkZDXData and
     * checkLhData: circle_bg2_style for the first option, circle_bg10_style for the tie,
     * circle_bg4_style for the second. An unknown code is shown as raw text and keeps whatever
     * background the view had. Empty or null input leaves the view untouched.
     */
    private void checkZDSData(String data, TextView tv_ds) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                tv_ds.setText("单");
                tv_ds.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("*".equals(data)) {
                tv_ds.setText("和");
                tv_ds.setBackgroundResource(R.drawable.circle_bg10_style);
            } else if ("S".equals(data)) {
                tv_ds.setText("双");
                tv_ds.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv_ds.setText(data);
            }
        }
    }

    /**
     * This is the text-only counterpart used for the dou-niu row. "D" and "S" get the 牛 prefix,
     * "LOSE" becomes 无牛, and no background is set.
     */
    private void checkDNDSData(String data, TextView tv_dou_niu_ds) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                tv_dou_niu_ds.setText("牛单");
            } else if ("LOSE".equals(data)) {
                tv_dou_niu_ds.setText("无牛");
            } else if ("S".equals(data)) {
                tv_dou_niu_ds.setText("牛双");
            } else {
                tv_dou_niu_ds.setText(data);
            }
        }
    }

    /**
     * Follows the same pattern as checkZDSData, but here "D" means 大 and "X" means 小. It serves
     * both the five-field size row and the size field of the summary row.
     */
    private void checkZDXData(String data, TextView tv_size) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                tv_size.setText("大");
                tv_size.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("*".equals(data)) {
                tv_size.setText("和");
                tv_size.setBackgroundResource(R.drawable.circle_bg10_style);
            } else if ("X".equals(data)) {
                tv_size.setText("小");
                tv_size.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv_size.setText(data);
            }
        }
    }

    /**
     * Maps "D" to 牛大, "X" to 牛小 and "LOSE" to 无牛, with no background. Unknown codes are shown as
     * they are.
     */
    private void checkDNDXData(String data, TextView tv_dou_niu_dx) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                tv_dou_niu_dx.setText("牛大");
            } else if ("LOSE".equals(data)) {
                tv_dou_niu_dx.setText("无牛");
            } else if ("X".equals(data)) {
                tv_dou_niu_dx.setText("牛小");
            } else {
                tv_dou_niu_dx.setText(data);
            }
        }
    }

    /**
     * Here "T" is the tie code and shows 和, where the size and 单/双 helpers use "*".
     * onBindViewHolder calls this only with tv_loonghu.
     */
    private void checkLhData(String data, TextView tv_top_three) {
        if (!TextUtils.isEmpty(data)) {
            if ("L".equals(data)) {
                tv_top_three.setText("龙");
                tv_top_three.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("T".equals(data)) {
                tv_top_three.setText("和");
                tv_top_three.setBackgroundResource(R.drawable.circle_bg10_style);
            } else if ("H".equals(data)) {
                tv_top_three.setText("虎");
                tv_top_three.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv_top_three.setText(data);
            }
        }
    }

    /**
     * Maps the digit codes "0" to "4" to a group label with its own text colour; for example, "3"
     * gives 半顺 in R.color.text4. Only the text colour changes, and an unknown code is shown raw
     * while keeping the previous colour.
     */
    private void checkType(String data, TextView textView) {
        if (!TextUtils.isEmpty(data)) {
            if ("0".equals(data)) {
                textView.setText("豹子");
                textView.setTextColor(ContextCompat.getColor(context, R.color.text8));
            } else if ("1".equals(data)) {
                textView.setText("顺子");
                textView.setTextColor(ContextCompat.getColor(context, R.color.text2));
            } else if ("2".equals(data)) {
                textView.setText("对子");
                textView.setTextColor(ContextCompat.getColor(context, R.color.text10));
            } else if ("3".equals(data)) {
                textView.setText("半顺");
                textView.setTextColor(ContextCompat.getColor(context, R.color.text4));
            } else if ("4".equals(data)) {
                textView.setText("杂六");
                textView.setTextColor(ContextCompat.getColor(context, R.color.main_text));
            } else {
                textView.setText(data);
            }
        }
    }

    /**
     * Maps the hand codes of the dou-niu row's fourth field to labels, e.g. "HL" to 葫芦 and "SANT"
     * to 三条. No styling is applied, and unknown codes are shown as they are.
     */
    private void checkSHData(String data, TextView textView) {
        if (!TextUtils.isEmpty(data)) {
            if ("GP".equals(data)) {
                textView.setText("高牌");
            } else if ("YD".equals(data)) {
                textView.setText("一对");
            } else if ("LD".equals(data)) {
                textView.setText("两对");
            } else if ("SANT".equals(data)) {
                textView.setText("三条");
            } else if ("SHUNZ".equals(data)) {
                textView.setText("顺子");
            } else if ("HL".equals(data)) {
                textView.setText("葫芦");
            } else if ("SIT".equals(data)) {
                textView.setText("四条");
            } else if ("WT".equals(data)) {
                textView.setText("五条");
            } else {
                textView.setText(data);
            }
        }
    }
}
