/*
 * Shows a list of bet groups in a RecyclerView and turns the plays a user selects into Order
 * objects for the enclosing fragment. The bets come in through the arguments bundle built by
 * newInstance. onViewCreated binds them to a BetsAdapter, which reports selection changes back
 * through onBetUpdated. updateOdds writes odds from a JSON object into every play. Orders are kept
 * per group name in mOrderMap, and each change rebuilds that group's list and sends the merged
 * orders of all groups to mParentFragment.updateBet.
 */
package com.evvevel.platform.ui.lottery.common;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.BetsAdapter;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BettingFragment extends AbsBettingFragment implements BetsAdapter.BetListener {

    protected RecyclerView mRecyclerView;
    protected BetsAdapter mAdapter;
    protected List<Bet> mBets = new ArrayList<>();
    /**
     * Order lists keyed by Bet name. The lists are cleared and refilled in place, so once a list
     * is created it stays in the map and only its contents change.
     */
    protected Map<String, List<Order>> mOrderMap = new HashMap<>();
    /**
     * Holds the last odds object passed to updateOdds, so that subclasses can look up odds by key
     * later. It is null before the first update and after a null update.
     */
    protected JSONObject mOddsJson;

    public BettingFragment() {
        // Required empty public constructor
    }

    public static BettingFragment newInstance(String lotteryKey, String lotteryName, ArrayList<Bet> data) {
        Bundle args = new Bundle();
        args.putString("name", lotteryKey);
        args.putString("lotteryName", lotteryName);
        // onCreate reads the list back under the same "bets" key, so the two must match.
        args.putParcelableArrayList("bets", data);
        BettingFragment fragment = new BettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ArrayList<Bet> betArrayList = getArguments().getParcelableArrayList("bets");
            // If the list is missing, the empty default stays, so the fragment still renders with
            // no groups.
            if (betArrayList != null)
                mBets = betArrayList;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bet_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before the parent is asked for odds, so notifyDataSetChanged in
        // updateOdds finds an adapter if that refresh runs at once.
        mAdapter = new BetsAdapter(mBets, this);
        if (this.mParentFragment != null)
            this.mParentFragment.updateOdds();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = view.findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bet_divider);
        dividerItemDecoration.setDrawable(dividerDrawable);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // With no item animator, the frequent notifyItemChanged and notifyDataSetChanged calls
        // redraw rows without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);

        // Monitor layout changes
        view.getRootView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        });


    }

    /**
     * Clears all selections and the stored orders.
     *
     * @param clearNumbers whether the odds numbers are cleared as well
     */
    public void clearBets(boolean clearNumbers) {
        for (Bet bet : mBets) {
            for (PlayBet play : bet.getPlayBets()) {
                if (clearNumbers)
                    play.setNumber(null);
                play.setSelected(false);
                // A play stays disabled only if it already was and its group uses the HEADER_ODDS
                // view type. Every other play is enabled again.
                play.setDisable(play.isDisable() && bet.getViewType() == PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
            }
            // The group's order list is emptied but kept in the map, and nothing is sent to
            // mParentFragment here.
            if (mOrderMap.containsKey(bet.getName())) {
                List<Order> orders = mOrderMap.get(bet.getName());
                orders.clear();
            }
        }
        if (this.mAdapter != null)
            this.mAdapter.notifyDataSetChanged();
    }


    public void updateOdds(JSONObject pl) {
        this.mOddsJson = pl;
        // A null object only resets mOddsJson and leaves the plays and the adapter untouched.
        if (pl == null)
            return;
        for (Bet bet : mBets) {
            for (PlayBet play : bet.getPlayBets()) {
                if (play.getContents() != null) {
                    String[] splits = play.getContents().split(",");
                    String[] subNumbers = new String[splits.length];
                    // Only plays whose contents list several numbers get per-number odds. For game
                    // "G" and contents "1,2", the loop leaves oddKey "G_2" and subOddKey "G_2_1"
                    // (the last number), and subNumbers holds the odds found under "G_1" and
                    // "G_2".
                    if (splits.length > 1) {
                        for (int j = 0; j < splits.length; j++) {
                            // For game TMB3, or odd keys DW12_0, DW13_0 and DW23_0, the odd key is
                            // not rewritten, so every entry of subNumbers gets the same odds.
                            if (play.getGame() != null && !play.getGame().equalsIgnoreCase("TMB3")
                                    && !play.getOddKey().equals("DW12_0")
                                    && !play.getOddKey().equals("DW13_0")
                                    && !play.getOddKey().equals("DW23_0"))
                                play.setOddKey(play.getGame() + "_" + splits[j]);
                            play.setSubOddKey(play.getGame() + "_" + splits[j] + "_1");
                            try {
                                subNumbers[j] = this.mOddsJson.optString(play.getOddKey());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        play.setSubNumbers(subNumbers);
                    }
                }
                // Every play, split or not, then refreshes its own number from the whole object.
                play.updateNumber(pl);

            }

        }
        if (this.mAdapter != null)
            this.mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first group whose name equals the order's sequence name is searched. The loop stops
     * there whether or not a play matched.
     */
    public void removeOrder(Order order) {
        for (int i = 0; i < mBets.size(); i++) {
            Bet bet = mBets.get(i);
            if (!bet.getName().equals(order.getSequenceName()))
                continue;
            // The match depends on how the bean classes define equality between an Order and a
            // PlayBet.
            int index = bet.getPlayBets().indexOf(order);
            if (index >= 0) {
                bet.getPlayBets().get(index).setSelected(false);
                if (this.mAdapter != null)
                    this.mAdapter.notifyItemChanged(i);
                // Rebuilding through onBetUpdated sends the changed order list to the parent.
                this.onBetUpdated(bet, i, -1);
            }
            break;
        }

    }

    /**
     * The adapter calls this when a group's selections change. playBetIndex is not used here.
     */
    public void onBetUpdated(Bet bet, int position, int playBetIndex) {
        List<Order> orders;
        if (mOrderMap.containsKey(bet.getName())) {
            orders = mOrderMap.get(bet.getName());
        } else {
            orders = new ArrayList<>();
        }
        // The stored list is reused and emptied, so the group's old orders are replaced rather
        // than added to.
        orders.clear();

        for (PlayBet playBet : bet.getPlayBets()) {
            if (playBet.isSelected()) {
                Order order = new Order();
                StringBuilder sb = new StringBuilder();

                // The bet type label follows these rules. With both subName and name it is
                // "subName/name", so subName "Big" and name "1" give "Big/1". With subName only it
                // is "contents/subName". With name only it is the name. With neither it is an
                // empty string.
                if (!TextUtils.isEmpty(playBet.getSubName())) {
                    if (!TextUtils.isEmpty(playBet.getName())) {
                        sb.append(playBet.getSubName());
                        sb.append("/");
                        sb.append(playBet.getName());

                    } else {
                        sb.append(playBet.getContents());
                        sb.append("/");
                        sb.append(playBet.getSubName());
                    }

                } else if (!TextUtils.isEmpty(playBet.getName())) {
                    sb.append(playBet.getName());
                }
                order.setPlayName(mLotteryName);
                order.setSequenceName(bet.getName());
                order.setDisplayName(bet.getOrderName());
                order.setBetType(sb.toString());
                order.setOdds(playBet.getNumber());
                order.setGame(playBet.getGame());
                order.setContents(playBet.getContents());
                order.setMapName(mName);
                // Only groups marked with state get state "0". Orders from other groups leave the
                // state unset.
                if (bet.isWithState())
                    order.setState("0");
                orders.add(order);

            }
        }
        mOrderMap.put(bet.getName(), orders);
        // The orders of every group are merged, so the parent always receives this fragment's full
        // list, with false as the third argument.
        List<Order> items = new ArrayList<>();
        for (List<Order> it : mOrderMap.values()) {
            items.addAll(it);
        }
        if (this.mParentFragment != null) {
            this.mParentFragment.updateBet(items, this.mName, false);
        }
    }


    @Override
    public void onInfoClicked(Bet bet) {

    }

    @Override
    public void onMinimiseChanged(int position) {

    }

    @Override
    public void onBetHitChanged(Bet bet) {

    }
}
