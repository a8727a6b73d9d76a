/*
 * Turns the selections in a position-pair bet group into orders and reports the orders of every
 * group to the parent betting screen. Each update rebuilds only the changed group's list in
 * mOrderMap, keyed by bet name, then flattens the whole map for the parent.
 */
package com.evvevel.platform.ui.lottery.f3dpl3;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;

import java.util.ArrayList;
import java.util.List;

public class F3DTwoWordLocBettingFragment extends BettingFragment {

    public static F3DTwoWordLocBettingFragment newInstance(String name, String lotteryName,
                                                           ArrayList<Bet> bets) {

        // Arguments go under the keys "name", "lotteryName" and "bets".
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);

        F3DTwoWordLocBettingFragment fragment = new F3DTwoWordLocBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBetUpdated(Bet bet, int count, int amount) {
        List<Order> orders;
        if (mOrderMap.containsKey(bet.getName())) {
            orders = mOrderMap.get(bet.getName());
        } else {
            orders = new ArrayList<>();
        }
        // The group's list is cleared and refilled, so deselected cells drop out while the orders
        // of other groups stay untouched.
        orders.clear();

        for (PlayBet playBet : bet.getPlayBets()) {
            if (playBet.isSelected()) {
                Order order = new Order();
                order.setPlayName(mLotteryName);
                order.setSequenceName(bet.getName());
                order.setDisplayName(bet.getOrderName());
                order.setBetType(playBet.getName());
                // Odds come from the play bet's number and contents such as "3,7" from its
                // contents; each order has multiple 1 and state "0".
                order.setOdds(playBet.getNumber());
                order.setGame(playBet.getGame());
                order.setContents(playBet.getContents());
                order.setState("0");

                order.setMultiple(1);
                order.setMapName(mName);
                orders.add(order);
            }
        }

        mOrderMap.put(bet.getName(), orders);

        List<Order> allOrders = new ArrayList<>();
        for (List<Order> list : mOrderMap.values()) {
            allOrders.addAll(list);
        }

        // Without a parent the map is still updated, but nothing is reported.
        if (mParentFragment != null) {
            mParentFragment.updateBet(allOrders, mName, false);
        }
    }
}
