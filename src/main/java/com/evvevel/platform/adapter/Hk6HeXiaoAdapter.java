/*
 * Builds a checkable grid from the names in content. Every row shows the number icons for its name
 * and carries one shared odds value. Call setNumberList before the grid is drawn. It allocates
 * ischeck if none was set, then runs initData, which rebuilds playBets, derives mMaxSelection and
 * keeps the hasSelected map in step with ischeck. getView, isEnabled, clearSelected and
 * getSelectedCount all read ischeck. isEnabled and the unchecked-row background compare
 * getSelectedCount against mMaxSelection, so no more unchecked rows can be picked once the cap is
 * reached.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.utils.HK6Text;
import com.evvevel.platform.utils.HK6Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Hk6HeXiaoAdapter extends BaseAdapter {
	public int flag;
	/**
	 * Maps row index to selected flag; initData and clearSelected write an entry for every row of
	 * content. A map passed to setHasSelected replaces this one and is then written in place.
	 */
	public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
	/**
	 * Holds one flag per row of content. It stays null until setNumberList or setIscheck runs, and
	 * every method that reads it needs it set.
	 */
	private boolean[] ischeck;
	private Context context;
	private ArrayList<PlayBet> numberList;
	private ArrayList<PlayBet> playBets = new ArrayList<>();
	/**
	 * Caps how many rows can be selected. initData sets it to the 1-based position of the last
	 * numberList entry with positive odds, and leaves it at 11 when there is none.
	 */
	private int mMaxSelection = 11;
	private String[] content = null;

	public Hk6HeXiaoAdapter(String content[], Context context) {
		this.content = content;
		this.context = context;
	}

	public Map<Integer, Boolean> getHasSelected() {
		return hasSelected;
	}

	public void setHasSelected(Map<Integer, Boolean> hasSelected) {
		this.hasSelected = hasSelected;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flags) {
		flag = flags;
	}

	/**
	 * 清除所有选中
	 */
	public void clearSelected() {
		// Needs ischeck set and at least content.length long, otherwise an exception is thrown.
		for (int i = 0; i < content.length; i++) {
			hasSelected.put(i, false);
			ischeck[i] = false;
		}
		notifyDataSetChanged();
	}

	/**
	 * 已选中的个数
	 */

	public int getSelectedCount() {
		int mSelectedCount = 0;
		// Counts over the whole ischeck array, so it fails if no array has been set yet.
		for (boolean b : ischeck) {
			if (b) {
				mSelectedCount++;
			}
		}
		return mSelectedCount;
	}

	/**
	 * 号码列表
	 * 
	 * @param numberList
	 */
	public void setNumberList(ArrayList<PlayBet> numberList) {
		this.numberList = numberList;
		// Keeps an existing array, including one from setIscheck, so selections survive a refresh
		// of the odds.
		if (ischeck == null) {
			ischeck = new boolean[content.length];
		}
		initData();
	}

	/**
	 * 选中状态
	 * 
	 * @param ischeck
	 */
	public void setIscheck(boolean[] ischeck) {
		// Stores the caller's array itself, so later changes by either side are seen by both.
		this.ischeck = ischeck;
	}

	private void initData() {
		if (playBets != null && playBets.size() > 0) {
			playBets.clear();
		}
		for (int j = 0; j < content.length; j++) {
			boolean isHasNumberList = numberList != null && numberList.size() > 0 ? true
					: false;
			double maxOdds = 0;
			// Every row runs the same scan over numberList, so maxOdds and mMaxSelection come out
			// the same for all rows.
			mMaxSelection = 11;
			if (isHasNumberList) {
				// 最后一个有效赔率的位置决定最多可选个数
				for (int i = 1; i <= numberList.size(); i++) {
					// Example: numbers "1.5", "2.0", null, "--" give 1.5 at i=1 and 2.0 at i=2,
					// skip the null, then throw NumberFormatException at i=4 leaving odd at -1.
					// The result is maxOdds 2.0 and mMaxSelection 2.
					if (numberList.get(i - 1).getNumber() != null) {
						double odd = -1;
						try {
							odd = Double.parseDouble(numberList.get(i - 1)
									.getNumber());
							if (odd > 0) {
								maxOdds = odd;
								mMaxSelection = i;
							}
						} catch (NumberFormatException e) {

							odd = -1;
						}
						if (odd > 0) {
							maxOdds = odd;
						}
					}
				}
			}
			// Without positive odds every row is forced unchecked and shows "--". With them, each
			// row keeps its current flag and shows the shared value, e.g. "2.0" from
			// String.valueOf.
			if (isHasNumberList && maxOdds > 0) {
				if (ischeck[j]) {
					hasSelected.put(j, true);
					ischeck[j] = true;
				} else {
					hasSelected.put(j, false);
					ischeck[j] = false;
				}
				PlayBet playBet = new PlayBet();
				playBet.setName(content[j]);
				playBet.setNumber(maxOdds > 0 ? String.valueOf(maxOdds) : "--");
				playBets.add(playBet);
			} else {
				hasSelected.put(j, false);
				ischeck[j] = false;
				PlayBet playBet = new PlayBet();
				playBet.setName(content[j]);
				playBet.setNumber("--");
				playBets.add(playBet);
			}
		}
	}

	@Override
	public int getCount() {
		// Reports no rows when context is null or before initData has filled playBets.
		return context != null && playBets != null && playBets.size() != 0 ? playBets
				.size() : 0;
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
		// All rows carry the same number, so row 0 decides whether odds exist. A row is then
		// enabled if it is already checked, so it can be unchecked, or while fewer than
		// mMaxSelection rows are checked.
		return playBets != null
				&& playBets.size() > 0
				&& !TextUtils.isEmpty(playBets.get(0).getNumber())
				&& !playBets.get(0).getNumber().equals("--")
				&& (ischeck[position] || getSelectedCount() < mMaxSelection);
	}

	/**
	 * Kept in each row's tag so a recycled row skips the findViewById lookups.
	 */
	public final class ViewHolder {
		public CheckBox cb_text;
		public TextView tv_number;
		public RelativeLayout layout_item;
		private ImageView iv_image1;
		private ImageView iv_image2;
		private ImageView iv_image3;
		private ImageView iv_image4;
		private ImageView iv_image5;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.hk6_shengxiao_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.cb_text = (CheckBox) convertView
					.findViewById(R.id.cb_text);
			viewHolder.tv_number = (TextView) convertView
					.findViewById(R.id.tv_number);
			viewHolder.layout_item = (RelativeLayout) convertView
					.findViewById(R.id.layout_item);
			viewHolder.iv_image1 = (ImageView) convertView.findViewById(R.id.iv_image1);
			viewHolder.iv_image2 = (ImageView) convertView.findViewById(R.id.iv_image2);
			viewHolder.iv_image3 = (ImageView) convertView.findViewById(R.id.iv_image3);
			viewHolder.iv_image4 = (ImageView) convertView.findViewById(R.id.iv_image4);
			viewHolder.iv_image5 = (ImageView) convertView.findViewById(R.id.iv_image5);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			viewHolder.cb_text.setText(playBets.get(position).getName());
			viewHolder.tv_number.setVisibility(View.GONE);
			ImageView[] imageViews = new ImageView[] { viewHolder.iv_image1,viewHolder.iv_image2,viewHolder.iv_image3,viewHolder.iv_image4,viewHolder.iv_image5 };
			// Finds the row's name in the sequence HK6Utils returns for the current date, and uses
			// that position to pick the icon list from HK6Text.zodiacNumber. A name that is not
			// found leaves the images as they were.
			int monthIndex = HK6Utils.genInstance().getZodiacReverseOrder(new Date()).indexOf(playBets.get(position).getName());
			if(monthIndex >= 0){
				setupImage(imageViews, HK6Text.zodiacNumber[monthIndex]);
			}
			if (ischeck[position]) {
				viewHolder.cb_text.setChecked(true);
				viewHolder.cb_text.setTextColor(ContextCompat.getColor(context,R.color.white));
				viewHolder.tv_number.setTextColor(ContextCompat.getColor(context,R.color.white));
				viewHolder.layout_item
						.setBackgroundResource(R.drawable.bet_rectangle_press);
			} else {
				viewHolder.cb_text.setChecked(false);
				viewHolder.cb_text.setTextColor(ContextCompat.getColor(context,R.color.main_bottom));
				viewHolder.tv_number.setTextColor(ContextCompat.getColor(context,R.color.red));
				// Unchecked rows switch to the other outline once the selected count reaches
				// mMaxSelection.
				viewHolder.layout_item.setBackgroundResource(getSelectedCount() < mMaxSelection ? R.drawable.rectangle_line:R.drawable.bg_not_rectangle_line);
			}
		}
		return convertView;
	}
	// 设置图标
	private void setupImage(ImageView[] images,String list[]){
		// Parses each entry and subtracts one to index HK6Text.image. For example, "12" picks
		// index 11, while "49" gives 48 and hides that slot. The list can hold at most five
		// entries, one per image view.
		for(int i = 0; i < list.length; i ++){
			int number = Integer.parseInt(list[i])-1;
			if(number < 48){
				images[i].setImageResource(HK6Text.image[Integer.parseInt(list[i])-1]);
				images[i].setVisibility(View.VISIBLE);
			}else{
				images[i].setVisibility(View.GONE);
			}
			
		}
		// Hides slots past the list, so a recycled row keeps no icons from an earlier name.
		for(int i = list.length; i < images.length; i ++){
			images[i].setVisibility(View.GONE);
		}
	}
}
