/*
 * Shows each JSONArray as one column of text, one value per line, with the text colour alternating
 * between even and odd positions. setLuzhus swaps in the caller's list and redraws all columns.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.databinding.CellLuzhuDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LuzhuDataAdapter extends RecyclerView.Adapter<LuzhuDataAdapter.LuzhuDataCell> {
    List<JSONArray> mLuzhus = new ArrayList<>();

    @Override
    public LuzhuDataCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_luzhu_data, parent, false);
        return new LuzhuDataCell(view);
    }

    @Override
    public void onBindViewHolder(LuzhuDataCell holder, int position) {
        holder.setLuzhu(mLuzhus.get(position));
    }

    @Override
    public int getItemCount() {
        return mLuzhus.size();
    }

    public void setLuzhus(List<JSONArray> luzhus) {
        // The list is held, not copied, so the caller's later edits show on the next redraw.
        mLuzhus = luzhus;
        notifyDataSetChanged();
    }

    static class LuzhuDataCell extends RecyclerView.ViewHolder {
        private CellLuzhuDataBinding mBinding;

        public LuzhuDataCell(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }

        void setLuzhu(JSONArray luzhu) {
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < luzhu.length(); index++) {
                String num = String.valueOf(luzhu.optString(index));
                // Values with an underscore are shortened: any value containing _* becomes 和, and
                // others keep the part after the last underscore, so A_B shows B and A_B_C shows
                // C. Values with no underscore show as they are.
                if (num.contains("_")) {
                    if (num.contains("_*")) {
                        sb.append("和");
                    } else {
                        String splitValues[] = num.split("_");
                        sb.append(splitValues[splitValues.length - 1]);
                    }
                } else {
                    sb.append(num);
                }

                // Newlines go between values only, so three values make three lines with no
                // trailing blank line.
                if (index < luzhu.length() - 1) {
                    sb.append("\n");
                }
            }
            mBinding.textView.setText(sb);
            // Even positions use text2 and odd ones text4, so neighbouring columns differ.
            mBinding.textView.setTextColor(ContextCompat.getColor(mBinding.getRoot().getContext(), getAdapterPosition() % 2 == 0 ? R.color.text2 : R.color.text4));
        }
    }
}
