/*
 * Lists SequenceDetail entries, one row each, showing the range label, the range value with a
 * percent sign, the title and three limit values. Rows are recycled through a ViewHolder kept in
 * the view's tag, so the six view lookups happen only when a row is first inflated.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.SequenceDetail;

import java.util.ArrayList;

public class SequenceListAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null; getCount then reports zero rows.
     */
    private ArrayList<SequenceDetail> sequenceDetails;

    public SequenceListAdapter(Context context, ArrayList<SequenceDetail> sequenceDetails) {
        this.context = context;
        this.sequenceDetails = sequenceDetails;
    }

    @Override
    public int getCount() {
        if (sequenceDetails == null || sequenceDetails.size() == 0) {
            return 0;
        } else {
            return sequenceDetails.size();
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
            // Only new rows are inflated; the six text views are looked up once here and cached in
            // the holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.personal_info_list_item, null);
            holder.tv_range =  convertView.findViewById(R.id.tv_range);
            holder.tv_range_value =  convertView.findViewById(R.id.tv_range_value);
            holder.tv_sequence_title =  convertView.findViewById(R.id.tv_sequence_title);
            holder.tv_single_min =  convertView.findViewById(R.id.tv_single_min);
            holder.tv_single_max =  convertView.findViewById(R.id.tv_single_max);
            holder.tv_stage_max =  convertView.findViewById(R.id.tv_stage_max);
            // The tag carries the holder to later getView calls that reuse this row.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // 绑定数据
        if(convertView!=null){
            // The range is passed as the format argument of the info_range_label string.
            holder.tv_range.setText(context.getString(R.string.info_range_label, sequenceDetails.get(position).getRange()));
            // The range value is joined to a percent sign, so a value of 5 shows as "5%".
            holder.tv_range_value.setText(sequenceDetails.get(position).getRangeValue()+"%");
            holder.tv_sequence_title.setText(sequenceDetails.get(position).getTitle());
            holder.tv_single_min.setText(sequenceDetails.get(position).getSingleMin());
            holder.tv_single_max.setText(sequenceDetails.get(position).getSingleMax());
            holder.tv_stage_max.setText(sequenceDetails.get(position).getStageMax());
        }
        return convertView;
    }

    /**
     * Holds the six text views of one row, one instance per inflated row.
     */
    class  ViewHolder{
        TextView tv_range;
        TextView tv_range_value;
        TextView tv_sequence_title;
        TextView tv_single_min;
        TextView tv_single_max;
        TextView tv_stage_max;
    }


}
