/*
 * Builds the tabbed betting pages for an 11-ball lottery. getBettingFragments creates one child
 * fragment per entry of GD11X5Text.contentList on its first call and caches the array for later
 * calls. The private builders produce Bet groups, each a titled list of PlayBet options with a key
 * string such as "ZDX_D" or "B2_10". Their results are placed in betsInfo by tab position, so
 * position i in betsInfo feeds tab i. Tabs 0 and 1 get no bets, tab 4 gets a
 * LianMaBettingFragment, and the last tab is handed to GD11ComboFragment, which builds its own
 * bets.
 */
package com.evvevel.platform.ui.lottery.gd11x5;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.LianMaBettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.GD11X5Text;

import java.util.ArrayList;

public class GD11BettingFragment extends SimpleLotteryFragment {
    /**
     * Stays null until the first getBettingFragments call; after that the same array is returned,
     * so each tab fragment is built only once.
     */
    private AbsBettingFragment[] mBettingFragments;

    public static GD11BettingFragment newInstance(String title) {
        Bundle args = initialiseBundle(title, GD11X5Text.contentList);
        GD11BettingFragment fragment = new GD11BettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            LotteryEnum lotteryEnum = getLotteryEnum();
            // A missing lottery enum falls back to an empty name rather than failing, so every tab
            // still gets built.
            String name = lotteryEnum != null ? lotteryEnum.getName() : "";
            mBettingFragments = new AbsBettingFragment[GD11X5Text.contentList.length];
            // Indexed by tab position. The nulls sit where a tab is built without bets or builds
            // its own, but all three builders still run on every first call.
            ArrayList<Bet> betsInfo[] = new ArrayList[]{
                    null,
                    null,
                    getTwoSideBets(),
                    getNumberBets(),
                    getLianMaBets(),
                    null
            };
            for (int i = 0; i < GD11X5Text.contentList.length; i++) {
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(GD11X5Text.contentList[i], name, null);
                } else if (i == 1) {
                    mBettingFragments[i] = BettingFragment.newInstance(GD11X5Text.contentList[i], name, null);
                } else if (i == 4) {
                    mBettingFragments[i] = LianMaBettingFragment.newInstance(GD11X5Text.contentList[i], name, betsInfo[i]);
                } else if (i == GD11X5Text.contentList.length - 1) {
                    mBettingFragments[i] = GD11ComboFragment.newInstance(GD11X5Text.contentList[i], name);
                } else {
                    mBettingFragments[i] = BettingFragment.newInstance(GD11X5Text.contentList[i], name, betsInfo[i]);
                }
            }
        }
        return mBettingFragments;
    }

    /**
     * Returns six groups: the sum group, then one group per ball position 1 to 5.
     */
    private ArrayList<Bet> getTwoSideBets() {
        ArrayList<Bet> tmp = new ArrayList<>();
        tmp.add(getTwoSideSumBet());
        tmp.addAll(getTwoSideOnetoFiveBet());
        return tmp;
    }

    /**
     * Eight options in four two-way pairs; the key suffixes D/X, D/S and L/H mark the two sides of
     * each pair. content1 must hold at least eight labels.
     */
    private Bet getTwoSideSumBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(GD11X5Text.content1[0], "ZDX_D"));
        playBets.add(new PlayBet(GD11X5Text.content1[1], "ZDX_X"));
        playBets.add(new PlayBet(GD11X5Text.content1[2], "ZDS_D"));
        playBets.add(new PlayBet(GD11X5Text.content1[3], "ZDS_S"));
        playBets.add(new PlayBet(GD11X5Text.content1[4], "ZWDX_D"));
        playBets.add(new PlayBet(GD11X5Text.content1[5], "ZWDX_X"));
        playBets.add(new PlayBet(GD11X5Text.content1[6], "LH_L"));
        playBets.add(new PlayBet(GD11X5Text.content1[7], "LH_H"));
        Bet bet = new Bet("总和", playBets);
        return bet;
    }

    /**
     * For position i the keys embed i + 1, so i = 2 gives "DX3_D", "DX3_X", "DS3_D" and "DS3_S".
     * The title comes from str[i + 1] because str[0] is taken by the middle-number group.
     */
    private ArrayList<Bet> getTwoSideOnetoFiveBet() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            playBets.add(new PlayBet(GD11X5Text.content2[0], "DX" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GD11X5Text.content2[1], "DX" + (i + 1) + "_X"));
            playBets.add(new PlayBet(GD11X5Text.content2[2], "DS" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GD11X5Text.content2[3], "DS" + (i + 1) + "_S"));
            Bet bet = new Bet(GD11X5Text.str[i + 1], playBets);
            bets.add(bet);
        }
        return bets;
    }

    /**
     * Returns six groups: the middle-number group followed by the five per-position number groups.
     */
    private ArrayList<Bet> getNumberBets() {
        ArrayList<Bet> tmp = new ArrayList<>();
        tmp.add(getNumberMiddleBet());
        tmp.addAll(getNumber5Bet());
        return tmp;
    }

    /**
     * Eleven options with zero-padded keys, ZM_01 through ZM_11 (i = 0 gives "ZM_01"). Each option
     * carries only an image and no text label, so image needs at least 11 entries.
     */
    private Bet getNumberMiddleBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            String key = String.format("ZM_%02d", i + 1);
            playBets.add(new PlayBet(null, key, GD11X5Text.image[i]));
        }
        Bet bet = new Bet(GD11X5Text.str[0], playBets);
        return bet;
    }

    /**
     * Five groups of 11 options, 55 in total. For example i = 1, j = 9 formats to "B2_10"; the
     * %02d padding keeps every key the same width.
     */
    private ArrayList<Bet> getNumber5Bet() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            for (int j = 0; j < 11; j++) {
                String key = String.format("B%d_%02d", i + 1, j + 1);
                playBets.add(new PlayBet(null, key, GD11X5Text.image[j]));
            }
            Bet bet = new Bet(GD11X5Text.str[i + 1], playBets);
            bets.add(bet);
        }
        return bets;
    }

    /**
     * The head group comes first, then the shared number grid that the chosen head option applies
     * to.
     */
    private ArrayList<Bet> getLianMaBets() {
        ArrayList<Bet> tmp = new ArrayList<>();
        tmp.add(getLianMaHeadBet());
        tmp.add(getLianMaNumberBet());
        return tmp;
    }

    /**
     * Each option fixes how many numbers may be picked. LM2 through LM8 require exactly as many as
     * their digit, while LM30 accepts 2 to 5 and LM32 accepts 3 to 5. The group is shown in the
     * LIAN_MA_HEAD view with a span count of 2 and no header.
     */
    private Bet getLianMaHeadBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(GD11X5Text.content3[0], "LM2_0").setMinMaxSelection(2, 2));
        playBets.add(new PlayBet(GD11X5Text.content3[1], "LM3_0").setMinMaxSelection(3, 3));
        playBets.add(new PlayBet(GD11X5Text.content3[2], "LM4_0").setMinMaxSelection(4, 4));
        playBets.add(new PlayBet(GD11X5Text.content3[3], "LM5_0").setMinMaxSelection(5, 5));
        playBets.add(new PlayBet(GD11X5Text.content3[4], "LM6_0").setMinMaxSelection(6, 6));
        playBets.add(new PlayBet(GD11X5Text.content3[5], "LM7_0").setMinMaxSelection(7, 7));
        playBets.add(new PlayBet(GD11X5Text.content3[6], "LM8_0").setMinMaxSelection(8, 8));
        playBets.add(new PlayBet(GD11X5Text.content3[7], "LM30_0").setMinMaxSelection(2, 5));
        playBets.add(new PlayBet(GD11X5Text.content3[8], "LM32_0").setMinMaxSelection(3, 5));
        Bet bet = new Bet("LIAN_MA_HEAD", playBets);
        bet.setViewType(PlayBetsAdapter.ViewType.LIAN_MA_HEAD.ordinal());
        bet.setSpanCount(2);
        bet.setShowHeader(false);
        return bet;
    }

    /**
     * Keys here are the bare numbers "01" to "11" with no prefix, and the image is passed as the
     * first argument. The group is titled with contentList[4], the tab it appears in.
     */
    private Bet getLianMaNumberBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            playBets.add(new PlayBet(GD11X5Text.image[i], String.format("%02d", i + 1)));
        }
        Bet bet = new Bet(GD11X5Text.contentList[4], playBets);
        bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
        return bet;
    }
}
