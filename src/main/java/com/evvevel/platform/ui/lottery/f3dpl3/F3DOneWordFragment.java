/*
 * Gives one-word betting its own set of sub-tabs, whose category names come from F3DPL3Text.str2.
 * On the first call getBettingFragments builds one BettingFragment per category, titled from the
 * parent name and the category name, and caches the array. The first category lists ten "1Z_"
 * keys; the others list ten "DW" keys for positions 1 to 3.
 */
package com.evvevel.platform.ui.lottery.f3dpl3;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.F3DPL3Text;

import java.util.ArrayList;

public class F3DOneWordFragment extends SubCatBettingFragment {
    private AbsBettingFragment[] mBettingFragments;

    public static F3DOneWordFragment newInstance(String name, String lotteryName) {
        // str2 is passed to the base class as the sub-tab list, and its entries are reused below
        // as group titles.
        Bundle bundle = initialiseBundle(name, lotteryName, F3DPL3Text.str2, false);
        F3DOneWordFragment fragment = new F3DOneWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // Four lists, indexed by category, so mCategories may hold at most four entries;
            // getOtherBets(1..3) fills slots 1 to 3.
            ArrayList<Bet>[] betArrays = new ArrayList[]{getOneWordBets(), getOtherBets(1), getOtherBets(2), getOtherBets(3)};
            for (int index = 0; index < mCategories.length; index++) {
                // The title joins the parent tab name and the category with "---".
                String title = mName + "---" + mCategories[index];
                mBettingFragments[index] = BettingFragment.newInstance(title, mLotteryName, betArrays[index]);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getOneWordBets() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        ArrayList<PlayBet> betArrayList1 = new ArrayList<>();

        for (int index = 0; index < 10; index++) {
            // Digits 0..9 keep their own value as label and take keys "1Z_0" to "1Z_9".
            PlayBet bet = new PlayBet(String.valueOf(index), "1Z_" + index);
            betArrayList1.add(bet);
        }
        Bet bet1 = new Bet(F3DPL3Text.str2[0], betArrayList1);
        betArrayList.add(bet1);
        return betArrayList;
    }

    private ArrayList<Bet> getOtherBets(int position) {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            // position and digit make up the key, e.g. position 2, digit 7 gives "DW2_7"; the
            // group title is str2[position].
            String key = String.format("DW%d_%d", position, index);
            PlayBet bet = new PlayBet(String.valueOf(index), key);
            betArrayList1.add(bet);
        }
        Bet bet1 = new Bet(F3DPL3Text.str2[position], betArrayList1);
        betArrayList.add(bet1);
        return betArrayList;
    }
}
