/*
 * Backs a grid of selectable bet cells, each showing an image, a label and an odds value. The
 * constructor takes parallel arrays of image resources and labels. setNumberList then supplies the
 * odds and rebuilds the row list through initData, which shows "--" for any row whose odds are
 * missing, zero or unparsable. getView draws the check state from ischeck, and hasSelected is kept
 * in step with it. setNumberList or setIscheck must run before clearSelected or getView, since
 * both index ischeck.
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
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Gxk3FcruAdapter extends BaseAdapter {

    /**
     * Keys are row indexes from 0 to content.length - 1. getView reads ischeck, not this map, so
     * editing only the map does not change what is drawn.
     */
    public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
    private Context context;
    private ArrayList<PlayBet> numberList;
    /**
     * One check flag per element of content, shared by initData, clearSelected and getView.
     */
    private boolean[] ischeck;
    private ArrayList<PlayBet> playBets = new ArrayList<PlayBet>();
    /**
     * Image resource for row i; names[i] is that row's label, so names must be at least as long as
     * content.
     */
    private int[] content;
    private String[] names;
    public int flag;

    public Gxk3FcruAdapter(Context context, int[] content, String[] names) {
        this.context = context;
        this.content = content;
        this.names = names;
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
     * When numberList is non-empty, it must hold at least content.length entries, because initData
     * calls get(i) for every row.
     */
    public void setNumberList(ArrayList<PlayBet> numberList) {

        this.numberList = numberList;
        // Allocated only when absent, so check marks survive later refreshes. An array given
        // earlier through setIscheck is kept and must cover every row.
        if (ischeck == null) {
            ischeck = new boolean[content.length];
        }
        initData();

    }

    /**
     * The array is stored as given, so the caller and the adapter both see later writes to it.
     */
    public void setIscheck(boolean[] ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Needs ischeck to exist, so call it only after setNumberList or setIscheck.
     */
    public void clearSelected() {
        for (int i = 0; i < content.length; i++) {
            hasSelected.put(i, false);
            ischeck[i] = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 赔率赋值
     */
    private void initData() {
        if (playBets != null && playBets.size() > 0) {
            playBets.clear();
        }
        for (int i = 0; i < content.length; i++) {
            boolean flag = numberList != null && numberList.size() > 0;
            double number = 0.0;
            if (flag) {
                try {
                    // For example, "1.95" parses to 1.95 and the row stays live. "0", "-2" or
                    // "abc" end up not above zero, and the row takes the "--" branch.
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
                playBet.setImage(content[i]);
                playBet.setNumber(numberList.get(i).getNumber());
                this.playBets.add(playBet);
            } else {
                // Rows without valid odds are forced unchecked, so no selection stays on a cell
                // that isEnabled will refuse.
                hasSelected.put(i, false);
                ischeck[i] = false;

                PlayBet playBet = new PlayBet();
                playBet.setImage(content[i]);
                playBet.setNumber("--");
                this.playBets.add(playBet);
            }
        }

    }

    @Override
    public int getCount() {
        // Reports no rows until setNumberList has filled playBets, and none while context is null.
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
        // Rows with null, empty or "--" odds cannot be clicked, so only rows with positive odds
        // can be selected.
        if (position < playBets.size() && playBets.get(position) != null && playBets.get(position).getNumber() != null && !TextUtils.isEmpty(playBets.get(position).getNumber()) && !playBets.get(position).getNumber().equals("--")) {
            return true;
        } else {
            return false;
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Each row view is inflated once, and its children are cached in a ViewHolder tag that
        // recycled views reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(
                            R.layout.gxk3_fcru_list_item, null);
            holder = new ViewHolder();
            holder.cb_text = (CheckBox) convertView
                    .findViewById(R.id.cb_text);
            holder.layout_item = (ViewGroup) convertView
                    .findViewById(R.id.layout_item);
            holder.iv_image = (ImageView) convertView
                    .findViewById(R.id.iv_image);
            holder.tv_number = (TextView) convertView
                    .findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (convertView != null) {
            holder.iv_image.setImageResource(playBets.get(position).getImage());
            holder.cb_text.setText(names[position]);
            holder.tv_number.setText(playBets.get(position).getNumber());
            // Both branches set the check, both text colours and the background, so a recycled
            // view never keeps the styling of its previous row.
            if (ischeck[position]) {
                holder.cb_text.setChecked(true);
                holder.cb_text.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.tv_number.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
            } else {
                holder.cb_text.setChecked(false);
                holder.cb_text.setTextColor(ContextCompat.getColor(context,R.color.main_bottom));
                holder.tv_number.setTextColor(ContextCompat.getColor(context,R.color.red));
                holder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
            }
        }
        return convertView;
    }

    public final class ViewHolder {
        public CheckBox cb_text;
        public ImageView iv_image;
        public ViewGroup layout_item;
        public TextView tv_number;

    }

}
