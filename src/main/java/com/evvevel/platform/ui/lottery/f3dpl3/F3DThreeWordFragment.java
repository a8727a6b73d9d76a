/*
 * Builds the three-digit group betting screen as four tabs, each backed by a child fragment
 * holding generated Bet groups. getBettingFragments creates the children once and caches them.
 * displayFragment records the selected tab so setOdds shows odds only on the second,
 * position-based tab. The generators walk digit triples in non-decreasing order and group them by
 * leading digit, keeping every triple, only those with exactly one repeated digit, or only those
 * with three distinct digits.
 */
package com.evvevel.platform.ui.lottery.f3dpl3;

import android.os.Bundle;
import android.view.View;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.CombineBettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.F3DPL3Text;

import java.util.ArrayList;

public class F3DThreeWordFragment extends SubCatBettingFragment {

    /**
     * Built on the first getBettingFragments call and reused afterwards, one child per category.
     */
    private AbsBettingFragment[] mBettingFragments;
    /**
     * Starts at 0, so setOdds hides the label until another tab is displayed.
     */
    private int mCurrentIndex = 0;

    public static F3DThreeWordFragment newInstance(String name, String lotteryName) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName,
                F3DPL3Text.str5_1, true);

        F3DThreeWordFragment fragment = new F3DThreeWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {

            mBettingFragments = new AbsBettingFragment[mCategories.length];

            String mapName;
            ArrayList[] betsList = {getTwoWordBets(), getLocationBets(),
                    getComboThreeBets(), getComboSixBets()};

            // betsList has four entries, so mCategories must hold at most four for betsList[i] to
            // stay in range.
            for (int i = 0; i < mCategories.length; i++) {
                mapName = mName + "---" + mCategories[i];

                // The position tab uses CombineBettingFragment with false as its extra argument;
                // every other tab is a plain BettingFragment.
                if (i == 1) {
                    mBettingFragments[i] = CombineBettingFragment.newInstance(mapName, mLotteryName,
                            betsList[i], false);
                } else {
                    mBettingFragments[i] = BettingFragment.newInstance(mapName, mLotteryName,
                            betsList[i]);
                }
            }
        }
        return mBettingFragments;
    }

    @Override
    protected void displayFragment(int index) {
        mCurrentIndex = index;
        super.displayFragment(index);
    }

    @Override
    public void setOdds(String odds) {
        // Only the position tab shows odds; elsewhere the label is hidden and the odds text is
        // blanked instead of calling super.
        if (mCurrentIndex == 1) {
            mBinding.labelTextView.setVisibility(View.VISIBLE);
            super.setOdds(odds);
        } else {
            mBinding.labelTextView.setVisibility(View.GONE);
            mBinding.oddsTextView.setText("");
        }
    }

    private ArrayList<Bet> getTwoWordBets() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int i = 0; i < 10; i++) {

            ArrayList<PlayBet> playBets = new ArrayList<>();

            // Keeping j >= i and k >= j lists each digit multiset once: i = 0 yields 55 numbers
            // from "000" to "099", i = 9 only "999"; str11 needs ten entries.
            for (int j = i; j < 10; j++) {
                for (int k = j; k < 10; k++) {
                    String number = "" + i + j + k;
                    playBets.add(new PlayBet(number, "3Z_" + number));
                }
            }

            String name = F3DPL3Text.str11[i];
            bets.add(new Bet(name, playBets));
        }

        return bets;
    }

    private ArrayList<Bet> getLocationBets() {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.add(getLocationHeadBet());
        bets.addAll(getLocationNumberBet());
        return bets;
    }

    private Bet getLocationHeadBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // A single disabled play bet with game code "3DW_0" carries the header's odds while the
        // header itself is hidden.
        playBets.add(new PlayBet(F3DPL3Text.str5_1[1], "3DW_0").setDisable(true));

        Bet bet = new Bet(F3DPL3Text.str5_1[1], playBets);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet.setShowHeader(false);
        return bet;
    }

    private ArrayList<Bet> getLocationNumberBet() {
        ArrayList<Bet> bets = new ArrayList<>();

        String name;
        // Three rows, one per position named by str9[i], each offering digits 0 to 9 as images,
        // requiring at least three selections and laid out with span count 1.
        for (int i = 0; i < 3; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();

            for (int j = 0; j < 10; j++) {
                playBets.add(new PlayBet(F3DPL3Text.image[j], String.valueOf(j)));
            }

            name = F3DPL3Text.str9[i];
            Bet bet = new Bet(name, playBets);
            bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
            bet.setMinSelection(3);
            bet.setSpanCount(1);
            bets.add(bet);
        }

        return bets;
    }

    private ArrayList<Bet> getComboThreeBets() {

        ArrayList<Bet> bets = new ArrayList<>();
        String number;
        boolean flag = false;

        for (int i = 0; i < 10 && !flag; i++) {

            ArrayList<PlayBet> playBets = new ArrayList<>();

            for (int j = i; j < 10 && !flag; j++) {

                for (int k = j; k < 10; k++) {

                    // i == j or j == k gives a repeated pair, and i != k rules out all three
                    // equal; for i = 0 that is 001 to 009 and 011 to 099, 18 numbers.
                    if (i == j || j == k) {
                        if (i != k) {
                            number = "" + i + j + k;
                            playBets.add(new PlayBet(number, "3Z_" + number));
                        }
                    }

                    // Trips at i = 8, j = 9, k = 9 right after "899" is added, ending every loop;
                    // the group for 8 (889, 899) is still added, but leading digit 9, whose only
                    // triple 999 never qualifies, gets none.
                    if (i >= 8 && j >= 9 && k >= 9) {
                        flag = true;
                        break;
                    }
                }
            }

            String name = F3DPL3Text.str11[i];
            bets.add(new Bet(name, playBets));
        }

        return bets;
    }

    private ArrayList<Bet> getComboSixBets() {

        ArrayList<Bet> bets = new ArrayList<>();
        String number;
        boolean flag = false;

        for (int i = 0; i < 10 && !flag; i++) {

            ArrayList<PlayBet> playBets = new ArrayList<>();

            for (int j = i; j < 10 && !flag; j++) {

                for (int k = j; k < 10; k++) {

                    // With non-decreasing order this means strictly increasing digits: i = 0 gives
                    // 36 numbers from 012 to 089, i = 7 only 789.
                    if (i != j && j != k) {
                        number = "" + i + j + k;
                        playBets.add(new PlayBet(number, "3Z_" + number));
                    }

                    if (i >= 8 && j >= 9 && k >= 9) {
                        flag = true;
                        break;
                    }
                }
            }

            // Leading digit 8 has no strictly increasing triple before the cutoff, so its empty
            // group is dropped here.
            if (playBets.size() > 0) {
                String name = F3DPL3Text.str11[i];
                bets.add(new Bet(name, playBets));
            }
        }

        return bets;
    }

}
