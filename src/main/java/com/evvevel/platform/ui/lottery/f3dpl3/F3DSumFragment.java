/*
 * Gives sum ("和数") betting its own sub-tabs, one BettingFragment per category from
 * F3DPL3Text.str7, built on the first call and cached. The first tab lists the values 0 to 27 with
 * keys "HS_0" to "HS_27". The other three take a position string, pass each of its characters to
 * F3DPL3Utils.getLocationNumber to form the key prefix, and list the values 0 to 18.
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

public class F3DSumFragment extends SubCatBettingFragment {
    private AbsBettingFragment[] mBettingFragments;

    public static F3DSumFragment newInstance(String name, String lotteryName) {
        Bundle bundle = initialiseBundle(name, lotteryName, F3DPL3Text.str7, false);
        F3DSumFragment fragment = new F3DSumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // Slot order must match str7: slot 0 holds the values from getAllBets, then the three
            // two-character position strings.
            ArrayList<Bet>[] betArrays = new ArrayList[]{getAllBets(), getOtherBets("佰拾"), getOtherBets("佰个"), getOtherBets("拾个")};
            for (int index = 0; index < mCategories.length; index++) {
                // As in the other sub-category fragments, the title is parent name, "---",
                // category name.
                String title = mName + "---" + mCategories[index];
                mBettingFragments[index] = BettingFragment.newInstance(title, mLotteryName, betArrays[index]);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getAllBets() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        ArrayList<PlayBet> betArrayList1 = new ArrayList<>();

        // 28 entries, values 0 to 27, each with its value as label.
        for (int index = 0; index < 28; index++) {
            PlayBet bet = new PlayBet(String.valueOf(index), "HS_" + index);
            betArrayList1.add(bet);
        }
        Bet bet1 = new Bet(F3DPL3Text.str7[0], betArrayList1);
        betArrayList.add(bet1);
        return betArrayList;
    }

    private ArrayList<Bet> getOtherBets(String position) {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
        // 19 entries, values 0 to 18.
        for (int index = 0; index < 19; index++) {
            StringBuilder keyBuilder = new StringBuilder("HS");
            // Every character of the position string adds whatever getLocationNumber returns for
            // it to the key, in order, so "佰拾" gives "HS" plus two location numbers, then "_" and
            // the value.
            for (char w : position.toCharArray()) {
                keyBuilder.append(F3DPL3Utils.genInstance().getLocationNumber(w));
            }
            String key = keyBuilder.append("_").append(index).toString();
            PlayBet bet = new PlayBet(String.valueOf(index), key);
            betArrayList1.add(bet);
        }
        // The group title is the position string with "和数" appended.
        Bet bet1 = new Bet(position + "和数", betArrayList1);
        betArrayList.add(bet1);
        return betArrayList;
    }
}
