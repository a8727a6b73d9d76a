/*
 * Binds PlayBet items to list rows. getView reuses rows through a ViewHolder kept in the view's
 * tag, and sets the checkbox image, the shown number and a selected or unselected color scheme.
 * isEnabled lets a row be tapped only when it shows a usable number.
 */
package com.evvevel.platform.ui.lottery.common;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;

import java.util.List;

public class PlayBetListAdapter extends ArrayAdapter<PlayBet> {
    public PlayBetListAdapter(Context context, List<PlayBet> playBetList) {
        super(context, R.layout.single_1_10_list_item, playBetList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.single_1_10_list_item, null);
            holder = new ViewHolder();
            holder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (convertView != null) {
            PlayBet item = getItem(position);
            holder.cb_text.setBackgroundResource(item.getImage());
            // A number of "0" is rewritten to "--" on the item itself, so once drawn, that row is
            // reported disabled by isEnabled.
            if ("0".equals(item.getNumber())) {
                item.setNumber("--");
            }
            holder.tv_number.setText(item.getNumber());
            // Selected rows show white text on the pressed background. Other rows use the
            // main_bottom color for the label and red for the number.
            if(item.isSelected()){
                holder.cb_text.setChecked(true);
                holder.cb_text.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.tv_number.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
            } else {
                holder.cb_text.setChecked(false);
                holder.cb_text.setTextColor(ContextCompat.getColor(getContext(), R.color.main_bottom));
                holder.tv_number.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                holder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
            }
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // A row is enabled only when it lies inside the list and its number is non-null, non-empty
        // and not "--".
        return position < getCount() &&
                getItem(position) != null && getItem(position).getNumber() != null &&
                !TextUtils.isEmpty(getItem(position).getNumber()) && !getItem(position).getNumber().equals("--");
    }

    /**
     * Holds the three views found once at inflation, so recycled rows skip the lookups.
     */
    public static class ViewHolder {
        public CheckBox cb_text;
        public TextView tv_number;
        public RelativeLayout layout_item;
    }
}
