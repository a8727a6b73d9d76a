/*
 * Handles a two-stage pick. The play bets of the bet named LIAN_MA_HEAD form a single-choice list
 * of play types, and every other bet in mBets is a number group that takes its odds and limits
 * from the chosen type. Choosing a type in onBetUpdated stores a head order and resets all groups
 * through updateSubBets. Picking numbers in a group then builds one child order from that head
 * order. Orders live in mOrderMap keyed by bet name, and changes go to mParentFragment.updateBet.
 */
package com.evvevel.platform.ui.lottery.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.utils.CombinationUtils;

import java.util.ArrayList;
import java.util.List;

public class LianMaBettingFragment extends BettingFragment {
    public static final String LIAN_MA_HEAD =  "LIAN_MA_HEAD";

    public LianMaBettingFragment() {
    }

    public static LianMaBettingFragment newInstance(String tabName, String lotteryName, ArrayList<Bet> bets) {
        Bundle args = new Bundle();
        args.putString("name", tabName);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);

        LianMaBettingFragment fragment = new LianMaBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The head order carries the type's name as its bet type and the type's shown number as its
     * odds, and every child order copies these.
     */
    protected Order createHeadOrder(PlayBet playBet) {
        Order order = new Order();
        order.setBetType(playBet.getName());
        order.setOdds(playBet.getNumber());
        order.setGame(playBet.getGame());
        order.setState("0");
        order.setMapName(mName);

        return order;
    }

    protected Order createChildOrder(Order headOrder, List<String> selectedContents, Bet bet) {
        // CombinationUtils gives a count from the number of picks and the bet's minimum, and this
        // becomes the group count; a non-positive result falls back to the number of picks. The
        // bet type is the contents, a line break and the count. The title uses the second segment
        // of mName split on "---", so "A---B" puts "B:" before the head's type.
        int godMultiple = CombinationUtils.genInstance().combination(selectedContents.size(),
                bet.getMinSelection());
        Order order = new Order();
        order.setPlayName(mLotteryName);
        order.setSequenceName(bet.getName());
        order.setOdds(headOrder.getOdds());
        order.setGame(headOrder.getGame());
        order.setContents(TextUtils.join(",", selectedContents));
        order.setArrNum((godMultiple > 0) ? godMultiple : selectedContents.size());
        order.setBetType(String.format("%s%n[%d组]", order.getContents(), order.getArrNum()));
        order.setMapName(mName);
        order.setState(headOrder.getState());
        order.setMultiple(godMultiple);
        String[] temp = order.getMapName().split("---");
        order.setTitle(((temp.length >= 2) ? (temp[1] + ":") : "") + headOrder.getBetType());
        order.setDisplayName(order.getTitle());
        order.setContentsSize(selectedContents.size());

        return order;
    }

    /**
     * Every group gets the chosen type's limits and odds, loses its picks and has its stored
     * orders emptied, so numbers picked under an earlier type are not kept.
     */
    protected void updateSubBets(int minSelection, int maxSelection, String number) {
        for (int i = 1; i < mBets.size(); i++) {
            Bet subBet = mBets.get(i);
            subBet.setMinSelection(minSelection);
            subBet.setMaxSelection(maxSelection);

            for (PlayBet pb:subBet.getPlayBets()) {
                pb.setNumber(number);
                pb.setSelected(false);
            }
            if (mOrderMap.containsKey(subBet.getName())) {
                List<Order> orders = mOrderMap.get(subBet.getName());
                orders.clear();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearBets(boolean clearChecked) {
        // When clearChecked is false, the head bet keeps its odds so the chosen type still shows
        // prices. Picks and stored orders are cleared for every bet either way.
        for (Bet bet:mBets) {
            for (PlayBet pb:bet.getPlayBets()) {
                if (clearChecked ||
                        !bet.getName().equals(LIAN_MA_HEAD)) {
                    pb.setNumber(null);
                }
                pb.setSelected(false);
            }
            if (mOrderMap.containsKey(bet.getName())) {
                List<Order> orders = mOrderMap.get(bet.getName());
                orders.clear();
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeOrder(Order order) {
        // Deselecting every type and replaying a tap on index 0 leaves no head order, and resets
        // all groups with index 0's limits and no odds.
        if (mBets.size() > 0) {
            Bet bet = mBets.get(0);
            for (PlayBet pb : bet.getPlayBets()) {
                pb.setSelected(false);
            }
            onBetUpdated(bet, 0, 0);
        }
    }

    public void onBetUpdated(Bet bet,
                              int clickIndex,
                              int subIndex) {
        List<Order> headOrders = mOrderMap.get(LIAN_MA_HEAD);
        // connect head bet to order
        if (bet.getName().equals(LIAN_MA_HEAD)) {
            // The tapped type is the only one left selected. If the tap deselected it, no head
            // order is made, the groups get null odds, and the parent still receives an empty
            // list.
            if (headOrders == null) {
                headOrders = new ArrayList<>();
            }
            headOrders.clear();
            String number = null;
            if (subIndex >= 0 && subIndex < bet.getPlayBets().size()) {
                PlayBet pb = bet.getPlayBets().get(subIndex);
                if (pb.isSelected()) {
                    number = pb.getNumber();
                    headOrders.add(createHeadOrder(pb));
                }
                for (int i = 0; i < bet.getPlayBets().size(); i++) {
                    if (i != subIndex) {
                        bet.getPlayBets().get(i).setSelected(false);
                    }
                }
                // clear all
                updateSubBets(pb.getMinSelection(), pb.getMaxSelection(), number);
            }
            mOrderMap.put(bet.getName(), headOrders);
            if (mParentFragment != null){
                mParentFragment.updateBet(new ArrayList<>(), mName,
                        true);
            }
        } else {
            // connect sub bet to order
            if (headOrders == null || headOrders.size() <= 0) {
                return;
            }
            List<Order> orders;
            if (mOrderMap.containsKey(bet.getName())) {
                orders = mOrderMap.get(bet.getName());
            } else {
                orders = new ArrayList<>();
            }
            Order originalOrder = null;
            if (orders.size() > 0) {
                originalOrder = orders.get(0);
            }
            orders.clear();
            Order headOrder = headOrders.get(0);
            List<String> selectedContents = new ArrayList<>();
            for (PlayBet pb:bet.getPlayBets()) {
                if (pb.isSelected()) {
                    selectedContents.add(pb.getContents());
                }
            }
            // An order exists only while the group has at least its minimum picks. The clicked row
            // is redrawn when the pick count reaches the maximum or drops from it. The parent is
            // told whenever there is an order now or there was one before.
            if (selectedContents.size() >= bet.getMinSelection()) {
                Order order = createChildOrder(headOrder, selectedContents, bet);
                orders.add(order);
            }
            mOrderMap.put(bet.getName(), orders);
            if (clickIndex >= 0 && (selectedContents.size() == bet.getMaxSelection() ||
                    (originalOrder != null &&
                    originalOrder.getContentsSize() == bet.getMaxSelection()))) {
                mAdapter.notifyItemChanged(clickIndex);
            }
            if (mParentFragment != null &&
                    (orders.size() > 0 || originalOrder != null)) {
                mParentFragment.updateBet(orders, mName,
                        true);
            }
        }
    }
}
