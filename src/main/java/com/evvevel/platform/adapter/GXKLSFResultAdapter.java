/*
 * Binds lottery draw rows into a RecyclerView list, one item per LotteryResult, and picks what
 * each row shows from resultType. onCreateViewHolder inflates the item layout, and ViewHolder
 * looks up its child views once. onBindViewHolder fills the period and date, then for resultType 1
 * to 4 hides three of the four sections and fills the remaining one from a single comma-separated
 * string on the result. The check helpers turn each single letter code into a fixed label plus a
 * background or text colour. When the chosen string is null or empty, that section is hidden and
 * tv_show takes its place; any other resultType leaves every section's visibility as the layout or
 * an earlier bind set it.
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
import com.evvevel.platform.utils.GXKLSFText;

import java.util.ArrayList;

/**
 * onBindViewHolder reads resultType without regard to position, so every row bound while it holds
 * one value shows the same kind of section.
 */
public class GXKLSFResultAdapter extends LotteryResultAdapter {

    public GXKLSFResultAdapter(Context context, ArrayList<LotteryResult> results
            , int resultType) {
        super(context, results, resultType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still lets the root's layout params from the XML take effect.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.lottery_result_gxklsf_list_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only holders of the inner ViewHolder type are filled; any other holder passes through
        // untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder holder1= (ViewHolder) holder;
            holder1.tv_periods.setText(results.get(position).getDrawNumber());     //期号
            holder1.tv_date.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));      //时间

