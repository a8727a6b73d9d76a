/*
 * Feeds a list of strings to a NothingSelectedSpinnerAdapter, which asks it for the item count and
 * text; update swaps in a new list and refreshes the spinner.
 */
package com.evvevel.platform.ui.lottery.pcdd.cells;

import android.view.LayoutInflater;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class TemaSpinnerAdapter extends NothingSelectedSpinnerAdapter<String> {
    LayoutInflater flater;
    private List<String> mDocuments = new ArrayList<String>();

    public TemaSpinnerAdapter(Spinner spinner) {
        super(spinner);
    }

    void update(List<String> documents)
    {
        // The caller's list itself is kept, so later changes to it appear after the next
        // data-change notice.
        mDocuments = documents;
        this.notifyDataSetChanged();
    }

    @Override
    protected String getDataItemText(int position) {
        return getDataItem(position);
    }

    @Override
    protected int getDataItemCount() {
        return mDocuments.size();
    }

    @Override
    public String getDataItem(int position) {
        return mDocuments.get(position);
    }

    @Override
    protected String getNothingSelectedText() {
        return "";
    }


    @Override
    protected String getNothingSelectedText(String position) {
        return position;
    }
}
