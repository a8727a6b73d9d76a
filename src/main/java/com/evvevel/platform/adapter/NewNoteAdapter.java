/*
 * Shows a list of bet records in a RecyclerView, one cell per ToDayKnot. setNewNotesList copies
 * the given records into the adapter's own list and redraws every row, and each bind passes one
 * record to its cell. The cell fills in the sequence, the amount, an optional lottery title and a
 * result column that is either a red status text with a visible fail label or a formatted
 * dividend. The isChangLoong flag is fixed when the adapter is built and handed to every cell, and
 * it decides whether the lottery title row is shown.
 */
package com.evvevel.platform.adapter;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.databinding.CellNewNotesBinding;
import com.evvevel.platform.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class NewNoteAdapter extends RecyclerView.Adapter<NewNoteAdapter.NewNotesCell> {
    /**
     * Owned by the adapter and replaced only through setNewNotesList, so the caller's list is
     * never kept as a reference.
     */
    private List<ToDayKnot> mNewNotesList = new ArrayList<>();
    private boolean isChangLoong;

    public NewNoteAdapter(boolean isChangLoong) {
        this.isChangLoong = isChangLoong;
    }

    @Override
    public NewNotesCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_new_notes, parent, false);

        return new NewNotesCell(view, isChangLoong);
    }

    @Override
    public void onBindViewHolder(NewNotesCell holder, int position) {
        holder.setNewNotes(mNewNotesList.get(position));
    }

    @Override
    public int getItemCount() {
        return mNewNotesList.size();
    }

    /**
     * Clears first and then copies, so later changes to the caller's list do not reach the
     * adapter; an empty list leaves zero rows, and notifyDataSetChanged rebinds every visible
     * cell.
     */
    public void setNewNotesList(List<ToDayKnot> list){
        mNewNotesList.clear();
        mNewNotesList.addAll(list);
        notifyDataSetChanged();
    }

    static class NewNotesCell extends RecyclerView.ViewHolder {
        private CellNewNotesBinding mBinding;
        private boolean isChangLoong;
        private View itemView;
        /**
         * These two defaults are read from the inflated layout before any bind happens.
         */
        private ColorStateList defaultWinColors;
        private int defaultFailedVisibility;

        public NewNotesCell(View itemView, boolean isChangLoong) {
            super(itemView);
            mBinding = CellNewNotesBinding.bind(itemView);
            this.isChangLoong = isChangLoong;
            this.itemView = itemView;
            // A recycled holder may last have shown a failed record in red with the fail label
            // visible, so the else branch below restores these captured values instead of leaving
            // that state behind.
            defaultWinColors = mBinding.winTextView.getTextColors();
            defaultFailedVisibility = mBinding.failedTextView.getVisibility();
        }

        void setNewNotes(ToDayKnot newNotes) {
            mBinding.lotteryTextView.setText(newNotes.getSequenceSpanned(false));
            // When the freeze amount is positive, it is added after the amount in parentheses with
            // a plus sign, for example "100 (+x)" where x comes from NumberUtils; otherwise only
            // the amount string is shown.
            mBinding.moneyTextView.setText(newNotes.getFreezeAmount() > 0 ? String.format("%s (+%s)", newNotes.getAmount(), NumberUtils.wholeOrOneDecimalStr(newNotes.getFreezeAmount())) : newNotes.getAmount());
            // The flag is the same for every cell of the adapter, so a title made visible here
            // never has to be hidden again on rebind.
            if (isChangLoong) {
                mBinding.lotteryTitleView.setVisibility(View.VISIBLE);
                mBinding.lotteryTitleView.setText(LotteryEnum.getEnum(newNotes.getLottery()).getName());
            }
            // A status counts as failed if it contains "|" at all, or if its first "|"-separated
            // part equals "fail" ignoring case; "fail|Rejected" shows "Rejected", while a plain
            // "FAIL" splits into one part and shows "FAIL" itself.
            if (newNotes.getStatus().contains("|") || newNotes.getStatus().split("\\|")[0].equalsIgnoreCase("fail")) {
                String[] statusParts = newNotes.getStatus().split("\\|");
                mBinding.winTextView.setText(statusParts.length > 1 ? statusParts[1] : newNotes.getStatus());
                mBinding.winTextView.setTextColor(itemView.getResources().getColor(R.color.red));
                mBinding.failedTextView.setVisibility(View.VISIBLE);
            } else {
                // A numeric dividend is shown with one decimal, so "12.34" becomes "12.3", and
                // text that does not parse is shown unchanged.
                String dividendStr = newNotes.getDividend();
                try {
                    double dividend = Double.valueOf(dividendStr);
                    dividendStr = String.format("%.1f", dividend);
                } catch (NumberFormatException ignored) {
                }

                mBinding.winTextView.setText(dividendStr);
                mBinding.winTextView.setTextColor(defaultWinColors);
                mBinding.failedTextView.setVisibility(defaultFailedVisibility);

            }

        }

    }
}
