/*
 * Builds the sub-category pages of the last 11-ball tab. getBettingFragments makes one
 * CombineBettingFragment per entry of the inherited mCategories, pairing category i with
 * betsInfo[i]. Category 0 gets a two-row pick and category 1 a three-row pick. Each pick starts
 * with a disabled header-odds option keyed Q2ZX_0 or Q3ZX_0. The builders read mCategories, so the
 * inherited fields must be filled from the arguments before the first call.
 */
package com.evvevel.platform.ui.lottery.gd11x5;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.CombineBettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.GD11X5Text;

import java.util.ArrayList;

public class GD11ComboFragment extends SubCatBettingFragment {
    /**
     * Cached after the first build, so later calls return the same page fragments.
     */
    private AbsBettingFragment[] mBettingFragments;

    public static GD11ComboFragment newInstance(String title, String lotteryName) {
        Bundle args = initialiseBundle(title, lotteryName, GD11X5Text.cat, true);
        GD11ComboFragment fragment = new GD11ComboFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            ArrayList<Bet> betsInfo[] = new ArrayList[]{
                    getTwoBets(),
                    getThreeBets()
            };
            for (int i = 0; i < mCategories.length; i++) {
                // Each page name joins the inherited mName and the category with "---", for
                // example "<tab>---<category>".
                String name = mName + "---" + mCategories[i];
                mBettingFragments[i] = CombineBettingFragment.newInstance(
                        name, mLotteryName, betsInfo[i], true);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getTwoBets() {
        ArrayList<Bet> betList = new ArrayList<>();
        betList.add(getTwoHeadBet());
        betList.addAll(getNumberBet(2));
        return betList;
    }

    /**
     * A single option, disabled so it cannot be picked, shown in the HEADER_ODDS view with no
     * group header. Its label and title are both mCategories[0].
     */
    private Bet getTwoHeadBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(mCategories[0], "Q2ZX_0").setDisable(true));
        Bet bet = new Bet(mCategories[0], playBets);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet.setShowHeader(false);
        return bet;
    }

    /**
     * Builds number rows of the 11 balls, keyed "01" to "11". For number = 3 there are three rows
     * titled str[1], str[2] and str[3], and each row's minimum selection is set to 3.
     */
    private ArrayList<Bet> getNumberBet(int number) {
        ArrayList<Bet> betList = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            for (int j = 0; j < 11; j++) {
                playBets.add(new PlayBet(GD11X5Text.image[j], String.format("%02d", j + 1)));
            }
            Bet bet = new Bet(GD11X5Text.str[i + 1], playBets);
            bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
            bet.setMinSelection(number);
            betList.add(bet);
        }
        return betList;
    }

    /**
     * Same layout as the two-row pick, but with a Q3ZX_0 header and three number rows.
     */
    private ArrayList<Bet> getThreeBets() {
        ArrayList<Bet> betList = new ArrayList<>();
        betList.add(getThreeHeadBet());
        betList.addAll(getNumberBet(3));
        return betList;
    }

    private Bet getThreeHeadBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(mCategories[1], "Q3ZX_0").setDisable(true));
        Bet bet = new Bet(mCategories[1], playBets);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet.setShowHeader(false);
        return bet;
    }
}
