/*
 * Header row for the YL bets list that toggles a no-data panel and routes a refresh tap to the
 * adapter's listener. The no-data flag is fixed by the constructor, and it only takes effect on
 * screen once setBetHeader is called.
 */
package com.evvevel.platform.ui.lottery.common.cells;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvevel.platform.adapter.YLBetsAdapter;
import com.evvevel.platform.databinding.CellHeaderYlBetBinding;

public class YLBetHeaderCell extends RecyclerView.ViewHolder {

    public CellHeaderYlBetBinding mBinding;
    public int selectedCount = 6;
    private Context context;
    private YLBetsAdapter.YLBetListener listener;
    public boolean isNoData = false;

    public YLBetHeaderCell(View itemView, Context context, YLBetsAdapter.YLBetListener listener, boolean isNoData) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.isNoData = isNoData;
        mBinding = DataBindingUtil.bind(itemView);
    }

    public void setBetHeader(){
        mBinding.noDataLayout.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        // The click handler is replaced on each call, so repeated calls do not stack handlers.
        mBinding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNoGameActive();
            }
        });
    }


}
