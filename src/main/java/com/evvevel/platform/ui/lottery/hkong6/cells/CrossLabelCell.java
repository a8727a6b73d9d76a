/*
 * A RecyclerView row holder that only inflates the cross label layout; it binds no data and
 * handles no clicks.
 */
package com.evvevel.platform.ui.lottery.hkong6.cells;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvevel.platform.R;

public class CrossLabelCell extends RecyclerView.ViewHolder {
    public CrossLabelCell(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_cross_label, parent, false));
    }
}
