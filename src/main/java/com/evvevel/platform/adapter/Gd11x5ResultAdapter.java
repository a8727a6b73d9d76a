/*
 * Binds lottery draw rows into a RecyclerView list using the gd11x5 item layout, with the same
 * flow as GXKLSFResultAdapter. onCreateViewHolder inflates the row and ViewHolder caches its
 * children. onBindViewHolder fills period and date, then shows the one section chosen by
 * resultType 1 to 4. Each branch first sets all four sections' visibility, making its own visible,
 * and hides that section again only if the source string is null or empty, putting tv_show in its
 * place. Codes split from each comma-separated string go to four helpers that map a letter to a
 * fixed label and a background or colour.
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
import com.evvevel.platform.utils.GD11X5Text;

import java.util.ArrayList;

/**
 * resultType is read on every bind without regard to position, so all rows bound under one value
 * show the same section.
 */
public class Gd11x5ResultAdapter extends LotteryResultAdapter {

    public Gd11x5ResultAdapter(Context context, ArrayList<LotteryResult> results
            , int resultType) {
        super(context, results, resultType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; attachToRoot stays false because
        // RecyclerView adds the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.lottery_result_gd11x5_list_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are ignored.
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.tv_periods.setText(results.get(position).getDrawNumber());     //期号
            holder1.tv_date.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));      //时间

