/*
 * Extends TitleOddAdapter to shrink long option names on low-density screens, resizing the label
 * after the parent has bound the row.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class TitleOddResizeAdapter extends TitleOddAdapter {

    private float defaultTextSizePx = -1;

    public TitleOddResizeAdapter(Context context, String[] content) {
        super(context, content);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        TitleOddAdapter.ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        float d = parent.getContext().getResources().getDisplayMetrics().density;
        // The layout's own text size is captured from the first row, before any shrinking, so it
        // can be restored later.
        if (defaultTextSizePx < 0) {
            defaultTextSizePx = viewHolder.cb_text.getTextSize();
        }
        // At density 1.5 or below, a name of five or more characters drops to 10sp. Other rows get
        // the cached size back, because a recycled view may still hold 10sp.
        if (d <= 1.5 && getPlayBets().get(position).getName().length() >= 5) {
            viewHolder.cb_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            viewHolder.cb_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx);
        }
        return convertView;
    }

}
