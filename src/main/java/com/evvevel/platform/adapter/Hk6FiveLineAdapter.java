/*
 * Lists named bet options as checkable items, each showing a value from a PlayBet list and up to
 * twelve ball images. The caller constructs it with the option names, then calls setNumberList,
 * which allocates the check array if needed and rebuilds playBets by pairing each name with its
 * value or "--". getView reads playBets and ischeck. For the names 金, 木, 水, 火 and 土 it asks
 * HK6Utils for the current element-to-numbers map to fill the images. Selection is kept in two
 * parallel places, the ischeck array used for drawing and the hasSelected map, and both initData
 * and clearSelected update both.
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.utils.HK6Text;
import com.evvevel.platform.utils.HK6Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Hk6FiveLineAdapter extends BaseAdapter {

    /**
     * Selection by position, kept in step with ischeck by initData and clearSelected. The setter
     * swaps in another map, which those methods then write to.
     */
    public Map<Integer, Boolean> hasSelected = new HashMap<>();
    /**
     * Per-position check state read by getView. It stays null until setNumberList or setIscheck
     * supplies it, and is sized to content.length when setNumberList creates it.
     */
    private boolean[] ischeck;
    public int flag;
    private Context context;
    /**
     * The rows actually displayed, rebuilt by initData with one PlayBet per name in content.
     */
    private ArrayList<PlayBet> playBets = new ArrayList<>();
    /**
     * Values from the caller, read by index alongside content, so a non-empty list must hold at
     * least content.length entries.
     */
    private ArrayList<PlayBet> numberList;
    /**
     * Option names; their count sets the number of rows and the size of ischeck.
     */
    private String[] content = null;

    public Map<Integer, Boolean> getHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(Map<Integer, Boolean> hasSelected) {
        this.hasSelected = hasSelected;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * No rows exist until setNumberList is called, because playBets starts empty and getCount then
     * returns 0.
     */
    public Hk6FiveLineAdapter(String[] content, Context context) {
        this.content = content;
        this.context = context;
    }

    /**
     * Needs ischeck to exist, so setNumberList or setIscheck must come first. Unchecks every
     * position and redraws.
     */
    public void clearSelected() {
        for (int i = 0; i < content.length; i++) {
            hasSelected.put(i, false);
            ischeck[i] = false;
        }
        notifyDataSetChanged();
    }

    public void setNumberList(ArrayList<PlayBet> numberList) {
        this.numberList = numberList;
        // An array given earlier through setIscheck is kept, so its states carry into the rebuild
        // below.
        if (ischeck == null) {
            ischeck = new boolean[content.length];
        }
        initData();
    }

    public void setIscheck(boolean[] ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Example: with content {"金","木"} and numbers {"1.98","0"}, position 0 keeps its check state
     * and shows 1.98, while position 1 is unchecked and shows "--". An empty or null numberList
     * makes every row "--" and unchecked.
     */
    private void initData() {
        // Clears earlier rows so that repeated calls do not append a second set.
        if (playBets != null && playBets.size() > 0) {
            playBets.clear();
        }
        for (int i = 0; i < content.length; i++) {
            // A value must parse as a number greater than zero for the row to keep its state;
            // parseDouble throws on text that is not numeric.
            if (numberList != null && numberList.size() > 0 && Double.parseDouble(numberList.get(i).getNumber()) > 0) {
                if (ischeck[i]) {
                    hasSelected.put(i, true);
                    ischeck[i] = true;
                } else {
                    hasSelected.put(i, false);
                    ischeck[i] = false;
                }
                PlayBet playBet = new PlayBet();
                playBet.setName(content[i]);
                playBet.setNumber(numberList.get(i).getNumber());
                playBets.add(playBet);
            } else {
                hasSelected.put(i, false);
                ischeck[i] = false;
                PlayBet playBet = new PlayBet();
                playBet.setName(content[i]);
                playBet.setNumber("--");
                playBets.add(playBet);
            }
        }
    }

    @Override
    public int getCount() {
        // Returns zero rows while context is missing or before initData has produced any rows.
        if (context != null && playBets != null && playBets.size() != 0) {
            return playBets.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId return fixed values; rows are read from playBets by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    /**
     * Only items with a number other than "--" can be clicked.
     */
    @Override
    public boolean isEnabled(int position) {
        return playBets != null && position < playBets.size()
                && !TextUtils.isEmpty(playBets.get(position).getNumber()) && !playBets.get(position).getNumber().equals("--");
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Views are inflated once and their children cached in a ViewHolder tag; reused views are
        // only rebound.
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes on the item layout's root are
            // ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.hk6_fiveline_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);

            viewHolder.iv_image1 = (ImageView) convertView.findViewById(R.id.iv_image1);
            viewHolder.iv_image2 = (ImageView) convertView.findViewById(R.id.iv_image2);
            viewHolder.iv_image3 = (ImageView) convertView.findViewById(R.id.iv_image3);
            viewHolder.iv_image4 = (ImageView) convertView.findViewById(R.id.iv_image4);
            viewHolder.iv_image5 = (ImageView) convertView.findViewById(R.id.iv_image5);
            viewHolder.iv_image6 = (ImageView) convertView.findViewById(R.id.iv_image6);
            viewHolder.iv_image7 = (ImageView) convertView.findViewById(R.id.iv_image7);
            viewHolder.iv_image8 = (ImageView) convertView.findViewById(R.id.iv_image8);
            viewHolder.iv_image9 = (ImageView) convertView.findViewById(R.id.iv_image9);
            viewHolder.iv_image10 = (ImageView) convertView.findViewById(R.id.iv_image10);
            viewHolder.iv_image11 = (ImageView) convertView.findViewById(R.id.iv_image11);
            viewHolder.iv_image12 = (ImageView) convertView.findViewById(R.id.iv_image12);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (convertView != null) {
            viewHolder.cb_text.setText(playBets.get(i).getName());
            viewHolder.tv_number.setText(playBets.get(i).getNumber());

            ImageView[] ivs = {viewHolder.iv_image1, viewHolder.iv_image2, viewHolder.iv_image3, viewHolder.iv_image4, viewHolder.iv_image5,
                    viewHolder.iv_image6, viewHolder.iv_image7, viewHolder.iv_image8, viewHolder.iv_image9, viewHolder.iv_image10,
                    viewHolder.iv_image11, viewHolder.iv_image12};
            // The element map is fetched for the current date on every getView call. A name other
            // than the five handled leaves the images as the reused view last had them.
            Map<String, List<Double>> element = HK6Utils.genInstance().getWhichElements(context, new Date());
            if ("金".equals(playBets.get(i).getName())) {
                setupImage(ivs, element.get("gold"));
            } else if ("木".equals(playBets.get(i).getName())) {
                setupImage(ivs, element.get("wood"));
            } else if ("水".equals(playBets.get(i).getName())) {
                setupImage(ivs, element.get("water"));
            } else if ("火".equals(playBets.get(i).getName())) {
                setupImage(ivs, element.get("fire"));
            } else if ("土".equals(playBets.get(i).getName())) {
                setupImage(ivs, element.get("earth"));
            }
            // Checked rows get white text and the pressed background. Both branches set all three
            // properties so a reused view does not keep the other state.
            if (ischeck[i]) {
                viewHolder.cb_text.setChecked(true);
                viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
            } else {
                viewHolder.cb_text.setChecked(false);
                viewHolder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                viewHolder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
                viewHolder.layout_item.setBackgroundResource(R.drawable.rectangle_line);
            }
        }
        return convertView;
    }

    /**
     * Shows one ball image per number and hides the rest. For example, [3.0, 15.0] sets slot 0 to
     * HK6Text.image[2] and slot 1 to HK6Text.image[14], and slots 2 to 11 become GONE. At most
     * twelve numbers fit the twelve slots.
     */
    private void setupImage(ImageView[] imageViews, List<Double> images) {
        for (int i = 0; i < images.size(); i++) {
            imageViews[i].setImageResource(HK6Text.image[images.get(i).intValue() - 1]);
            imageViews[i].setVisibility(View.VISIBLE);
        }
        for (int i = images.size(); i < imageViews.length; i++) {
            imageViews[i].setVisibility(View.GONE);
        }
    }

    /**
     * Cached child views of one list item, stored as the item view's tag.
     */
    public final class ViewHolder {
        public RelativeLayout layout_item;
        public CheckBox cb_text;
        public TextView tv_number;

        private ImageView iv_image1;
        private ImageView iv_image2;
        private ImageView iv_image3;
        private ImageView iv_image4;
        private ImageView iv_image5;
        private ImageView iv_image6;
        private ImageView iv_image7;
        private ImageView iv_image8;
        private ImageView iv_image9;
        private ImageView iv_image10;
        private ImageView iv_image11;
        private ImageView iv_image12;
    }
}
