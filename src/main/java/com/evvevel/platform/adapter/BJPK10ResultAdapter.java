/*
 * Binds lottery draw results into rows that show the draw number, the formatted draw time and a
 * strip of ten cells. The inherited resultType picks which string of each result is shown: 1 uses
 * getResultNumber, 2 uses getResultSize, 3 uses getResultDS and 4 uses getLoongHu. Mode 1 turns
 * each number into a background image. Each string is split on commas, and the setBg helpers map
 * its entries to a character and a background. The ViewHolder clears every cell before each bind,
 * so a recycled row never keeps an earlier result's text, colour or alignment.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryResult;
import com.evvevel.platform.utils.BJPK10Text;
import com.evvevel.platform.utils.DateUtils;

import java.util.ArrayList;

/**
 * Uses the results list, resultType and context held by LotteryResultAdapter; this class adds only
 * the row layout and how each row is bound.
 */
public class BJPK10ResultAdapter extends LotteryResultAdapter {

    public BJPK10ResultAdapter(Context context, ArrayList<LotteryResult> results, int resultType) {
        super(context, results, resultType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_result_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders created by onCreateViewHolder above are bound; any other holder is left as
        // it is.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Clearing must come first: each mode writes only some cells, and mode 4 changes
            // tv_one's gravity and colour, so without it a recycled row would show old values.
            viewHolder.resetData();

            viewHolder.tv_periods.setText(results.get(position).getDrawNumber());
            viewHolder.tv_date.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));
            // Mode 1: each entry is a number, and its image is BJPK10Text.image at index number
            // minus one. For example, "3,10,1,..." gives image[2] for tv_one, image[9] for tv_two
            // and image[0] for tv_three.
            if (1 == resultType) {
                viewHolder.layout_number.setVisibility(View.VISIBLE);

                String number = results.get(position).getResultNumber();
                // A null or empty string hides the strip and shows tv_show instead.
                if (!TextUtils.isEmpty(number)) {
                    viewHolder.tv_show.setVisibility(View.GONE);

                    // The split must yield at least ten entries, each an integer from 1 up to the
                    // length of BJPK10Text.image; fewer entries or other values throw instead of
                    // binding.
                    String[] result_number = number.split(",");
                    if (result_number != null && result_number.length != 0) {
                        viewHolder.tv_one.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[0]) - 1]);
                        viewHolder.tv_two.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[1]) - 1]);
                        viewHolder.tv_three.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[2]) - 1]);
                        viewHolder.tv_four.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[3]) - 1]);
                        viewHolder.tv_five.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[4]) - 1]);
                        viewHolder.tv_six.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[5]) - 1]);
                        viewHolder.tv_seven.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[6]) - 1]);
                        viewHolder.tv_eight.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[7]) - 1]);
                        viewHolder.tv_night.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[8]) - 1]);
                        viewHolder.tv_ten.setBackgroundResource(BJPK10Text.image[Integer.parseInt(result_number[9]) - 1]);
                    }
                } else {
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (2 == resultType) {
                // Mode 2: each of the ten entries is first written as text, then setBgSize
                // replaces the codes "D" and "X" with a character and a coloured background.
                viewHolder.layout_number.setVisibility(View.VISIBLE);

                String number = results.get(position).getResultSize();
                if (!TextUtils.isEmpty(number)) {
                    viewHolder.tv_show.setVisibility(View.GONE);

                    String[] result_number = number.split(",");
                    if (result_number != null && result_number.length != 0) {
                        viewHolder.tv_one.setText(result_number[0]);
                        setBgSize(result_number[0], viewHolder.tv_one);

                        viewHolder.tv_two.setText(result_number[1]);
                        setBgSize(result_number[1], viewHolder.tv_two);

                        viewHolder.tv_three.setText(result_number[2]);
                        setBgSize(result_number[2], viewHolder.tv_three);

                        viewHolder.tv_four.setText(result_number[3]);
                        setBgSize(result_number[3], viewHolder.tv_four);

                        viewHolder.tv_five.setText(result_number[4]);
                        setBgSize(result_number[4], viewHolder.tv_five);

                        viewHolder.tv_six.setText(result_number[5]);
                        setBgSize(result_number[5], viewHolder.tv_six);

                        viewHolder.tv_seven.setText(result_number[6]);
                        setBgSize(result_number[6], viewHolder.tv_seven);

                        viewHolder.tv_eight.setText(result_number[7]);
                        setBgSize(result_number[7], viewHolder.tv_eight);

                        viewHolder.tv_night.setText(result_number[8]);
                        setBgSize(result_number[8], viewHolder.tv_night);

                        viewHolder.tv_ten.setText(result_number[9]);
                        setBgSize(result_number[9], viewHolder.tv_ten);
                    }
                } else {
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (3 == resultType) {
                // Mode 3 uses the same ten-cell layout as mode 2, but setBgDS maps the codes "D"
                // and "S".
                viewHolder.layout_number.setVisibility(View.VISIBLE);

                String number = results.get(position).getResultDS();
                if (!TextUtils.isEmpty(number)) {
                    viewHolder.tv_show.setVisibility(View.GONE);

                    String[] result_number = number.split(",");
                    if (result_number != null && result_number.length != 0) {
                        viewHolder.tv_one.setText(result_number[0]);
                        setBgDS(result_number[0], viewHolder.tv_one);

                        viewHolder.tv_two.setText(result_number[1]);
                        setBgDS(result_number[1], viewHolder.tv_two);

                        viewHolder.tv_three.setText(result_number[2]);
                        setBgDS(result_number[2], viewHolder.tv_three);

                        viewHolder.tv_four.setText(result_number[3]);
                        setBgDS(result_number[3], viewHolder.tv_four);

                        viewHolder.tv_five.setText(result_number[4]);
                        setBgDS(result_number[4], viewHolder.tv_five);

                        viewHolder.tv_six.setText(result_number[5]);
                        setBgDS(result_number[5], viewHolder.tv_six);

                        viewHolder.tv_seven.setText(result_number[6]);
                        setBgDS(result_number[6], viewHolder.tv_seven);

                        viewHolder.tv_eight.setText(result_number[7]);
                        setBgDS(result_number[7], viewHolder.tv_eight);

                        viewHolder.tv_night.setText(result_number[8]);
                        setBgDS(result_number[8], viewHolder.tv_night);

                        viewHolder.tv_ten.setText(result_number[9]);
                        setBgDS(result_number[9], viewHolder.tv_ten);
                    }
                } else {
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            } else if (4 == resultType) {
                // Mode 4 reads eight entries. Entry 0 goes to tv_one, right-aligned in red.
                // Entries 1 and 2 become characters in tv_three and tv_four. Entries 3 to 7 fill
                // tv_six to tv_ten through setBgLH. tv_two and tv_five stay blank from resetData.
                viewHolder.layout_number.setVisibility(View.VISIBLE);

                String number = results.get(position).getLoongHu();
                if (!TextUtils.isEmpty(number)) {
                    viewHolder.tv_show.setVisibility(View.GONE);

                    String[] result_number = number.split(",");
                    if (result_number != null && result_number.length != 0) {
                        viewHolder.tv_one.setText(result_number[0]);
                        viewHolder.tv_one.setGravity(Gravity.RIGHT);
                        viewHolder.tv_one.setTextColor(ContextCompat.getColor(context, R.color.red));
                        // Only "D" gives 大 with btn_text2_bg; any other value, not just "X", gives
                        // 小 with btn_text4_bg.
                        if ("D".equals(result_number[1])) {
                            viewHolder.tv_three.setText("大");
                            viewHolder.tv_three.setBackgroundResource(R.drawable.btn_text2_bg);
                        } else {
                            viewHolder.tv_three.setText("小");
                            viewHolder.tv_three.setBackgroundResource(R.drawable.btn_text4_bg);
                        }

                        // Entry 2 follows the same rule: "D" gives 单, and anything else gives 双.
                        if ("D".equals(result_number[2])) {
                            viewHolder.tv_four.setText("单");
                            viewHolder.tv_four.setBackgroundResource(R.drawable.btn_text2_bg);
                        } else {
                            viewHolder.tv_four.setText("双");
                            viewHolder.tv_four.setBackgroundResource(R.drawable.btn_text4_bg);
                        }

                        viewHolder.tv_six.setText(result_number[3]);
                        setBgLH(result_number[3], viewHolder.tv_six);

                        viewHolder.tv_seven.setText(result_number[4]);
                        setBgLH(result_number[4], viewHolder.tv_seven);

                        viewHolder.tv_eight.setText(result_number[5]);
                        setBgLH(result_number[5], viewHolder.tv_eight);

                        viewHolder.tv_night.setText(result_number[6]);
                        setBgLH(result_number[6], viewHolder.tv_night);

                        viewHolder.tv_ten.setText(result_number[7]);
                        setBgLH(result_number[7], viewHolder.tv_ten);
                    }
                } else {
                    viewHolder.layout_number.setVisibility(View.GONE);
                    viewHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding never repeats
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_number;

        TextView tv_periods;
        TextView tv_show;
        TextView tv_date;

        TextView tv_one;
        TextView tv_two;
        TextView tv_three;
        TextView tv_four;
        TextView tv_five;
        TextView tv_six;
        TextView tv_seven;
        TextView tv_eight;
        TextView tv_night;
        TextView tv_ten;

        public ViewHolder(View view) {
            super(view);

            layout_number = view.findViewById(R.id.layout_number);

            tv_periods = view.findViewById(R.id.tv_periods);
            tv_show = view.findViewById(R.id.tv_show);
            tv_date = view.findViewById(R.id.tv_date);

            tv_one = view.findViewById(R.id.tv_one);
            tv_two = view.findViewById(R.id.tv_two);
            tv_three = view.findViewById(R.id.tv_three);
            tv_four = view.findViewById(R.id.tv_four);
            tv_five = view.findViewById(R.id.tv_five);
            tv_six = view.findViewById(R.id.tv_six);
            tv_seven = view.findViewById(R.id.tv_seven);
            tv_eight = view.findViewById(R.id.tv_eight);
            tv_night = view.findViewById(R.id.tv_night);
            tv_ten = view.findViewById(R.id.tv_ten);
        }

        /**
         * Resets only the ten strip cells; onBindViewHolder always rewrites the period and date
         * texts.
         */
        public void resetData() {
            cleanTextView(tv_one);
            cleanTextView(tv_two);
            cleanTextView(tv_three);
            cleanTextView(tv_four);
            cleanTextView(tv_five);
            cleanTextView(tv_six);
            cleanTextView(tv_seven);
            cleanTextView(tv_eight);
            cleanTextView(tv_night);
            cleanTextView(tv_ten);
        }

        /**
         * Restores the defaults that the binders build on: empty text, transparent background,
         * centred gravity and white text. This undoes mode 4's right alignment and red colour.
         */
        private void cleanTextView(TextView textView) {
            textView.setText("");
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
        }
    }

    /**
     * "D" becomes 大 on btn_text2_bg and "X" becomes 小 on btn_text4_bg. Any other non-empty code is
     * shown as it is, on the transparent background left by resetData. An empty code changes
     * nothing and keeps the empty text the caller already set.
     */
    private void setBgSize(String status, TextView textView) {
        if (!TextUtils.isEmpty(status)) {
            if ("D".equals(status)) {
                textView.setText("大");
                textView.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("X".equals(status)) {
                textView.setText("小");
                textView.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                textView.setText(status);
            }
        }
    }

    /**
     * Follows the same pattern as setBgSize for "D" and "S", using 单 and 双 with the same two
     * backgrounds.
     */
    private void setBgDS(String status, TextView textView) {
        if (!TextUtils.isEmpty(status)) {
            if ("D".equals(status)) {
                textView.setText("单");
                textView.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("S".equals(status)) {
                textView.setText("双");
                textView.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                textView.setText(status);
            }
        }
    }

    /**
     * Maps three codes: "L" to 龙 on btn_text2_bg, "T" to 和 on circle_bg10_style and "H" to 虎 on
     * btn_text4_bg. Other codes are shown unchanged, so entries "L,T,H,L,X" give 龙, 和, 虎, 龙 and a
     * plain X.
     */
    private void setBgLH(String status, TextView textView) {
        if (!TextUtils.isEmpty(status)) {
            if ("L".equals(status)) {
                textView.setText("龙");
                textView.setBackgroundResource(R.drawable.btn_text2_bg);
            } else if ("T".equals(status)) {
                textView.setText("和");
                textView.setBackgroundResource(R.drawable.circle_bg10_style);
            } else if ("H".equals(status)) {
                textView.setText("虎");
                textView.setBackgroundResource(R.drawable.btn_text4_bg);
            } else {
                textView.setText(status);
            }
        }
    }
}
