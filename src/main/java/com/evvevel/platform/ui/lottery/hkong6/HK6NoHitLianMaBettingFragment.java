package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.LianMaBettingFragment;

import java.util.ArrayList;

/**
 * 六合彩---不中连码betting
 */
public class HK6NoHitLianMaBettingFragment extends LianMaBettingFragment {
    /**
     * 六合彩---不中连码betting
     * @param title betting item
     * @param pln parent lottery name
     * @param bets first bet is header, following bets are contents
     * @return betting Fragment
     */
    public static HK6NoHitLianMaBettingFragment newInstance(String title, String pln, ArrayList<Bet> bets) {
        Bundle args = new Bundle();
        args.putString("name", title);
        args.putString("lotteryName", pln);
        args.putParcelableArrayList("bets", bets);
        HK6NoHitLianMaBettingFragment fragment = new HK6NoHitLianMaBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The head order's state is the head's minimum selection as text. For example, a minimum of 5
     * gives "5".
     */
    @Override
    protected Order createHeadOrder(PlayBet headPlayBet) {
        Order order = super.createHeadOrder(headPlayBet);
        order.setState(String.valueOf(headPlayBet.getMinSelection()));
        return order;
    }
}
