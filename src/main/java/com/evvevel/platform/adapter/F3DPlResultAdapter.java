/*
 * Renders lottery draw results in a RecyclerView on top of LotteryResultAdapter, which supplies
 * the context, the results list and resultType. Each row shows the draw number and time, then one
 * of four panels chosen by resultType. Mode 1 shows three digit images plus two red summary
 * values, while modes 2, 3 and 4 turn three letter codes into labelled circles through the check
 * helpers. Every bind sets the visibility of all four panels, so a recycled holder keeps no panel
 * from another mode. When the chosen result string is empty, that panel is hidden and tv_show
 * appears instead.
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
import com.evvevel.platform.utils.F3DPL3Text;

import java.util.ArrayList;

public class F3DPlResultAdapter extends LotteryResultAdapter {

    public F3DPlResultAdapter(Context context, ArrayList<LotteryResult> list, int resultType) {
        super(context, list, resultType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, because RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lottery_result_f3dpl_list_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Period and date are set on every row, whatever the mode.
            viewHolder.tv_periods.setText(results.get(i).getDrawNumber());
            viewHolder.tv_date.setText(DateUtils.toLongDate1(results.get(i).getDrawTime()));
            // Values other than 1 to 4 match no branch, so only the period and date are updated.
            if (1 == resultType) {
                viewHolder.layout_number.setVisibility(View.VISIBLE);
                viewHolder.layout_size.setVisibility(View.GONE);
                viewHolder.layout_ds.setVisibility(View.GONE);
                viewHolder.layout_zhihe.setVisibility(View.GONE);
                String resultNumber = results.get(i).getResultNumber();
                if (!TextUtils.isEmpty(resultNumber)) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    // resultNumber holds comma-separated digits, and each digit indexes
                    // F3DPL3Text.image directly. For "3,0,7" the row shows image[3], image[0] and
                    // image[7]. Only the first three entries are read.
                    String[] ss = resultNumber.split(",");
                    viewHolder.iv_bai.setImageResource(F3DPL3Text.image[Integer.parseInt(ss[0])]);
                    viewHolder.iv_shi.setImageResource(F3DPL3Text.image[Integer.parseInt(ss[1])]);
                    viewHolder.iv_ge.setImageResource(F3DPL3Text.image[Integer.parseInt(ss[2])]);
                    // Cleared first so that a row without totalValue does not show the previous
                    // row's figures after recycling.
                    viewHolder.tv_total_value.setText("");
                    viewHolder.tv_kuadu.setText("");
                    if (!TextUtils.isEmpty(results.get(i).getTotalValue())) {
                        // totalValue holds two comma-separated entries: the first goes to
                        // tv_total_value and the second to tv_kuadu, both in red. For "10,7" the
                        // row shows 10 and 7.
                        String[] ss1 = results.get(i).getTotalValue().split(",");
                        if (ss != null && ss.length > 0 && ss1 != null && ss1.length > 0) {
                            viewHolder.tv_total_value.setText(ss1[0]);
                            viewHolder.tv_total_value.setTextColor(ContextCompat.getColor(context, R.color.red));
                            viewHolder.tv_kuadu.setText(ss1[1]);
                            viewHolder.tv_kuadu.setTextColor(ContextCompat.getColor(context, R.color.red));
                        }
                    }

                } else {
                    // Hides the number panel made visible above and shows tv_show in its place.
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (2 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_size.setVisibility(View.VISIBLE);
                viewHolder.layout_ds.setVisibility(View.GONE);
                viewHolder.layout_zhihe.setVisibility(View.GONE);
                String resultSize = results.get(i).getResultSize();
                if (!TextUtils.isEmpty(resultSize)) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    // resultSize holds one code per column, and checkZDXData turns each code into
                    // a label with a circle background.
                    String[] ss = resultSize.split(",");

                    if (ss != null && ss.length > 0) {
                        checkZDXData(ss[0], viewHolder.tv_size1);
                        checkZDXData(ss[1], viewHolder.tv_size2);
                        checkZDXData(ss[2], viewHolder.tv_size3);

                    }

                } else {
                    viewHolder.layout_size.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (3 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_size.setVisibility(View.GONE);
                viewHolder.layout_ds.setVisibility(View.VISIBLE);
                viewHolder.layout_zhihe.setVisibility(View.GONE);
                // resultDS uses the same three-column layout, decoded by checkZDSData.
                if (!TextUtils.isEmpty(results.get(i).getResultDS())) {

                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] ss = results.get(i).getResultDS().split(",");
                    if (ss != null && ss.length > 0) {
                        checkZDSData(ss[0], viewHolder.tv_ds1);
                        checkZDSData(ss[1], viewHolder.tv_ds2);
                        checkZDSData(ss[2], viewHolder.tv_ds3);

                    }
                } else {
                    viewHolder.layout_ds.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (4 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_size.setVisibility(View.GONE);
                viewHolder.layout_ds.setVisibility(View.GONE);
                viewHolder.layout_zhihe.setVisibility(View.VISIBLE);
                // The ZhiHe string uses the same three-column layout, decoded by checkZHData.
                if (!TextUtils.isEmpty(results.get(i).getZhiHe())) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] ss = results.get(i).getZhiHe().split(",");
                    if (ss != null && ss.length > 0) {
                        checkZHData(ss[0], viewHolder.tv_zhihe1);
                        checkZHData(ss[1], viewHolder.tv_zhihe2);
                        checkZHData(ss[2], viewHolder.tv_zhihe3);

                    }
                } else {
                    viewHolder.layout_zhihe.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * D and S map to their labels on circle_bg2_style and circle_bg4_style. Any other non-empty
     * code is shown as it stands without changing the background. An empty code leaves the view
     * untouched, so it keeps whatever its previous bind set.
     */
    private void checkZDSData(String content, TextView tv) {
        if (!TextUtils.isEmpty(content)) {
            if ("D".equals(content)) {
                tv.setText("单");
                tv.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("S".equals(content)) {
                tv.setText("双");
                tv.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv.setText(content);
            }
        }

    }

    /**
     * Follows the same pattern as checkZDSData with three codes: D gets circle_bg2_style, * gets
     * circle_bg10_style and X gets circle_bg4_style.
     */
    private void checkZDXData(String content, TextView tv) {
        if (!TextUtils.isEmpty(content)) {
            if ("D".equals(content)) {
                tv.setText("大");
                tv.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("*".equals(content)) {
                tv.setText("和");
                tv.setBackgroundResource(R.drawable.circle_bg10_style);
            } else if ("X".equals(content)) {
                tv.setText("小");
                tv.setBackgroundResource(R.drawable.circle_bg4_style);
            }else{
                tv.setText(content);
            }
        }

    }

    /**
     * Z and H map to labels on circle_bg2_style and circle_bg4_style. Other codes are shown as
     * text, and empty codes are ignored.
     */
    private void checkZHData(String content, TextView tv) {
        if (!TextUtils.isEmpty(content)) {
            if ("Z".equals(content)) {
                tv.setText("质");
                tv.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("H".equals(content)) {
                tv.setText("合");
                tv.setBackgroundResource(R.drawable.circle_bg4_style);
            } else {
                tv.setText(content);
            }
        }

    }

    /**
     * Looks up the views of all four panels once, so the same holder can be bound in any
     * resultType.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_number, layout_size, layout_ds, layout_zhihe;
        TextView tv_periods, tv_date, tv_show;
        ImageView iv_bai, iv_shi, iv_ge;
        TextView tv_total_value, tv_kuadu;
        TextView tv_size1, tv_size2, tv_size3;
        TextView tv_ds1, tv_ds2, tv_ds3;
        TextView tv_zhihe1, tv_zhihe2, tv_zhihe3;

        public ViewHolder(View view) {
            super(view);
            layout_number = (LinearLayout) view.findViewById(R.id.layout_number);
            layout_size = (LinearLayout) view.findViewById(R.id.layout_size);
            layout_ds = (LinearLayout) view.findViewById(R.id.layout_ds);
            layout_zhihe = (LinearLayout) view.findViewById(R.id.layout_zhihe);
            tv_periods = (TextView) view.findViewById(R.id.tv_periods);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_show = (TextView) view.findViewById(R.id.tv_show);
            iv_bai = (ImageView) view.findViewById(R.id.iv_bai);
            iv_shi = (ImageView) view.findViewById(R.id.iv_shi);
            iv_ge = (ImageView) view.findViewById(R.id.iv_ge);
            tv_total_value = (TextView) view.findViewById(R.id.tv_total_value);
            tv_kuadu = (TextView) view.findViewById(R.id.tv_kuadu);
            tv_size1 = (TextView) view.findViewById(R.id.tv_size1);
            tv_size2 = (TextView) view.findViewById(R.id.tv_size2);
            tv_size3 = (TextView) view.findViewById(R.id.tv_size3);
            tv_ds1 = (TextView) view.findViewById(R.id.tv_ds1);
            tv_ds2 = (TextView) view.findViewById(R.id.tv_ds2);
            tv_ds3 = (TextView) view.findViewById(R.id.tv_ds3);
            tv_zhihe1 = (TextView) view.findViewById(R.id.tv_zhihe1);
            tv_zhihe2 = (TextView) view.findViewById(R.id.tv_zhihe2);
            tv_zhihe3 = (TextView) view.findViewById(R.id.tv_zhihe3);
        }
    }
}
