/*
 * Builds orders for a two-level pick: one head entry chosen as a single choice, and sub bets whose
 * selected groups are paired into combinations under the head order. onBetUpdated keeps the head
 * order and each sub bet's orders in the inherited mOrderMap, keyed by bet name, then tells the
 * list adapter and the parent fragment. Sub bet updates do nothing until a head order is stored,
 * so the head must be chosen first.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;
import android.util.Log;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.DiffOddLianMaBettingFragment;

import java.util.ArrayList;
import java.util.List;

public class HK6ZocTailLianMaBettingFragment extends DiffOddLianMaBettingFragment {
    /**
     * Arguments go through a Bundle so the system can recreate the fragment with the same name,
     * lottery name and bet list.
     */
    public static HK6ZocTailLianMaBettingFragment newInstance(String name, String lotteryName, ArrayList<Bet> bets) {

        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);
        HK6ZocTailLianMaBettingFragment fragment = new HK6ZocTailLianMaBettingFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBetUpdated(Bet bet, int betIndex, int subIndex) {

        List<Order> orders = mOrderMap.get("LIAN_MA_HEAD");

        // Head bet branch: the head order list is rebuilt from scratch on every tap.
        if (bet.getName().equals("LIAN_MA_HEAD")) {
            if (orders == null) {
                orders = new ArrayList<>();
            }

            orders.clear();
            String headNumber = null;
            // An out-of-range subIndex leaves the head orders empty and skips the deselect and
            // updateSubBets steps.
            if (subIndex >= 0 && subIndex < bet.getPlayBets().size() ) {
                PlayBet playBet = bet.getPlayBets().get(subIndex);
                if (playBet.isSelected()) {
                    headNumber = playBet.getNumber();
                    orders.add(createHeadOrder(playBet));
                }

                // Deselecting every other entry makes the head a single choice; headNumber stays
                // null when the tapped entry was itself turned off.
                for (int i = 0; i<bet.getPlayBets().size(); ++i) {
                    if (i!=subIndex) {
                        bet.getPlayBets().get(i).setSelected(false);

                    }
                }

                updateSubBets(playBet.getMinSelection(), playBet.getMaxSelection(), headNumber, playBet);
            }
            mOrderMap.put(bet.getName(), orders);
            if (mParentFragment != null) {
                // The parent gets an empty list here; only sub bet combinations are passed up as
                // orders.
                mParentFragment.updateBet(new ArrayList<>(), mName, true);
            }
            return;
        }

        if (orders != null && orders.size() > 0) {
            List<Order> subOrders;
            if (mOrderMap.containsKey(bet.getName())) {
                subOrders = mOrderMap.get(bet.getName());
            } else {
                subOrders = new ArrayList<>();
            }
            Order selectOder = null;

            // The first previous order is remembered so the parent is still called when this
            // update empties a list that held orders before.
            if (subOrders.size() > 0) {
                selectOder = subOrders.get(0);
            }
            subOrders.clear();

            Order headOrder = orders.get(0);
            List<String> combs = new ArrayList<>();
            List<List<String>> contents = new ArrayList<>();
            for (PlayBet playBet : bet.getPlayBets()) {
                if (playBet.isSelected()) {
                    List<String> content = new ArrayList<>();
                    String[] values = playBet.getContents().split(",");
                    // Only entries whose contents hold two or more comma-separated values form a
                    // group; a single value is skipped.
                    if (values.length > 1) {
                        for (String value : values) {
                            content.add(value);
                        }
                        contents.add(content);
                    }
                }
            }
            Log.v("Lianma", "Content: "+contents.size());
            // At the maximum group count, unselected entries are disabled so no further group can
            // be added; below it every entry is enabled again.
            if (contents.size()>=bet.getMaxSelection()) {
                //limit selection
                for (int i = 0; i<bet.getPlayBets().size(); ++i) {
                    if (!bet.getPlayBets().get(i).isSelected()) {
                        bet.getPlayBets().get(i).setDisable(true);
                    }
                }
            } else {
                // release selection
                for (int i = 0; i<bet.getPlayBets().size(); ++i) {
                    bet.getPlayBets().get(i).setDisable(false);
                }
            }


            // Only the first two groups are paired, as a cross product: groups [1,2] and [3,4,5]
            // give 1,3 1,4 1,5 2,3 2,4 2,5, six child orders under the head order, less any that
            // createChildOrder returns as null.
            if (contents.size()>=bet.getMinSelection()) {
                List<String> comb1 = contents.get(0);
                List<String> comb2 = contents.get(1);
                for (String key : comb1) {
                    for (String key1 : comb2) {
                        combs.add(key+","+key1);
                    }
                }

                for (int i = 0; i<combs.size(); ++i) {
                    Order order = createChildOrder(headOrder, combs.get(i), bet);
                    if (order != null) {
                        subOrders.add(order);
                    }
                }
            }




            mOrderMap.put(bet.getName(), subOrders);
            mAdapter.notifyDataSetChanged();
            if (mParentFragment != null && (subOrders.size() > 0 || selectOder != null)) {
                mParentFragment.updateBet(subOrders, mName, true);
            }
        }
    }
}
