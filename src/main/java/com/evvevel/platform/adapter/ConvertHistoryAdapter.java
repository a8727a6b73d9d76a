/*
 * Lists ConvertHistory records in a RecyclerView. setTransactions replaces the contents and
 * rebinds everything, while addTransactions appends a page and notifies only the inserted range.
 * Each cell keeps the record it last bound, so a tap reports that record to
 * ConvertHistoryListener.
 */
package com.evvevel.platform.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.ConvertHistory;
import com.evvevel.platform.databinding.CellConvertHistoryBinding;
import com.evvevel.platform.utils.DateUtils;

import java.util.ArrayList;

public class ConvertHistoryAdapter extends RecyclerView.Adapter<ConvertHistoryAdapter.ConvertHistoryCell> {

    /**
     * Owned by the adapter; incoming lists are copied in, not kept.
     */
    private ArrayList<ConvertHistory> mHistories = new ArrayList<>();

    private ConvertHistoryListener mListener;

    public interface ConvertHistoryListener {

        void onConvertHistorySelected(ConvertHistory convert);
    }

    public ConvertHistoryAdapter(ConvertHistoryListener listener) {
        mListener = listener;
    }

    @Override
    public ConvertHistoryCell onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ConvertHistoryCell(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_convert_history, parent, false), mListener);

    }

    @Override
    public void onBindViewHolder(ConvertHistoryCell holder, int position) {

        holder.setHistory(mHistories.get(position));

    }

    static class ConvertHistoryCell extends RecyclerView.ViewHolder {

        private ConvertHistory mHistory;

        private CellConvertHistoryBinding mBinding;

        public ConvertHistoryCell(View itemView, ConvertHistoryListener listener) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);

            // The listener is fixed at creation, while mHistory changes with each bind, so a tap
            // on a recycled cell reports its current record; before the first bind it reports
            // null.
            mBinding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onConvertHistorySelected(mHistory);
                }

            });

        }

        void setHistory(ConvertHistory history) {

            mHistory = history;

            mBinding.dateTextView.setText(DateUtils.toChinaLongDateStr(history.getCreated()));
            mBinding.outTextView.setText(history.getAccountFromMessage());
            mBinding.inTextView.setText(history.getAccountToMessage());
            mBinding.stateTextView.setText(history.getStatusCodeMessage());
            // Whole amounts drop decimals, e.g. 50.0 shows "50" and 12.5 shows "12.50"; transfers
            // from account "MAIN" get a leading minus.
            String format = history.getAmount() % 1 == 0 ? "%s%.0f" : "%s%.2f";
            mBinding.moneyTextView.setText(String.format(format, (history.getAccountFrom().equals("MAIN") ? "-" :
                    ""), history.getAmount()));
            // Blue only when the status message equals the literal compared here; any other status
            // is red.
            mBinding.stateTextView.setTextColor(ContextCompat.getColor(mBinding.stateTextView.getContext(), history.getStatusCodeMessage().equals("成功") ? R.color.text_blue : R.color.red));
        }

    }

    @Override
    public int getItemCount() {
        return mHistories.size();
    }

    public void setTransactions(ArrayList<ConvertHistory> convertHistories) {
        mHistories.clear();
        mHistories.addAll(convertHistories);

        notifyDataSetChanged();
    }

    public void addTransactions(ArrayList<ConvertHistory> convertHistories) {
        // The old size is the first inserted position, e.g. 20 existing plus 10 new notifies
        // inserts at 20 to 29.
        int size = mHistories.size();
        mHistories.addAll(convertHistories);
        notifyItemRangeInserted(size, convertHistories.size());
    }

}
