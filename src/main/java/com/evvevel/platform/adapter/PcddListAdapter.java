/*
 * Fills a ListView-style widget with text cells from a list of strings, drawing the one equal to
 * selectName highlighted. getView reuses the recycled view through its tagged ViewHolder, and then
 * paints the cell in one of three ways: blank, selected or normal.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;

import java.util.ArrayList;

public class PcddListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> pcList;
    private String selectName;

    /**
     * This does not refresh the list; cells pick up the new selection the next time getView runs,
     * for example after notifyDataSetChanged.
     */
    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public PcddListAdapter(Context context, ArrayList<String> pcList) {
        this.context = context;
        this.pcList = pcList;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero cells.
        if (pcList == null || pcList.size() == 0)
            return 0;
        else return pcList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view, and the holder is stored as
        // the tag so later calls can skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pcdd_list_item, null);
            holder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (view == null) {
            return view;
        }
        String number = pcList.get(i);
        // An empty entry is drawn blank and plain, then returns early.
        if (TextUtils.isEmpty(number)) {
            holder.tv_number.setText("");
            holder.tv_number.setBackgroundResource(R.color.white);
            holder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.login_text));
            return view;
        } else {
            holder.tv_number.setText(number);
        }
        // The match is an exact equals, so a null selectName highlights nothing; every other
        // non-empty cell is reset to white with login_text coloured text, because the view may be
        // one that was shown selected before.
        if (number.equals(selectName)) {
            holder.tv_number.setBackgroundResource(R.color.bet_num);
            holder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.tv_number.setBackgroundResource(R.color.white);
            holder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.login_text));
        }
        return view;
    }

    class ViewHolder {
        TextView tv_number;
    }
}
