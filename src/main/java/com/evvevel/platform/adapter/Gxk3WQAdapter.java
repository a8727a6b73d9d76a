/*
 * Backs a bet grid that mixes image cells and text cells, both taken from the static arrays in
 * GXK3Text rather than from constructor arguments. The first image.length rows show an image and
 * the rest show a name from content2, giving image.length + content2.length rows. setNumberList
 * stores the odds, sizes ischeck once and rebuilds playBets through initData, which shows "--" for
 * missing, zero or unparsable odds. getView draws the check state from ischeck, and hasSelected is
 * kept in step with it. ischeck must exist before clearSelected or getView run.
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
import com.evvevel.platform.utils.GXK3Text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Gxk3WQAdapter extends BaseAdapter {

	public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
	private Context context;
	private ArrayList<PlayBet> numberList;
	/**
	 * One check flag per row, covering the image rows and then the text rows.
	 */
	private boolean[] ischeck;
	private ArrayList<PlayBet> playBets = new ArrayList<PlayBet>();
	public int flag;

	public Gxk3WQAdapter(Context context) {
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

	public void clearSelected() {
		// The row count is the sum of both GXK3Text arrays, so ischeck must already exist and hold
		// at least that many entries.
		for (int i = 0; i < GXK3Text.image.length + GXK3Text.content2.length; i++) {
			hasSelected.put(i, false);
			ischeck[i] = false;
		}
		notifyDataSetChanged();
	}

	/**
	 * A non-empty list must hold at least as many entries as there are rows, since initData reads
	 * numberList.get(i) for each one.
	 */
	public void setNumberList(ArrayList<PlayBet> numberList) {

		this.numberList = numberList;
		if (ischeck == null) {
			// Allocated only when absent, so selections survive a refresh of the odds. An array
			// passed to setIscheck beforehand is kept as is.
			ischeck = new boolean[GXK3Text.image.length + GXK3Text.content2.length];
		}
		initData();

	}

	public void setIscheck(boolean[] ischeck) {
		this.ischeck = ischeck;
	}

	/**
	 * 赔率赋值
	 */
	private void initData() {
		if (playBets != null && playBets.size() > 0) {
			playBets.clear();
		}
		for (int i = 0; i < GXK3Text.image.length + GXK3Text.content2.length; i++) {
			boolean flag = numberList != null && numberList.size() > 0;
			double number = 0.0;
			if (flag) {
				try {
					// For example, "2.5" gives 2.5 and the row keeps its earlier check state. "0"
					// or "x" give a value not above zero, so the row becomes "--" and unchecked.
					number = Double.parseDouble(numberList.get(i).getNumber());
				} catch (NumberFormatException e) {
					number = 0;
				}
			}
			if (flag && number > 0) {
				if (ischeck[i]) {
					hasSelected.put(i, true);// 刷新的时候，让其还保持刷新前的样子
					ischeck[i] = true;
				} else {
					hasSelected.put(i, false);
					ischeck[i] = false;
				}

				PlayBet playBet = new PlayBet();
				// Indexes past the image range map into content2. For example, with six images, i
				// = 6 takes content2[0] and i = 7 takes content2[1].
				if (i < GXK3Text.image.length) {
					playBet.setImage(GXK3Text.image[i]);
				} else {
					playBet.setName(GXK3Text.content2[i - GXK3Text.image.length]);
				}
				playBet.setNumber(numberList.get(i).getNumber());
				this.playBets.add(playBet);
			} else {
				// Rows without valid odds are forced unchecked, matching isEnabled, which refuses
				// "--" rows.
				hasSelected.put(i, false);
				ischeck[i] = false;

				PlayBet playBet = new PlayBet();
				if (i < GXK3Text.image.length) {
					playBet.setImage(GXK3Text.image[i]);
				} else {
					playBet.setName(GXK3Text.content2[i - GXK3Text.image.length]);
				}
				playBet.setNumber("--");
				this.playBets.add(playBet);
			}
		}

	}

	@Override
	public int getCount() {
		// Reports no rows until setNumberList has built playBets, and none while context is null.
		if (context != null && playBets != null && playBets.size() != 0) {
			return playBets.size();
		} else {
			return 0;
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

	/* 是否允许点击 */
	@Override
	public boolean isEnabled(int position) {
		// Null, empty or "--" odds disable the row, so only rows with positive odds take clicks.
		if (position < playBets.size() && playBets.get(position) != null && playBets.get(position).getNumber() != null && !TextUtils.isEmpty(playBets.get(position).getNumber()) && !playBets.get(position).getNumber().equals("--")) {
			return true;
		} else {
			return false;
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gxk3_text_image_list_item, null);
			holder = new ViewHolder();
			holder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
			holder.cb_text0 = (CheckBox) convertView.findViewById(R.id.cb_text0);
			holder.cb_text1 = (CheckBox) convertView
					.findViewById(R.id.cb_text1);
			holder.cb_text2 = (CheckBox) convertView
					.findViewById(R.id.cb_text2);
			holder.tv_number = (TextView) convertView
					.findViewById(R.id.tv_number);
			holder.layout_item = (RelativeLayout) convertView
					.findViewById(R.id.layout_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (convertView != null) {
			// Rows with a non-zero image paint it behind the three checkboxes and blank cb_text0.
			// Rows whose image is 0 clear those backgrounds and show their name in cb_text0
			// instead.
			if (playBets.get(position).getImage() != 0) {
				holder.cb_text.setBackgroundResource(playBets.get(position).getImage());
				holder.cb_text1.setBackgroundResource(playBets.get(position).getImage());
				holder.cb_text2.setBackgroundResource(playBets.get(position).getImage());
				holder.cb_text0.setText("");
			} else {
				holder.cb_text.setBackgroundResource(0);
				holder.cb_text1.setBackgroundResource(0);
				holder.cb_text2.setBackgroundResource(0);
				holder.cb_text0.setText(playBets.get(position).getName());
			}
			holder.tv_number.setText(playBets.get(position).getNumber());
			// Every styled view is set in both branches, so recycled views never carry the look of
			// an earlier row.
			if (ischeck[position]) {
				holder.cb_text.setChecked(true);
				holder.cb_text1.setChecked(true);
				holder.cb_text2.setChecked(true);
				holder.cb_text.setTextColor(ContextCompat.getColor(context,R.color.white));
				holder.cb_text0.setTextColor(ContextCompat.getColor(context,R.color.white));
				holder.tv_number.setTextColor(ContextCompat.getColor(context,R.color.white));
				holder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
			} else {
				holder.cb_text.setChecked(false);
				holder.cb_text1.setChecked(false);
				holder.cb_text2.setChecked(false);
				holder.cb_text.setTextColor(ContextCompat.getColor(context,R.color.main_bottom));
				holder.cb_text0.setTextColor(ContextCompat.getColor(context,R.color.main_bottom));
				holder.tv_number.setTextColor(ContextCompat.getColor(context,R.color.red));
				holder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
			}
		}
		return convertView;
	}

	public final class ViewHolder {
		public CheckBox cb_text;
		public CheckBox cb_text0;
		public CheckBox cb_text1;
		public CheckBox cb_text2;
		public TextView tv_number;
		public RelativeLayout layout_item;

	}

}