            // The section is made visible before its data is checked. A recycled holder that last
            // showed tv_show for an empty row is then restored when this row has data.
            if (1 == resultType) {//开奖号码
                holder1.layout_number.setVisibility(View.VISIBLE);
                holder1.layout_size.setVisibility(View.GONE);
                holder1.layout_ds.setVisibility(View.GONE);
                holder1.layout_total_lh.setVisibility(View.GONE);

                String nt = results.get(position).getResultNumber();
                // TextUtils.isEmpty treats null and "" alike, so a result with no number string
                // falls to the else branch.
                if (!TextUtils.isEmpty(nt)) {
                    holder1.tv_show.setVisibility(View.GONE);
                    String[] strings = nt.split(",");
                    // The number and size branches both require at least five entries before
                    // indexing, so a shorter list leaves those views as they were. Entries are
                    // 1-based: "03,08,11,01,05" parses to 3, 8, 11, 1 and 5 and selects
                    // GD11X5Text.image indexes 2, 7, 10, 0 and 4.
                    if (null != strings && strings.length >= 5) {
                        holder1.iv_one.setImageResource(GD11X5Text.image[Integer.parseInt(strings[0]) - 1]);
                        holder1.iv_two.setImageResource(GD11X5Text.image[Integer.parseInt(strings[1]) - 1]);
                        holder1.iv_three.setImageResource(GD11X5Text.image[Integer.parseInt(strings[2]) - 1]);
                        holder1.iv_four.setImageResource(GD11X5Text.image[Integer.parseInt(strings[3]) - 1]);
                        holder1.iv_five.setImageResource(GD11X5Text.image[Integer.parseInt(strings[4]) - 1]);
                    }
                } else {
                    holder1.layout_number.setVisibility(View.GONE);
                    holder1.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (2 == resultType) {//总大小
                holder1.layout_number.setVisibility(View.GONE);
                holder1.layout_size.setVisibility(View.VISIBLE);
                holder1.layout_ds.setVisibility(View.GONE);
                holder1.layout_total_lh.setVisibility(View.GONE);

                String st = results.get(position).getResultSize();
                if (!TextUtils.isEmpty(st)) {
                    holder1.tv_show.setVisibility(View.GONE);
                    // Each entry is one code for its own tv_size slot. An empty entry, such as the
                    // middle one in "D,X,,D,X", leaves that slot unchanged because checkZDXData
                    // returns early.
                    String[] strings = st.split(",");
                    if (null != strings && strings.length >= 5) {
                        checkZDXData(strings[0], holder1.tv_size1);
                        checkZDXData(strings[1], holder1.tv_size2);
                        checkZDXData(strings[2], holder1.tv_size3);
                        checkZDXData(strings[3], holder1.tv_size4);
                        checkZDXData(strings[4], holder1.tv_size5);
                    }
                } else {
                    holder1.layout_size.setVisibility(View.GONE);
                    holder1.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (3 == resultType) {//总单双
                holder1.layout_number.setVisibility(View.GONE);
                holder1.layout_size.setVisibility(View.GONE);
                holder1.layout_ds.setVisibility(View.VISIBLE);
                holder1.layout_total_lh.setVisibility(View.GONE);

                String dt = results.get(position).getResultDS();
                if (!TextUtils.isEmpty(dt)) {
                    holder1.tv_show.setVisibility(View.GONE);
                    // checkZDSData in this adapter turns every non-empty code other than "D" and
                    // "*" into its third label, so "S" and any unknown letter look the same.
                    String[] strings = dt.split(",");
                    if (null != strings && strings.length > 0) {
                        checkZDSData(strings[0], holder1.tv_ds1);
                        checkZDSData(strings[1], holder1.tv_ds2);
                        checkZDSData(strings[2], holder1.tv_ds3);
                        checkZDSData(strings[3], holder1.tv_ds4);
                        checkZDSData(strings[4], holder1.tv_ds5);
                    }
                } else {
                    holder1.tv_show.setVisibility(View.VISIBLE);
                    holder1.layout_ds.setVisibility(View.GONE);
                }
            } else if (4 == resultType) {//总龙虎和总和尾数
                holder1.layout_number.setVisibility(View.GONE);
                holder1.layout_size.setVisibility(View.GONE);
                holder1.layout_ds.setVisibility(View.GONE);
                holder1.layout_total_lh.setVisibility(View.VISIBLE);

                String tl = results.get(position).getTotalValue();
                if (!TextUtils.isEmpty(tl)) {
                    holder1.tv_show.setVisibility(View.GONE);
                    // Fields in order: the total, shown as-is in red, then one code each for
                    // checkZDXData, checkZDSData and checkZWDXData. For "95,X,D,D" tv_number reads
                    // 95 and the codes fill tv_size, tv_ds and tv_wdx.
                    String[] strings = tl.split(",");
                    if (null != strings && strings.length > 0) {
                        holder1.tv_number.setText(strings[0]);
                        holder1.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
                        checkZDXData(strings[1], holder1.tv_size);
                        checkZDSData(strings[2], holder1.tv_ds);
                        checkZWDXData(strings[3], holder1.tv_wdx);
                    }

                    // The loong-hu code is a separate field, read only when the totals exist. If
                    // it is empty, `tv_loonghu` is hidden.
                    String lh= results.get(position).getLoongHu();
                    if (!TextUtils.isEmpty(lh)) {
                        holder1.tv_loonghu.setVisibility(View.VISIBLE);
                        checkLH(lh, holder1.tv_loonghu);
                    } else {
                        // INVISIBLE rather than GONE keeps the view's space, so the rest of the
                        // totals row does not shift.
                        holder1.tv_loonghu.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder1.tv_show.setVisibility(View.VISIBLE);
                    holder1.layout_total_lh.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holds the children of one lottery_result_gd11x5_list_view item, looked up once when the
     * holder is created; an id absent from that layout leaves its field null.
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
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_show = itemView.findViewById(R.id.tv_show);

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
     * "D" and "*" get their own label and the bg2 or bg10 background; every other non-empty code
     * falls to the else branch with the third label and bg4. An empty code leaves the view
     * untouched.
     */
    private void checkZDSData(String text, TextView tv) {
        if (!TextUtils.isEmpty(text)) {
            if ("D".equals(text)) {
                tv.setText("\u5355");
                tv.setBackgroundResource(R.drawable.circle_bg2_style);
            } else if ("*".equals(text)) {
                tv.setText("\u548c");
                tv.setBackgroundResource(R.drawable.circle_bg10_style);
            } else {
                tv.setText("\u53cc");
                tv.setBackgroundResource(R.drawable.circle_bg4_style);
            }
        }
    }

    /**
     * "D", "*" and "X" map to a label with the bg2, bg10 or bg4 background. Other non-empty codes
     * show their raw text and keep the current background.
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
     * Sets text colour, not background: "D" uses text2 and "X" uses text4, each with a
     * two-character label. Any other non-empty code is shown raw with its colour unchanged.
     * context resolves the colour.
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
     * "L", "T" and "H" share the three backgrounds used by the other helpers, and "T" reuses the
     * label that "*" gets there. Unknown codes show as raw text.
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
