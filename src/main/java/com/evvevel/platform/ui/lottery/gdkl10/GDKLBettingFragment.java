/*
 * Builds the tabbed betting pages for a 20-number, eight-ball lottery. getBettingFragments creates
 * one page per entry of GDKLSFText.content on its first call and caches the array. betsInfo lists
 * the bets for each tab by position: tabs 0 and 1 get none, tab 2 the combined two-side groups,
 * tab 3 the eight number grids, and tabs 4 to 11 one ball each. Tab 12 gets the main-number grid
 * and the last tab gets the LianMa head and grid. All number images are taken through getImages.
 */
package com.evvevel.platform.ui.lottery.gdkl10;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.LianMaBettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.GDKLSFText;

import java.util.ArrayList;

public class GDKLBettingFragment extends SimpleLotteryFragment {
    /**
     * Typed as BettingFragment[], so the LianMaBettingFragment stored in the last slot has to be
     * assignable to BettingFragment.
     */
    private BettingFragment[] mBettingFragments;

    public static GDKLBettingFragment newInstance(String title) {
        Bundle args = initialiseBundle(title, GDKLSFText.content);
        GDKLBettingFragment fragment = new GDKLBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            LotteryEnum lotteryEnum = getLotteryEnum();
            String name = lotteryEnum != null ? lotteryEnum.getName() : "";
            mBettingFragments = new BettingFragment[GDKLSFText.content.length];
            // Must hold an entry for every content position. getNumberBets(1) through
            // getNumberBets(8) fill tabs 4 to 11 in ball order.
            ArrayList<Bet> betsInfo[] = new ArrayList[]{
                    null,
                    null,
                    getCombineBets(),
                    get8Bets(),
                    getNumberBets(1),
                    getNumberBets(2),
                    getNumberBets(3),
                    getNumberBets(4),
                    getNumberBets(5),
                    getNumberBets(6),
                    getNumberBets(7),
                    getNumberBets(8),
                    getZhengMaBets(),
                    getLianMaBets()
            };
            for (int i = 0; i < GDKLSFText.content.length; i++) {
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(GDKLSFText.content[i], name, null);
                } else if (i == 1) {
                    mBettingFragments[i] = BettingFragment.newInstance(GDKLSFText.content[i], name, null);
                } else if (i < GDKLSFText.content.length - 1) {
                    mBettingFragments[i] = BettingFragment.newInstance(GDKLSFText.content[i], name, betsInfo[i]);
                } else {
                    mBettingFragments[i] = LianMaBettingFragment.newInstance(GDKLSFText.content[i], name, betsInfo[i]);
                }
            }
        }
        return mBettingFragments;
    }

    /**
     * Returns nine groups: the sum group, balls 1 to 4 with dragon/tiger options, then balls 5 to
     * 8 without them.
     */
    private ArrayList<Bet> getCombineBets() {
        ArrayList<Bet> tmp = new ArrayList<>();
        tmp.add(getCombineSumBet());
        tmp.addAll(getCombineOnetoFourBet());
        tmp.addAll(getCombineFiveToEightBet(5));
        return tmp;
    }

    private Bet getCombineSumBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(GDKLSFText.total[0], "ZDX_D"));
        playBets.add(new PlayBet(GDKLSFText.total[1], "ZDX_X"));
        playBets.add(new PlayBet(GDKLSFText.total[2], "ZDS_D"));
        playBets.add(new PlayBet(GDKLSFText.total[3], "ZDS_S"));
        playBets.add(new PlayBet(GDKLSFText.total[4], "ZWDX_D"));
        playBets.add(new PlayBet(GDKLSFText.total[5], "ZWDX_X"));
        Bet bet = new Bet(GDKLSFText.str1[0], playBets);
        return bet;
    }

    /**
     * Reuses the balls 1 to 4 rows and appends two dragon/tiger options to each. size is 8 at this
     * point, so the labels come from firstBall[8] and firstBall[9], and firstBall needs at least
     * 10 entries. Keys run from LH1_L/LH1_H to LH4_L/LH4_H.
     */
    private ArrayList<Bet> getCombineOnetoFourBet() {
        ArrayList<Bet> bets = getCombineFiveToEightBet(1);
        for (int i = 0; i < bets.size(); i++) {
            Bet bet = bets.get(i);
            int size = bet.getPlayBets().size();
            bet.getPlayBets().add(new PlayBet(GDKLSFText.firstBall[size], "LH" + (i + 1) + "_L"));
            bet.getPlayBets().add(new PlayBet(GDKLSFText.firstBall[size + 1], "LH" + (i + 1) + "_H"));
        }
        return bets;
    }

    /**
     * Builds four consecutive balls starting at start. start = 5 loops i from 4 to 7, giving keys
     * DX5 to DX8 and titles str1[5] to str1[8], while start = 1 gives balls 1 to 4.
     */
    private ArrayList<Bet> getCombineFiveToEightBet(int start) {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int i = start - 1; i < start + 3; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            playBets.add(new PlayBet(GDKLSFText.firstBall[0], "DX" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GDKLSFText.firstBall[1], "DX" + (i + 1) + "_X"));
            playBets.add(new PlayBet(GDKLSFText.firstBall[2], "DS" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GDKLSFText.firstBall[3], "DS" + (i + 1) + "_S"));
            playBets.add(new PlayBet(GDKLSFText.firstBall[4], "WDX" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GDKLSFText.firstBall[5], "WDX" + (i + 1) + "_X"));
            playBets.add(new PlayBet(GDKLSFText.firstBall[6], "HDS" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GDKLSFText.firstBall[7], "HDS" + (i + 1) + "_S"));
            Bet bet = new Bet(GDKLSFText.str1[i + 1], playBets);
            bets.add(bet);
        }
        return bets;
    }

    /**
     * Eight groups of 20 options, 160 keys from B1_01 to B8_20. For example i = 7, j = 19 gives
     * "B8_20".
     */
    private ArrayList<Bet> get8Bets() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            for (int j = 0; j < 20; j++) {
                String key = String.format("B%d_%02d", i + 1, j + 1);
                playBets.add(new PlayBet(null, key, getImages()[j]));
            }
            Bet bet = new Bet(GDKLSFText.str1[i + 1], playBets);
            bets.add(bet);
        }
        return bets;
    }

    /**
     * Each single-ball tab holds two groups: that ball's 20-number grid and its two-side options.
     */
    private ArrayList<Bet> getNumberBets(int number) {
        ArrayList<Bet> betList = new ArrayList<>();
        betList.add(getNumberNumberBet(number));
        betList.add(getNumberTwoFaceBet(number));
        return betList;
    }

    /**
     * number is the ball position 1 to 8 and is placed unpadded in the key. number = 3 gives
     * "B3_01" through "B3_20".
     */
    private Bet getNumberNumberBet(int number) {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            String key = String.format("B%d_%02d", number, i + 1);
            playBets.add(new PlayBet(null, key, getImages()[i]));
        }
        Bet bet = new Bet(GDKLSFText.str2[0], playBets);
        return bet;
    }

    /**
     * Always adds 15 options: four two-way pairs, four FW options and three ZFB options. The two
     * dragon/tiger options are added only for balls 1 to 4, so ball 6 has 15 options and ball 2
     * has 17.
     */
    private Bet getNumberTwoFaceBet(int number) {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(GDKLSFText.twoFace[0], "DX" + number + "_D"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[1], "DX" + number + "_X"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[2], "DS" + number + "_D"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[3], "DS" + number + "_S"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[4], "WDX" + number + "_D"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[5], "WDX" + number + "_X"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[6], "HDS" + number + "_D"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[7], "HDS" + number + "_S"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[8], "FW" + number + "_0"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[9], "FW" + number + "_1"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[10], "FW" + number + "_2"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[11], "FW" + number + "_3"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[12], "ZFB" + number + "_0"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[13], "ZFB" + number + "_1"));
        playBets.add(new PlayBet(GDKLSFText.twoFace[14], "ZFB" + number + "_2"));
        if (number <= 4) {
            playBets.add(new PlayBet(GDKLSFText.twoFace[15], "LH" + number + "_L"));
            playBets.add(new PlayBet(GDKLSFText.twoFace[16], "LH" + number + "_H"));
        }
        Bet bet = new Bet(GDKLSFText.str2[1], playBets);
        return bet;
    }

    /**
     * The sum group comes from a new getCombineSumBet call. It therefore has the same keys as the
     * sum group on tab 2, but as separate objects.
     */
    private ArrayList<Bet> getZhengMaBets() {
        ArrayList<Bet> betList = new ArrayList<>();
        betList.add(getZhengMaNumberBet());
        betList.add(getCombineSumBet());
        return betList;
    }

    /**
     * The main-number grid uses keys ZM_01 to ZM_20 and takes its title from str2[2].
     */
    private Bet getZhengMaNumberBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            String key = String.format("ZM_%02d", i + 1);
            playBets.add(new PlayBet(null, key, getImages()[i]));
        }
        Bet bet = new Bet(GDKLSFText.str2[2], playBets);
        return bet;
    }

    private ArrayList<Bet> getLianMaBets() {
        ArrayList<Bet> tmp = new ArrayList<>();
        tmp.add(getLianMaHeadBet());
        tmp.add(getLianMaNumberBet());
        return tmp;
    }

    /**
     * Each option sets its allowed pick count, for example LM4 allows 4 to 5 picks and LM5 exactly
     * 5. The paired options LM2/LM22 and LM3/LM32 share the same ranges.
     */
    private Bet getLianMaHeadBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(GDKLSFText.lianMa[0], "LM2_0").setMinMaxSelection(2, 7));
        playBets.add(new PlayBet(GDKLSFText.lianMa[1], "LM22_0").setMinMaxSelection(2, 7));
        playBets.add(new PlayBet(GDKLSFText.lianMa[2], "LM3_0").setMinMaxSelection(3, 7));
        playBets.add(new PlayBet(GDKLSFText.lianMa[3], "LM32_0").setMinMaxSelection(3, 7));
        playBets.add(new PlayBet(GDKLSFText.lianMa[4], "LM4_0").setMinMaxSelection(4, 5));
        playBets.add(new PlayBet(GDKLSFText.lianMa[5], "LM5_0").setMinMaxSelection(5, 5));
        Bet bet = new Bet("LIAN_MA_HEAD", playBets);
        bet.setViewType(PlayBetsAdapter.ViewType.LIAN_MA_HEAD.ordinal());
        bet.setShowHeader(false);
        bet.setSpanCount(2);
        return bet;
    }

    /**
     * Keys are the bare numbers "01" to "20". The title is the last content entry, which is the
     * tab this group sits in.
     */
    private Bet getLianMaNumberBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            playBets.add(new PlayBet(getImages()[i], String.format("%02d", i + 1)));
        }
        Bet bet = new Bet(GDKLSFText.content[GDKLSFText.content.length - 1], playBets);
        bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
        return bet;
    }

    /**
     * Every number grid in this class reads its images through this method, so a subclass
     * overriding it changes them all. The array must hold at least 20 entries.
     */
    protected int[] getImages() {
        return GDKLSFText.image;
    }
}
