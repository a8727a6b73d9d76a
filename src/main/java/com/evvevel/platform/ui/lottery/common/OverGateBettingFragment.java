/*
 * Builds a cross-group parlay in which each group after the head row of mBets allows one pick.
 * When at least two groups have a pick, their odds are multiplied into one order, stored in
 * mOrderMap under the head bet's name. The product is shown on the head's first play bet, and the
 * orders go to mParentFragment.updateBet.
 */
package com.evvevel.platform.ui.lottery.common;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.List;

public class OverGateBettingFragment extends BettingFragment {


    public OverGateBettingFragment() {
    }

    public static OverGateBettingFragment newInstance(String tabName, String lotteryName, ArrayList<Bet> bets) {
        Bundle args = new Bundle();
        args.putString("name", tabName);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);

        OverGateBettingFragment fragment = new OverGateBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid has one column fewer than the number of bets. The head row, and any group
        // without a positive span count, fills a whole line; other groups take their own span.
        final int spanCount = mBets.size() - 1;
        GridLayoutManager gridLayoutManager;
        gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return (position == 0 || position >= mBets.size() || mBets.get(position).getSpanCount() <= 0)
                        ? spanCount : mBets.get(position).getSpanCount();
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);

    }

    public void onBetUpdated(Bet bet,
                              int clickIndex,
                              int subIndex) {
        // A tap whose index falls outside the tapped bet's play bets changes nothing.
        if (mBets.size() <= 1 || mBets.get(0).getPlayBets().size() <= 0 ||
                subIndex < 0 || subIndex >= bet.getPlayBets().size()) {
            return;
        }
        Bet headBet = mBets.get(0);
        PlayBet pb = headBet.getPlayBets().get(0);
        List<Order> orders;
        if (mOrderMap.containsKey(headBet.getName())) {
            orders = mOrderMap.get(headBet.getName());
        } else {
            orders = new ArrayList<>();
        }
        Order originalOrder = null;
        if (orders.size() > 0) {
            originalOrder = orders.get(0);
        }
        orders.clear();
        // Clearing the other play bets of the tapped group keeps one pick per group, which
        // getContents relies on.
        for (int i = 0; i < bet.getPlayBets().size(); i++) {
            if (i != subIndex) {
                bet.getPlayBets().get(i).setSelected(false);
            }
        }

        Pair<List<String>[], Double> params = getContents();
        List<String> contents = params.first[0];
        List<String> displayContents = params.first[1];
        Double odds = params.second;
        String oddsStr = null;
        // With fewer than two picks there is no order and the head keeps its last odds. Picks with
        // odds 1.95 and 2.0 give "3.90", with contents joined by commas and names joined by " x ".
        if (contents.size() >= 2) {
            oddsStr = String.format("%.2f", odds);
        }
        if (contents.size() >= 2) {
            Order order = new Order();
            order.setPlayName(mLotteryName);
            order.setSequenceName(headBet.getName());
            order.setOdds(oddsStr);
            order.setGame(pb.getGame());
            order.setContents(TextUtils.join(",", contents));
            order.setBetType(TextUtils.join(" x ", displayContents));
            order.setMapName(mName);
            order.setArrNum(1);
            order.setContentsSize(contents.size());
            orders.add(order);
        }
        mOrderMap.put(headBet.getName(), orders);
        if (oddsStr != null) {
            pb.setNumber(oddsStr);
        }
        // Deselections in the tapped group change other rows, so the whole list is redrawn.
        mAdapter.notifyDataSetChanged();
        if (mParentFragment != null &&
                (orders.size() > 0 || originalOrder != null)){
            mParentFragment.updateBet(orders, mName,
                    true);
        }
    }


    private Pair<List<String>[], Double> getContents() {
        List<String> sub = new ArrayList<>();
        List<String> displayContents = new ArrayList<>();
        Double odds = 1d;
        // Only the first selected play bet of each group counts. A number that does not parse
        // leaves the product unchanged, so with no picks the odds stay 1. The array holds contents
        // first and display names second.
        for (int i = 1; i < mBets.size(); i++) {
            Bet bet = mBets.get(i);
            for (PlayBet pb:bet.getPlayBets()) {
                if (pb.isSelected()) {
                    sub.add(pb.getContents());
                    displayContents.add(pb.getName());
                    try {
                        odds *= Double.valueOf(pb.getNumber());
                    } catch (NumberFormatException e) {
                        // do nothing
                    }
                    break;
                }
            }
        }
        List<String> contents[] = new List[] { sub, displayContents };


        return new Pair<>(contents, odds);
    }


}
