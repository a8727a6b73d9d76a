/*
 * Renders a list of bet records; each row shows the id, creation time, draw number, game, bet
 * amount and outcome. getView chooses between two layouts of the game fields depending on whether
 * the record has a range. The isSettledData flag given at construction decides whether a returned
 * amount is added to the outcome text.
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
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.utils.NumberUtils;

import java.util.ArrayList;

public class ToDayKnotAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ToDayKnot> toDayKnots;
	private boolean isSettledData;

	public ToDayKnotAdapter(Context context, ArrayList<ToDayKnot> toDayKnots, boolean isSettledData) {
		this.context = context;
		this.toDayKnots = toDayKnots;
		this.isSettledData = isSettledData;
	}

	@Override
	public int getCount() {
		if (toDayKnots == null || toDayKnots.size() == 0) {
			return 0;
		} else {
			return toDayKnots.size();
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
			convertView = LayoutInflater.from(context).inflate(R.layout.today_knot_list_item, null);
			viewHolder.tv_note_id = (TextView) convertView.findViewById(R.id.tv_note_id);
			viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			viewHolder.tv_lottery = (TextView) convertView.findViewById(R.id.tv_lottery);
			viewHolder.tv_period = (TextView) convertView.findViewById(R.id.tv_period);
			viewHolder.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
			viewHolder.tv_sequence = (TextView) convertView.findViewById(R.id.tv_sequence);
			viewHolder.tv_bet = (TextView) convertView.findViewById(R.id.tv_bet);
			viewHolder.tv_result = (TextView) convertView.findViewById(R.id.tv_result);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (convertView != null) {
			viewHolder.tv_note_id.setText(toDayKnots.get(position).getBid());
			viewHolder.tv_date.setText(DateUtils.toLongDateStr(toDayKnots.get(position).getCreated()));
			viewHolder.tv_period.setText("第" + toDayKnots.get(position).getDrawNumber() + "期");

			// With a range, the game name comes from LotteryEnum (blank on any lookup failure) and
			// the range line is shown. Without one, the game text fills that column and the
			// sequence column shows the lottery value instead.
			if (toDayKnots.get(position).getRange() != null) {
				try {
					viewHolder.tv_lottery.setText(LotteryEnum.getEnum(toDayKnots.get(position).getLottery()).getName());
				} catch (Exception e) {
					viewHolder.tv_lottery.setText("");
				}
				viewHolder.tv_position.setText("盘口(" + toDayKnots.get(position).getRange() + ")");
				viewHolder.tv_position.setVisibility(View.VISIBLE);
				viewHolder.tv_sequence.setText(toDayKnots.get(position).getSequenceSpanned(isSettledData));
			} else {
				viewHolder.tv_lottery.setText(toDayKnots.get(position).getGameText());
				viewHolder.tv_position.setVisibility(View.GONE);
				viewHolder.tv_sequence.setText(toDayKnots.get(position).getLottery());
			}

			// A positive frozen amount is appended on a second line: amount "100" with 50 frozen
			// shows 100, then (+50) formatted by NumberUtils.wholeOrOneDecimalStr.
			viewHolder.tv_bet.setText(toDayKnots.get(position).getFreezeAmount() > 0 ? String.format("%s\n(+%s)",
					toDayKnots.get(position).getAmount(), NumberUtils.wholeOrOneDecimalStr(toDayKnots.get(position).getFreezeAmount())) : toDayKnots
					.get(position).getAmount());

			String s = toDayKnots.get(position).getDividend();
			// If the dividend or the amount cannot be parsed, s keeps the raw dividend text. When
			// only the amount fails, the colour has already been set.
			try {
				Double d = Double.valueOf(s);
				viewHolder.tv_result.setTextColor(d >= 0 ? ContextCompat.getColor(context, R.color.main_top) : ContextCompat.getColor(context,
						R.color.red));

				double freezeAmount = toDayKnots.get(position).getFreezeAmount();
				Integer bet = Integer.valueOf(toDayKnots.get(position).getAmount());
				double bb = d;
				// For settled records with a frozen amount, the returned sum is stake plus frozen
				// amount, less any loss: amount 100, frozen 50 and dividend -30 give 120, while a
				// dividend of 40 leaves 150.
				if (isSettledData && freezeAmount > 0) {
					bb = bet + freezeAmount;
					if (!(d > 0)) {
						bb += d;
					}
					s = String.format("%.1f\n(返还: %s)", d, NumberUtils.wholeOrOneDecimalStr(bb));// 可返回金额
				} else {
					// Otherwise the dividend alone is shown to one decimal, so -30 becomes
					// "-30.0".
					s = String.format("%.1f", d);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			viewHolder.tv_result.setText(s);
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_note_id;
		TextView tv_date;
		TextView tv_lottery;
		TextView tv_period;
		TextView tv_position;
		TextView tv_sequence;
		TextView tv_bet;
		TextView tv_result;
	}
}