            // Holders are recycled, so each branch hides the three sections it does not use and
            // sets both its own section and tv_show, whatever a previous row left behind.
            if (1 == resultType) {//开奖号码
                holder1.layout_size.setVisibility(View.GONE);
                holder1.layout_ds.setVisibility(View.GONE);
                holder1.layout_total_lh.setVisibility(View.GONE);

                // TextUtils.isEmpty already returns true for null, so the extra null test does not
                // change the outcome; either way the number row gives way to tv_show.
                String numberText = results.get(position).getResultNumber();
                if (null == numberText || TextUtils.isEmpty(numberText)) {
                    holder1.layout_number.setVisibility(View.GONE);
                    holder1.tv_show.setVisibility(View.VISIBLE);
                } else {
                    holder1.layout_number.setVisibility(View.VISIBLE);
                    holder1.tv_show.setVisibility(View.GONE);

                    // Each entry is a 1-based number turned into an index into GXKLSFText.image by
                    // subtracting one. For "3,11,7,1,20" the five images come from indexes 2, 10,
                    // 6, 0 and 19. Entries 0 to 4 are read, each must parse as an int, and each
                    // must land inside the array.
                    String[] strings = numberText.split(",");
                    if (null != strings && 0 != strings.length) {
                        holder1.iv_one.setImageResource(GXKLSFText.image[Integer.parseInt(strings[0]) - 1]);
                        holder1.iv_two.setImageResource(GXKLSFText.image[Integer.parseInt(strings[1]) - 1]);
                        holder1.iv_three.setImageResource(GXKLSFText.image[Integer.parseInt(strings[2]) - 1]);
                        holder1.iv_four.setImageResource(GXKLSFText.image[Integer.parseInt(strings[3]) - 1]);
                        holder1.iv_five.setImageResource(GXKLSFText.image[Integer.parseInt(strings[4]) - 1]);
                    }
                }
            } else if (2 == resultType) {//总大小
                holder1.layout_number.setVisibility(View.GONE);
                holder1.layout_ds.setVisibility(View.GONE);
                holder1.layout_total_lh.setVisibility(View.GONE);

                String sizeText = results.get(position).getResultSize();
                if (null == sizeText || TextUtils.isEmpty(sizeText)) {
                    holder1.layout_size.setVisibility(View.GONE);
                    holder1.tv_show.setVisibility(View.VISIBLE);
                } else {
                    holder1.layout_size.setVisibility(View.VISIBLE);
                    holder1.tv_show.setVisibility(View.GONE);

                    // Each of the five entries is one code drawn into its own text view. An empty
                    // entry, as the second one in "D,,X,D,X", makes checkZDXData return without
                    // touching that view, so it keeps whatever it showed before.
                    String[] strings = sizeText.split(",");
                    if (null != strings && strings.length > 0) {
                        checkZDXData(strings[0], holder1.tv_size1);
                        checkZDXData(strings[1], holder1.tv_size2);
                        checkZDXData(strings[2], holder1.tv_size3);
                        checkZDXData(strings[3], holder1.tv_size4);
                        checkZDXData(strings[4], holder1.tv_size5);
                    }
                }
            } else if (3 == resultType) {//总单双
                holder1.layout_number.setVisibility(View.GONE);
                holder1.layout_size.setVisibility(View.GONE);
                holder1.layout_total_lh.setVisibility(View.GONE);

                String dsText = results.get(position).getResultDS();
                if (null == dsText || TextUtils.isEmpty(dsText)) {
                    holder1.layout_ds.setVisibility(View.GONE);
                    holder1.tv_show.setVisibility(View.VISIBLE);
                } else {
                    holder1.layout_ds.setVisibility(View.VISIBLE);
                    holder1.tv_show.setVisibility(View.GONE);

                    // Same five-slot pattern as the size branch, with checkZDSData, whose
                    // recognised codes are "D", "S" and "*".
                    String[] strings = dsText.split(",");
                    if (null != strings && strings.length > 0) {
                        checkZDSData(strings[0], holder1.tv_ds1);
                        checkZDSData(strings[1], holder1.tv_ds2);
                        checkZDSData(strings[2], holder1.tv_ds3);
                        checkZDSData(strings[3], holder1.tv_ds4);
                        checkZDSData(strings[4], holder1.tv_ds5);
                    }
                }
            } else if (4 == resultType) {//总龙虎和总和尾数
                holder1.layout_number.setVisibility(View.GONE);
                holder1.layout_size.setVisibility(View.GONE);
                holder1.layout_ds.setVisibility(View.GONE);

                String totalText = results.get(position).getTotalValue();
                if (null == totalText || TextUtils.isEmpty(totalText)) {
                    holder1.layout_total_lh.setVisibility(View.GONE);
                    holder1.tv_show.setVisibility(View.VISIBLE);
                } else {
                    holder1.layout_total_lh.setVisibility(View.VISIBLE);
                    holder1.tv_show.setVisibility(View.GONE);

                    // Four fields in a fixed order: the total is shown as-is in red, then one code
                    // each for checkZDXData, checkZDSData and checkZWDXData. For "95,D,S,X"
                    // tv_number reads 95 and the three codes go to tv_size, tv_ds and tv_wdx.
                    String[] strings = totalText.split(",");
                    if (null != strings && strings.length > 0) {
                        holder1.tv_number.setText(strings[0]);
                        holder1.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
                        checkZDXData(strings[1], holder1.tv_size);
                        checkZDSData(strings[2], holder1.tv_ds);
                        checkZWDXData(strings[3], holder1.tv_wdx);
                    }

                    // The getLoongHu value is a separate field, read only when the totals string
                    // is present; an empty value skips checkLH.
                    String lhText = results.get(position).getLoongHu();
                    if (!TextUtils.isEmpty(lhText)) {
                        checkLH(lhText, holder1.tv_loonghu);
                    }
                }
            }
        }
    }

    /**
     * Caches every child view of one inflated item so binding avoids repeated findViewById. Each
     * id is looked up in lottery_result_gxklsf_list_view, and a missing id leaves its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_number, layout_size, layout_ds, layout_total_lh;
        TextView tv_periods, tv_date;      //期号,时间
        TextView tv_show;

        ImageView iv_one, iv_two, iv_three, iv_four, iv_five;      //号码
        TextView tv_ds1, tv_ds2, tv_ds3, tv_ds4, tv_ds5;      //单双
        TextView tv_number, tv_size, tv_ds, tv_wdx, tv_loonghu;      //总和,大小,单双,尾大小,龙虎
        TextView tv_size1, tv_size2, tv_size3, tv_size4, tv_size5;      //大小

        public ViewHolder(View itemView) {
            super(itemView);
            layout_number = itemView.findViewById(R.id.layout_number);
            layout_size = itemView.findViewById(R.id.layout_size);
            layout_ds = itemView.findViewById(R.id.layout_ds);
            layout_total_lh = itemView.findViewById(R.id.layout_total_lh);

            tv_periods = itemView.findViewById(R.id.tv_periods);
            tv_show = itemView.findViewById(R.id.tv_show);
            tv_date = itemView.findViewById(R.id.tv_date);

            iv_one = itemView.findViewById(R.id.iv_one);
            iv_two = itemView.findViewById(R.id.iv_two);
            iv_three = itemView.findViewById(R.id.iv_three);
            iv_four = itemView.findViewById(R.id.iv_four);
            iv_five = itemView.findViewById(R.id.iv_five);

            tv_ds1 = itemView.findViewById(R.id.tv_ds1);
            tv_ds2 = itemView.findViewById(R.id.tv_ds2);
            tv_ds3 = itemView.findViewById(R.id.tv_ds3);
            tv_ds4 = itemView.findViewById(R.id.tv_ds4);
            tv_ds5 = itemView.findViewById(R.id.tv_ds5);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_ds = itemView.findViewById(R.id.tv_ds);
            tv_wdx = itemView.findViewById(R.id.tv_wdx);
            tv_loonghu = itemView.findViewById(R.id.tv_loonghu);

            tv_size1 = itemView.findViewById(R.id.tv_size1);
            tv_size2 = itemView.findViewById(R.id.tv_size2);
            tv_size3 = itemView.findViewById(R.id.tv_size3);
            tv_size4 = itemView.findViewById(R.id.tv_size4);
            tv_size5 = itemView.findViewById(R.id.tv_size5);

        }
    }

    /**
     * Maps "D", "*" and "S" to a fixed label with the bg2, bg10 or bg4 circle background. Any
     * other non-empty code is shown as its own text with the background left unchanged, and an
     * empty code changes nothing at all.
     */
    private void checkZDSData(String text, TextView tv) {
        if (!TextUtils.isEmpty(text)) {
            if ("D".equals(text)) {
                tv.setText("\u5355");
                tv.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("*".equals(text)) {
                tv.setText("\u548c");
                tv.setBackgroundResource(R.drawable.circle_bg10_style);
            } else if ("S".equals(text)) {
                tv.setText("\u53cc");
                tv.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv.setText(text);
            }
        }
    }

    /**
     * Same shape as checkZDSData with the codes "D", "*" and "X". "*" gets the same label and
     * background here as it does in checkZDSData.
     */
    private void checkZDXData(String text, TextView tv) {
        if (!TextUtils.isEmpty(text)) {
            if ("D".equals(text)) {
                tv.setText("\u5927");
                tv.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("*".equals(text)) {
                tv.setText("\u548c");
                tv.setBackgroundResource(R.drawable.circle_bg10_style);
            } else if ("X".equals(text)) {
                tv.setText("\u5c0f");
                tv.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv.setText(text);
            }
        }
    }

    /**
     * Changes text colour instead of background. "D" and "X" get a two-character label in text2 or
     * text4; any other non-empty code shows its raw text and keeps its colour. context resolves
     * the colour resource.
     */
    private void checkZWDXData(String text, TextView tv) {
        if (!TextUtils.isEmpty(text)) {
            if ("D".equals(text)) {
                tv.setText("\u5c3e\u5927");
                tv.setTextColor(ContextCompat.getColor(context, R.color.text2));
            } else if ("X".equals(text)) {
                tv.setText("\u5c3e\u5c0f");
                tv.setTextColor(ContextCompat.getColor(context, R.color.text4));
            } else {
                tv.setText(text);
            }
        }
    }


    /**
     * "L", "T" and "H" use the same bg2, bg10 and bg4 backgrounds as the other helpers. "T" gets
     * the same label that "*" gets in checkZDSData and checkZDXData.
     */
    private void checkLH(String text, TextView tv) {
        if (!TextUtils.isEmpty(text)) {
            if ("L".equals(text)) {
                tv.setText("\u9f99");
                tv.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("T".equals(text)) {
                tv.setText("\u548c");
                tv.setBackgroundResource(R.drawable.circle_bg10_style);
            } else if ("H".equals(text)) {
                tv.setText("\u864e");
                tv.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv.setText(text);
            }
        }
    }
}
