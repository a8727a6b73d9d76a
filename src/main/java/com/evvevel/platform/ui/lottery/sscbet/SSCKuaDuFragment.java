/*
 * Provides three sub-category pages, titled from SSCText.str14, each a generic BettingFragment.
 * Each page holds a single Bet of ten digit plays keyed "KDTS<level>_<digit>", with level 1 to 3
 * matching the category position.
 */
package com.evvevel.platform.ui.lottery.sscbet;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.SSCText;

import java.util.ArrayList;

public class SSCKuaDuFragment extends SubCatBettingFragment {
    private AbsBettingFragment[] mBettingFragments;

    public static SSCKuaDuFragment newInstance(String lotteryName, String mName) {
        Bundle args = initialiseBundle(lotteryName, mName, SSCText.str14, false);
        SSCKuaDuFragment fragment = new SSCKuaDuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // One list per level 1 to 3; bets[j] is read for each category, so at most three
            // categories can be served.
            ArrayList[] bets = new ArrayList[]{getOverDegreeBets(1), getOverDegreeBets(2), getOverDegreeBets(3)};
            for (int j = 0; j < mCategories.length; j++) {
                // Model string is the tab name, "---", then the category title.
                String model = mName + "---" + mCategories[j];
                mBettingFragments[j] = BettingFragment.newInstance(model, mLotteryName, bets[j]);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getOverDegreeBets(int level) {
        ArrayList<Bet> bets = new ArrayList<>();
        ArrayList<PlayBet> plays = new ArrayList<>();
        for (int n = 0; n < 10; n++) {
            // For example, level 3 and n = 9 give key "KDTS3_9"; the label is the digit itself.
            String key = String.format("KDTS%d_%d", level, n);
            plays.add(new PlayBet(String.valueOf(n), key));
        }
        // The group title is str14 at the level's index, the same title list newInstance passes as
        // categories.
        bets.add(new Bet(SSCText.str14[level - 1], plays));
        return bets;
    }
}
