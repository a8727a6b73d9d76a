/*
 * Binds lottery draw results into RecyclerView rows and shows one of three panels, chosen by
 * resultType: drawn numbers (1), total value (2) or tema details (3). onCreateViewHolder inflates
 * a single row layout, and ViewHolder caches every child view of all three panels.
 * onBindViewHolder reads the row's LotteryResult, splits the field for the current mode on commas
 * and fills that panel. Ball cells take an image from HK6Text.image at index number minus one and
 * a label from HK6Utils for the draw date. Single-letter codes go through the private check
 * helpers, which set a Chinese label and a background drawable.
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
import com.evvevel.platform.utils.HK6Text;
import com.evvevel.platform.utils.HK6Utils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Reads the context, results and resultType fields held by LotteryResultAdapter, and picks each
 * row's panel from resultType as it stands at bind time.
 */
public class HK6ResultAdapter extends LotteryResultAdapter {

    public HK6ResultAdapter(Context context, ArrayList<LotteryResult> results, int resultType) {
        super(context, results, resultType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 绑定布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_result_hk6_list_view, parent, false);
        // 创建ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of this class are filled; any other holder type is left as it is.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_periods.setText(results.get(position).getDrawNumber());
            // The period number and draw time fill the header in every mode, before the panel for
            // resultType is chosen.
            viewHolder.tv_date.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));
            // Each branch sets the visibility of all three panels, not only its own, because a
            // recycled row may still show the panel from an earlier bind. A resultType other than
            // 1, 2 or 3 leaves the panels as they were.
            if (1 == resultType) {
                // 号码
                viewHolder.layout_number.setVisibility(View.VISIBLE);
                viewHolder.layout_value.setVisibility(View.GONE);
                viewHolder.layout_tema.setVisibility(View.GONE);
                String resultNumber = results.get(position).getResultNumber();
                // An empty or null result number hides the number panel and shows tv_show instead.
                // tv_show is hidden again on the non-empty path because the row may be reused.
                if (!TextUtils.isEmpty(resultNumber)) {
                    viewHolder.tv_show.setVisibility(View.GONE);
                    String[] temp = resultNumber.split(",");
                    if (temp != null && temp.length > 0) {
                        // Defaults to now. drawTime is parsed as epoch milliseconds, and when it
                        // is not a plain number the exception is only printed, so the labels are
                        // computed for the current time.
                        Date date = new Date();
                        try {
                            long times = Long.valueOf(results.get(position).getDrawTime());
                            date = new Date(times);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Indexes 0 to 6 are read, so the number string needs at least seven
                        // entries, each an integer from 1 up to HK6Text.image.length. For example,
                        // "07" parses to 7 and picks HK6Text.image[6].
                        viewHolder.iv_zm1.setImageResource(HK6Text.image[Integer.parseInt(temp[0]) - 1]);
                        // The label comes from HK6Utils for this number at the draw date parsed
                        // above, so each row passes its own date.
                        viewHolder.tv_zm1.setText(HK6Utils.genInstance().getWhichXiao(temp[0], date));
                        viewHolder.tv_zm1.setTextColor(ContextCompat.getColor(context, R.color.main_text));

                        viewHolder.iv_zm2.setImageResource(HK6Text.image[Integer.parseInt(temp[1]) - 1]);
                        viewHolder.tv_zm2.setText(HK6Utils.genInstance().getWhichXiao(temp[1], date));
                        viewHolder.tv_zm2.setTextColor(ContextCompat.getColor(context, R.color.main_text));

                        viewHolder.iv_zm3.setImageResource(HK6Text.image[Integer.parseInt(temp[2]) - 1]);
                        viewHolder.tv_zm3.setText(HK6Utils.genInstance().getWhichXiao(temp[2], date));
                        viewHolder.tv_zm3.setTextColor(ContextCompat.getColor(context, R.color.main_text));

                        viewHolder.iv_zm4.setImageResource(HK6Text.image[Integer.parseInt(temp[3]) - 1]);
                        viewHolder.tv_zm4.setText(HK6Utils.genInstance().getWhichXiao(temp[3], date));
                        viewHolder.tv_zm4.setTextColor(ContextCompat.getColor(context, R.color.main_text));

                        viewHolder.iv_zm5.setImageResource(HK6Text.image[Integer.parseInt(temp[4]) - 1]);
                        viewHolder.tv_zm5.setText(HK6Utils.genInstance().getWhichXiao(temp[4], date));
                        viewHolder.tv_zm5.setTextColor(ContextCompat.getColor(context, R.color.main_text));

                        viewHolder.iv_zm6.setImageResource(HK6Text.image[Integer.parseInt(temp[5]) - 1]);
                        viewHolder.tv_zm6.setText(HK6Utils.genInstance().getWhichXiao(temp[5], date));
                        viewHolder.tv_zm6.setTextColor(ContextCompat.getColor(context, R.color.main_text));

                        // The seventh entry fills the separate tema slot rather than a seventh zm
                        // slot.
                        viewHolder.iv_tema.setImageResource(HK6Text.image[Integer.parseInt(temp[6]) - 1]);
                        viewHolder.tv_tema.setText(HK6Utils.genInstance().getWhichXiao(temp[6], date));
                        viewHolder.tv_tema.setTextColor(ContextCompat.getColor(context, R.color.main_text));
                    }
                } else {
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (2 == resultType) {
                // 总值
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_value.setVisibility(View.VISIBLE);
                viewHolder.layout_tema.setVisibility(View.GONE);
                // An empty total value hides this panel and shows tv_show, in the same way as the
                // number branch.
                if (!TextUtils.isEmpty(results.get(position).getTotalValue())){
                    viewHolder.tv_show.setVisibility(View.GONE);
                    // Fields by position are the total, an odd/even code, a size code and a colour
                    // code, for example "150,S,D,R". Indexes 0 to 3 are read, so four entries are
                    // needed.
                    String[] temp = results.get(position).getTotalValue().split(",");
                    if (temp != null && temp.length > 0) {
                        // The total itself is shown in red. Each following code has its own helper
                        // because the same letter means different things by position: "D" is 总和单
                        // in slot 1 but 总和大 in slot 2.
                        viewHolder.tv_total.setText(temp[0]);
                        viewHolder.tv_total.setTextColor(ContextCompat.getColor(context, R.color.red));
                        checkZDSData(temp[1], viewHolder.tv_total_ds);
                        checkZDXData(temp[2], viewHolder.tv_total_size);
                        checkQSBData(temp[3], viewHolder.tv_total_sebo);
                    }
                } else {
                    viewHolder.layout_value.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (3 == resultType) {
                viewHolder.layout_number.setVisibility(View.GONE);
                viewHolder.layout_value.setVisibility(View.GONE);
                // Mode 3 shows only the tema panel.
                viewHolder.layout_tema.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(results.get(position).getLoongHu())){
                    viewHolder.tv_show.setVisibility(View.GONE);
                    // Fields by position are a ball number, then five codes read in order by
                    // checkDS, checkSize, checkHDS, checkHDX and checkZWDXData, so six entries are
                    // needed.
                    String[] temp = results.get(position).getLoongHu().split(",");
                    if (temp != null && temp.length > 0) {
                        // Uses the same draw-date parsing and current-time fallback as the number
                        // branch.
                        Date date = new Date();
                        try {
                            long times = Long.valueOf(results.get(position).getDrawTime());
                            date = new Date(times);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Only the first entry is a ball number; it maps to image index number
                        // minus one, exactly as in the number panel.
                        viewHolder.iv_tema1.setImageResource(HK6Text.image[Integer.parseInt(temp[0]) - 1]);
                        viewHolder.tv_tema1.setText(HK6Utils.genInstance().getWhichXiao(temp[0], date));
                        viewHolder.tv_tema1.setTextColor(ContextCompat.getColor(context, R.color.main_text));

                        // ‘D’：单  ‘S’：双  ‘X’：小 ‘D’：大 ‘*’：和 ‘R’：红波 ‘B’：蓝波 ‘G’：绿波
                        checkDS(temp[1], viewHolder.tv_tema_ds);
                        checkSize(temp[2], viewHolder.tv_tema_size);
                        checkHDS(temp[3], viewHolder.tv_tema_hds);
                        checkHDX(temp[4], viewHolder.tv_tema_hsize);
                        checkZWDXData(temp[5], viewHolder.tv_tema_dxw);
                    }
                } else {
                    viewHolder.layout_tema.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Maps the total's odd/even code to a label and background: "D" gets btn_text2_bg, "S" gets
     * btn_text4_bg and "*" gets btn_text10_bg. Any other non-empty code is shown as written with
     * the background unchanged. An empty code changes nothing, so a recycled view keeps its
     * earlier text.
     */
    private void checkZDSData(String data, TextView view) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                view.setText("总和单");
                view.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("*".equals(data)) {
                view.setText("和");
                view.setBackgroundResource(R.drawable.btn_text10_bg);
            } else if ("S".equals(data)) {
                view.setText("总和双");
                view.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                view.setText(data);
            }
        }
    }

    /**
     * Maps the total's size code. "D" and "X" reuse the btn_text2_bg and btn_text4_bg pairing from
     * checkZDSData, with the same fallback for other or empty codes.
     */
    private void checkZDXData(String data, TextView view) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                view.setText("总和大");
                view.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("*".equals(data)) {
                view.setText("和");
                view.setBackgroundResource(R.drawable.btn_text10_bg);
            } else if ("X".equals(data)) {
                view.setText("总和小");
                view.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                view.setText(data);
            }
        }
    }

    /**
     * Maps the colour code. "R", "B" and "G" each get their own background; unknown codes are
     * shown as given and empty ones change nothing.
     */
    private void checkQSBData(String data, TextView view) {
        if (!TextUtils.isEmpty(data)) {
            if ("R".equals(data)) {
                view.setText("红波");
                view.setBackgroundResource(R.drawable.btn_text8_bg);
            } else if ("B".equals(data)) {
                view.setText("蓝波");
                view.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("G".equals(data)) {
                view.setText("绿波");
                view.setBackgroundResource(R.drawable.btn_text10_bg);
            } else {
                view.setText(data);
            }
        }
    }

    /**
     * Maps the tail size code in the tema panel, using the same letters and backgrounds as
     * checkZDXData.
     */
    private void checkZWDXData(String data, TextView view) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                view.setText("尾大");
                view.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("*".equals(data)) {
                view.setText("和");
                view.setBackgroundResource(R.drawable.btn_text10_bg);
            } else if ("X".equals(data)) {
                view.setText("尾小");
                view.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                view.setText(data);
            }
        }
    }

    /**
     * Maps the tema number's odd/even code, using the same letters and backgrounds as checkZDSData
     * with shorter labels.
     */
    private void checkDS(String data, TextView view) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                view.setText("单");
                view.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("*".equals(data)) {
                view.setText("和");
                view.setBackgroundResource(R.drawable.btn_text10_bg);
            } else if ("S".equals(data)) {
                view.setText("双");
                view.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                view.setText(data);
            }
        }
    }

    /**
     * Maps the tema number's size code. It tests "X" before "D", but the mapping is the same as in
     * checkZDXData.
     */
    private void checkSize(String data, TextView view) {
        if (!TextUtils.isEmpty(data)) {
            if ("X".equals(data)) {
                view.setText("小");
                view.setBackgroundResource(R.drawable.btn_text4_bg);
            } else if ("*".equals(data)) {
                view.setText("和");
                view.setBackgroundResource(R.drawable.btn_text10_bg);
            } else if ("D".equals(data)) {
                view.setText("大");
                view.setBackgroundResource(R.drawable.btn_text2_bg);
            } else {
                view.setText(data);
            }
        }
    }

    /**
     * Maps the third tema code, with the same letters and backgrounds as checkDS and labels
     * prefixed with 合.
     */
    private void checkHDS(String data, TextView view) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                view.setText("合单");
                view.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("*".equals(data)) {
                view.setText("和");
                view.setBackgroundResource(R.drawable.btn_text10_bg);
            } else if ("S".equals(data)) {
                view.setText("合双");
                view.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                view.setText(data);
            }
        }
    }

    /**
     * Maps the fourth tema code, with the same letters and backgrounds as checkSize and labels
     * prefixed with 合.
     */
    private void checkHDX(String data, TextView view) {
        if (!TextUtils.isEmpty(data)) {
            if ("D".equals(data)) {
                view.setText("合大");
                view.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("*".equals(data)) {
                view.setText("和");
                view.setBackgroundResource(R.drawable.btn_text10_bg);
            } else if ("X".equals(data)) {
                view.setText("合小");
                view.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                view.setText(data);
            }
        }
    }

    /**
     * Holds every view of all three panels, looked up once per inflated row, so binding makes no
     * findViewById calls. The field groups match the three resultType branches.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout layout_number;
        LinearLayout layout_value;
        LinearLayout layout_tema;
        TextView tv_periods, tv_show, tv_date;
        ImageView iv_zm1, iv_zm2, iv_zm3, iv_zm4, iv_zm5, iv_zm6, iv_tema;
        TextView tv_zm1, tv_zm2, tv_zm3, tv_zm4, tv_zm5, tv_zm6, tv_tema;

        TextView tv_total, tv_total_ds, tv_total_size, tv_total_sebo;

        ImageView iv_tema1;
        TextView tv_tema1, tv_tema_ds, tv_tema_size, tv_tema_hds, tv_tema_hsize, tv_tema_dxw;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_number = (LinearLayout) itemView.findViewById(R.id.layout_number);
            layout_value = (LinearLayout) itemView.findViewById(R.id.layout_value);
            layout_tema = (LinearLayout) itemView.findViewById(R.id.layout_tema);
            tv_periods = (TextView) itemView.findViewById(R.id.tv_periods);
            tv_show = (TextView) itemView.findViewById(R.id.tv_show);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);

            iv_zm1 = (ImageView) itemView.findViewById(R.id.iv_zm1);
            iv_zm2 = (ImageView) itemView.findViewById(R.id.iv_zm2);
            iv_zm3 = (ImageView) itemView.findViewById(R.id.iv_zm3);
            iv_zm4 = (ImageView) itemView.findViewById(R.id.iv_zm4);
            iv_zm5 = (ImageView) itemView.findViewById(R.id.iv_zm5);
            iv_zm6 = (ImageView) itemView.findViewById(R.id.iv_zm6);
            iv_tema = (ImageView) itemView.findViewById(R.id.iv_tema);

            tv_zm1 = (TextView) itemView.findViewById(R.id.tv_zm1);
            tv_zm2 = (TextView) itemView.findViewById(R.id.tv_zm2);
            tv_zm3 = (TextView) itemView.findViewById(R.id.tv_zm3);
            tv_zm4 = (TextView) itemView.findViewById(R.id.tv_zm4);
            tv_zm5 = (TextView) itemView.findViewById(R.id.tv_zm5);
            tv_zm6 = (TextView) itemView.findViewById(R.id.tv_zm6);
            tv_tema = (TextView) itemView.findViewById(R.id.tv_tema);

            tv_total = (TextView) itemView.findViewById(R.id.tv_total);
            tv_total_ds = (TextView) itemView.findViewById(R.id.tv_total_ds);
            tv_total_size = (TextView) itemView.findViewById(R.id.tv_total_size);
            tv_total_sebo = (TextView) itemView.findViewById(R.id.tv_total_sebo);

            iv_tema1 = (ImageView) itemView.findViewById(R.id.iv_tema1);
            tv_tema1 = (TextView) itemView.findViewById(R.id.tv_tema1);
            tv_tema_ds = (TextView) itemView.findViewById(R.id.tv_tema_ds);
            tv_tema_size = (TextView) itemView.findViewById(R.id.tv_tema_size);
            tv_tema_hds = (TextView) itemView.findViewById(R.id.tv_tema_hds);
            tv_tema_hsize = (TextView) itemView.findViewById(R.id.tv_tema_hsize);
            tv_tema_dxw = (TextView) itemView.findViewById(R.id.tv_tema_dxw);
        }
    }
}
