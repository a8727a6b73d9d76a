/*
 * Shifts every data index by one so row 0 can hold a placeholder. getCount adds one, and getItem
 * returns null for row 0 and data item position - 1 otherwise. Both views draw each row as a plain
 * TextView, and the drop-down view adds 12 dp of padding.
 */
package com.evvevel.platform.ui.lottery.pcdd.cells;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * A spinner adapter whose row 0 is a "nothing selected" row: the spinner shows it until the user
 * picks, and data item i is spinner row i + 1.
 */
public abstract class NothingSelectedSpinnerAdapter<T> extends BaseAdapter {

    protected final Spinner spinner;

    public NothingSelectedSpinnerAdapter(Spinner spinner) {
        this.spinner = spinner;
    }

    protected abstract String getDataItemText(int position);

    protected abstract int getDataItemCount();

    public abstract T getDataItem(int position);

    protected abstract String getNothingSelectedText();

    protected abstract String getNothingSelectedText(String position);

    @Override
    public int getCount() {
        // Twenty-eight data items give 29 rows; an empty data set still gives the single
        // placeholder row.
        return getDataItemCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Row 0 yields null, so callers must treat a null item as "nothing chosen".
        return position == 0 ? null : getDataItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Ids are spinner rows, not data indices, so data item 0 has id 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a fresh one is created.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(position == 0 ? getNothingSelectedText() : getDataItemText(position - 1));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) getView(position, convertView, parent);
        // Twelve dp become pixels by density, so at density 3 every side gets 36 px.
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
