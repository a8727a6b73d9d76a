/*
 * Binds lottery draw results to RecyclerView rows in one of two modes, chosen by the inherited
 * resultType. Mode 1 shows each drawn number as an image. Mode 2 shows a summary string split into
 * labelled, coloured fields. onCreateViewHolder inflates one row layout that holds both modes, and
 * the nested ViewHolder looks up every child view once so onBindViewHolder can fill them for each
 * position. Binding reads the results list, context and mode held by the superclass, and three
 * private helpers turn short codes into Chinese labels and styles.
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
import com.evvevel.platform.utils.BJKL8Text;
import com.evvevel.platform.utils.DateUtils;

import java.util.ArrayList;

/**
 * 北京快乐8
 */

public class Bjkl8ResultAdapter extends LotteryResultAdapter {

    /**
     * Hands the list, context and mode to the superclass and keeps no state of its own, so the
     * results, resultType and context read during binding all come from LotteryResultAdapter.
     */
    public Bjkl8ResultAdapter(Context context, ArrayList<LotteryResult> results, int resultType) {
        super(context, results, resultType);
    }

    /**
     * 创建viewHolder对象
     *
     * @param parent   上一层的view
     * @param viewType 视图类型
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both modes whatever the viewType. attachToRoot is false because
        // RecyclerView attaches the row itself, and passing parent lets the layout's own
        // LayoutParams apply.
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_result_bjkl8_list_view, parent, false);
        return new Bjkl8ResultAdapter.ViewHolder(viewHolder);
    }

    /**
     * 用于item上控件赋值
     *
     * @param holder   viewHoder控件赋值
     * @param position item在list集合上的索引位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left unbound. Period and date are filled in every mode,
        // so a resultType other than 1 or 2 shows only those two.
        if (holder instanceof Bjkl8ResultAdapter.ViewHolder) {
            Bjkl8ResultAdapter.ViewHolder viewHolder = (Bjkl8ResultAdapter.ViewHolder) holder;
            //期数
            viewHolder.tv_periods.setText(results.get(position).getDrawNumber());
            //开奖日期
            viewHolder.tv_date.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));

            // Each branch sets the visibility of both result containers and the placeholder on
            // every bind, because holders are recycled and may still carry another row's mode or
            // empty state.
            if (1 == resultType) {
                viewHolder.layout_number.setVisibility(View.VISIBLE);
                viewHolder.layout_text.setVisibility(View.GONE);

                String result = results.get(position).getResultNumber();
                // A null or empty result string hides the image container and shows the tv_show
                // placeholder instead.
                if (!TextUtils.isEmpty(result)) {
                    viewHolder.tv_show.setVisibility(View.GONE);

                    // Expects at least twenty comma-separated integers, each shifted down by one
                    // to index the image table, so "05" parses to 5 and selects image[4]. A value
                    // below 1 or above the table length, or fewer than twenty entries, makes the
                    // indexing throw ArrayIndexOutOfBoundsException. A non-numeric entry makes
                    // parseInt throw NumberFormatException.
                    String resultNumbers[] = result.split(",");
                    if (resultNumbers != null && resultNumbers.length != 0) {
                        viewHolder.iv_one.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[0]) - 1]);
                        viewHolder.iv_two.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[1]) - 1]);
                        viewHolder.iv_three.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[2]) - 1]);
                        viewHolder.iv_four.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[3]) - 1]);
                        viewHolder.iv_five.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[4]) - 1]);
                        viewHolder.iv_six.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[5]) - 1]);
                        viewHolder.iv_seven.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[6]) - 1]);
                        viewHolder.iv_eight.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[7]) - 1]);
                        viewHolder.iv_night.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[8]) - 1]);
                        viewHolder.iv_ten.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[9]) - 1]);

                        // The eleventh to twentieth values fill the second run of image views in
                        // the same way.
                        viewHolder.iv_elven.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[10]) - 1]);
                        viewHolder.iv_twelve.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[11]) - 1]);
                        viewHolder.iv_thirteen.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[12]) - 1]);
                        viewHolder.iv_fourteen.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[13]) - 1]);
                        viewHolder.iv_fifteen.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[14]) - 1]);
                        viewHolder.iv_sixteen.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[15]) - 1]);
                        viewHolder.iv_seventeen.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[16]) - 1]);
                        viewHolder.iv_eighteen.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[17]) - 1]);
                        viewHolder.iv_nineteen.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[18]) - 1]);
                        viewHolder.iv_twenty.setImageResource(BJKL8Text.image[Integer.parseInt(resultNumbers[19]) - 1]);
                    }
                } else {
                    // layout_text was already hidden at the start of this branch, so only the
                    // period, the date and the placeholder remain visible.
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }

            } else if (2 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_text.setVisibility(View.VISIBLE);

                // Mode 2 reads a separate summary string rather than the drawn numbers. Its fields
                // are used by position, and field 0 is shown as-is in red.
                String result = results.get(position).getResultDS();
                if (!TextUtils.isEmpty(result)) {
                    viewHolder.tv_show.setVisibility(View.GONE);

                    // For "810,D,S,2,Q,T" the row shows 810, 大, 双, 水, 前(多) and 单双(和). Fields are
                    // read up to index 5, so a string with fewer than six fields throws
                    // ArrayIndexOutOfBoundsException.
                    String resultTexts[] = result.split(",");
                    if (resultTexts != null && resultTexts.length != 0) {
                        viewHolder.tv_number.setText(resultTexts[0]);
                        viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));

                        //大小
                        if ("D".equals(resultTexts[1])) {
                            // Size code: "D" gives 大, "*" gives 和, and any other value, empty
                            // included, falls through to 小. The btn_text2, btn_text10 and
                            // btn_text4 backgrounds mark the same three-way split for every label
                            // below.
                            viewHolder.tv_size.setText("大");
                            viewHolder.tv_size.setBackgroundResource(R.drawable.btn_text2_bg);
                        } else if ("*".equals(resultTexts[1])) {
                            viewHolder.tv_size.setText("和");
                            viewHolder.tv_size.setBackgroundResource(R.drawable.btn_text10_bg);
                        } else {
                            viewHolder.tv_size.setText("小");
                            viewHolder.tv_size.setBackgroundResource(R.drawable.btn_text4_bg);
                        }

                        //单双
                        if ("D".equals(resultTexts[2])) {
                            // The parity field reuses the "D" and "*" codes, so "D" here means 单
                            // and any other value, such as "S", shows 双.
                            viewHolder.tv_ds.setText("单");
                            viewHolder.tv_ds.setBackgroundResource(R.drawable.btn_text2_bg);
                        } else if ("*".equals(resultTexts[2])) {
                            viewHolder.tv_ds.setText("和");
                            viewHolder.tv_ds.setBackgroundResource(R.drawable.btn_text10_bg);
                        } else {
                            viewHolder.tv_ds.setText("双");
                            viewHolder.tv_ds.setBackgroundResource(R.drawable.btn_text4_bg);
                        }

                        //五行
                        checkWXData(resultTexts[3], viewHolder.tv_wx);
                        //前后
                        checkTopAfter(resultTexts[4], viewHolder.tv_top_after);
                        //单双
                        checkSingleBoth(resultTexts[5], viewHolder.tv_single_both);
                    }

                } else {
                    // Mirrors the empty case of mode 1: layout_number was hidden above, so hiding
                    // layout_text leaves only the placeholder.
                    viewHolder.layout_text.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Maps the digit codes 0 to 4 to 金, 木, 水, 火 and 土, each with its own text colour; for example
     * "3" shows 火 in R.color.text4. Any other non-empty code is shown verbatim with the view's
     * current colour kept. A null or empty code leaves the view's text and colour as they were.
     */
    private void checkWXData(String wx, TextView tv_wx) {
        if (!TextUtils.isEmpty(wx)) {
            if ("0".equals(wx)) {
                tv_wx.setText("金");
                tv_wx.setTextColor(ContextCompat.getColor(context, R.color.orange));
            } else if ("1".equals(wx)) {
                tv_wx.setText("木");
                tv_wx.setTextColor(ContextCompat.getColor(context, R.color.text9));
            } else if ("2".equals(wx)) {
                tv_wx.setText("水");
                tv_wx.setTextColor(ContextCompat.getColor(context, R.color.text2));
            } else if ("3".equals(wx)) {
                tv_wx.setText("火");
                tv_wx.setTextColor(ContextCompat.getColor(context, R.color.text4));
            } else if ("4".equals(wx)) {
                tv_wx.setText("土");
                tv_wx.setTextColor(ContextCompat.getColor(context, R.color.text3));
            } else {
                tv_wx.setText(wx);
            }
        }
    }

