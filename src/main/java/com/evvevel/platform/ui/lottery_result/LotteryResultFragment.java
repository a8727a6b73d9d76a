/*
 * Displays one list of draw results inside a BaseLotteryFragment parent, with pull-to-refresh and
 * loading more at the bottom. Gestures are passed up through getParentFragment: a refresh calls
 * the parent's getLotteryResultData(Context), and reaching the end calls getNextPageData. The
 * adapter and the empty-state toggle are set from outside. An adapter given before the view exists
 * is kept and attached in initView.
 */
package com.evvevel.platform.ui.lottery_result;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;

/**
 * 开奖结果页面
 */
public class LotteryResultFragment extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private ViewGroup no_data_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root layout parameters are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_lottery_number,null);
        initView(view);
        return  view;
    }

    private void initView(View view){
        no_data_layout = (ViewGroup) view.findViewById(R.id.no_data_layout);
        final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.result_swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.blue_gridview);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(){
                // The spinner is stopped at once; the parent's request shows its own loading
                // dialog instead.
                refreshLayout.setRefreshing(false);
                // Without a BaseLotteryFragment parent, a refresh does nothing beyond stopping the
                // spinner.
                if (getParentFragment()!=null && getParentFragment() instanceof BaseLotteryFragment){
                    ((BaseLotteryFragment) getParentFragment())
                            .getLotteryResultData(getContext());
                }

            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Example: 10 rows in view starting at position 40 of 50 gives 50 >= 50, so the
                // end is reached. The check runs on every scroll callback while that holds, and a
                // first position of -1 (no visible item) is excluded.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    //已到最底部
                    if (pastVisibleItems >=0 && getParentFragment()!=null && getParentFragment() instanceof BaseLotteryFragment)
                    ((BaseLotteryFragment)getParentFragment()).getNextPageData(getContext());
                }
            }
        });

        if (adapter != null)
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the adapter so initView can attach it if the view is not created yet; otherwise it is
     * attached at once.
     */
    public void setAdapter(RecyclerView.Adapter bjpk10ResultAdapter){
        this.adapter = bjpk10ResultAdapter;
        if (recyclerView!=null){
            recyclerView.setAdapter(bjpk10ResultAdapter);
        }

    }

    public void showEmptyMessage(boolean show){
        // Before the view is created, the call does nothing.
        if (no_data_layout != null)
            no_data_layout.setVisibility(show?View.VISIBLE : View.GONE);
    }



}
