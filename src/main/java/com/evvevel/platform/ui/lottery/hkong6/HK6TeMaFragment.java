/*
 * Builds the A and B tabs of a sub-category screen. Each tab is a BettingFragment holding a
 * 49-number bet and a 14-option two-sided bet. getBettingFragments creates the tabs on its first
 * call and caches them. Tab i receives betsList[i], which has only two entries, so the categories
 * from HK6Text.cat1 must number at most two.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.HK6Text;

import java.util.ArrayList;
import java.util.List;

public class HK6TeMaFragment extends SubCatBettingFragment {

    /**
     * Tab fragments cached after the first getBettingFragments call.
     */
    private AbsBettingFragment[] mBettingFragments;

    public HK6TeMaFragment() {
        // Required empty public constructor
    }

    public static HK6TeMaFragment newInstance(String name, String lotteryName) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName, HK6Text.cat1, false);
        HK6TeMaFragment fragment = new HK6TeMaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (null == mBettingFragments) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            List<Bet>[] betsList = new List[2];
            betsList[0] = getTeMaBets("A");
            betsList[1] = getTeMaBets("B");

            for (int i=0; i<mCategories.length; i++) {
                // Each child's name is the parent name and the category joined by "---".
                String name = mName + "---" + mCategories[i];
                AbsBettingFragment fragment = BettingFragment.newInstance(name, mLotteryName, (ArrayList<Bet>)betsList[i]);
                mBettingFragments[i] = fragment;
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getTeMaBets(String group) {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.add(getTeMaTeMaBet(group));
        bets.add(getTeMaTwoFaceBet(group));
        return bets;
    }

    private Bet getTeMaTeMaBet(String group) {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // Codes run from TMA_01 to TMA_49 (or TMB_…) by zero-padding i+1; item i takes image[i],
        // so HK6Text.image needs at least 49 entries.
        for (int i=0; i<49; i++) {
            String name = String.format("TM%s_%02d", group, i+1);
            playBets.add(new PlayBet(null, name, HK6Text.image[i]));
        }
        // Group "A" takes cat1[0], and any other group takes cat1[1].
        String title = HK6Text.cat1[group.equals("A") ? 0 : 1];
        return new Bet(title, playBets);
    }

    private Bet getTeMaTwoFaceBet(String group) {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // Codes pair with content1 entries 0–13 by position, so reordering either side mismatches
        // labels and codes; the codes do not include the group.
        playBets.add(new PlayBet(HK6Text.content1[0], "DX_D"));
        playBets.add(new PlayBet(HK6Text.content1[1], "DX_X"));
        playBets.add(new PlayBet(HK6Text.content1[2], "DS_D"));
        playBets.add(new PlayBet(HK6Text.content1[3], "DS_S"));
        playBets.add(new PlayBet(HK6Text.content1[4], "WDX_D"));
        playBets.add(new PlayBet(HK6Text.content1[5], "WDX_X"));
        playBets.add(new PlayBet(HK6Text.content1[6], "TDXDS_DD"));
        playBets.add(new PlayBet(HK6Text.content1[7], "TDXDS_DS"));
        playBets.add(new PlayBet(HK6Text.content1[8], "HDX_D"));
        playBets.add(new PlayBet(HK6Text.content1[9], "HDX_X"));
        playBets.add(new PlayBet(HK6Text.content1[10], "TDXDS_XD"));
        playBets.add(new PlayBet(HK6Text.content1[11], "TDXDS_XS"));
        playBets.add(new PlayBet(HK6Text.content1[12], "HDS_D"));
        playBets.add(new PlayBet(HK6Text.content1[13], "HDS_S"));

        String title = HK6Text.cat1[group.equals("A") ? 0 : 1];
        // The title is the group title, a space and "两面".
        return new Bet(String.format("%s %s", title, "两面"), playBets);
    }

}
