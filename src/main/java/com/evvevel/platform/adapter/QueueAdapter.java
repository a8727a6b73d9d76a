/*
 * Lists Queue entries, one row each, splitting every title into a ranking part and an optional
 * remainder. The remainder is shown together with the entry's value, which is formatted through
 * the lmcl_period string. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Queue;

import java.util.ArrayList;

public class QueueAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null; getCount then reports zero rows.
     */
    private ArrayList<Queue> queues;

    public QueueAdapter(Context context, ArrayList<Queue> queues) {
        this.context = context;
        this.queues = queues;
    }

    @Override
    public int getCount() {
        if (queues == null || queues.size() == 0) {
            return 0;
        } else {
            return queues.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.queue_list_item, null);
            holder.tv_ranking =  convertView.findViewById(R.id.tv_ranking);
            holder.tv_periods =  convertView.findViewById(R.id.tv_periods);
            // The holder in the tag lets a recycled row skip both findViewById lookups.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // 绑定数据
        if(convertView!=null){

            // All spaces are removed before splitting on "-". For example, "A - B" becomes "A-B",
            // which puts "A" in the ranking and "B" at the start of the periods line; any text
            // after a second "-" is dropped. getTitle must not return null.
            String title = queues.get(position).getTitle().replaceAll(" ", "");
            String[] split = title.split("-");
            holder.tv_ranking.setText(split[0]);
            StringBuilder d = new StringBuilder();
            // A title with no "-" gives a periods line holding only the formatted value.
            if(split.length > 1){
                d.append(split[1] + " ");
            }
            // The value is passed as the format argument of the lmcl_period string.
            d.append(convertView.getContext().getString(R.string.lmcl_period, queues.get(position).getValue()));
            holder.tv_periods.setText(d);
        }
        return convertView;
    }

    class  ViewHolder{
        TextView tv_ranking;
        TextView tv_periods;
    }


}
