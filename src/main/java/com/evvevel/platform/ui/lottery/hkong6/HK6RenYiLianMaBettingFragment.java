/*
 * Runs a two-group pairing bet screen. A head bet named LIAN_MA_HEAD picks one play type, and the
 * bets at mBets index 1 and 3 form two number groups whose picks are paired into child orders.
 * onBetUpdated branches on the bet's name. A head change rebuilds the single head order, enables
 * or disables both groups and clears the parent's orders. A group change needs a head order,
 * recomputes the pairs and sends them to mParentFragment. Orders live in the inherited mOrderMap,
 * keyed by bet name.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.DiffOddLianMaBettingFragment;
import com.evvevel.platform.utils.CombinationUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HK6RenYiLianMaBettingFragment extends DiffOddLianMaBettingFragment {

    /**
     * Starts from the "disableSelected" argument, becomes true once a head is chosen and false
     * when none is; the per-group selection caps only run while it is true.
     */
    private boolean mDisableSelected;

    public HK6RenYiLianMaBettingFragment() {
        // Required empty public constructor
    }

    /**
     * isPlus is stored under "disableSelected" and becomes the starting value of mDisableSelected
     * in onCreate.
     */
    public static HK6RenYiLianMaBettingFragment newInstance(String name, String lotteryName, ArrayList<Bet> bets, boolean isPlus) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);
        args.putBoolean("disableSelected", isPlus);
        HK6RenYiLianMaBettingFragment fragment = new HK6RenYiLianMaBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDisableSelected = getArguments().getBoolean("disableSelected");
        }
    }

    @Override
    public void onBetUpdated(Bet bet, int position, int subPosition) {
        List<Order> headOrders = mOrderMap.get("LIAN_MA_HEAD");
        if (bet.getName().equals("LIAN_MA_HEAD")) {// 设置连码头码
            if (null == headOrders) {
                headOrders = new ArrayList<>();
            }
            // Cleared and rebuilt so the list holds at most one head order, which later code reads
            // with headOrders.get(0).
            headOrders.clear();
            if (subPosition >= 0 && subPosition < bet.getPlayBets().size()) {
                PlayBet selectedPlayBet = bet.getPlayBets().get(subPosition);
                String head = null;
                // If the tapped head was just deselected, head stays null and no head order is
                // added, so both groups end up disabled below.
                if (selectedPlayBet.isSelected()) {
                    head = selectedPlayBet.getNumber();
                    headOrders.add(createHeadOrder(selectedPlayBet));
                }
                // Deselecting every other head keeps the head choice single-select.
                for (int i=0; i<bet.getPlayBets().size(); i++) {
                    if (i != subPosition) {
                        bet.getPlayBets().get(i).setSelected(false);
                    }
                }
                // The chosen play type's min and max selection, and a null head when it was
                // deselected, drive updateSubBets.
                updateSubBets(selectedPlayBet.getMinSelection(), selectedPlayBet.getMaxSelection(), head, selectedPlayBet);
            }
            mOrderMap.put(bet.getName(), headOrders);
            // With no head, every item in both groups is disabled; with a head, all are
            // re-enabled, which also clears any cap-based disabling left from earlier picks.
            if (headOrders.size() <= 0) {
                this.mDisableSelected = false;
                for (PlayBet temp : mBets.get(1).getPlayBets()) {
                    temp.setDisable(true);
                }
                for (PlayBet temp : mBets.get(3).getPlayBets()) {
                    temp.setDisable(true);
                }
            } else {
                this.mDisableSelected = true;
                for (PlayBet temp : mBets.get(1).getPlayBets()) {
                    temp.setDisable(false);
                }
                for (PlayBet temp : mBets.get(3).getPlayBets()) {
                    temp.setDisable(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            if (null != mParentFragment) {
                // An empty list is sent so the parent drops orders built under the previous head.
                mParentFragment.updateBet(new ArrayList<Order>(), mName, true);
            }
        } else {
            // Group taps are ignored until a head order exists, which also guarantees
            // headOrders.get(0) below succeeds.
            if (null == headOrders || headOrders.size() <= 0) {
                return;
            }

            List<Order> childOrders = null;
            if (mOrderMap.containsKey(bet.getName())) {
                childOrders = mOrderMap.get(bet.getName());
            } else {
                childOrders = new ArrayList<>();
            }
            // Records whether orders existed before this update, so the parent still hears about a
            // change from some orders to none.
            Order lastOrder = null;
            if (childOrders.size() > 0) {
                lastOrder = childOrders.get(0);
            }
            childOrders.clear();

            // Each list gets the contents of the selected items of one group.
            List<String> redList = new ArrayList<>();
            List<String> blueList = new ArrayList<>();
            for (PlayBet playBet : mBets.get(1).getPlayBets()) {
                if (playBet.isSelected()) {
                    redList.add(playBet.getContents());
                }
            }
            for (PlayBet playBet : mBets.get(3).getPlayBets()) {
                if (playBet.isSelected()) {
                    blueList.add(playBet.getContents());
                }
            }
            //选满上限后禁用未选中的号码
            if(mDisableSelected && redList.size() >= bet.getMaxSelection()){
                // Once the red group reaches the bet's max selection, only its selected items stay
                // enabled; for example, with a max of 10 and 10 reds chosen, every other red is
                // disabled.
                for (PlayBet playBet : mBets.get(1).getPlayBets()) {
                    if(playBet.isSelected()){
                        playBet.setDisable(false);
                    }else{
                        playBet.setDisable(true);
                    }
                }
            }else if(mDisableSelected){
                // Below the cap, every red item is enabled again, so deselecting one reopens the
                // rest.
                for (PlayBet playBet : mBets.get(1).getPlayBets()) {
                    playBet.setDisable(false);
                }
            }

            // The blue group is capped the same way, independently of the red count.
            if(mDisableSelected && blueList.size() >= bet.getMaxSelection()){
                for (PlayBet playBet : mBets.get(3).getPlayBets()) {
                    if(playBet.isSelected()){
                        playBet.setDisable(false);
                    }else{
                        playBet.setDisable(true);
                    }
                }
            }else if(mDisableSelected){
                for (PlayBet playBet : mBets.get(3).getPlayBets()) {
                    playBet.setDisable(false);
                }
            }
            // The single head order serves as the template for every child order.
            Order orderHead = headOrders.get(0);
            //子投注项
            if (redList.size() + blueList.size() >= bet.getMinSelection()
                    && redList.size() > 0 && blueList.size() > 0) {
                // Both groups are merged and deduplicated through a HashSet, so a number picked in
                // both groups appears once; the set's order is unspecified, so pair order can
                // vary.
                List<String> fullList = new ArrayList<>(redList);
                fullList.addAll(blueList);
                Set<String> set = new HashSet<>(fullList);
                fullList.clear();
                fullList.addAll(set);
                // Each two-element combination is read below as a comma-joined pair.
                ArrayList<String> comList = CombinationUtils.genInstance().combine(fullList, 2);
                for (int i=0; i<comList.size(); i++) {
                    String[] array = comList.get(i).split(",");
                    // Only pairs that touch both groups are kept. For example, red {1,2} and blue
                    // {3} give the pairs 1,2, 1,3 and 2,3; 1,2 has no blue member and is dropped,
                    // leaving 1,3 and 2,3.
                    if ((redList.contains(array[0]) || redList.contains(array[1]))
                            && (blueList.contains(array[0]) || blueList.contains(array[1]))) {
                        Order order = createChildOrder(orderHead, comList.get(i), bet);
                        // createChildOrder can return null, and such pairs are skipped.
                        if (order != null) childOrders.add(order);
                    }
                }
            }
            mOrderMap.put(bet.getName(), childOrders);
            mAdapter.notifyDataSetChanged();
            // The parent is told when orders exist now or existed before, so clearing the last
            // pair is still reported.
            if (null != mParentFragment && (childOrders.size()>0 || lastOrder != null)) {
                mParentFragment.updateBet(childOrders, mName, true);
            }
        }
    }

}
