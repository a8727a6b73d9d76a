/*
 * Builds the rows of a selectable bet list from a fixed array of row labels and a parallel list of
 * number strings, showing each label with its number and a strip of ball images chosen by the
 * label text. setNumberList must run first: it creates the per-row check array if none exists and
 * rebuilds the displayed rows through initData. The check array and the public hasSelected map
 * hold the same selected flags by position. initData and clearSelected keep the two in step, while
 * getView reads only the array. Rows whose number is missing, zero or unparsable show "--" and are
 * reported as disabled, so the list does not let them be tapped.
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

public class Hk6SeBoAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Row labels. Its length fixes the row count used by initData, clearSelected and the check
	 * array.
	 */
	private String[] content= null;
	/**
	 * Selected flag per row position, mirroring ischeck. It is public and replaceable through
	 * setHasSelected.
	 */
	public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
	/**
	 * Number strings taken index-for-index with content, so entry i belongs to label i. When
	 * non-empty it needs at least content.length entries.
	 */
	private ArrayList<PlayBet> numberList;
	/**
	 * Display rows rebuilt by initData, one per label, in label order. getView and isEnabled read
	 * from here.
	 */
	private ArrayList<PlayBet> playBets = new ArrayList<PlayBet>();
	/**
	 * Checked state per row. getView styles rows from this array, not from hasSelected.
	 */
	private boolean[] ischeck;
	public int flag;

	public Hk6SeBoAdapter(String[] content, Context context) {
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

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * 清除全部选中项
	 */
	public void clearSelected(){
		// Needs ischeck to be set already, by setNumberList or setIscheck, and to be at least
		// content.length long.
		for (int i = 0; i < content.length; i++) {
			this.hasSelected.put(i, false);
			ischeck[i]=false;
		}
		// Redraws the rows so they pick up the unchecked styling.
		notifyDataSetChanged();
	}

	/**
	 * Entry point for new data. It keeps any existing check array, so selections survive a refresh
	 * for rows that still have a positive number.
	 */
	public void setNumberList(ArrayList<PlayBet> numberList){
		this.numberList = numberList;
		// Created only once. A later call reuses the same array, and initData then decides which
		// flags to keep.
		if (ischeck == null) {
			ischeck = new boolean[content.length];
		}
		initData();
	}

	/**
	 * Lets the caller supply or share the check array. If this replaces it after setNumberList,
	 * the new array is used on the next rebuild and redraw.
	 */
	public void setIscheck(boolean[] ischeck)
	{
		this.ischeck = ischeck;
	}
	
	/**
	 * Rebuilds playBets from scratch: one row per label, holding either the raw number string or
	 * "--". For example, numbers {"9.5","0","x"} give rows showing "9.5", "--" and "--". Only the
	 * first row keeps its checked flag, and the other two are forced to unchecked.
	 */
	private void initData(){
		if (playBets != null && playBets.size() > 0) {
			playBets.clear();
		}
		for (int i = 0; i < content.length; i++) {
			boolean flag = false;
			double num = 0.00;
			// An empty or null numberList makes every row "--" and unchecked.
			if (numberList != null && numberList.size() > 0) {
				flag = true;
			}
			if (flag) {
				try {
					// A value that cannot be parsed is treated as 0, so it falls into the "--"
					// branch below.
					num = Double.parseDouble(numberList.get(i).getNumber());
				} catch (NumberFormatException e) {
					num = 0.00;
				}
			}
			// Only a strictly positive number keeps the row's existing selection. The row shows
			// the original string, not the parsed double.
			if (flag && num > 0.00) {
				if (ischeck[i]) {
					this.hasSelected.put(i, true);
					ischeck[i] = true;
				} else {
					this.hasSelected.put(i, false);
					ischeck[i] = false;
				}
				PlayBet playBet = new PlayBet();
				playBet.setName(content[i]);
				playBet.setNumber(numberList.get(i).getNumber());
				playBets.add(playBet);
			} else {
				this.hasSelected.put(i, false);
				ischeck[i] = false;
				PlayBet playBet = new PlayBet();
				playBet.setName(content[i]);
				// "--" is the marker that isEnabled checks to disable the row.
				playBet.setNumber("--");
				playBets.add(playBet);
			}
		}
	}

	@Override
	public int getCount() {
		// Reports no rows until a context exists and initData has produced rows.
		int count = 0;
		if (context != null && playBets != null && playBets.size() != 0) {
			count = playBets.size();
		}
		return count;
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
		boolean isEnabled = false;
		if (position >= playBets.size() ) {
			isEnabled = false;
		} else {
			if (playBets.get(position) != null && playBets.get(position).getNumber() != null
					&& !TextUtils.isEmpty(playBets.get(position).getNumber())) {
				if (playBets.get(position).getNumber().equals("--") ) {
					isEnabled = false;
				} else {
					isEnabled = true;
				}
			} else {
				isEnabled = false;
			}
		}
		return isEnabled;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent, so the list lays out the row itself.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.hk6_sebo_list_item, null);
			holder = new ViewHolder();
			holder.cb_text = (CheckBox) convertView
					.findViewById(R.id.cb_text);
			holder.tv_number = (TextView) convertView
					.findViewById(R.id.tv_number);
			holder.layout_item = (RelativeLayout) convertView
					.findViewById(R.id.layout_item);
			holder.iv_image1 = (ImageView) convertView
					.findViewById(R.id.iv_image1);
			holder.iv_image2 = (ImageView) convertView
					.findViewById(R.id.iv_image2);
			holder.iv_image3 = (ImageView) convertView
					.findViewById(R.id.iv_image3);
			holder.iv_image4 = (ImageView) convertView
					.findViewById(R.id.iv_image4);
			holder.iv_image5 = (ImageView) convertView
					.findViewById(R.id.iv_image5);
			holder.iv_image6 = (ImageView) convertView
					.findViewById(R.id.iv_image6);
			holder.iv_image7 = (ImageView) convertView
					.findViewById(R.id.iv_image7);
			holder.iv_image8 = (ImageView) convertView
					.findViewById(R.id.iv_image8);
			holder.iv_image9 = (ImageView) convertView
					.findViewById(R.id.iv_image9);
			holder.iv_image10 = (ImageView) convertView
					.findViewById(R.id.iv_image10);
			holder.iv_image11 = (ImageView) convertView
					.findViewById(R.id.iv_image11);
			holder.iv_image12 = (ImageView) convertView
					.findViewById(R.id.iv_image12);
			holder.iv_image13 = (ImageView) convertView
					.findViewById(R.id.iv_image13);
			holder.iv_image14 = (ImageView) convertView
					.findViewById(R.id.iv_image14);
			holder.iv_image15 = (ImageView) convertView
					.findViewById(R.id.iv_image15);
			holder.iv_image16 = (ImageView) convertView
					.findViewById(R.id.iv_image16);
			holder.iv_image17 = (ImageView) convertView
					.findViewById(R.id.iv_image17);
			// Caches the holder so recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if(convertView != null){
			holder.cb_text.setText(playBets.get(position).getName());
			holder.tv_number.setText(playBets.get(position).getNumber());
			// The 红波 row uses all 17 image slots: redImage[0] through redImage[16]. It makes the
			// 17th slot visible again in case a recycled view had hidden it.
			if ("红波".equals(playBets.get(position).getName())) {
				holder.iv_image17.setVisibility(View.VISIBLE);
				holder.iv_image1.setImageResource(HK6Text.redImage[0]);
				holder.iv_image2.setImageResource(HK6Text.redImage[1]);
				holder.iv_image3.setImageResource(HK6Text.redImage[2]);
				holder.iv_image4.setImageResource(HK6Text.redImage[3]);
				holder.iv_image5.setImageResource(HK6Text.redImage[4]);
				holder.iv_image6.setImageResource(HK6Text.redImage[5]);
				holder.iv_image7.setImageResource(HK6Text.redImage[6]);
				holder.iv_image8.setImageResource(HK6Text.redImage[7]);
				holder.iv_image9.setImageResource(HK6Text.redImage[8]);
				holder.iv_image10.setImageResource(HK6Text.redImage[9]);
				holder.iv_image11.setImageResource(HK6Text.redImage[10]);
				holder.iv_image12.setImageResource(HK6Text.redImage[11]);
				holder.iv_image13.setImageResource(HK6Text.redImage[12]);
				holder.iv_image14.setImageResource(HK6Text.redImage[13]);
				holder.iv_image15.setImageResource(HK6Text.redImage[14]);
				holder.iv_image16.setImageResource(HK6Text.redImage[15]);
				holder.iv_image17.setImageResource(HK6Text.redImage[16]);
			} else if ("蓝波".equals(playBets.get(position).getName())) {
				holder.iv_image17.setVisibility(View.GONE);
				holder.iv_image1.setImageResource(HK6Text.blueImage[0]);
				holder.iv_image2.setImageResource(HK6Text.blueImage[1]);
				holder.iv_image3.setImageResource(HK6Text.blueImage[2]);
				holder.iv_image4.setImageResource(HK6Text.blueImage[3]);
				holder.iv_image5.setImageResource(HK6Text.blueImage[4]);
				holder.iv_image6.setImageResource(HK6Text.blueImage[5]);
				holder.iv_image7.setImageResource(HK6Text.blueImage[6]);
				holder.iv_image8.setImageResource(HK6Text.blueImage[7]);
				holder.iv_image9.setImageResource(HK6Text.blueImage[8]);
				holder.iv_image10.setImageResource(HK6Text.blueImage[9]);
				holder.iv_image11.setImageResource(HK6Text.blueImage[10]);
				holder.iv_image12.setImageResource(HK6Text.blueImage[11]);
				holder.iv_image13.setImageResource(HK6Text.blueImage[12]);
				holder.iv_image14.setImageResource(HK6Text.blueImage[13]);
				holder.iv_image15.setImageResource(HK6Text.blueImage[14]);
				holder.iv_image16.setImageResource(HK6Text.blueImage[15]);
			} else if ("绿波".equals(playBets.get(position).getName())) {
				holder.iv_image17.setVisibility(View.GONE);
				holder.iv_image1.setImageResource(HK6Text.greenImage[0]);
				holder.iv_image2.setImageResource(HK6Text.greenImage[1]);
				holder.iv_image3.setImageResource(HK6Text.greenImage[2]);
				holder.iv_image4.setImageResource(HK6Text.greenImage[3]);
				holder.iv_image5.setImageResource(HK6Text.greenImage[4]);
				holder.iv_image6.setImageResource(HK6Text.greenImage[5]);
				holder.iv_image7.setImageResource(HK6Text.greenImage[6]);
				holder.iv_image8.setImageResource(HK6Text.greenImage[7]);
				holder.iv_image9.setImageResource(HK6Text.greenImage[8]);
				holder.iv_image10.setImageResource(HK6Text.greenImage[9]);
				holder.iv_image11.setImageResource(HK6Text.greenImage[10]);
				holder.iv_image12.setImageResource(HK6Text.greenImage[11]);
				holder.iv_image13.setImageResource(HK6Text.greenImage[12]);
				holder.iv_image14.setImageResource(HK6Text.greenImage[13]);
				holder.iv_image15.setImageResource(HK6Text.greenImage[14]);
				holder.iv_image16.setImageResource(HK6Text.greenImage[15]);
			}
			// Both branches set the checkbox, text colours and background, so a recycled view
			// never keeps a previous row's styling.
			if(ischeck[position]){
				holder.cb_text.setChecked(true);
				holder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
				holder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.white));
				holder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
			}else{
				holder.cb_text.setChecked(false);
				holder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
				holder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
				holder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
			}
		}
		return convertView;
	}
	/**
	 * Holds the row's checkbox, number text and the 17 ball image views, looked up once per
	 * inflated row.
	 */
	public final class ViewHolder {
		public RelativeLayout layout_item;
		public CheckBox cb_text;
		public TextView tv_number;
		private ImageView iv_image1;
		private ImageView iv_image2;
		private ImageView iv_image3;
		private ImageView iv_image4;
		private ImageView iv_image5;
		private ImageView iv_image6;
		private ImageView iv_image7;
		private ImageView iv_image8;
		private ImageView iv_image9;
		private ImageView iv_image10;
		private ImageView iv_image11;
		private ImageView iv_image12;
		private ImageView iv_image13;
		private ImageView iv_image14;
		private ImageView iv_image15;
		private ImageView iv_image16;
		private ImageView iv_image17;
	}

}
