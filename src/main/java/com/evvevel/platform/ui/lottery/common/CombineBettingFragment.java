/*
 * Builds combined bets from several number groups that share one set of odds. The first Bet is a
 * header whose first play carries the odds. updateOdds copies that value into every play below it
 * and forwards it to an enclosing SubCatBettingFragment. onBetUpdated builds every cross-group
 * combination of selected plays through getContents, can disable plays already in use, and stores
 * the results as orders under the header's name before sending them to mParentFragment.
 * onViewCreated replaces the base list layout with a grid sized by the number of groups.
 */
package com.evvevel.platform.ui.lottery.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class CombineBettingFragment extends BettingFragment {

    private SubCatBettingFragment mSubBetFragment;
    /**
     * Set from the "disableSelected" argument. When true, unselected plays whose contents appear
     * in any current combination are disabled.
     */
    private boolean mDisableSelected;
    public CombineBettingFragment() {
        // Required empty public constructor
    }

    public static CombineBettingFragment newInstance(String lotteryKey, String lotteryName, ArrayList<Bet> bets, boolean disablePrompt) {
        Bundle args = new Bundle();
        args.putString("name", lotteryKey);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);
        args.putBoolean("disableSelected", disablePrompt);
        CombineBettingFragment fragment = new CombineBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDisableSelected = getArguments().getBoolean("disableSelected");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid has one column per number group, not counting the header, so five bets give
        // four columns. The header, and any group without a positive span count, takes the full
        // row.
        final int spanCount = mBets.size() - 1 ;
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // Positions beyond the bet list also get the full row, so the lookup never reads
                // past mBets.
                if (pos == 0 || pos >= mBets.size() || mBets.get(pos).getSpanCount() <= 0)
                    return spanCount;
                return mBets.get(pos).getSpanCount();
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a SubCatBettingFragment parent is remembered. With any other parent the odds are
        // never forwarded.
        if (getParentFragment() != null && getParentFragment() instanceof SubCatBettingFragment) {
            mSubBetFragment = (SubCatBettingFragment) getParentFragment();
        }
    }
    @Override
    public void clearBets(boolean clearNumbers) {
        super.clearBets(clearNumbers);
        // Clearing the numbers also drops the shared odds, both here and in the enclosing
        // SubCatBettingFragment.
        if (clearNumbers && mSubBetFragment != null) {
            this.mMyOdds = null;
            mSubBetFragment.setOdds(null);
        }
    }
    @Override
    public void updateOdds(JSONObject pl) {
        // Unlike the base method, this one does not store mOddsJson, and a null object changes
        // nothing.
        Log.v("debug", "update odds:" + mBets.size());
        if (pl != null) {
            // The copy needs a header plus at least one group, and a header with at least one
            // play. Otherwise only the adapter is refreshed.
            if (mBets.size() > 1 && mBets.get(0).getPlayBets().size() > 0) {
                PlayBet pb = mBets.get(0).getPlayBets().get(0);
                pb.updateNumber(pl);
                for (int i = 1; i < mBets.size(); i++) {
                    for (PlayBet play : mBets.get(i).getPlayBets()) {
                        play.setNumber(pb.getNumber());
                    }
                }
                this.mMyOdds = pb.getNumber();
                // The odds are pushed up only while this fragment is visible.
                if (this.mSubBetFragment != null && this.isVisible())
                    this.mSubBetFragment.setOdds(this.mMyOdds);

            }
            if (this.mAdapter != null)
                this.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recursively builds comma-joined combinations, taking one selected play from each group at or
     * after index and skipping groups with no selection. For example, if group 1 selects "1" and
     * "2", group 2 selects nothing and group 3 selects "5", the result is "1,5" and "2,5". An
     * index past the end gives an empty list.
     */
    private List<String> getContents(int index) {
        List<String> result = new ArrayList<>();
        if (index < mBets.size()) {
            List<String> subString = getContents(index + 1);
            Bet bet = mBets.get(index);
            for (PlayBet it : bet.getPlayBets()) {
                if (it.isSelected() && subString.size() > 0) {
                    for (String s : subString) {
                        result.add(it.getContents() + "," + s);
                    }
                } else if (it.isSelected()) {
                    result.add(it.getContents());
                }
            }
            if (result.isEmpty()) {
                result.addAll(subString);
            }
        }
        return result;
    }

    public void onBetUpdated(Bet bet, int position, int playBetIndex) {
        if (mBets.size() > 0 && mBets.get(0).getPlayBets().size() > 0) {
            Bet withBaBackBet = mBets.get(0);
            PlayBet withbaBackPb = withBaBackBet.getPlayBets().get(0);
            List<Order> orders;
            if (mOrderMap.containsKey(withBaBackBet.getName())) {
                orders = mOrderMap.get(withBaBackBet.getName());
            } else {
                orders = new ArrayList<>();
            }
            // The previous first order is remembered so that the parent is still notified when the
            // list goes from filled to empty.
            Order prevWithBackOrder = orders.size() > 0 ? orders.get(0) : null;
            orders.clear();
            List<String> contents = getContents(1);
            if (this.mDisableSelected) {
                for (int i = 1; i < mBets.size(); i++) {
                    Bet f = mBets.get(i);
                    for (PlayBet play : f.getPlayBets()) {
                        if (contents.size() > 0) {
                            for (String cont : contents) {
                                String[] splits = cont.split(",");
                                // The loop stops at the first combination that contains the play.
                                // So an unselected play ends disabled if any combination contains
                                // it and enabled otherwise, and a selected play ends enabled.
                                if (!play.isSelected() && Arrays.asList(splits).contains(play.getContents())) {
                                    play.setDisable(true);
                                    break;
                                } else {
                                    play.setDisable(false);
                                }
                            }
                        } else {
                            play.setDisable(false);
                        }
                    }
                }
                // The refresh leaves out position 0, the header.
                this.mAdapter.notifyItemRangeChanged(1, this.mAdapter.getItemCount() - 1);
            }
            // Every combination has one part per group with a selection, so checking the first one
            // against the changed group's minimum decides whether any orders are made.
            if (contents.size() > 0 && contents.get(0).split(",").length >= bet.getMinSelection()) {
                for (String cont : contents) {
                    String[] splits = cont.split(",");
                    if (splits.length >= bet.getMinSelection()) {
                        Order order = new Order();
                        order.setPlayName(mLotteryName);
                        order.setSequenceName(withBaBackBet.getName());
                        order.setDisplayName(withBaBackBet.getOrderName());
                        order.setOdds(withbaBackPb.getNumber());
                        order.setGame(withbaBackPb.getGame());
                        order.setContents(cont);
                        order.setMapName(mName);
                        order.setState("0");
                        order.setMultiple(1);
                        // Every order records the total number of combinations, and every order
                        // uses the header's odds and game.
                        order.setContentsSize(contents.size());
                        orders.add(order);
                    }
                }

            }
            if (this.mSubBetFragment != null && this.isVisible())
                this.mSubBetFragment.setOdds(this.mMyOdds);
            mOrderMap.put(withBaBackBet.getName(), orders);

            // Unlike the base class, only this header's orders are sent, with true as the third
            // argument. Nothing is sent when there were no orders before and none now.
            if (this.mParentFragment != null && (orders.size() > 0 || prevWithBackOrder != null)) {
                this.mParentFragment.updateBet(orders, this.mName, true);
            }
        }
    }
}
