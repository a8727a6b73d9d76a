/*
 * Offers bets on unordered three-digit combinations. getBettingFragments builds one
 * BettingFragment per category, each fed a list from getCombineThreeWordBets, whose type number (1
 * to 3) goes into every play code. The array is cached in mBettingFragments, so later calls return
 * the same fragments.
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

public class SSCThreeWordFragment extends SubCatBettingFragment {
    private AbsBettingFragment[] mBettingFragments;

    public static SSCThreeWordFragment newInstance(String name, String lotteryName) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName, SSCText.str7, false);
        SSCThreeWordFragment fragment = new SSCThreeWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // Exactly three lists are built and the loop below indexes them by category, so the
            // category set must have at most three entries.
            ArrayList<Bet>[] betsList = new ArrayList[]{getCombineThreeWordBets(1),
                    getCombineThreeWordBets(2),
                    getCombineThreeWordBets(3)};
            for (int i = 0; i < mCategories.length; i++) {
                String name = mName + "---" + mCategories[i];
                mBettingFragments[i] = BettingFragment.newInstance(name, mLotteryName, betsList[i]);
            }
        }
        return mBettingFragments;
    }

    @NonNull
    private ArrayList<Bet> getCombineThreeWordBets(int type) {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int head = 0; head < 10; head++) {
            ArrayList<PlayBet> plays = new ArrayList<>();
            // Starting middle at head and tail at middle keeps the digits non-decreasing, so each
            // combination appears once: head 0 gets 55 plays, head 9 only 999, 220 in all.
            for (int middle = head; middle < 10; middle++) {
                for (int tail = middle; tail < 10; tail++) {
                    // For type 2 and digits 0, 1, 5 the code is 3ZTS2_015 and the label is 015.
                    String code = String.format("3ZTS%d_%d%d%d", type, head, middle, tail);
                    plays.add(new PlayBet(head + "" + middle + tail, code));
                }
            }
            bets.add(new Bet(SSCText.content5[head], plays));
        }
        return bets;
    }
}
