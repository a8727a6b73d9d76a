/*
 * Feeds a list view with one row per Play, showing each name and highlighting the row at the
 * selected index. Rows are recycled through a ViewHolder kept in the view's tag, so inflating and
 * looking up the text view happen only for new rows.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Play;

import java.util.ArrayList;

public class PlayAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Play> plays;
    /**
     * Index of the highlighted row; it is 0 until setSelectItem is called, so the first row starts
     * highlighted. The setter only stores the value, and rows pick it up the next time getView
     * runs.
     */
    private int selectItem;

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public PlayAdapter(Context context, ArrayList<Play> plays) {
        this.context = context;
        this.plays = plays;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (plays == null || plays.size() == 0) {
            return 0;
        } else {
            return plays.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // 加载布局
        if(convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.play_list_item, null);
            holder.tv_play =  convertView.findViewById(R.id.tv_play);
            // Storing the holder in the tag lets a recycled row reuse its TextView without another
            // findViewById.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // 绑定数据
        if(convertView!=null){
            holder.tv_play.setText(plays.get(position).getName());
            // Both branches set a background, so a recycled row never keeps the highlight of the
            // position it showed before.
            if (position == selectItem) {
                convertView.setBackgroundResource(R.color.blue_item);
            } else {
                convertView.setBackgroundResource(R.color.blue_list);
            }
        }
    return convertView;


    }

    /**
     * Caches the row's text view, one instance per inflated row.
     */
    class  ViewHolder{
        TextView tv_play;
    }


}
