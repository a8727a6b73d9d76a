package com.evvevel.platform.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.evvevel.platform.bean.LotteryResult;

import java.util.ArrayList;

/**
 * Base for result lists. Subclasses supply view holders and binding, and resultType is stored for
 * their use.
 */
public abstract class LotteryResultAdapter extends RecyclerView.Adapter {

    protected ArrayList<LotteryResult> results;
    protected Context context;
    protected int resultType;

    public LotteryResultAdapter(Context context, ArrayList<LotteryResult> results, int resultType) {
        this.context = context;
        this.results = results;
        this.resultType = resultType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (results == null || results.size() == 0) {
            return 0;
        } else {
            return results.size();
        }
    }

    public void refreshData(ArrayList<LotteryResult> results, int resultType) {
        this.results = results;
        this.resultType = resultType;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<LotteryResult> results, int resultType) {
        this.resultType = resultType;
        // The old size marks where insertion starts; with 20 rows shown, new rows start at
        // position 20. The held list is replaced, so results must be a new list that holds the
        // earlier items too.
        int originalSize = this.results.size();
        this.results = results;
        notifyItemRangeInserted(originalSize, results.size() - originalSize); //局部刷新
    }
}
