/*
 * Changes the parent's group step to pair two groups whose items can each hold several
 * comma-separated numbers. The head branch is the same as the parent's. On a group change, each
 * selected item's contents are split into numbers, and an item is disabled when its contents were
 * picked in the other group. Child orders are every red-blue pairing with distinct values, with no
 * selection cap. Orders stay in mOrderMap keyed by bet name and go to mParentFragment.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;

import java.util.ArrayList;
import java.util.List;

/**
 * 六合连肖/连尾
 */

public class HK6ZocTailCrossLianMaBettingFragment extends HK6RenYiLianMaBettingFragment {

    /**
     * A separate field from the parent's private flag: the parent's onCreate writes only its own,
     * so this one starts false and is set only by the head branch here.
     */
    private boolean mDisableSelected;

    public HK6ZocTailCrossLianMaBettingFragment() {
        // Required empty public constructor
    }

    /**
     * "disableSelected" reaches only the parent's flag, not the field above.
     */
    public static HK6ZocTailCrossLianMaBettingFragment newInstance(String name, String lotteryName, ArrayList<Bet> bets, boolean isPlus) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);
        args.putBoolean("disableSelected", isPlus);
        HK6ZocTailCrossLianMaBettingFragment fragment = new HK6ZocTailCrossLianMaBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onBetUpdated(Bet bet, int position, int subPosition) {
        List<Order> headOrders = mOrderMap.get("LIAN_MA_HEAD");
        if (bet.getName().equals("LIAN_MA_HEAD")) {// 设置连码头码
            if (null == headOrders) {
                headOrders = new ArrayList<>();
            }
            headOrders.clear();
            if (subPosition >= 0 && subPosition < bet.getPlayBets().size()) {
                PlayBet selectedPlayBet = bet.getPlayBets().get(subPosition);
                String head = null;
                if (selectedPlayBet.isSelected()) {
                    head = selectedPlayBet.getNumber();
                    headOrders.add(createHeadOrder(selectedPlayBet));
                }
                for (int i=0; i<bet.getPlayBets().size(); i++) {
                    if (i != subPosition) {
                        bet.getPlayBets().get(i).setSelected(false);
                    }
                }
                updateSubBets(selectedPlayBet.getMinSelection(), selectedPlayBet.getMaxSelection(), head, selectedPlayBet);
            }
            mOrderMap.put(bet.getName(), headOrders);
            // This sets this class's own flag, which gates the cross-group disabling below.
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
            // Records whether orders existed before, so clearing to none is still sent to the
            // parent.
            Order lastOrder = null;
            if (childOrders.size() > 0) {
                lastOrder = childOrders.get(0);
            }
            childOrders.clear();


            List<String> redList = new ArrayList<>();
            List<String> blueList = new ArrayList<>();
            for (PlayBet playBet : mBets.get(1).getPlayBets()) {
                if (playBet.isSelected()) {
                    // An item's contents are split on commas; for example, "1,13,25" adds three
                    // numbers.
                    String[] numbers = playBet.getContents().split(",");
                    for (String number : numbers) {
                        redList.add(number);
                    }
                }
            }

            for (PlayBet playBet : mBets.get(3).getPlayBets()) {
                if (playBet.isSelected()) {
                    String[] numbers = playBet.getContents().split(",");
                    for (String number : numbers) {
                        blueList.add(number);
                    }
                }
            }
            //另一组已选中的内容不可再选
            if(mDisableSelected){
                // Each item's whole contents string is compared with the other group's expanded
                // numbers; selected items always stay enabled, and every other item is re-enabled
                // when it doesn't match.
                for (PlayBet playBet : mBets.get(1).getPlayBets()) {
                    if(!playBet.isSelected() && blueList.contains(playBet.getContents())){
                        playBet.setDisable(true);
                    }else{
                        playBet.setDisable(false);
                    }
                }
                for (PlayBet playBet : mBets.get(3).getPlayBets()) {
                    if(!playBet.isSelected() && redList.contains(playBet.getContents())){
                        playBet.setDisable(true);
                    }else{
                        playBet.setDisable(false);
                    }
                }
            }
            Order orderHead = headOrders.get(0);
            //子投注项
            List<String> xiaoList=new ArrayList<>();
            // Every red is paired with every blue, skipping equal values. For example, red {1,2}
            // and blue {2,3} give "1,2", "1,3" and "2,3", and 2,2 is skipped. Red {1,2} and blue
            // {1,2} give both "1,2" and "2,1".
            if (redList.size() + blueList.size() >= bet.getMinSelection() && redList.size() > 0 && blueList.size() > 0) {
                for (String red:redList) {
                    for (String blue:blueList) {
                        if(red.equals(blue)){
                            continue;
                        }
                        xiaoList.add(red+","+blue);
                    }
                }
                for (int i = 0; i < xiaoList.size(); i++) {
                    // createChildOrder can return null, and such pairs are skipped.
                    Order order = createChildOrder(orderHead, xiaoList.get(i), bet);
                    if (order != null) childOrders.add(order);
                }
            }
            mOrderMap.put(bet.getName(), childOrders);
            mAdapter.notifyDataSetChanged();
            // The parent is told when orders exist now or existed before this update.
            if (null != mParentFragment && (childOrders.size()>0 || lastOrder != null)) {
                mParentFragment.updateBet(childOrders, mName, true);
            }
        }
    }
}
