/*
 * Shows betting options as an image plus an odds label and keeps a per-index checked state for
 * them. The constructor fixes the image ids. setNumberList stores odds aligned by index and runs
 * initData, which rebuilds playBets and rewrites ischeck and hasSelected so options without
 * positive odds end up unchecked and show "--". getView paints each row's image, odds text and
 * colors from playBets and ischeck, and isEnabled disables "--" rows. setNumberList must come
 * before clearSelected or getView, since it is what allocates ischeck when the caller has not set
 * one.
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

/**
 * 图片加赔率选项投注处理
 */
public class ImageTextOddAdapter extends BaseAdapter {
    private Context context;
    /**
     * Image resource ids; their count is the number of options and the length of ischeck.
     */
    private int[] content;

    private ArrayList<PlayBet> numberList;
    /**
     * Index-to-Boolean copy of ischeck, rewritten for every option by initData and clearSelected.
     */
    public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
    /**
     * Per-option checked flags used by getView; public and replaceable through setIscheck, so a
     * caller can share one array with this adapter.
     */
    public boolean[] ischeck;
    /**
     * Display rows rebuilt on every setNumberList; an entry's number is either the raw odds string
     * or "--".
     */
    private ArrayList<PlayBet> playBets = new ArrayList<>();


    public Map<Integer, Boolean> getHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(Map<Integer, Boolean> hasSelected) {
        this.hasSelected = hasSelected;
    }

    public int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public ImageTextOddAdapter(Context context, int[] content) {
        this.context = context;
        this.content = content;
    }

    /**
     * Unchecks every option in both stores and redraws; fails if ischeck was never allocated or
     * injected.
     */
    public void clearSelected() {
        for (int i = 0; i < content.length; i++) {
            hasSelected.put(i, false);
            ischeck[i] = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Allocates ischeck only when absent, so checks injected beforehand survive into initData.
     */
    public void setNumberList(ArrayList<PlayBet> list) {
        this.numberList = list;
        if (ischeck == null) {
            ischeck = new boolean[content.length];
        }
        initData();
    }

    public void setIscheck(boolean[] ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Walks content by index and reads numberList at the same index, so a non-empty odds list
     * shorter than content cannot be used.
     */
    private void initData() {
        if (playBets != null && playBets.size() > 0) {
            playBets.clear();
        }
        for (int i = 0; i < content.length; i++) {
            boolean hasNumberList = false;
            if (numberList != null && numberList.size() > 0) {
                hasNumberList = true;
            }
            // A string that Double rejects counts as 0. For example, "2.5" keeps its check and
            // shows "2.5", while "0" or "x" shows "--" and is unchecked.
            double num1 = 0.0d;
            if (hasNumberList) {
                try {
                    num1 = Double.parseDouble(numberList.get(i).getNumber());
                } catch (NumberFormatException e) {
                    num1 = 0.0d;
                }
            }
            // Only positive odds may keep a prior check; every other option is cleared so no
            // disabled row stays selected.
            if (hasNumberList && num1 > 0) {
                if (ischeck[i]) {
                    hasSelected.put(i, true);
                    ischeck[i] = true;
                } else {
                    hasSelected.put(i, false);
                    ischeck[i] = false;
                }
                PlayBet playBet = new PlayBet();
                playBet.setImage(content[i]);
                // The row shows the raw odds string, not the parsed value, so "2.50" stays "2.50".
                playBet.setNumber(numberList.get(i).getNumber());
                playBets.add(playBet);
            } else {
                hasSelected.put(i, false);
                ischeck[i] = false;
                PlayBet playBet = new PlayBet();
                playBet.setImage(content[i]);
                playBet.setNumber("--");
                playBets.add(playBet);
            }
        }
    }

    @Override
    public int getCount() {
        // A missing context reports an empty list, because getView relies on it for inflating and
        // colors.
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
    public boolean isEnabled(int position) {
        // Disables rows whose odds are null, empty or "--", so the list does not treat them as
        // clickable.
        if (position < playBets.size() && playBets.get(position) != null && playBets.get(position).getNumber() != null
                && !TextUtils.isEmpty(playBets.get(position).getNumber()) && !playBets.get(position).getNumber().equals("--"))
            return true;
        else return false;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.text_image_list_item, null);
            viewholder = new ViewHolder();
            viewholder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
            viewholder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewholder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        // Each bind rewrites the image, odds text and colors, so a recycled view carries nothing
        // over from its previous row.
        if (convertView != null) {
            viewholder.cb_text
                    .setBackgroundResource(playBets.get(position).getImage());
            viewholder.tv_number.setText(playBets.get(position).getNumber());
            // Checked rows use white for both texts on bet_rectangle_press; unchecked rows use
            // main_bottom for the option, red for the odds and rectangle_line.
            if (ischeck[position]) {
                viewholder.cb_text.setChecked(true);
                viewholder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewholder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewholder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
            } else {
                viewholder.cb_text.setChecked(false);
                viewholder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                viewholder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
                viewholder.layout_item.setBackgroundResource(R.drawable.rectangle_line);

            }
        }
        return convertView;
    }

    /**
     * Row views cached on the convertView tag to avoid repeated findViewById.
     */
    public final class ViewHolder {
        public CheckBox cb_text;


        public TextView tv_number;
        public RelativeLayout layout_item;
    }

}
