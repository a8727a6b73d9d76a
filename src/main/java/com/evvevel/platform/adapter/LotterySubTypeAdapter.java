/*
 * Lists sub-type names from a string array and gives the name equal to the current type the silery
 * background colour, while all others get white.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;

public class LotterySubTypeAdapter extends ArrayAdapter<String> {
    /**
     * Compared by text, not position, so if the array holds the same name twice, both rows are
     * marked.
     */
    private String mCurrentType = "";

    public LotterySubTypeAdapter(Context context, int resource, String[] objects, String currentType) {
        super(context, resource, objects);
        mCurrentType = currentType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout params set on the layout's root are not
            // applied.
            view = LayoutInflater.from(getContext()).inflate(R.layout.cell_lottery_sub_type, null);
            holder.textView = (TextView) view.findViewById(R.id.text_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.textView.setText(getItem(position));

        // Both branches set a colour, so a recycled view never keeps the mark from the row it
        // showed before.
        if (mCurrentType.equals(getItem(position))) {
            holder.textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.silery));
        } else {
            holder.textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }


        return view;

    }

    class ViewHolder {
        TextView textView;
    }
}
