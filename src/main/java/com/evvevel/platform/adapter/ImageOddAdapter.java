/*
 * Shows image-only betting options and tracks which ones are checked, based on odds supplied per
 * option. The constructor fixes the image resource ids. setNumberList then stores odds aligned by
 * index and calls initData, which rebuilds playBets with one row per image and rewrites the shared
 * ischeck array and hasSelected map. getView paints each row from ischeck, isEnabled refuses rows
 * showing "--", and clearSelected resets both selection stores. setNumberList must run before
 * clearSelected or getView, because it allocates ischeck when none was injected.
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

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片选项投注处理
 */
public class ImageOddAdapter extends BaseAdapter {
    private Context context;
    /**
     * Image resource ids, one per option; its length sets the row count and the size of ischeck.
     */
    private int[] content;
    /**
     * Item layout resource; zero or negative (the two-argument constructor passes -1) makes
     * getView fall back to location_image_list_item.
     */
    private int mLayout;
    /**
     * Checked flag per option index, read by getView; setIscheck can hand in an array shared with
     * the caller so checks carry across odds refreshes.
     */
    private boolean[] ischeck;
    private ArrayList<PlayBet> numberList;
    /**
     * Index-to-Boolean mirror of ischeck; initData and clearSelected write every index from 0 to
     * content.length - 1.
     */
    public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
    /**
     * Rows built by initData, each holding an image id and either the odds text or "--".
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

    public ImageOddAdapter(Context context, int[] content) {
        this(context, content, -1);
    }

    public ImageOddAdapter(Context context, int[] content, int layout) {
        this.context = context;
        this.content = content;
        this.mLayout = layout;
    }

    /**
     * An injected ischeck is kept so initData can carry its checks over; otherwise every option
     * starts unchecked.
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
     * Resets both selection stores for every option and redraws; ischeck must already exist here.
     */
    public void clearSelected() {
        for (int i = 0; i < content.length; i++) {
            hasSelected.put(i, false);
            ischeck[i] = false;
        }
        notifyDataSetChanged();
    }

    /**
     * numberList is read by the same index as content, so when it is non-empty it needs at least
     * content.length entries.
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
            // Odds that fail to parse count as 0. For example, "1.98" keeps the row active, while
            // "0" or "abc" turns it into a "--" row.
            double num1 = 0.0d;
            if (hasNumberList) {
                try {
                    num1 = Double.parseDouble(numberList.get(i).getNumber());
                } catch (NumberFormatException e) {
                    num1 = 0.0d;
                }
            }
            // An option with positive odds keeps the check it had; any other option is forced
            // unchecked, so a disabled row never stays selected.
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
        // With a null context no rows are reported, since getView needs the context to inflate
        // views and resolve colors.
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

    /**
     * Rows whose odds are null, empty or "--" report disabled, so the list does not treat them as
     * clickable.
     */
    @Override
    public boolean isEnabled(int position) {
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
            // Inflating with a null root means the item root's own layout_ attributes are not
            // applied.
            convertView = inflater.inflate(mLayout <= 0 ? R.layout.location_image_list_item : mLayout, null);
            viewholder = new ViewHolder();
            viewholder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
            viewholder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        if (convertView != null) {
            viewholder.cb_text
                    .setBackgroundResource(playBets.get(position).getImage());
            // The look follows ischeck alone: checked rows get white text on bet_rectangle_press,
            // unchecked ones main_bottom text on rectangle_line.
            if (ischeck[position]) {
                viewholder.cb_text.setChecked(true);
                viewholder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewholder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
            } else {
                viewholder.cb_text.setChecked(false);
                viewholder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                viewholder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
            }

        }
        return convertView;
    }

    /**
     * Holds the row's views in the convertView tag so that recycled rows skip findViewById.
     */
    public final class ViewHolder {
        public CheckBox cb_text;
        public RelativeLayout layout_item;

    }

}
