/*
 * Builds six position tabs from HK6Text.cat2. Each tab is a BettingFragment holding a 49-number
 * bet and a nine-option two-sided bet for that position. getBettingFragments creates them on its
 * first call and caches them in mBettingFragments. Tab i receives the bets for position i+1, so
 * the category count must not exceed six.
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

public class HK6ZhengMaTeFragment extends SubCatBettingFragment {

    /**
     * Tab fragments cached after the first getBettingFragments call.
     */
    private AbsBettingFragment[] mBettingFragments;

    public HK6ZhengMaTeFragment() {
        // Required empty public constructor
    }

    public static HK6ZhengMaTeFragment newInstance(String name, String lotteryName) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName, HK6Text.cat2, false);
        HK6ZhengMaTeFragment fragment = new HK6ZhengMaTeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (null == mBettingFragments) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // Index i holds the bets for position i+1; a seventh category would index past this
            // array.
            List<Bet>[] betsList = new List[6];
            betsList[0] = getNumberBets(1);
            betsList[1] = getNumberBets(2);
            betsList[2] = getNumberBets(3);
            betsList[3] = getNumberBets(4);
            betsList[4] = getNumberBets(5);
            betsList[5] = getNumberBets(6);

            for (int i=0; i<mCategories.length; i++) {
                String name = mName + "---" + mCategories[i];
                AbsBettingFragment fragment = BettingFragment.newInstance(name, mLotteryName, (ArrayList<Bet>)betsList[i]);
                mBettingFragments[i] = fragment;
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getNumberBets(int number) {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.add(getNumberNumberBet(number));
        bets.add(getNumberTwoFaceBet(number));
        return bets;
    }

    private Bet getNumberNumberBet(int number) {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i=0; i<49; i++) {
            // For example, number 3 and i=0 give "ZMT3_01"; item i uses image[i], so 49 images are
            // needed.
            String name = String.format("ZMT%d_%02d", number, i+1);
            playBets.add(new PlayBet(null, name, HK6Text.image[i]));
        }
        // The number bet's title comes from str4_2[number-1], while the two-sided title below
        // comes from mCategories[number-1].
        String title = HK6Text.str4_2[number-1];
        return new Bet(title, playBets);
    }

    private Bet getNumberTwoFaceBet(int number) {

        ArrayList<PlayBet> playBets = new ArrayList<>();
        // Labels embed the position; for example, number 2 gives "正2-大".
        String[] str = {
                "正" + number + "-大",
                "正" + number + "-小",
                "正" + number + "-单",
                "正" + number + "-双",
                "正" + number + "-合单",
                "正" + number + "-合双",
                "正" + number + "-红",
                "正" + number + "-蓝",
                "正" + number + "-绿"
        };
        // Codes follow str order one-to-one; for example, number 2 gives "ZMDX2_D" for str[0].
        playBets.add(new PlayBet(str[0], "ZMDX" + number + "_D"));
        playBets.add(new PlayBet(str[1], "ZMDX" + number + "_X"));
        playBets.add(new PlayBet(str[2], "ZMDS" + number + "_D"));
        playBets.add(new PlayBet(str[3], "ZMDS" + number + "_S"));
        // The 合单/合双 pair uses the ZHDS prefix, unlike the ZMDS prefix of plain odd/even.
        playBets.add(new PlayBet(str[4], "ZHDS" + number + "_D"));
        playBets.add(new PlayBet(str[5], "ZHDS" + number + "_S"));
        playBets.add(new PlayBet(str[6], "ZMSB" + number + "_R"));
        playBets.add(new PlayBet(str[7], "ZMSB" + number + "_B"));
        playBets.add(new PlayBet(str[8], "ZMSB" + number + "_G"));

        // The title is the category name, a space and "两面".
        String title = mCategories[number-1];
        return new Bet(String.format("%s %s", title, "两面"), playBets);
    }

}