    /**
     * Codes Q, H and T give 前(多), 后(多) and 前后(和) with the btn_text2, btn_text4 and btn_text10
     * backgrounds. Any other non-empty code is shown verbatim with the background unchanged, and
     * an empty code changes nothing.
     */
    private void checkTopAfter(String topAfter, TextView tv_top_after) {
        if (!TextUtils.isEmpty(topAfter)) {
            if ("Q".equals(topAfter)) {
                tv_top_after.setText("前(多)");
                tv_top_after.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("H".equals(topAfter)) {
                tv_top_after.setText("后(多)");
                tv_top_after.setBackgroundResource(R.drawable.btn_text4_bg);
            } else if ("T".equals(topAfter)) {
                tv_top_after.setText("前后(和)");
                tv_top_after.setBackgroundResource(R.drawable.btn_text10_bg);
            } else {
                tv_top_after.setText(topAfter);
            }
        }
    }

    /**
     * Follows the pattern of checkTopAfter: D, S and T give 单(多), 双(多) and 单双(和). Other non-empty
     * codes appear verbatim, and empty ones leave the view as it was.
     */
    private void checkSingleBoth(String singleBoth, TextView tv_single_both) {
        if (!TextUtils.isEmpty(singleBoth)) {
            if ("D".equals(singleBoth)) {
                tv_single_both.setText("单(多)");
                tv_single_both.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("S".equals(singleBoth)) {
                tv_single_both.setText("双(多)");
                tv_single_both.setBackgroundResource(R.drawable.btn_text4_bg);
            } else if ("T".equals(singleBoth)) {
                tv_single_both.setText("单双(和)");
                tv_single_both.setBackgroundResource(R.drawable.btn_text10_bg);
            } else {
                tv_single_both.setText(singleBoth);
            }
        }
    }

    // 内部类
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Every row holds both mode containers, and onBindViewHolder shows one and hides the other
         * for each position.
         */
        LinearLayout layout_number, layout_text;
        TextView tv_periods, tv_show, tv_date;
        /**
         * Twenty image slots, filled in draw order in mode 1 from the first twenty values of the
         * result string.
         */
        ImageView iv_one, iv_two, iv_three, iv_four, iv_five,
                iv_six, iv_seven, iv_eight, iv_night, iv_ten, iv_elven,
                iv_twelve, iv_thirteen, iv_fourteen, iv_fifteen, iv_sixteen,
                iv_seventeen, iv_eighteen, iv_nineteen, iv_twenty;

        /**
         * Summary labels for mode 2, each filled from one positional field of the summary string.
         */
        TextView tv_number, tv_size, tv_ds, tv_wx, tv_top_after, tv_single_both;

        /**
         * Looks up every child view once per holder so that binding, which runs again as rows
         * scroll into view, does no view lookups. An id missing from
         * lottery_result_bjkl8_list_view leaves its field null.
         */
        public ViewHolder(final View itemView) {
            super(itemView);

            layout_text = (LinearLayout) itemView.findViewById(R.id.layout_text);
            layout_number = (LinearLayout) itemView.findViewById(R.id.layout_number);
            tv_periods = (TextView) itemView.findViewById(R.id.tv_periods);
            tv_show = (TextView) itemView.findViewById(R.id.tv_show);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            iv_one = (ImageView) itemView.findViewById(R.id.iv_one);
            iv_two = (ImageView) itemView.findViewById(R.id.iv_two);
            iv_three = (ImageView) itemView.findViewById(R.id.iv_three);
            iv_four = (ImageView) itemView.findViewById(R.id.iv_four);
            iv_five = (ImageView) itemView.findViewById(R.id.iv_five);
            iv_six = (ImageView) itemView.findViewById(R.id.iv_six);
            iv_seven = (ImageView) itemView.findViewById(R.id.iv_seven);
            iv_eight = (ImageView) itemView.findViewById(R.id.iv_eight);
            iv_night = (ImageView) itemView.findViewById(R.id.iv_night);
            iv_ten = (ImageView) itemView.findViewById(R.id.iv_ten);
            iv_elven = (ImageView) itemView.findViewById(R.id.iv_elven);
            iv_twelve = (ImageView) itemView.findViewById(R.id.iv_twelve);
            iv_thirteen = (ImageView) itemView.findViewById(R.id.iv_thirteen);
            iv_fourteen = (ImageView) itemView.findViewById(R.id.iv_fourteen);
            iv_fifteen = (ImageView) itemView.findViewById(R.id.iv_fifteen);
            iv_sixteen = (ImageView) itemView.findViewById(R.id.iv_sixteen);
            iv_seventeen = (ImageView) itemView.findViewById(R.id.iv_seventeen);
            iv_eighteen = (ImageView) itemView.findViewById(R.id.iv_eighteen);
            iv_nineteen = (ImageView) itemView.findViewById(R.id.iv_nineteen);
            iv_twenty = (ImageView) itemView.findViewById(R.id.iv_twenty);

            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_ds = (TextView) itemView.findViewById(R.id.tv_ds);
            tv_wx = (TextView) itemView.findViewById(R.id.tv_wx);
            tv_top_after = (TextView) itemView.findViewById(R.id.tv_top_after);
            tv_single_both = (TextView) itemView.findViewById(R.id.tv_single_both);
        }
    }


}
