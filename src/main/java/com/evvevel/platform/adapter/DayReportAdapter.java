/*
 * Binds a list of DayReport rows into a BaseAdapter for a list view. It inflates
 * two_week_report_list_item and keeps its six TextViews in a ViewHolder stored as the row's tag,
 * so recycled rows skip the lookups. The type given to the constructor picks the first column: 1
 * shows the draw date with its weekday on a second line, and any other value shows the report's
 * type string. Amounts are formatted to one decimal place, and the profit column is coloured by
 * the sign of the dividend.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.DayReport;
import com.evvevel.platform.utils.DateUtils;

import java.util.List;

public class DayReportAdapter extends BaseAdapter {
	private Context context;
	private List<DayReport> dayReports;
	/**
	 * Fixed at construction; getView compares it with 1 for every row.
	 */
	private int mType;

	public DayReportAdapter(Context context, List<DayReport> dayReports, int type) {
		this.context = context;
		this.dayReports = dayReports;
		this.mType = type;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be built before its data arrives.
		if (dayReports == null || dayReports.size() == 0)
			return 0;
		return dayReports.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.two_week_report_list_item, null);
			holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
			holder.tv_notes = (TextView) view.findViewById(R.id.tv_notes);
			holder.tv_notes_balance = (TextView) view
					.findViewById(R.id.tv_notes_balance);
			holder.tv_real_balance = (TextView) view
					.findViewById(R.id.tv_real_balance);
			holder.tv_use_money = (TextView) view
					.findViewById(R.id.tv_use_money);
			holder.tv_profit_loss = (TextView) view
					.findViewById(R.id.tv_profit_loss);
			view.setTag(holder);
		} else {
			// A recycled row already carries its holder from setTag, so the same TextViews are
			// reused.
			holder = (ViewHolder) view.getTag();
		}
		if (view != null) {
			DayReport dayReport = dayReports.get(i);
			if(mType==1){
				// The date is converted once for the first line and again to work out the weekday
				// for the second line.
				holder.tv_date.setText(DateUtils.toLongDate(dayReport
						.getDrawDate())
						+ "\n"
						+ DateUtils.getWeek(DateUtils.toLongDate(dayReport
						.getDrawDate())));
			}else{
				holder.tv_date.setText(dayReport.getTypeString());
			}

			holder.tv_notes.setText(String.valueOf(dayReport.getCount()));
			holder.tv_notes_balance.setText(String.format("%.1f",
					dayReport.getAmount()));
			holder.tv_real_balance.setText(String.format("%.1f",
					dayReport.getRealAmount()));
			holder.tv_use_money.setText(String.format("%.1f",
					dayReport.getCma()));
			// Example: 12.5 gets main_top, -3.0 gets red and 0.0 gets main_text. The colour is set
			// on every bind, so a recycled row never keeps the previous row's colour.
			double dividend = dayReport.getDividend();
			if (dividend > 0) {
				holder.tv_profit_loss.setTextColor(ContextCompat
						.getColor(context, R.color.main_top));
			} else if (dividend < 0) {
				holder.tv_profit_loss.setTextColor(ContextCompat.getColor(
						context, R.color.red));
			} else {
				holder.tv_profit_loss.setTextColor(ContextCompat.getColor(
						context, R.color.main_text));
			}
			holder.tv_profit_loss.setText(String.format("%.1f", dividend));

		}
		return view;
	}

	class ViewHolder {
		TextView tv_date; // 两周报表日期
		TextView tv_notes; // 笔数
		TextView tv_notes_balance; // 笔数余额
		TextView tv_real_balance; // 实际余数
		TextView tv_use_money; // 实占金额
		TextView tv_profit_loss; // 盈亏利润
	}
}
