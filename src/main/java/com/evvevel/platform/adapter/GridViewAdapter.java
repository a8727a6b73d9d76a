/*
 * Feeds a list of Main entries to an adapter-backed grid and shows each entry only as the image
 * named by its getImage resource, in a cell inflated from gridview_main_image. The list is kept by
 * reference, so the count and the cells follow whatever the list holds when the grid asks.
 */
package com.evvevel.platform.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Main;

import java.util.List;

/**
 * The home screen's grid of Main entries, one image each.
 */
public class GridViewAdapter extends BaseAdapter {

    private final List<Main> mains;

    public GridViewAdapter(List<Main> mains) {
        this.mains = mains;
    }

    @Override
    public int getCount() {
        return mains.size();
    }

    @Override
    public Object getItem(int position) {
        return mains.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids stay tied to an entry only while the list
        // order does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is and only its image is replaced, so every cell must
        // contain an iv_image view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_main_image, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_image)).setImageResource(mains.get(position).getImage());
        return convertView;
    }
}
