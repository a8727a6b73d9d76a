/*
 * Shows one row of totals per report entry: bet count, amount, real amount, the cma value and
 * profit or loss, each money value to one decimal. The type passed to the constructor picks the
 * first column. Type 1 gives the draw date with its weekday on the line below; any other value
 * shows the entry's type string.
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
import com.evvevel.platform.bean.TwoWeekReport;
import com.evvevel.platform.utils.DateUtils;

import java.util.List;

public class TwoWeekReportAdapter extends BaseAdapter {
	private Context context;
	private List<TwoWeekReport> twoWeekReports;
	private int mType;

	public TwoWeekReportAdapter(Context context, List<TwoWeekReport> twoWeekReports, int type) {
		this.context = context;
		this.twoWeekReports = twoWeekReports;
		this.mType=type;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so the list shows no rows rather than failing.
		if (twoWeekReports == null || twoWeekReports.size() == 0) {
			return 0;
		} else {
			return twoWeekReports.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.two_week_report_list_item, null);
			viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			viewHolder.tv_notes = (TextView) convertView.findViewById(R.id.tv_notes);
			viewHolder.tv_notes_balance = (TextView) convertView.findViewById(R.id.tv_notes_balance);
			viewHolder.tv_real_balance = (TextView) convertView.findViewById(R.id.tv_real_balance);
			viewHolder.tv_use_money = (TextView) convertView.findViewById(R.id.tv_use_money);
			viewHolder.tv_profit_loss = (TextView) convertView.findViewById(R.id.tv_profit_loss);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			TwoWeekReport twoWeekReport = twoWeekReports.get(position);
			// Only type 1 treats the entry as a per-day row; DateUtils.toLongDate converts the
			// draw date once for display and again for the weekday lookup.
			if(mType==1){
				viewHolder.tv_date.setText(DateUtils.toLongDate(twoWeekReport.getDrawDate()) + "\n"
					+ DateUtils.getWeek(DateUtils.toLongDate(twoWeekReport.getDrawDate())));
			}else{
				viewHolder.tv_date.setText(twoWeekReport.getTypeString());
			}
			
			viewHolder.tv_notes.setText(String.valueOf(twoWeekReport.getCount()));
			// String.format without a locale uses the device default, so the decimal separator can
			// vary; 12.34 becomes 12.3.
			viewHolder.tv_notes_balance.setText(String.format("%.1f", twoWeekReport.getAmount()));
			viewHolder.tv_real_balance.setText(String.format("%.1f", twoWeekReport.getRealAmount()));
			viewHolder.tv_use_money.setText(String.format("%.1f", twoWeekReport.getCma()));
			double dividend = twoWeekReport.getDividend();
			// Profit is coloured main_top, loss red, and exactly zero main_text.
			if (dividend > 0) {
				viewHolder.tv_profit_loss.setTextColor(ContextCompat.getColor(context, R.color.main_top));
			} else if (dividend < 0) {
				viewHolder.tv_profit_loss.setTextColor(ContextCompat.getColor(context, R.color.red));
			} else {
				viewHolder.tv_profit_loss.setTextColor(ContextCompat.getColor(context, R.color.main_text));
			}
			viewHolder.tv_profit_loss.setText(String.format("%.1f",dividend));
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_date;
		TextView tv_notes;
		TextView tv_notes_balance;
		TextView tv_real_balance;
		TextView tv_use_money;
		TextView tv_profit_loss;
	}

}
