/*
 * Builds the two-digit betting screen as four tabs: one lists every unordered digit pair, and
 * three position-pair tabs each offer all 100 ordered pairs. The children are created once and
 * cached. Position tabs use F3DTwoWordLocBettingFragment so that selected cells become orders
 * carrying their digit contents.
 */
package com.evvevel.platform.ui.lottery.f3dpl3;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.F3DPL3Text;
import com.evvevel.platform.utils.F3DPL3Utils;

import java.util.ArrayList;

public class F3DTwoWordFragment extends SubCatBettingFragment {

    private AbsBettingFragment[] mBettingFragments;

    public static F3DTwoWordFragment newInstance(String name, String lotteryName) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName,
                F3DPL3Text.str5, false);

        F3DTwoWordFragment fragment = new F3DTwoWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {

            mBettingFragments = new AbsBettingFragment[mCategories.length];

            String mapName;
            // Each position tab gets its group from getOtherBets with a two-character position
            // name; mCategories must hold at most four entries to match betsList.
            ArrayList[] betsList = {getTwoWordBets(),
                    getOtherBets("佰拾"), getOtherBets("佰个"), getOtherBets("拾个")};

            for (int i = 0; i < mCategories.length; i++) {
                mapName = mName + "---" + mCategories[i];

                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(mapName, mLotteryName,
                            betsList[i]);
                } else {
                    mBettingFragments[i] = F3DTwoWordLocBettingFragment.newInstance(mapName,
                            mLotteryName, betsList[i]);
                }
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getTwoWordBets() {
        ArrayList<Bet> bets = new ArrayList<>();
        ArrayList<PlayBet> playBets = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            // Starting j at i gives the 55 unordered pairs "00" to "99" in one group, each with
            // game code "2Z_" plus the pair, e.g. "2Z_37".
            for (int j = i; j < 10; j++) {
                playBets.add(new PlayBet("" + i + j, "2Z_" + i + j));
            }
        }

        String name = F3DPL3Text.str5[0];
        bets.add(new Bet(name, playBets));
        return bets;
    }

    private ArrayList<Bet> getOtherBets(String name) {
        ArrayList<Bet> bets = new ArrayList<>();

        ArrayList<PlayBet> playBets = new ArrayList<>();

        // The game code is "DW", then the location number of each character of name, then "_0";
        // all 100 cells of the group share it.
        StringBuilder sb = new StringBuilder("DW");

        for (char c : name.toCharArray()) {
            sb.append(F3DPL3Utils.genInstance().getLocationNumber(c));
        }

        sb.append("_0");

        for (int i = 0; i < 10; i++) {
            // Ordered pairs, so "37" and "73" are separate cells; contents hold the two digits
            // comma-separated, e.g. "3,7".
            for (int j = 0; j < 10; j++) {
                PlayBet playBet = new PlayBet("" + i + j, sb.toString());
                playBet.setContents(i + "," + j);
                playBets.add(playBet);
            }
        }

        bets.add(new Bet(name + "定位", playBets));

        return bets;
    }

}
