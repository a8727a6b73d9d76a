/*
 * Backs a grid of bet options where each position i shows two images, mImage1[i] and mImage2[i],
 * with the odds text taken from numberList. setNumberList must run before the grid asks for views:
 * it allocates the selection array when none is set and rebuilds the two parallel PlayBet lists
 * that getCount, isEnabled and getView read. Selection lives in the ischeck array and is mirrored
 * into the hasSelected map. Options without usable odds show "--" and report themselves disabled,
 * so they cannot be picked.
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

public class Gxk3CPAdapter extends BaseAdapter {
    private Context context;
    /**
     * Per-position selection state, indexed like mImage1 and read by getView to draw the checked
     * style. When supplied through setIscheck, the caller's own array is stored and written to.
     */
    private boolean[] ischeck;

    /**
     * playBets and playBets1 are parallel: entry i of each is built together in initData, so both
     * lists keep the same size, and only playBets carries the odds text.
     */
    private ArrayList<PlayBet> playBets = new ArrayList<>();//图1
    private ArrayList<PlayBet> playBets1 = new ArrayList<>();//图2
    private ArrayList<PlayBet> numberList;
    private int[] mImage1;
    private int[] mImage2;
    /**
     * Public map kept in step with ischeck, from position to selected flag; setHasSelected swaps
     * in a caller's map, and later writes go into that map.
     */
    public Map<Integer, Boolean> hasSelected = new HashMap<>();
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

    /**
     * Needs ischeck to exist already (from setNumberList or setIscheck) and to be at least
     * mImage1.length long. Every position is deselected in both stores before the views are
     * redrawn.
     */
    public void clearSelected() {
        for (int i = 0; i < mImage1.length; i++) {
            hasSelected.put(i, false);
            ischeck[i] = false;
        }
        notifyDataSetChanged();
    }

    public Gxk3CPAdapter(Context context, int[] mImage1, int[] mImage2) {
        this.context = context;
        this.mImage1 = mImage1;
        this.mImage2 = mImage2;
    }

    public void setNumberList(ArrayList<PlayBet> numberList) {
        this.numberList = numberList;
        // An existing selection array is kept, so selections survive a new odds list for positions
        // that still have odds.
        if (ischeck == null) {
            ischeck = new boolean[mImage1.length];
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
        if (playBets1 != null && playBets1.size() > 0) {
            playBets1.clear();
        }

        // Builds one option per image pair and stops at the shorter image array; a non-empty
        // numberList must be at least that long. An option counts as priced only if its number
        // parses above zero. "9.8" keeps the odds text and the current selection, while "0", "abc"
        // or an empty list give "--" and force the position unselected.
        for (int i = 0; i < mImage1.length && i < mImage2.length; i++) {
            boolean numBoo = false;
            numBoo = numberList != null && numberList.size() > 0 ? true : false;
            double num = 0;
            try {
                if (numBoo) {
                    num = Double.parseDouble(numberList.get(i).getNumber());
                }
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (numBoo && num > 0) {
                if (ischeck[i]) {
                    hasSelected.put(i, true);
                    ischeck[i] = true;
                } else {
                    hasSelected.put(i, false);
                    ischeck[i] = false;
                }
                PlayBet play = new PlayBet();
                PlayBet play1 = new PlayBet();
                play.setImage(mImage1[i]);
                play1.setImage(mImage2[i]);
                play.setNumber(numberList.get(i).getNumber());
                playBets.add(play);
                playBets1.add(play1);
            } else {
                hasSelected.put(i, false);
                ischeck[i] = false;
                PlayBet play = new PlayBet();
                PlayBet play1 = new PlayBet();
                play.setImage(mImage1[i]);
                play1.setImage(mImage2[i]);
                play.setNumber("--");
                playBets.add(play);
                playBets1.add(play1);
            }
        }
    }

    @Override
    public int getCount() {
        // Reports zero rows until a context is set and initData has produced options.
        if (context != null && playBets != null && playBets.size() != 0) {
            return playBets.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows past the built list, and rows whose odds are empty or the "--" placeholder written
        // by initData, are disabled.
        if (position < playBets.size()) {
            return playBets.get(position) != null && playBets.get(position).getNumber() != null && !TextUtils.isEmpty(playBets.get(position).getNumber()) && !playBets.get(position).getNumber().equals("--");
        } else {
            return false;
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates and looks up views once, then recovers them from the tag when a view is
        // recycled.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.gxk3_text_image_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.cb_text = (CheckBox) view.findViewById(R.id.cb_text);
            viewHolder.cb_text1 = (CheckBox) view.findViewById(R.id.cb_text1);
            viewHolder.cb_text2 = (CheckBox) view.findViewById(R.id.cb_text2);
            viewHolder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            viewHolder.layout_item = (RelativeLayout) view.findViewById(R.id.layout_item);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (view != null) {
            // cb_text2 is hidden on every bind; only the two image checkboxes and the odds text
            // are used.
            viewHolder.cb_text2.setVisibility(View.GONE);
            viewHolder.cb_text.setBackgroundResource(playBets.get(position).getImage());
            viewHolder.cb_text1.setBackgroundResource(playBets1.get(position).getImage());
            viewHolder.tv_number.setText(playBets.get(position).getNumber());
            // Selection drives both checkboxes, the text colours and the cell background. Each
            // property is set in both branches so a recycled view never keeps the other state.
            if (ischeck[position]) {
                viewHolder.cb_text.setChecked(true);
                viewHolder.cb_text1.setChecked(true);
                viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
            } else {
                viewHolder.cb_text.setChecked(false);
                viewHolder.cb_text1.setChecked(false);
                viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
                viewHolder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
            }
        }

        return view;
    }


    public final class ViewHolder {
        public CheckBox cb_text;
        public CheckBox cb_text1;
        public CheckBox cb_text2;
        public RelativeLayout layout_item;
        public TextView tv_number;
    }
}
