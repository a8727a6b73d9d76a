/*
 * Feeds a list or grid with one text cell per Lottery, showing its name. The row count comes from
 * the held list, and views are recycled through a ViewHolder kept in each view's tag. The list
 * passed to the constructor is held as is, so later changes to it show once the owner asks the
 * adapter to refresh.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Lottery;

import java.util.ArrayList;

public class LotteryAdapter extends BaseAdapter {


    /**
     * Held by reference, not copied; a null list gives a count of zero.
     */
    private ArrayList<Lottery> lotteries;
    private Context context;

    public LotteryAdapter(Context context, ArrayList<Lottery> lotteries) {
        this.context = context;
        this.lotteries = lotteries;
    }

    @Override
    public int getCount() {
        if (lotteries == null || lotteries.size() == 0) {
            return 0;
        } else {
            return lotteries.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids do not follow an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.gridview_lottery_item, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // An empty or null name clears the text, so a recycled view does not keep the name it
        // showed before.
        if (view != null) {
            holder.tv_name.setText(TextUtils.isEmpty(lotteries.get(i).getName()) ? "" : lotteries.get(i).getName());
        }
        return view;
    }

    class ViewHolder {
        TextView tv_name;
    }
}
