/*
 * Shows a list header with a count and an optional no-data panel. Tapping the amount area or the
 * refresh button passes the current count to the listener. The lambdas read selectedCount when
 * tapped, so a later change to the field is what gets sent.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvevel.platform.adapter.CLBetsAdapter;
import com.evvevel.platform.databinding.CellHeaderClBetBinding;

public class CLBetHeaderCell extends RecyclerView.ViewHolder {
    private Context context;
    private CLBetsAdapter.CLBetListener listener;
    /**
     * Starts at 6 until a caller changes it, and setBetHeader prints it.
     */
    public int selectedCount = 6;
    public boolean isNoData = false;
    public CellHeaderClBetBinding mBinding;

    public CLBetHeaderCell(View v, Context context, CLBetsAdapter.CLBetListener listener, boolean isNoData) {
        super(v);
        this.context = context;
        this.listener = listener;
        this.isNoData = isNoData;
        mBinding = DataBindingUtil.bind(v);
    }

    /**
     * Must run after isNoData and selectedCount are set, since the panel and text are drawn from
     * them at this point.
     */
    public void setBetHeader() {
        mBinding.noDataLayout.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        mBinding.tvAmount.setText(String.valueOf(selectedCount));
        mBinding.layoutAmount.setOnClickListener(view -> {
            listener.onFollowBetAmountChanged(selectedCount);
        });

        mBinding.refreshButton.setOnClickListener(view -> {
            listener.onNoGameActive(selectedCount);
        });

    }
}
