/*
 * Gives sum-tail ("和尾数") betting its own sub-tabs, one BettingFragment per category from
 * F3DPL3Text.str8, built on the first call and cached. Every tab, including the first
 * three-character one, comes from the same getOtherBets. Each character of the position string is
 * passed to getLocationNumber to form the key, and the tab lists the values 0 to 9.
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

public class F3DSumTailFragment extends SubCatBettingFragment {
    private AbsBettingFragment[] mBettingFragments;

    public static F3DSumTailFragment newInstance(String name, String lotteryName) {
        Bundle bundle = initialiseBundle(name, lotteryName, F3DPL3Text.str8, false);
        F3DSumTailFragment fragment = new F3DSumTailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // All four slots use one builder; slot 0 covers three positions, so its key prefix
            // holds three location numbers against two in the rest.
            ArrayList<Bet>[] betArrays = new ArrayList[]{getOtherBets("佰拾个"), getOtherBets("佰拾"), getOtherBets("佰个"), getOtherBets("拾个")};
            for (int index = 0; index < mCategories.length; index++) {
                String title = mName + "---" + mCategories[index];
                mBettingFragments[index] = BettingFragment.newInstance(title, mLotteryName, betArrays[index]);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getOtherBets(String position) {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            // Each key is "HWS", one location number per character, "_", and the value 0..9; the
            // location lookup is repeated for each of the ten values.
            StringBuilder keyBuilder = new StringBuilder("HWS");
            for (char w : position.toCharArray()) {
                keyBuilder.append(F3DPL3Utils.genInstance().getLocationNumber(w));
            }
            String key = keyBuilder.append("_").append(index).toString();
            PlayBet bet = new PlayBet(String.valueOf(index), key);
            betArrayList1.add(bet);
        }
        // The title is the position string with "和尾数" appended.
        Bet bet1 = new Bet(position + "和尾数", betArrayList1);
        betArrayList.add(bet1);
        return betArrayList;
    }
}
