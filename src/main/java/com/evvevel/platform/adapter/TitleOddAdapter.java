/*
 * Lists text-only bet options, one per entry of content, each with its odds, or "--" when the odds
 * are unavailable. setNumberList stores the odds, creates the selection array sized to content on
 * its first call, and rebuilds playBets via initData. This must happen before getView or
 * clearSelected, since both read that array. Selection is kept in ischeck for rendering and
 * mirrored into the public hasSelected map; subclasses reach the built rows through getPlayBets.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TitleOddAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Mirror of ischeck keyed by position, overwritten on each initData and clearSelected.
	 */
	public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
	private ArrayList<PlayBet> playBets = new ArrayList<PlayBet>();
	private ArrayList<PlayBet> numberList;
	private String[] content;
	private boolean[] ischeck;
	public int flag;

	public Map<Integer, Boolean> getHasSelected() {
		return hasSelected;
	}

	public void setHasSelected(Map<Integer, Boolean> hasSelected) {
		this.hasSelected = hasSelected;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setNumberList(ArrayList<PlayBet> numberList) {
		this.numberList = numberList;
		if (ischeck == null) {
			// Allocated only on the first call, so earlier selections carry over when the odds are
			// refreshed.
			ischeck = new boolean[content.length];
		}
		initData();
	}

	public void setIscheck(boolean[] ischeck) {
		this.ischeck = ischeck;
	}

	public void clearSelected() {
		for (int i = 0; i < content.length; i++) {
			hasSelected.put(i, false);
			ischeck[i] = false;
		}
		notifyDataSetChanged();
	}

	private void initData() {
		if (playBets != null && playBets.size() > 0) {
			playBets.clear();
		}
		// A non-empty numberList is indexed by the same position as content, so it must be at
		// least as long as content.
		for (int i = 0; i < content.length; i++) {
			boolean hasNumbers = false;
			if (numberList != null && numberList.size() > 0) {
				hasNumbers = true;
			}
			Double number;
			try {
				// A null or unparsable odds string is read as 0, so that row shows "--" and the
				// loop does not abort.
				number = hasNumbers ? Double.parseDouble(numberList.get(i).getNumber()) : 0;
			} catch (NumberFormatException | NullPointerException e) {
				number = 0.0;
			}

			// Odds like "2.1" keep the row's current selection and show that string; zero,
			// negative or missing odds show "--" and force the row unselected.
			if (hasNumbers && number > 0) {
				if (ischeck[i]) {
					hasSelected.put(i, true);
					ischeck[i] = true;
				} else {
					hasSelected.put(i, false);
					ischeck[i] = false;
				}
				PlayBet playBet = new PlayBet();
				playBet.setName(content[i]);
				playBet.setNumber(numberList.get(i).getNumber());
				playBets.add(playBet);
			} else {
				hasSelected.put(i, false);
				ischeck[i] = false;
				PlayBet playBet = new PlayBet();
				playBet.setName(content[i]);
				playBet.setNumber("--");
				playBets.add(playBet);
			}
		}
	}

	public TitleOddAdapter(Context context, String[] content) {
		this.content = content;
		this.context = context;
	}

	@Override
	public int getCount() {
		if (context != null && playBets != null && playBets.size() != 0) {
			return playBets.size();
		}
		return 0;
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
	public boolean isEnabled(int position) {
		// Rows showing "--" or empty odds are disabled, so the list ignores taps on them.
		if (position < playBets.size() && playBets.get(position) != null && playBets.get(position).getNumber() != null
				&& !TextUtils.isEmpty(playBets.get(position).getNumber()) && !playBets.get(position).getNumber().equals("--")) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.two_sides_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
			viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
			viewHolder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);
			convertView.setTag(viewHolder);
		} else {// 有直接获得ViewHolder
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			viewHolder.cb_text.setText(playBets.get(position).getName());
			viewHolder.tv_number.setText(playBets.get(position).getNumber());
			// Checked rows get white text on the pressed background; others get main_bottom text
			// with red odds on an outlined box. Every branch sets each attribute, so recycled rows
			// carry no stale style.
			if (ischeck[position]) {
				viewHolder.cb_text.setChecked(true);
				viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
				viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
				viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.white));
				viewHolder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
			} else {
				viewHolder.cb_text.setChecked(false);
				viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
				viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
				viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
				viewHolder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
			}
		}
		return convertView;
	}

	/**
	 * Returns the live row list itself, which TitleOddResizeAdapter reads to get each row's name.
	 */
	protected ArrayList<PlayBet> getPlayBets() {
		return playBets;
	}

	public final class ViewHolder {
		public CheckBox cb_text;
		public TextView tv_number;
		public RelativeLayout layout_item;
	}

}
