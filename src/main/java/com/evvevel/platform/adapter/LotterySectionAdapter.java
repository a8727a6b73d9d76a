/*
 * Lists play names from a fixed string array and gives a blue background to the row whose position
 * equals the stored selection. Every other row has its background cleared, so a recycled view
 * loses an old highlight.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;

public class LotterySectionAdapter extends ArrayAdapter<String> {

    /**
     * Starts at 0, so the first row is highlighted until setSelectItem is called.
     */
    private int selectItem;

    public LotterySectionAdapter(Context context, String[] items) {
        super(context, R.layout.play_list_item, items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.play_list_item, null);
            holder.tv_play = (TextView) convertView.findViewById(R.id.tv_play);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (convertView != null) {
            holder.tv_play.setText(getItem(position));
            if (position == selectItem) {
                convertView.setBackgroundResource(R.color.blue_item);
            } else {
                convertView.setBackgroundResource(0);
            }
        }
        return convertView;
    }

    /**
     * Only stores the position; rows show it once the list redraws them, for example after
     * notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public int getSelectItem() {
        return selectItem;
    }

    class ViewHolder {
        TextView tv_play;
    }
}
