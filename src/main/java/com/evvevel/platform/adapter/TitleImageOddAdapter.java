/*
 * Shows bet options with odds. The first entries are text labels and the rest are image drawables.
 * setNumberList stores the odds, creates the selection array (titles plus images long) on its
 * first call, and rebuilds playBets through initData. getCount stays 0 until that has run, and
 * clearSelected and getView read the selection array, so setNumberList must be called first.
 * Selection flags live in ischeck, which drives rendering, and are mirrored into the public
 * hasSelected map; initData keeps the two in step.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TitleImageOddAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Mirror of ischeck keyed by position, rewritten by every initData and clearSelected; callers
	 * may read or replace it.
	 */
	public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
	private ArrayList<PlayBet> playBets = new ArrayList<PlayBet>();
	private ArrayList<PlayBet> numberList;
	/**
	 * Per-position selection flags read by getView. This is null until setNumberList or setIscheck
	 * runs, and must hold at least titles plus images entries.
	 */
	private boolean[] ischeck;
	public int flag;
	private String[] mTitles;
	private int[] mImages;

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

	/**
	 * Resets every position, titles then images, to unselected and redraws; this throws if ischeck
	 * has not been created yet.
	 */
	public void clearSelected() {
		for (int i = 0; i < mImages.length + mTitles.length; i++) {
			hasSelected.put(i, false);
			ischeck[i] = false;
		}
		notifyDataSetChanged();
	}

	public void setNumberList(ArrayList<PlayBet> numberList) {
		this.numberList = numberList;
		if (ischeck == null) {
			// Created only once, so selections survive a later odds refresh; initData then clears
			// any position whose new odds are unavailable.
			ischeck = new boolean[mImages.length + mTitles.length];
		}
		initData();
	}

	public void setIscheck(boolean[] ischeck) {
		this.ischeck = ischeck;
	}

	private void initData() {
		if (playBets != null && playBets.size() > 0) {
			playBets.clear();
		}
		// Positions 0 to mTitles.length-1 are text options and the rest map to mImages; with 2
		// titles and 3 images, position 3 uses mImages[1]. A non-empty numberList needs an entry
		// for every position, because get(i) is not guarded.
		for (int i = 0; i < mImages.length + mTitles.length; i++) {
			boolean hasNumbers = false;
			if (numberList != null && numberList.size() > 0) {
				hasNumbers = true;
			}
			Double number;
			// A null or non-numeric odds string counts as 0, so that position is treated as
			// unavailable and the rebuild continues.
			try {
				number = hasNumbers ? Double.parseDouble(numberList.get(i).getNumber()) : 0;
			} catch (NumberFormatException | NullPointerException e) {
				number = 0.0;
			}

			// Odds such as "1.95" keep the existing selection and show the raw string. "0", a
			// negative value or a missing list shows "--" and forces the position unselected.
			if (hasNumbers && number > 0) {
				if (ischeck[i]) {
					hasSelected.put(i, true);
					ischeck[i] = true;
				} else {
					hasSelected.put(i, false);
					ischeck[i] = false;
				}
				PlayBet playBet = new PlayBet();
				if (i < mTitles.length) {
					playBet.setName(mTitles[i]);
				} else {
					playBet.setImage(mImages[i-mTitles.length]);
				}
				playBet.setNumber(numberList.get(i).getNumber());
				playBets.add(playBet);
			} else {
				hasSelected.put(i, false);
				ischeck[i] = false;
				PlayBet playBet = new PlayBet();
				if (i < mTitles.length) {
					playBet.setName(mTitles[i]);
				} else {
					playBet.setImage(mImages[i-mTitles.length]);
				}
				playBet.setNumber("--");
				playBets.add(playBet);
			}
		}
	}

	public TitleImageOddAdapter(Context context, String[] mTitles, int[] mImages) {
		this.context = context;
		this.mImages = mImages;
		this.mTitles = mTitles;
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
		// Only rows with real odds respond to taps, so entries shown as "--" or with empty odds
		// cannot be selected.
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
			convertView = LayoutInflater.from(context).inflate(R.layout.text_image_isvisible_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
			viewHolder.cb_text1 = (CheckBox) convertView.findViewById(R.id.cb_text1);
			viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
			viewHolder.layout_item = (LinearLayout) convertView.findViewById(R.id.layout_item);
			convertView.setTag(viewHolder);
		} else {// 有直接获得ViewHolder
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			// A non-zero image resource marks an image option: its drawable becomes the first
			// checkbox's background and the text checkbox is hidden; otherwise the reverse.
			if (playBets.get(position).getImage() != 0) {
				viewHolder.cb_text.setVisibility(View.VISIBLE);
				viewHolder.cb_text1.setVisibility(View.GONE);
				viewHolder.cb_text.setBackgroundResource(playBets.get(position).getImage());
			} else {
				viewHolder.cb_text.setVisibility(View.GONE);
				viewHolder.cb_text1.setVisibility(View.VISIBLE);
				viewHolder.cb_text1.setText(playBets.get(position).getName());
			}
			viewHolder.tv_number.setText(playBets.get(position).getNumber());
			// Both checkboxes are set, so a recycled row shows the right state whichever one is
			// visible.
			if (ischeck[position]) {
				viewHolder.cb_text.setChecked(true);
				viewHolder.cb_text1.setChecked(true);
				viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
				viewHolder.cb_text1.setTextColor(ContextCompat.getColor(context, R.color.white));
				viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.white));
				viewHolder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
			} else {
				viewHolder.cb_text.setChecked(false);
				viewHolder.cb_text1.setChecked(false);
				viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
				viewHolder.cb_text1.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
				viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
				viewHolder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
			}
		}
		return convertView;
	}

	public final class ViewHolder {
		public CheckBox cb_text;
		public CheckBox cb_text1;
		public TextView tv_number;
		public LinearLayout layout_item;
	}

}
