/*
 * Builds a checkable grid from the names in content. Each row shows the odds from the numberList
 * entry at the same index, plus the number icons listed for that row in HK6Text.mantissaNumber.
 * Call setNumberList before drawing: it allocates ischeck if none was set and runs initData, which
 * rebuilds playBets and keeps the hasSelected map in step with ischeck. A row whose odds are
 * missing, unparseable or not positive shows "--", is unchecked and is disabled. mMaxSelection,
 * set through setMaxSelection, only decides the background of unchecked rows.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Hk6MantissaAdapter extends BaseAdapter {
	public int flag;
	public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
	private boolean[] ischeck;
	private Context context;
	private ArrayList<PlayBet> numberList;
	private ArrayList<PlayBet> playBets = new ArrayList<PlayBet>();
	/**
	 * The default means no cap; only the unchecked-row background reads this value.
	 */
	private int mMaxSelection = Integer.MAX_VALUE;
	private String[] content = null;
	/**
	 * When true, getView hides the odds text of every row.
	 */
	private boolean isHideNumber;

	public Hk6MantissaAdapter(String[] content, Context context) {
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
	 * 更改最大选中个数
	 */
	public void setMaxSelection(int max) {
		this.mMaxSelection = max;
	}

	/**
	 * 设置要不要隐藏number
	 */
	public void setHideNumber(boolean isHideNumber) {
		this.isHideNumber = isHideNumber;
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
			if (isHasNumberList) {
				// Once numberList is non-empty it needs at least content.length entries, since row
				// j reads entry j and an out-of-range index is not caught. A null number or text
				// such as "--" leaves maxOdds at 0.
				try {
					maxOdds = Double.parseDouble(numberList.get(j).getNumber());
				} catch (NumberFormatException | NullPointerException e) {
					maxOdds = 0;
				}
			}
			// Example: an entry "9.8" keeps the row's flag and stores the original text "9.8",
			// while "0" or "abc" makes the row unchecked with "--".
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
				playBet.setNumber(numberList.get(j).getNumber());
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
		// Enabled only when the row has odds text other than "--". Nothing here limits how many
		// rows can be checked.
		return position < playBets.size()
				&& playBets.get(position) != null
				&& playBets.get(position).getNumber() != null
				&& !TextUtils.isEmpty(playBets.get(position).getNumber())
				&& !playBets.get(position).getNumber().equals("--");
	}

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
			viewHolder.tv_number
					.setText(playBets.get(position).getNumber());
			
			ImageView[] imageViews = new ImageView[] { viewHolder.iv_image1,viewHolder.iv_image2,viewHolder.iv_image3,viewHolder.iv_image4,viewHolder.iv_image5 };
			viewHolder.tv_number
					.setVisibility(isHideNumber ? View.GONE : View.VISIBLE);
			
			// Indexes HK6Text.mantissaNumber by row position, so that table needs an entry for
			// every row.
			setupImage(imageViews,HK6Text.mantissaNumber[position]);
			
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
		for(int i = 0; i < list.length; i ++){
			// Each entry must parse to a number from 1 up to the length of HK6Text.image, because
			// it is used minus one as the index; for example, "3" picks index 2. At most five
			// entries fit the five image views.
			images[i].setImageResource(HK6Text.image[Integer.parseInt(list[i])-1]);
			images[i].setVisibility(View.VISIBLE);
		}
		// Hides slots past the list, so a recycled row keeps no icons from an earlier row.
		for(int i = list.length; i < images.length; i ++){
			images[i].setVisibility(View.GONE);
		}
	}
}
