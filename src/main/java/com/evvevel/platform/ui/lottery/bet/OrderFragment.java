/*
 * A child list fragment that shows the pending orders in a RecyclerView and keeps the parent
 * dialog's count and total in step. It reads its list and lottery details from arguments and,
 * since onCreateView casts its parent to OrderDialogFragment, it must be hosted inside one.
 * getBalance writes one amount into every order and orderDeleted removes one; both recompute
 * through changeList, which reports back via setTotalMoney and setGrounpNumber. The adapter calls
 * updateView and orderDeleted through SaveEditListener.
 */
package com.evvevel.platform.ui.lottery.bet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.util.Attributes;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.OrderAdapter;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class OrderFragment extends Fragment implements OrderAdapter.SaveEditListener {
    public OrderAdapter orderAdapter;
    private RecyclerView recyclerView;
    private static final String TAG = "log";

    private static final String ORDER_LIST_KEY = "ORDER_LIST_KEY";
    private static final String LOTTERY_CODE_KEY = "LOTTERY_CODE_KEY";
    private static final String LOTTERY_NAME_KEY = "LOTTERY_NAME_KEY";
    /**
     * Public so the parent dialog can read it when submitting; deletions here change what gets
     * sent.
     */
    public ArrayList<Order> orders;
    private OrderDialogFragment orderDialogFragment;
    private String mLotteryCode;
    private String mLotteryName;

    public static OrderFragment newInstance(ArrayList<Order> orderList, String lotteryCode, String lotteryName) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_LIST_KEY, orderList);
        bundle.putString(LOTTERY_CODE_KEY, lotteryCode);
        bundle.putString(LOTTERY_NAME_KEY, lotteryName);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, null);
        // The parent must already be an OrderDialogFragment, because initData reports the count
        // and total to it right away.
        orderDialogFragment = (OrderDialogFragment) getParentFragment();

        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // With no list in the arguments, no adapter is made and the parent's count and total are
        // left unset.
        orders = (ArrayList<Order>) getArguments().getSerializable(ORDER_LIST_KEY);
        if (orders != null) {
            initAdapter(orders);
            orderDialogFragment.setGrounpNumber(orders.size());
            changeList(orders);
        }
        mLotteryCode = getArguments().getString(LOTTERY_CODE_KEY, "");
        mLotteryName = getArguments().getString(LOTTERY_NAME_KEY, "");
    }

    private void initAdapter(ArrayList<Order> orders) {
        orderAdapter = new OrderAdapter(orders, this);
        // Single mode lets only one swiped row stay open at a time.
        orderAdapter.setMode(Attributes.Mode.Single);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        // Closes any open swiped row as soon as the list scrolls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (orderAdapter != null) {
                    orderAdapter.closeLayout();
                }
            }
        });
    }

    public void updateOdds(ArrayList<Order> orders) {
        if (orderAdapter != null) {
            orderAdapter.setOrders(orders);
        }
    }

    //更新下注金额
    public void getBalance(int result) {
        if (orders != null && orders.size() > 0) {
            for (int i = 0; i < orders.size(); i++) {
                Order order = orders.get(i);
                order.setAmount(result);
            }
            changeList(orders);
            orderAdapter.notifyDataSetChanged();
        }
        if (getActivity() != null) {
            if (SharePreferencesUtils.getBoolean(getActivity(), "default_money_check", false)) {
                SharePreferencesUtils.setInt(getActivity(), "default_money", result);
            }
        }
    }


    /**
     * Sums amount times multiple, counting a non-positive multiple as 1; amounts 10 and 10 with
     * multiples 0 and 3 give 10 plus 30, a total of 40.
     */
    private void changeList(ArrayList<Order> orders) {
        long total = 0;
        for (Order order : orders) {
            int amount = order.getAmount() * (order.getMultiple() > 0 ? order.getMultiple() : 1);
            total += amount;
        }
        orderDialogFragment.setTotalMoney(String.valueOf(total));
        orderDialogFragment.setGrounpNumber(OrderFragment.this.orders.size());
    }

    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    @Override
    public void updateView() {
        changeList(orders);
    }

    @Override
    public void orderDeleted(Order order, int position) {
        // A position outside the list is ignored.
        if (position >= 0 && position < orders.size()) {
            Tracker defaultTracker = MyApplication.genInstance().getDefaultTracker();
            // The analytics event is built before removal, because it reads the order at that
            // position.
            HitBuilders.EventBuilder eventBuilder = AnalyticsUtils.getBetExtraBuilder(mLotteryCode, orders.get(position));
            defaultTracker.send(eventBuilder.setCategory(AnalyticsUtils.getCategory(getActivity()))
                    .setAction("remove")
                    .setLabel(mLotteryName)
                    .build());
            orders.remove(position);
            orderAdapter.notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their stored positions shift down by one.
            orderAdapter.notifyItemRangeChanged(position, orders.size());
            changeList(orders);
        }
    }

    @Override
    public void orderMoneyChanged(Order order) {
    }
}
