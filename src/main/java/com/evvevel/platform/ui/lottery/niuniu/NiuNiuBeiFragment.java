/*
 * Betting page for one niuniu tab, built on BettingFragment. newInstance packs the tab name, the
 * lottery name and a parcelable bet list into the arguments. Tapping a bet's info opens
 * NiuNiuOddsDialog, started as an activity, with the game of that bet's first play bet.
 */
package com.evvevel.platform.ui.lottery.niuniu;

import android.content.Intent;
import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.dialog.NiuNiuOddsDialog;
import com.evvevel.platform.ui.lottery.common.BettingFragment;

import java.util.ArrayList;

public class NiuNiuBeiFragment extends BettingFragment {

    public static NiuNiuBeiFragment newInstance(String title, String lotteryName, ArrayList<Bet> bets) {
        Bundle args = new Bundle();
        args.putString("name", title);
        args.putString("lotteryName", lotteryName);
        args.putParcelableArrayList("bets", bets);
        NiuNiuBeiFragment fragment = new NiuNiuBeiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInfoClicked(Bet bet) {
        super.onInfoClicked(bet);
        // A bet with no play bets opens nothing. Only the first play bet is read, and it is cast
        // to PlayBet.
        if (bet != null && bet.getPlayBets().size() > 0) {
            Intent intent = new Intent(getActivity(), NiuNiuOddsDialog.class);
            intent.putExtra("TYPE_KEY", ((PlayBet) bet.getPlayBets().get(0)).getGame());
            startActivity(intent);
        }
    }

}
