/*
 * Binds lottery draw results into RecyclerView rows. Each row uses one layout holding four
 * alternative panels: drawn-number images, size labels, odd/even labels, and a combined
 * total/dragon-tiger panel. The inherited resultType (1 to 4) picks which panel is visible in
 * every row. The inherited results list supplies each row's period number, draw time and the
 * comma-separated string that fills that panel. Small mapper methods turn the single-letter codes
 * in those strings into Chinese labels with coloured badges, and mType only matters for panel 1,
 * where it chooses the image table used to draw the numbers.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.LotteryResult;
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.utils.GDKLSFText;
import com.evvevel.platform.utils.LuckyText;

import java.util.ArrayList;

public class GdKLSFResultAdapter extends LotteryResultAdapter {

    /**
     * Lottery variant read when binding panel 1: LotteryEnum.Type.LUCKY switches the ball images
     * to LuckyText.image, and any other value, including null, uses GDKLSFText.image.
     */
    private LotteryEnum.Type mType;

    public GdKLSFResultAdapter(Context context, ArrayList<LotteryResult> mList, int type, LotteryEnum.Type mType) {
        super(context, mList, type);
        this.mType = mType;
    }

    /**
     * Replaces the lottery type along with the list and panel type; mType is assigned before
     * delegating, so any bind that runs from the base refresh already sees the new image table.
     */
    public void refreshData(ArrayList<LotteryResult> mList, int type, LotteryEnum.Type lotteryType){
        mType = lotteryType;
        super.refreshData(mList,type);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever viewType is; the panel is switched on each
        // bind rather than by view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_result_gdklsf_list_view,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own ViewHolder is bound. For a resultType outside 1 to 4 only period
        // and date are updated, and panel visibility stays as the recycled row last had it.
        if(holder instanceof ViewHolder){
            ViewHolder mHolder = (ViewHolder) holder;
            // Period number and formatted draw time are filled for every panel type before the
            // panel-specific branch.
            mHolder.tv_periods.setText(results.get(position).getDrawNumber());
            mHolder.tv_date.setText(DateUtils.toLongDate1(results.get(position).getDrawTime()));
            // Each branch first shows its own panel and hides the other three, because a recycled
            // row may still show the panel from an earlier bind.
            if(1 == resultType){
                mHolder.layout_number.setVisibility(View.VISIBLE);
                mHolder.layout_size.setVisibility(View.GONE);
                mHolder.layout_ds.setVisibility(View.GONE);
                mHolder.layout_total_lh.setVisibility(View.GONE);
                String resultNumber = results.get(position).getResultNumber();
                // A null or empty result string hides the panel and shows tv_show in its place; a
                // non-empty one hides tv_show again, which a recycled row needs.
                if(!TextUtils.isEmpty(resultNumber)) {
                    mHolder.tv_show.setVisibility(View.GONE);
                    String[] array = resultNumber.split(",");
                    if (array != null && array.length != 0) {
                        // Numbers are 1-based, so each parsed value minus one indexes the image
                        // table: "03" parses to 3 and shows images[2]. The string must hold at
                        // least eight entries, and each must parse as an integer within the
                        // table's range, or binding throws.
                        int[] images = GDKLSFText.image;
                        //LUCKY 类型使用专用图片
                        if (mType == LotteryEnum.Type.LUCKY)
                            images = LuckyText.image;
                        mHolder.iv_one.setImageResource(images[Integer.parseInt(array[0]) - 1]);
                        mHolder.iv_two.setImageResource(images[Integer.parseInt(array[1]) - 1]);
                        mHolder.iv_three.setImageResource(images[Integer.parseInt(array[2]) - 1]);
                        mHolder.iv_four.setImageResource(images[Integer.parseInt(array[3]) - 1]);
                        mHolder.iv_five.setImageResource(images[Integer.parseInt(array[4]) - 1]);
                        mHolder.iv_six.setImageResource(images[Integer.parseInt(array[5]) - 1]);
                        mHolder.iv_seven.setImageResource(images[Integer.parseInt(array[6]) - 1]);
                        mHolder.iv_eight.setImageResource(images[Integer.parseInt(array[7]) - 1]);
                    }
                }else{
                    mHolder.layout_number.setVisibility(View.GONE);
                    mHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }else if(2 == resultType){
                mHolder.layout_number.setVisibility(View.GONE);
                mHolder.layout_size.setVisibility(View.VISIBLE);
                mHolder.layout_ds.setVisibility(View.GONE);
                mHolder.layout_total_lh.setVisibility(View.GONE);
                String resultSize = results.get(position).getResultSize();
                if(!TextUtils.isEmpty(resultSize)) {
                    mHolder.tv_show.setVisibility(View.GONE);
                    // Each of the eight entries is a size code handed to checkZDXData, which turns
                    // D, X and * into big, small and tie badges.
                    String[] array = resultSize.split(",");
                    if (array != null && array.length > 0) {
                        checkZDXData(array[0], mHolder.tv_size1);
                        checkZDXData(array[1], mHolder.tv_size2);
                        checkZDXData(array[2], mHolder.tv_size3);
                        checkZDXData(array[3], mHolder.tv_size4);
                        checkZDXData(array[4], mHolder.tv_size5);
                        checkZDXData(array[5], mHolder.tv_size6);
                        checkZDXData(array[6], mHolder.tv_size7);
                        checkZDXData(array[7], mHolder.tv_size8);
                    }
                }else{
                    mHolder.layout_size.setVisibility(View.GONE);
                    mHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }else if(3 == resultType){
                mHolder.layout_number.setVisibility(View.GONE);
                mHolder.layout_size.setVisibility(View.GONE);
                mHolder.layout_ds.setVisibility(View.VISIBLE);
                mHolder.layout_total_lh.setVisibility(View.GONE);
                String resultDS = results.get(position).getResultDS();
                if(!TextUtils.isEmpty(resultDS)) {
                    mHolder.tv_show.setVisibility(View.GONE);
                    // Same shape as the size panel, with eight odd/even codes mapped by
                    // checkZDSData.
                    String[] array = resultDS.split(",");
                    if (array != null && array.length > 0) {
                        checkZDSData(array[0], mHolder.tv_ds1);
                        checkZDSData(array[1], mHolder.tv_ds2);
                        checkZDSData(array[2], mHolder.tv_ds3);
                        checkZDSData(array[3], mHolder.tv_ds4);
                        checkZDSData(array[4], mHolder.tv_ds5);
                        checkZDSData(array[5], mHolder.tv_ds6);
                        checkZDSData(array[6], mHolder.tv_ds7);
                        checkZDSData(array[7], mHolder.tv_ds8);
                    }
                }else{
                    mHolder.layout_ds.setVisibility(View.GONE);
                    mHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }else if(4 == resultType){
                mHolder.layout_number.setVisibility(View.GONE);
                mHolder.layout_size.setVisibility(View.GONE);
                mHolder.layout_ds.setVisibility(View.GONE);
                mHolder.layout_total_lh.setVisibility(View.VISIBLE);
                String loongHu = results.get(position).getLoongHu();
                if(!TextUtils.isEmpty(loongHu)) {
                    mHolder.tv_show.setVisibility(View.GONE);
                    // Entries are positional: entry 0 is a number shown as-is in red, entry 1 a
                    // size code, entry 2 an odd/even code, entry 3 a tail-size code and entries 4
                    // to 7 dragon/tiger codes. All eight must be present.
                    String[] array = loongHu.split(",");
                    if (array != null && array.length > 0) {
                        mHolder.tv_number.setText(array[0]);
                        mHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
                        checkZDXData(array[1], mHolder.tv_size);
                        checkZDSData(array[2], mHolder.tv_ds);
                        checkZWDXData(array[3], mHolder.tv_wdx);
                        checkLH(array[4], mHolder.tv_loonghu1);
                        checkLH(array[5], mHolder.tv_loonghu2);
                        checkLH(array[6], mHolder.tv_loonghu3);
                        checkLH(array[7], mHolder.tv_loonghu4);
                    }
                }else{
                    mHolder.layout_total_lh.setVisibility(View.GONE);
                    mHolder.tv_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Maps an odd/even code: D gives 单 on the bg2 badge and S gives 双 on the bg4 badge. Any other
     * non-empty code is shown verbatim and keeps whatever background the view already had. A null
     * or empty code leaves the view exactly as it was, including text from a previous bind.
     */
    private void checkZDSData(String position,TextView textView){
        if(!TextUtils.isEmpty(position)){
            if("D".equals(position)){
                textView.setText("单");
                textView.setBackgroundResource(R.drawable.circle_bg2_style);
            }else if("S".equals(position)){
                textView.setText("双");
                textView.setBackgroundResource(R.drawable.circle_bg4_style);
            }else{
                textView.setText(position);
            }
        }
    }
    /**
     * Maps a size code with the same fallback rules as checkZDSData: D is 大 (bg2), X is 小 (bg4)
     * and * is 和 (bg10). The letter D means big here but odd in checkZDSData, so its meaning
     * depends on which mapper an entry is routed to.
     */
    private void checkZDXData(String position,TextView textView){
        if(!TextUtils.isEmpty(position)){
            if("D".equals(position)){
                textView.setText("大");
                textView.setBackgroundResource(R.drawable.circle_bg2_style);
            }else if("*".equals(position)){
                textView.setText("和");
                textView.setBackgroundResource(R.drawable.circle_bg10_style);
            }else if("X".equals(position)){
                textView.setText("小");
                textView.setBackgroundResource(R.drawable.circle_bg4_style);
            }else{
                textView.setText(position);
            }
        }
    }
    /**
     * Maps a tail-size code to 尾大 or 尾小. Unlike the other mappers it marks the result through text
     * colour (text2 or text4) instead of a badge background, and it uses the same fallback for
     * other or empty codes.
     */
    private void checkZWDXData(String position,TextView textView){
        if(!TextUtils.isEmpty(position)){
            if("D".equals(position)){
                textView.setText("尾大");
                textView.setTextColor(ContextCompat.getColor(context,R.color.text2));
            }else if("X".equals(position)){
                textView.setText("尾小");
                textView.setTextColor(ContextCompat.getColor(context,R.color.text4));
            }else{
                textView.setText(position);
            }
        }
    }
    /**
     * Maps a dragon/tiger code: L is 龙 (bg2), H is 虎 (bg4) and T is 和 (bg10), reusing the badge
     * drawables of the size mapper, with the same fallback for unknown or empty codes.
     */
    private void checkLH(String position,TextView textView){
        if(!TextUtils.isEmpty(position)){
            if("L".equals(position)){
                textView.setText("龙");
                textView.setBackgroundResource(R.drawable.circle_bg2_style);
            }else if("T".equals(position)){
                textView.setText("和");
                textView.setBackgroundResource(R.drawable.circle_bg10_style);
            }else if("H".equals(position)){
                textView.setText("虎");
                textView.setBackgroundResource(R.drawable.circle_bg4_style);
            }else{
                textView.setText(position);
            }
        }
    }

    /**
     * Looks up every view of the row once per inflation so that binds avoid repeated findViewById.
     * Views of all four panels are held because a row can be rebound to any panel type.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        /*正常状态下显示布局*/
        LinearLayout layout_number,layout_size,layout_ds,layout_total_lh;
        TextView tv_periods,tv_date,tv_show;

        ImageView iv_one,iv_two,iv_three,iv_four,iv_five,iv_six,iv_seven,iv_eight;

        TextView tv_size1,tv_size2,tv_size3,tv_size4,tv_size5,
                tv_size6,tv_size7,tv_size8;

        TextView tv_ds1,tv_ds2,tv_ds3,tv_ds4,tv_ds5,
                tv_ds6,tv_ds7,tv_ds8;

        TextView tv_number,tv_size,tv_ds,tv_wdx,tv_loonghu1,tv_loonghu2,
                tv_loonghu3,tv_loonghu4;

        public ViewHolder(View itemView) {
            super(itemView);
            /*正常状态下显示布局*/
            layout_number = (LinearLayout)itemView.findViewById(R.id.layout_number);
            layout_size = (LinearLayout)itemView.findViewById(R.id.layout_size);
            layout_ds = (LinearLayout)itemView.findViewById(R.id.layout_ds);
            layout_total_lh = (LinearLayout)itemView.findViewById(R.id.layout_total_lh);

            tv_periods = (TextView) itemView.findViewById(R.id.tv_periods);
            tv_date = (TextView)itemView.findViewById(R.id.tv_date);
            tv_show = (TextView)itemView.findViewById(R.id.tv_show);

            iv_one = (ImageView)itemView.findViewById(R.id.iv_one);
            iv_two = (ImageView)itemView.findViewById(R.id.iv_two);
            iv_three = (ImageView)itemView.findViewById(R.id.iv_three);
            iv_four = (ImageView)itemView.findViewById(R.id.iv_four);
            iv_five = (ImageView)itemView.findViewById(R.id.iv_five);
            iv_six = (ImageView)itemView.findViewById(R.id.iv_six);
            iv_seven = (ImageView)itemView.findViewById(R.id.iv_seven);
            iv_eight = (ImageView)itemView.findViewById(R.id.iv_eight);

            tv_size1 = (TextView)itemView.findViewById(R.id.tv_size1);
            tv_size2 = (TextView)itemView.findViewById(R.id.tv_size2);
            tv_size3 = (TextView)itemView.findViewById(R.id.tv_size3);
            tv_size4 = (TextView)itemView.findViewById(R.id.tv_size4);
            tv_size5 = (TextView)itemView.findViewById(R.id.tv_size5);
            tv_size6 = (TextView)itemView.findViewById(R.id.tv_size6);
            tv_size7 = (TextView)itemView.findViewById(R.id.tv_size7);
            tv_size8 = (TextView)itemView.findViewById(R.id.tv_size8);

            tv_ds1 = (TextView)itemView.findViewById(R.id.tv_ds1);
            tv_ds2 = (TextView)itemView.findViewById(R.id.tv_ds2);
            tv_ds3 = (TextView)itemView.findViewById(R.id.tv_ds3);
            tv_ds4 = (TextView)itemView.findViewById(R.id.tv_ds4);
            tv_ds5 = (TextView)itemView.findViewById(R.id.tv_ds5);
            tv_ds6 = (TextView)itemView.findViewById(R.id.tv_ds6);
            tv_ds7 = (TextView)itemView.findViewById(R.id.tv_ds7);
            tv_ds8 = (TextView)itemView.findViewById(R.id.tv_ds8);

            tv_number = (TextView)itemView.findViewById(R.id.tv_number);
            tv_size = (TextView)itemView.findViewById(R.id.tv_size);
            tv_ds = (TextView)itemView.findViewById(R.id.tv_ds);
            tv_wdx = (TextView)itemView.findViewById(R.id.tv_wdx);
            tv_loonghu1 = (TextView)itemView.findViewById(R.id.tv_loonghu1);
            tv_loonghu2 = (TextView)itemView.findViewById(R.id.tv_loonghu2);
            tv_loonghu3 = (TextView)itemView.findViewById(R.id.tv_loonghu3);
            tv_loonghu4 = (TextView)itemView.findViewById(R.id.tv_loonghu4);
        }
    }
}
