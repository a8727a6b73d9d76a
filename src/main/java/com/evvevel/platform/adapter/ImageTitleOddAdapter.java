/*
 * Lists betting options that are either images or text titles, each with odds, in one index space.
 * Images occupy the first positions and titles follow, so option i maps to mImages[i] or mTitles[i
 * - mImages.length]. setNumberList stores odds aligned to that combined index and runs initData,
 * which rebuilds playBets and rewrites ischeck and hasSelected so options without positive odds
 * are unchecked and show "--". getView chooses the image or the text checkbox per row, paints
 * colors from ischeck, and isEnabled disables "--" rows. setNumberList must come before
 * clearSelected or getView, since it allocates ischeck when none was injected.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片或文字选项投注处理
 */
public class ImageTitleOddAdapter extends BaseAdapter {
    private Context context;
    /**
     * Image resource ids for the first options; may be empty, but not null, because its length is
     * read everywhere.
     */
    private int[] mImages;
    /**
     * Text titles for the options after the images; like mImages, its length is always read.
     */
    private String[] mTitles;
    private ArrayList<PlayBet> numberList;
    public Map<Integer, Boolean> hasSelected = new HashMap<Integer, Boolean>();
    /**
     * Rows rebuilt by initData; each holds either an image id or a name, plus the odds text.
     */
    private ArrayList<PlayBet> playBets = new ArrayList<>();
    /**
     * Checked flags over the combined index, sized mImages.length + mTitles.length when allocated
     * here.
     */
    private boolean[] ischeck;

    public Map<Integer, Boolean> getHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(Map<Integer, Boolean> hasSelected) {
        this.hasSelected = hasSelected;
    }

    public int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public ImageTitleOddAdapter(Context context, int[] images, String[] titles) {
        this.context = context;
        this.mImages = images;
        this.mTitles = titles;
    }

    /**
     * Clears both selection stores across images and titles, then redraws; ischeck must already
     * exist.
     */
    public void clearSelected() {
        for (int i = 0; i < mImages.length + mTitles.length; i++) {
            hasSelected.put(i, false);
            ischeck[i] = false;
        }
        notifyDataSetChanged();
    }


    /**
     * Keeps an injected ischeck so its checks carry into initData; otherwise all options start
     * unchecked.
     */
    public void setNumberList(ArrayList<PlayBet> list) {
        this.numberList = list;
        if (ischeck == null) {
            ischeck = new boolean[mImages.length + mTitles.length];
        }
        initData();
    }

    public void setIscheck(boolean[] ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * numberList is indexed like the combined options, so with 3 images and 2 titles it needs 5
     * entries when it is non-empty.
     */
    private void initData() {
        if (playBets != null && playBets.size() > 0) {
            playBets.clear();
        }
        for (int i = 0; i < mImages.length + mTitles.length; i++) {
            boolean hasNumberList = false;
            if (numberList != null && numberList.size() > 0) {
                hasNumberList = true;
            }
            double num1 = 0.0d;
            if (hasNumberList) {
                // A null odds string raises NullPointerException in parseDouble and is caught
                // here, so it is treated as 0 like an unparsable one.
                try {
                    num1 = Double.parseDouble(numberList.get(i).getNumber());
                } catch (NumberFormatException | NullPointerException e) {
                    num1 = 0.0d;
                }
            }
            // Positive odds let an option keep its existing check; zero, negative or unreadable
            // odds force it unchecked.
            if (hasNumberList && num1 > 0) {
                if (ischeck[i]) {
                    hasSelected.put(i, true);
                    ischeck[i] = true;
                } else {
                    hasSelected.put(i, false);
                    ischeck[i] = false;
                }
                PlayBet playBet = new PlayBet();
                // With 3 images and 2 titles, i = 4 falls past the images and takes mTitles[4 -
                // 3], the second title.
                if (i < mImages.length) {
                    playBet.setImage(mImages[i]);
                } else {
                    // A title row never gets an image set, which is how getView tells the two
                    // kinds apart.
                    playBet.setName(mTitles[i - mImages.length]);
                }

                playBet.setNumber(numberList.get(i).getNumber());
                playBets.add(playBet);
            } else {
                hasSelected.put(i, false);
                ischeck[i] = false;
                PlayBet playBet = new PlayBet();
                if (i < mImages.length) {
                    playBet.setImage(mImages[i]);
                } else {
                    playBet.setName(mTitles[i - mImages.length]);
                }

                playBet.setNumber("--");
                playBets.add(playBet);
            }
        }
    }


    @Override
    public int getCount() {
        // Reports no rows while the context is null, as getView needs it.
        if (context != null && playBets != null && playBets.size() != 0) {
            return playBets.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows with null, empty or "--" odds are disabled, so the list does not treat them as
        // clickable.
        if (position < playBets.size() && playBets.get(position) != null && playBets.get(position).getNumber() != null
                && !TextUtils.isEmpty(playBets.get(position).getNumber()) && !playBets.get(position).getNumber().equals("--"))
            return true;
        else return false;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.text_image_isvisible_list_item, null);
            viewholder = new ViewHolder();
            viewholder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
            viewholder.cb_text1 = (CheckBox) convertView.findViewById(R.id.cb_text1);
            viewholder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewholder.layout_item = (LinearLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        if (convertView != null) {

            // An image id of 0 counts as a title row: only the text checkbox cb_text1 is shown,
            // with the row's name.
            if (playBets.get(position).getImage() != 0) {
                viewholder.cb_text.setVisibility(View.VISIBLE);
                viewholder.cb_text1.setVisibility(View.GONE);
                viewholder.cb_text
                        .setBackgroundResource(playBets.get(position).getImage());
            } else {
                viewholder.cb_text.setVisibility(View.GONE);
                viewholder.cb_text1.setVisibility(View.VISIBLE);
                viewholder.cb_text1.setText(playBets.get(position).getName());
            }

            // The odds label is written for both kinds of row.
            viewholder.tv_number.setText(playBets.get(position).getNumber());
            // Both checkboxes are updated even though one is hidden, so a recycled view keeps no
            // state from a row of the other kind.
            if (ischeck[position]) {
                viewholder.cb_text.setChecked(true);
                viewholder.cb_text1.setChecked(true);
                viewholder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewholder.cb_text1.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewholder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewholder.layout_item.setBackgroundResource(R.drawable.bet_rectangle_press);
            } else {
                viewholder.cb_text.setChecked(false);
                viewholder.cb_text1.setChecked(false);
                viewholder.cb_text.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                viewholder.cb_text1.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                viewholder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.red));
                viewholder.layout_item.setBackgroundResource(R.drawable.rectangle_line);

            }
        }
        return convertView;
    }

    /**
     * Holds both checkbox variants, the odds label and the background layout for reuse through the
     * view tag.
     */
    public final class ViewHolder {
        public CheckBox cb_text;
        public CheckBox cb_text1;

        public TextView tv_number;
        public LinearLayout layout_item;
    }

}
