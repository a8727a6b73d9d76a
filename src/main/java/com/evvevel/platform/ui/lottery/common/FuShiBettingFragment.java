/*
 * Builds one compound bet from several number groups. Row 0 of mBets is a head bet whose first
 * play bet holds the base odds, and each later row is a group the player picks from. updateOdds
 * spreads the base odds from the head into every group. onBetUpdated, called after a selection
 * changes, joins the picks of all groups into at most one order in mOrderMap, keyed by the head's
 * name, and divides the base odds over the combinations. The result is shown on the head row,
 * passed to a parent SubCatBettingFragment if there is one, and sent to mParentFragment.updateBet.
 */
package com.evvevel.platform.ui.lottery.common;

import android.content.Context;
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

import org.json.JSONObject;

public class FuShiBettingFragment extends BettingFragment {
    private SubCatBettingFragment mSubBetFragment;
    public FuShiBettingFragment() {
    }

    public static FuShiBettingFragment newInstance(String tabName, String lotteryName, ArrayList<Bet> bets) {
        Bundle args = new Bundle();
        args.putString("name", tabName);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);

        FuShiBettingFragment fragment = new FuShiBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // There is one column per group, so with four bets the grid has three columns. The head
        // row at position 0, and any group without a positive span count, fills a whole line;
        // other groups take the span they declare.
        final int spanCount = mBets.size() - 1;
        GridLayoutManager gridLayoutManager;
        gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // change span according to group index
                return (position == 0 || position >= mBets.size() || mBets.get(position).getSpanCount() <= 0)
                            ? spanCount : mBets.get(position).getSpanCount();
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);

    }

    @Override
    public void clearBets(boolean clearChecked) {
        // The head's odds are cleared before the base class does its own clearing. The parent's
        // copy of the odds is reset only when checked selections are cleared too.
        if (mBets.size() > 0 && mBets.get(0).getPlayBets().size() > 0) {
            PlayBet pb = mBets.get(0).getPlayBets().get(0);
            pb.setNumber(null);
        }
        super.clearBets(clearChecked);
        if (clearChecked && mSubBetFragment != null) {
            mMyOdds = null;
            mSubBetFragment.setOdds(null);
        }
    }

    @Override
    public void updateOdds(JSONObject rate)  {
        if (rate == null) {
            return;
        }
        // This needs at least one group and a head play bet. The head's sub-number, or null when
        // it is empty, becomes the shown number of every play bet in every group.
        if (mBets.size() > 1 && mBets.get(0).getPlayBets().size() > 0) {
            PlayBet pb = mBets.get(0).getPlayBets().get(0);
            pb.updateNumber(rate);
            if (TextUtils.isEmpty(pb.getSubNumber())) {
                pb.setNumber(null);
            }
            for (int i = 1; i < mBets.size(); i++) {
                for (PlayBet p : mBets.get(i).getPlayBets()) {
                    p.setNumber(pb.getSubNumber());
                }
            }
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a parent of type SubCatBettingFragment is kept; otherwise mSubBetFragment stays
        // null and odds are not forwarded.
        if (getParentFragment() == null || !(getParentFragment() instanceof SubCatBettingFragment)) {
            return;
        }
        mSubBetFragment = (SubCatBettingFragment) getParentFragment();
    }

    @Override
    public void removeOrder(Order order) {
        // Only the first group is deselected; replaying onBetUpdated then rebuilds or drops the
        // combined order and reports the change to the parent.
        if (mBets.size() > 1) {
            Bet bet = mBets.get(1);
            for (PlayBet pb : bet.getPlayBets()) {
                pb.setSelected(false);
            }
            onBetUpdated(bet, 1, -2);
        }
    }

    public void onBetUpdated(Bet bet,
                              int clickIndex,
                              int subIndex) {
        if (mBets.size() <= 1 || mBets.get(0).getPlayBets().size() <= 0) {
            return;
        }
        Bet headBet = mBets.get(0);
        PlayBet pb = headBet.getPlayBets().get(0);
        List<Order> orders;
        // The stored list is cleared and refilled in place. Its former first order is kept so the
        // parent is still told when the last order disappears.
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
        Pair<List<String>, Integer> params = getContents();
        List<String> sub = params.first;
        String myOdds = null;
        final int sizeSelected = params.second;
        // An order exists only when every group has a pick and the total reaches the head's
        // minimum. Picks "1,2" and "3,4,5" give multiple 2 x 3 = 6 and contents "1,2+3,4,5". Once
        // the total reaches the head's maximum, each group's limit is pinned to its current count;
        // below that maximum the limit is lifted.
        if (sub.size() >= (mBets.size() - 1) &&  sizeSelected >= headBet.getMinSelection()) {
            int multiple = 1;
            for (int i = 0; i < sub.size(); i++) {
                int groupSize = sub.get(i).split(",").length;
                multiple *= groupSize;
                mBets.get(i + 1).setMaxSelection(
                        (sizeSelected < headBet.getMaxSelection()) ?
                                Integer.MAX_VALUE : groupSize);
            }
            try {
                // A head sub-number of "100" with 6 combinations gives odds of 16.67. A sub-number
                // that does not parse leaves the odds null, but the order is still built.
                double odds = Double.valueOf(pb.getSubNumber()) / multiple;
                myOdds = String.format("%.2f", odds);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Order order = new Order();
            order.setPlayName(mLotteryName);
            order.setSequenceName(headBet.getName());
            order.setOdds(myOdds);
            order.setGame(pb.getGame());
            order.setContents(TextUtils.join("+", sub));
            order.setBetType(order.getContents());
            order.setMapName(mName);
            order.setState("0");
            order.setArrNum(1);
            order.setContentsSize(sizeSelected);
            orders.add(order);
        }
        mOrderMap.put(headBet.getName(), orders);
        pb.setNumber(myOdds);
        mMyOdds = myOdds;
        if (mSubBetFragment!= null && isVisible()) {
            mSubBetFragment.setOdds(mMyOdds);
        }
        // Group limits change when the total reaches or leaves the head's maximum, so every row is
        // redrawn then; otherwise only the head row with the odds is redrawn.
        if ((clickIndex >= 0 && sizeSelected == headBet.getMaxSelection()) ||
                (originalOrder != null &&
                        originalOrder.getContentsSize() == headBet.getMaxSelection())) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemChanged(0);
        }
        if (mParentFragment != null &&
                (orders.size() > 0 || originalOrder != null)){
            mParentFragment.updateBet(orders, mName,
                    true);
        }
    }


    /**
     * Groups with no pick are skipped, so the list size counts only the groups that have a
     * selection. The second value is the total number of picks across all groups.
     */
    private Pair<List<String>, Integer> getContents() {
        List<String> result = new ArrayList<>();
        int sizeSelected = 0;
        for (int i = 1; i < mBets.size(); i++) {
            List<String> l = new ArrayList<>();
            Bet bet = mBets.get(i);
            for (PlayBet pb:bet.getPlayBets()) {
                if (pb.isSelected()) {
                    l.add(pb.getContents());
                    sizeSelected++;
                }
            }
            if (l.size() > 0) {
                result.add(TextUtils.join(",", l));
            }
        }

        return new Pair<>(result, sizeSelected);
    }
}
