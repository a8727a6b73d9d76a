/*
 * Draws a row per LotteryResult with the period, date, three number images and a total for a
 * three-number draw. It passes -1 as the result type to LotteryResultAdapter and always uses the
 * same row layout. Each bind either shows the number area filled from the comma-separated result
 * number or hides it and shows a placeholder when the result number is empty.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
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
import com.evvevel.platform.utils.PcddText;

import java.util.ArrayList;

public class PcddResultAdapter extends LotteryResultAdapter {

    public PcddResultAdapter(Context context, ArrayList<LotteryResult> results) {
        super(context, results, -1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lottery_result_pcdd_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_periods.setText(results.get(position).getDrawNumber());
            viewHolder.tv_date.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));

            // Holders are recycled, so the number area is made visible first and hidden again
            // below only when this result has no number.
            viewHolder.layout_number.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(results.get(position).getResultNumber())) {
                viewHolder.tv_show.setVisibility(View.GONE);
            } else {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.tv_show.setVisibility(View.VISIBLE);
                return;
            }
            String[] builds = results.get(position).getResultNumber().split(",");
            if (builds == null || builds.length == 0) {
                return;
            }
            // The first three comma-separated values are used directly as 0-based indexes into
            // PcddText.image1, so "7,2,9" selects entries 7, 2 and 9.
            viewHolder.iv_one.setImageResource(PcddText.image1[Integer.parseInt(builds[0])]);
            viewHolder.iv_two.setImageResource(PcddText.image1[Integer.parseInt(builds[1])]);
            viewHolder.iv_three.setImageResource(PcddText.image1[Integer.parseInt(builds[2])]);
            viewHolder.tv_total_value.setText(results.get(position).getTotalValue());
        }
    }

    /**
     * Looks up the row's views once so that binding can set them without searching again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_periods, tv_date, tv_total_value, tv_show;
        LinearLayout layout_number;
        ImageView iv_one, iv_two, iv_three;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_number = (LinearLayout) itemView.findViewById(R.id.layout_number);
            tv_periods = (TextView) itemView.findViewById(R.id.tv_periods);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_show = (TextView) itemView.findViewById(R.id.tv_show);
            tv_total_value = (TextView) itemView.findViewById(R.id.tv_total_value);
            iv_one = (ImageView) itemView.findViewById(R.id.iv_one);
            iv_two = (ImageView) itemView.findViewById(R.id.iv_two);
            iv_three = (ImageView) itemView.findViewById(R.id.iv_three);
        }
    }
}
