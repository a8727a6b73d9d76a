/*
 * Offers bets on unordered two-digit pairs. For a mask from 1 to 3, getCombineTwoWordBets builds a
 * single Bet of all pairs. getBettingFragments wraps one such list per category in a
 * BettingFragment and caches the array after the first call.
 */
package com.evvevel.platform.ui.lottery.sscbet;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.SSCText;

import java.util.ArrayList;

public class SSCTwoWordFragment extends SubCatBettingFragment {
    private AbsBettingFragment[] mBettingFragments;

    public static SSCTwoWordFragment newInstance(String name, String lotteryName) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName, SSCText.str6, false);
        SSCTwoWordFragment fragment = new SSCTwoWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // Only three lists exist and the loop indexes them by category, so SSCText.str6 may
            // hold at most three categories.
            ArrayList<Bet>[] betsList = new ArrayList[]{getCombineTwoWordBets(1),
                    getCombineTwoWordBets(2),
                    getCombineTwoWordBets(3)};
            for (int i = 0; i < mCategories.length; i++) {
                String name = mName + "---" + mCategories[i];
                mBettingFragments[i] = BettingFragment.newInstance(name, mLotteryName, betsList[i]);
            }
        }
        return mBettingFragments;
    }

    @NonNull
    private ArrayList<Bet> getCombineTwoWordBets(int mask) {
        ArrayList<Bet> bets = new ArrayList<>();
        ArrayList<PlayBet> plays = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // j starts at i, so each unordered pair appears once, 55 plays in total; mask 3 with
            // the digits 4 and 7 gives the code 2ZTS3_47 and the label 47.
            for (int j = i; j < 10; j++) {
                String code = String.format("2ZTS%d_%d%d", mask, i, j);
                plays.add(new PlayBet(i + "" + j, code));
            }
        }
        // The Bet title is the category label at index mask - 1, matching the category this list
        // is used for.
        bets.add(new Bet(SSCText.str6[mask - 1], plays));
        return bets;
    }
}
