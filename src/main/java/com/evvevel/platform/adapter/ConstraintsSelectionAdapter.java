/*
 * Shows PlayBet items as checkbox cells in an ArrayAdapter and limits how many can be selected.
 * Selection state lives on the items; the adapter only reads it, counting selected items afresh on
 * every check. isEnabled and the unselected-cell background both apply the same limit and the
 * caller-filled list of disabled indices. No item can be enabled unless at least one item carries
 * a number other than empty or "0".
 */
package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.List;

public class ConstraintsSelectionAdapter extends ArrayAdapter<PlayBet> {

    private List<Integer> mDisabledPosition = new ArrayList<>();

    private int mMaxSelection;

    /**
     * The int argument becomes the selection limit; the list supplies the items.
     */
    public ConstraintsSelectionAdapter(final Context context, final List<PlayBet> maxSelection, final int disabledPosition) {
        super(context, R.layout.location_image_list_item, maxSelection);
        this.mMaxSelection = disabledPosition;
    }

    /**
     * The limit defaults to the item count, so every item may be selected.
     */
    public ConstraintsSelectionAdapter(final Context context, final List<PlayBet> maxSelection) {
        this(context, maxSelection, maxSelection.size());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.location_image_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.cb_text = (CheckBox) convertView.findViewById(R.id.cb_text);
            viewHolder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (convertView != null) {
            final PlayBet value = this.getItem(position);

            // The image is always set as background; the name is shown only when the item has no
            // image.
            viewHolder.cb_text.setBackgroundResource(value.getImage());
            if (!TextUtils.isEmpty(value.getName()) && value.getImage() == 0) {
                viewHolder.cb_text.setText(value.getName());
            } else {
                viewHolder.cb_text.setText("");
            }

            if (value.isSelected()) {
                viewHolder.cb_text.setChecked(true);
                viewHolder.cb_text.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // Selected special items use a different pressed drawable.
                viewHolder.layout_item.setBackgroundResource(value.isSpecial() ?
                        R.drawable.bet_rectangle_press_spec : R.drawable.bet_rectangle_press);
            } else {
                viewHolder.cb_text.setChecked(false);
                viewHolder.cb_text.setTextColor(ContextCompat.getColor(getContext(), R.color.main_bottom));
                //最大の選択肢がいないの場合、チェック不可に設定する
                viewHolder.layout_item.setBackgroundResource(getSelectedCount() < mMaxSelection && !mDisabledPosition.contains(position) ?
                        R.drawable.rectangle_line : R.drawable.bg_not_rectangle_line);
            }
        }
        return convertView;
    }

    /**
     * E.g. with a limit of 2 and two items selected, only those two stay enabled, so they can
     * still be unchecked.
     */
    @Override
    public boolean isEnabled(final int position) {
        //並びの選択肢は最大の選択数いない場合、チェック可利用に設定する、最大の選択数で利用不可に設定する
        //並びは赔率ない場合は、全部利用不可に設定する
        return gotOdds() && !mDisabledPosition.contains(position) &&
                (getSelectedCount() < mMaxSelection || getItem(position).isSelected());
    }

    /**
     * Scans every item on each call, so the count always reflects the items' current selection
     * flags.
     */
    private int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    private boolean gotOdds() {
        boolean flag = false;
        for (int i = 0; i < getCount(); i++) {
            // An item counts as having odds when its number is neither empty nor "0".
            if (!TextUtils.isEmpty(getItem(i).getNumber()) && !getItem(i).getNumber().equals("0")) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public void setMaxSelection(int maxSelection) {
        this.mMaxSelection = maxSelection;
    }

    /**
     * Returns the live list, so positions the caller adds take effect on the next getView or
     * isEnabled.
     */
    public List<Integer> getDisabledPosition() {
        return mDisabledPosition;
    }

    public final class ViewHolder {

        public RelativeLayout layout_item;
        public CheckBox cb_text;
    }
}
