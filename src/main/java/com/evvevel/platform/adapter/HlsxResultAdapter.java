/*
 * Binds lottery draw results to a row layout that holds four alternative panels, and shows only
 * the panel chosen by the inherited resultType. Each row shows the draw number and formatted draw
 * time. The chosen result field is then split on commas and rendered into its panel. Type 1 shows
 * digit images, type 2 shows size codes, type 3 shows parity codes, and type 4 shows a summary
 * line. The check helpers turn short codes into Chinese labels with matching circle backgrounds or
 * text colours. If the chosen field is empty, the panel is hidden and the tv_show view is shown
 * instead.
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
import com.evvevel.platform.utils.CQHLSXText;
import com.evvevel.platform.utils.DateUtils;

import java.util.ArrayList;

public class HlsxResultAdapter extends LotteryResultAdapter {

	/**
	 * context, results and resultType are held by the superclass and read directly by the binding
	 * code here.
	 */
	public HlsxResultAdapter(Context context, ArrayList<LotteryResult> results, int resultType) {
		super(context, results, resultType);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the parent but not attached, which RecyclerView requires.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_result_ssc_list_view, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// Each resultType branch sets all four panels' visibility and tv_show explicitly, because
		// recycled holders keep whatever the previous row left.
		if (holder instanceof ViewHolder) {
			ViewHolder hd = (ViewHolder) holder;
			hd.tv_periods.setText(results.get(position).getDrawNumber());
			hd.tv_date
					.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));
			if (1 == resultType) {
				hd.layout_number.setVisibility(View.VISIBLE);
				hd.layout_size.setVisibility(View.GONE);
				hd.layout_ds.setVisibility(View.GONE);
				hd.layout_total_value.setVisibility(View.GONE);
				if (!TextUtils.isEmpty(results.get(position).getResultNumber())) {
					hd.tv_show.setVisibility(View.GONE);
					// Expects five comma-separated digits. For example, "3,7,0,9,1" sets images
					// image[3], image[7], image[0], image[9] and image[1] on the five slots.
					String[] strs = results.get(position).getResultNumber().split(",");
					if (strs != null && strs.length != 0) {
						int num1 = Integer.parseInt(strs[0]);
						// An index outside the image table clears the slot instead of showing a
						// stale picture from a recycled row.
						if (num1 >= 0 && num1 < CQHLSXText.image.length) {
							hd.iv_one.setImageResource(CQHLSXText.image[num1]);
						} else {
							hd.iv_one.setImageDrawable(null);
						}
						int num2 = Integer.parseInt(strs[1]);
						if (num2 >= 0 && num2 < CQHLSXText.image.length) {
							hd.iv_two.setImageResource(CQHLSXText.image[num2]);
						} else {
							hd.iv_two.setImageDrawable(null);
						}
						int num3 = Integer.parseInt(strs[2]);
						if (num3 >= 0 && num3 < CQHLSXText.image.length) {
							hd.iv_three.setImageResource(CQHLSXText.image[num3]);
						} else {
							hd.iv_three.setImageDrawable(null);
						}
						int num4 = Integer.parseInt(strs[3]);
						if (num4 >= 0 && num4 < CQHLSXText.image.length) {
							hd.iv_four.setImageResource(CQHLSXText.image[num4]);
						} else {
							hd.iv_four.setImageDrawable(null);
						}
						int num5 = Integer.parseInt(strs[4]);
						if (num5 >= 0 && num5 < CQHLSXText.image.length) {
							hd.iv_five.setImageResource(CQHLSXText.image[num5]);
						} else {
							hd.iv_five.setImageDrawable(null);
						}
					}
				} else {
					hd.layout_number.setVisibility(View.GONE);
					hd.tv_show.setVisibility(View.VISIBLE);
				}
			} else if (2 == resultType) {
				hd.layout_number.setVisibility(View.GONE);
				hd.layout_size.setVisibility(View.VISIBLE);
				hd.layout_ds.setVisibility(View.GONE);
				hd.layout_total_value.setVisibility(View.GONE);
				if (!TextUtils.isEmpty(results.get(position).getResultSize())) {
					hd.tv_show.setVisibility(View.GONE);
					// Size codes per position, for example "D,X,*,D,X". These render as 大, 小, 和,
					// 大, 小.
					String[] strs = results.get(position).getResultSize().split(",");
					if (strs != null && strs.length > 0) {
						checkZDXData(strs[0], hd.tv_size1);
						checkZDXData(strs[1], hd.tv_size2);
						checkZDXData(strs[2], hd.tv_size3);
						checkZDXData(strs[3], hd.tv_size4);
						checkZDXData(strs[4], hd.tv_size5);
					}
				} else {
					hd.layout_size.setVisibility(View.GONE);
					hd.tv_show.setVisibility(View.VISIBLE);
				}
			} else if (3 == resultType) {
				hd.layout_number.setVisibility(View.GONE);
				hd.layout_size.setVisibility(View.GONE);
				hd.layout_ds.setVisibility(View.VISIBLE);
				hd.layout_total_value.setVisibility(View.GONE);
				if (!TextUtils.isEmpty(results.get(position).getResultDS())) {
					hd.tv_show.setVisibility(View.GONE);
					// Parity codes per position. Here "D" means 单 and "S" means 双, so the same
					// letter D reads differently than in the size panel.
					String[] strs = results.get(position).getResultDS().split(",");
					if (strs != null && strs.length > 0) {
						checkZDSData(strs[0], hd.tv_ds1);
						checkZDSData(strs[1], hd.tv_ds2);
						checkZDSData(strs[2], hd.tv_ds3);
						checkZDSData(strs[3], hd.tv_ds4);
						checkZDSData(strs[4], hd.tv_ds5);
					}
				} else {
					hd.layout_ds.setVisibility(View.GONE);
					hd.tv_show.setVisibility(View.VISIBLE);
				}
			} else if (4 == resultType) {
				hd.layout_number.setVisibility(View.GONE);
				hd.layout_size.setVisibility(View.GONE);
				hd.layout_ds.setVisibility(View.GONE);
				hd.layout_total_value.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(results.get(position).getTotalValue())) {
					hd.tv_show.setVisibility(View.GONE);
					// Seven fields: the raw total, a size code, a parity code, an L/T/H code and
					// three pattern codes. For example, "23,D,D,L,1,4,2" shows 23, 大, 单, 龙, 顺子, 杂六
					// and 对子.
					String[] strs = results.get(position).getTotalValue()
							.split(",");
					if (strs != null && strs.length != 0) {
						hd.tv_number.setText(strs[0]);
						hd.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
						checkZDXData(strs[1], hd.tv_size);
						checkZDSData(strs[2], hd.tv_ds);
						checkLhData(strs[3], hd.tv_loonghu);
						checkType(strs[4], hd.tv_top_three);
						checkType(strs[5], hd.tv_middle_three);
						checkType(strs[6], hd.tv_after_three);

					}
				} else {
					hd.layout_total_value.setVisibility(View.GONE);
					hd.tv_show.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Maps a parity code to its label and background. An unknown code is shown as-is with the
	 * background left unchanged, and an empty code leaves the view untouched.
	 */
	private void checkZDSData(String ds, TextView textView) {
		if (!TextUtils.isEmpty(ds)) {
			if ("D".equals(ds)) {
				textView.setText("单");
				textView.setBackgroundResource(R.drawable.circle_bg2_style);
			} else if ("*".equals(ds)) {
				textView.setText("和");
				textView.setBackgroundResource(R.drawable.circle_bg10_style);
			} else if ("S".equals(ds)) {
				textView.setText("双");
				textView.setBackgroundResource(R.drawable.circle_bg4_style);
			} else {
				textView.setText(ds);
			}
		}
	}

	/**
	 * Same shape as checkZDSData, but "D" becomes 大 and "X" becomes 小. The same three backgrounds
	 * are reused in the same order.
	 */
	private void checkZDXData(String daxiao, TextView textView) {
		if (!TextUtils.isEmpty(daxiao)) {
			if ("D".equals(daxiao)) {
				textView.setText("大");
				textView.setBackgroundResource(R.drawable.circle_bg2_style);
			} else if ("*".equals(daxiao)) {
				textView.setText("和");
				textView.setBackgroundResource(R.drawable.circle_bg10_style);
			} else if ("X".equals(daxiao)) {
				textView.setText("小");
				textView.setBackgroundResource(R.drawable.circle_bg4_style);
			} else {
				textView.setText(daxiao);
			}
		}
	}

	/**
	 * Maps L, T and H to 龙, 和 and 虎. Note that the tie code here is "T", not the "*" used by the
	 * size and parity helpers.
	 */
	private void checkLhData(String longhu, TextView textView) {
		if (!TextUtils.isEmpty(longhu)) {
			if ("L".equals(longhu)) {
				textView.setText("龙");
				textView.setBackgroundResource(R.drawable.circle_bg2_style);
			} else if ("T".equals(longhu)) {
				textView.setText("和");
				textView.setBackgroundResource(R.drawable.circle_bg10_style);
			} else if ("H".equals(longhu)) {
				textView.setText("虎");
				textView.setBackgroundResource(R.drawable.circle_bg4_style);
			} else {
				textView.setText(longhu);
			}
		}
	}

	/**
	 * Maps codes "0" to "4" to five pattern labels, each with its own text colour rather than a
	 * background. Other codes show raw text in the view's current colour.
	 */
	private void checkType(String type, TextView textView) {
		if (!TextUtils.isEmpty(type)) {
			if ("0".equals(type)) {
				textView.setText("豹子");
				textView.setTextColor(ContextCompat.getColor(context, R.color.text8));
			} else if ("1".equals(type)) {
				textView.setText("顺子");
				textView.setTextColor(ContextCompat.getColor(context, R.color.text2));
			} else if ("2".equals(type)) {
				textView.setText("对子");
				textView.setTextColor(ContextCompat.getColor(context, R.color.text10));
			} else if ("3".equals(type)) {
				textView.setText("半顺");
				textView.setTextColor(ContextCompat.getColor(context, R.color.text4));
			} else if ("4".equals(type)) {
				textView.setText("杂六");
				textView.setTextColor(ContextCompat.getColor(context, R.color.main_text));
			} else {
				textView.setText(type);
			}
		}
	}

	/**
	 * Looks up every view of the row layout once, so binding only sets content and visibility.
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
		LinearLayout layout_number;

		LinearLayout layout_size;

		LinearLayout layout_ds;

		LinearLayout layout_total_value;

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
		TextView tv_number;
		TextView tv_size;
		TextView tv_ds;
		TextView tv_loonghu;
		TextView tv_top_three;
		TextView tv_middle_three;
		TextView tv_after_three;


		public ViewHolder(View view) {
			super(view);
			tv_periods = (TextView) view.findViewById(R.id.tv_periods);
			tv_date = (TextView) view.findViewById(R.id.tv_date);
			tv_show = (TextView) view.findViewById(R.id.tv_show);
			iv_one = (ImageView) view.findViewById(R.id.iv_one);
			iv_two = (ImageView) view.findViewById(R.id.iv_two);
			iv_three = (ImageView) view.findViewById(R.id.iv_three);
			iv_four = (ImageView) view.findViewById(R.id.iv_four);
			iv_five = (ImageView) view.findViewById(R.id.iv_five);
			layout_number = (LinearLayout) view.findViewById(R.id.layout_number);

			layout_size = (LinearLayout) view.findViewById(R.id.layout_size);

			layout_ds = (LinearLayout) view.findViewById(R.id.layout_ds);

			layout_total_value = (LinearLayout) view
					.findViewById(R.id.layout_total_value);

			tv_size1 = (TextView) view.findViewById(R.id.tv_size1);
			tv_size2 = (TextView) view.findViewById(R.id.tv_size2);
			tv_size3 = (TextView) view.findViewById(R.id.tv_size3);
			tv_size4 = (TextView) view.findViewById(R.id.tv_size4);
			tv_size5 = (TextView) view.findViewById(R.id.tv_size5);

			tv_ds1 = (TextView) view.findViewById(R.id.tv_ds1);
			tv_ds2 = (TextView) view.findViewById(R.id.tv_ds2);
			tv_ds3 = (TextView) view.findViewById(R.id.tv_ds3);
			tv_ds4 = (TextView) view.findViewById(R.id.tv_ds4);
			tv_ds5 = (TextView) view.findViewById(R.id.tv_ds5);
			tv_number = (TextView) view.findViewById(R.id.tv_number);
			tv_size = (TextView) view.findViewById(R.id.tv_size);
			tv_ds = (TextView) view.findViewById(R.id.tv_ds);
			tv_loonghu = (TextView) view.findViewById(R.id.tv_loonghu);
			tv_top_three = (TextView) view.findViewById(R.id.tv_top_three);
			tv_middle_three = (TextView) view.findViewById(R.id.tv_middle_three);
			tv_after_three = (TextView) view.findViewById(R.id.tv_after_three);

		}
	}
}
