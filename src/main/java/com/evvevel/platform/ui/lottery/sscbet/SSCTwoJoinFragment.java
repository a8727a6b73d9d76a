/*
 * Builds two groups of bets for each category string: one with eleven options labelled from
 * SSCText.content2, and one with the digits 0 to 9. getBettingFragments caches one BettingFragment
 * per category. Each category's characters are turned into location codes through the overridable
 * getLocationNumber, and those codes form the middle of every play code.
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
import com.evvevel.platform.utils.SSCUtils;

import java.util.ArrayList;

public class SSCTwoJoinFragment extends SubCatBettingFragment {
    private AbsBettingFragment[] mBettingFragments;

    public static SSCTwoJoinFragment newInstance(String name, String lotteryName) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName, SSCText.str8, false);
        SSCTwoJoinFragment fragment = new SSCTwoJoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            for (int i = 0; i < mCategories.length; i++) {
                String name = mName + "---" + mCategories[i];
                ArrayList<Bet> bets = getNumberBets(mCategories[i]);
                mBettingFragments[i] = BettingFragment.newInstance(name, mLotteryName, bets);
            }
        }
        return mBettingFragments;
    }

    /**
     * Protected hook, so a subclass can change how a category character maps to its part of the
     * code; both bet builders call it once per character for every play.
     */
    protected String getLocationNumber(char c) {
        return SSCUtils.genInstance().getLocationNumber(c);
    }

    @NonNull
    private ArrayList<Bet> getNumberBets(String key) {
        ArrayList<Bet> numbers = new ArrayList<>();

        numbers.add(getNumberFirstBet(key));
        numbers.add(getNumberSecondBet(key));
        return numbers;
    }

    @NonNull
    protected Bet getNumberFirstBet(String key) {
        ArrayList<PlayBet> numberFirsts = new ArrayList<>();
        String[] content = SSCText.content2;

        // The eleven plays take the labels content2[0..10] and the code suffixes i + 4, so _4
        // through _14; content2 needs at least eleven entries.
        for (int i = 0; i < 11; i++) {
            StringBuilder builder = new StringBuilder("HS");
            // The prefix is rebuilt for each play from every character of the key, so a
            // two-character key puts two location codes between HS and the suffix.
            for (char c : key.toCharArray()) {
                builder.append(getLocationNumber(c));
            }
            builder.append("_").append((i + 4));
            numberFirsts.add(new PlayBet(content[i], builder.toString()));
        }
        return new Bet(key + "和数", numberFirsts);
    }

    @NonNull
    private Bet getNumberSecondBet(String key) {
        ArrayList<PlayBet> numberSeconds = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            StringBuilder builder = new StringBuilder("HWS");
            for (char c : key.toCharArray()) {
                builder.append(getLocationNumber(c));
            }
            // The suffix and the label are both the digit itself, 0 through 9.
            builder.append("_").append(i);
            numberSeconds.add(new PlayBet(String.valueOf(i), builder.toString()));
        }
        return new Bet(key + "和尾数", numberSeconds);
    }
}
