/*
 * Runs a selection bet page where bet 0 holds one header play bet that shows the combined odds and
 * bet 1 holds the items the user picks. Odds updates give every item of bet 1 the same value. Each
 * change in selection rebuilds at most one order for bet 1, taking its odds from the sub-number of
 * the item at position (selected count minus minimum selection). Orders are kept in mOrderMap
 * under the bet's name and sent to mParentFragment. When this page is nested in a
 * SubCatBettingFragment, the odds are also pushed to that parent's odds label.
 */
package com.evvevel.platform.ui.lottery.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectionBettingFragment extends BettingFragment{
    private SubCatBettingFragment mSubBetFragment;

    /**
     * The argument keys "name", "lotteryName" and "bets" must match what the base class reads
     * back.
     */
    public static SelectionBettingFragment newInstance(String name, String lotteryName, ArrayList<Bet> bets) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);

        SelectionBettingFragment fragment = new SelectionBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void clearBets(boolean resetAll) {
        for (int i = 0; i < mBets.size(); i++) {

            for (PlayBet pb : mBets.get(i).getPlayBets()) {
                // Numbers are wiped only for the header bet unless resetAll is set, so a partial
                // clear keeps the odds that updateOdds copied into bet 1.
                if (resetAll || i == 0) pb.setNumber(null);
                pb.setSelected(false);
            }

            // The order list is cleared in place, so the list object stays in mOrderMap.
            if (mOrderMap.containsKey(mBets.get(i).getName())) {
                mOrderMap.get(mBets.get(i).getName()).clear();
            }
        }

        // A full reset also blanks the odds on the nesting container's label.
        if (resetAll && mSubBetFragment != null) {
            mMyOdds = null;
            mSubBetFragment.setOdds(null);
        }

        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent is kept only when it is a SubCatBettingFragment; otherwise mSubBetFragment
        // stays null and odds reach no container label.
        if (getParentFragment() != null && getParentFragment() instanceof SubCatBettingFragment)
            mSubBetFragment = (SubCatBettingFragment) getParentFragment();
    }


    @Override
    public void updateOdds(JSONObject oddsJson) {
        mOddsJson = oddsJson;
        if (oddsJson != null) {
            if (mBets.size() > 1) {
                String subNumber = null;
                for (final PlayBet pb : mBets.get(1).getPlayBets()) {
                    pb.updateNumber(oddsJson);
                    // Keeps the first sub-number that is neither empty nor "0". For sub-numbers
                    // "", "0", "1.8" and "2.1" the result is "1.8". Every item is still updated by
                    // updateNumber.
                    if (TextUtils.isEmpty(subNumber) || "0".equals(subNumber)) subNumber = pb.getSubNumber();
                }
                // Every item of bet 1 then carries the same number, which the cells test to decide
                // whether a tap counts.
                for (final PlayBet pb : mBets.get(1).getPlayBets()) {
                    pb.setNumber(subNumber);
                }

            }


            if (mAdapter != null) mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void removeOrder(Order order) {
        // remove all selection
        if (mBets.size() > 1) {
            Bet bet = mBets.get(1);
            for (final PlayBet pb : bet.getPlayBets()) {
                pb.setSelected(false);
            }
            // The -2 update code forces onBetUpdated to refresh the row at index 1 whatever the
            // selected count is.
            onBetUpdated(bet, 1, -2);
        }
    }

    @Override
    public void onBetUpdated(Bet bet, int index, int update) {

        // Needs both bets and at least one header play bet. Without them the call does nothing.
        if (mBets.size() > 1 && mBets.get(0).getPlayBets().size() > 0) {
            PlayBet playBet = mBets.get(0).getPlayBets().get(0);
            // An existing list is reused, so the map keeps the same list object; an unknown name
            // gets a fresh list.
            List<Order> orders = mOrderMap.containsKey(bet.getName()) ? mOrderMap.get(bet.getName()) : new ArrayList<Order>();

            // The previous order is captured before clearing. This lets the code below notice that
            // a bet went from having an order to having none.
            Order oldOrder = orders.size() > 0 ? orders.get(0) : null;

            orders.clear();

            List<String> contents = new ArrayList<>();
            List<String> betTypes = new ArrayList<>();
            for (final PlayBet pb : bet.getPlayBets()) {
                if (!pb.isSelected()) continue;
                contents.add(pb.getContents());
                if (!TextUtils.isEmpty(pb.getName())) betTypes.add(pb.getName());
            }
            String odds = null;
            // Example: with minSelection 3 and 5 items selected, the offset is 2, so the odds come
            // from item 2's sub-number. Fewer than the minimum, or an offset past the list, leaves
            // odds null and builds no order.
            if (contents.size() >= bet.getMinSelection() && (contents.size() - bet.getMinSelection() < bet.getPlayBets().size())) {
                odds = bet.getPlayBets().get(contents.size() - bet.getMinSelection()).getSubNumber();

                // Odds that are empty or "0" produce no order.
                if (!TextUtils.isEmpty(odds) && !odds.equals("0")) {
                    Order order = new Order();
                    order.setPlayName(mLotteryName);
                    order.setSequenceName(bet.getName());
                    order.setDisplayName(bet.getOrderName());
                    if (betTypes.size() > 0) order.setBetType(TextUtils.join(",", betTypes));
                    order.setOdds(odds);
                    order.setGame(playBet.getGame());
                    order.setContents(TextUtils.join(",", contents));
                    order.setMapName(mName);
                    // State holds the selected count as a string, for example "5".
                    order.setState(String.valueOf(contents.size()));
                    order.setContentsSize(contents.size());
                    order.setArrNum(1);
                    orders.add(order);
                }
            }
            mOrderMap.put(bet.getName(), orders);

            // The header shows the new odds, or null when no valid combination exists.
            playBet.setNumber(odds);
            // Only a visible page writes to the container, so hidden sibling pages cannot
            // overwrite its odds label.
            if (mSubBetFragment != null && isVisible()) mSubBetFragment.setOdds(odds);

            mAdapter.notifyItemChanged(0);
            // The tapped row is refreshed when the count reaches the maximum or has just left it,
            // or on a -2 removal. In every case the header row is refreshed first.
            if (index >= 0 && (contents.size() == bet.getMaxSelection() || (oldOrder != null && oldOrder.getContentsSize() == bet.getMaxSelection())) || update == -2) {
                mAdapter.notifyItemChanged(index);
            }

            // The parent is told whenever an order exists now or existed before, so a deselection
            // that drops the order still reaches it.
            if (mParentFragment != null && (orders.size() > 0 || oldOrder != null)) {
                mParentFragment.updateBet(orders, mName, true);
            }
        }
    }
}
