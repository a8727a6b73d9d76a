/*
 * Builds the tab pages for the BJ PK10 lottery screen in the same way: the tab labels come from
 * BJPK10Text.str, and getBettingFragments creates one BettingFragment per label and caches the
 * array. Tabs 0 and 1 get no bet list. Tab 2 gets the two-side groups, tab 3 gets a ten-by-ten
 * image grid, and tab 4 gets the champion/runner-up combinations. Each play pairs a display label
 * or image with a play id that the helpers build from a prefix plus position numbers.
 */
package com.evvevel.platform.ui.lottery.bjpk10;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.BJPK10Text;

import java.util.ArrayList;

/**
 * Tab host for BJ PK10 that supplies its five kinds of betting page to SimpleLotteryFragment.
 */
public class BJ10BettingFragment extends SimpleLotteryFragment {

    /**
     * Built on the first getBettingFragments call and returned unchanged after that.
     */
    private BettingFragment[] mBettingFragments;

    public static BJ10BettingFragment newInstance(String lotteryName) {
        Bundle bundle = SimpleLotteryFragment.initialiseBundle(lotteryName, BJPK10Text.str);
        BJ10BettingFragment f = new BJ10BettingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected BettingFragment[] getBettingFragments() {
        if (mBettingFragments != null) {
            return mBettingFragments;
        } else {
            LotteryEnum lotteryEnum = getLotteryEnum();
            String allLotteryName = "";
            if (lotteryEnum != null) {
                allLotteryName = lotteryEnum.getName();
            }
            // The page count follows BJPK10Text.str, and betsArray below has five entries for
            // those tab positions.
            mBettingFragments = new BettingFragment[BJPK10Text.str.length];
            // All three bet lists are built here before the loop, including for tabs that use
            // null.
            ArrayList<Bet>[] betsArray = new ArrayList[]{null, null, getTwoSideBets(), get10Bets(), getChampionBets()};
            for (int i = 0; i < BJPK10Text.str.length; i++) {
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(BJPK10Text.str[i], allLotteryName, null);
                } else if (i == 1) {
                    mBettingFragments[i] = BettingFragment.newInstance(BJPK10Text.str[i], allLotteryName, null);
                } else {
                    mBettingFragments[i] = BettingFragment.newInstance(BJPK10Text.str[i], allLotteryName, betsArray[i]);
                }
            }
        }
        return mBettingFragments;
    }

    /**
     * Returns 11 groups in order: the combined top group, positions 1 to 5, then positions 6 to
     * 10. This matches str1 indices 0 to 10.
     */
    private ArrayList<Bet> getTwoSideBets() {
        ArrayList<Bet> bets = new ArrayList<>();
        Bet bet1 = getTwoSideTopBet();
        bets.add(bet1);
        // Only positions 1 to 5 carry the LH plays, which gives them six plays each; positions 6
        // to 10 have four.
        bets.addAll(getTwoSideSecondBet());
        bets.addAll(getTwoSideThirdBet());
        return bets;
    }

    private Bet getTwoSideTopBet() {
        ArrayList<PlayBet> playBets0 = new ArrayList<>();
        playBets0.add(new PlayBet("冠亚大", "GDX_D"));
        playBets0.add(new PlayBet("冠亚小", "GDX_X"));
        playBets0.add(new PlayBet("冠亚单", "GDS_D"));
        playBets0.add(new PlayBet("冠亚双", "GDS_S"));
        return new Bet(BJPK10Text.str1[0], playBets0);
    }

    /**
     * Position numbers start at 1, so for i = 0 the play ids are DX1_D, DX1_X, DS1_D, DS1_S, LH1_L
     * and LH1_H.
     */
    private ArrayList<Bet> getTwoSideSecondBet() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            playBets.add(new PlayBet(BJPK10Text.content1[0], "DX" + (i + 1) + "_D"));
            playBets.add(new PlayBet(BJPK10Text.content1[1], "DX" + (i + 1) + "_X"));
            playBets.add(new PlayBet(BJPK10Text.content1[2], "DS" + (i + 1) + "_D"));
            playBets.add(new PlayBet(BJPK10Text.content1[3], "DS" + (i + 1) + "_S"));
            playBets.add(new PlayBet(BJPK10Text.content1[4], "LH" + (i + 1) + "_L"));
            playBets.add(new PlayBet(BJPK10Text.content1[5], "LH" + (i + 1) + "_H"));
            bets.add(new Bet(BJPK10Text.str1[i + 1], playBets));
        }
        return bets;
    }

    /**
     * Uses i + 6 for the position, so the loop covers positions 6 to 10 and takes labels str1[6]
     * to str1[10].
     */
    private ArrayList<Bet> getTwoSideThirdBet() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            playBets.add(new PlayBet(BJPK10Text.content2[0], "DX" + (i + 6) + "_D"));
            playBets.add(new PlayBet(BJPK10Text.content2[1], "DX" + (i + 6) + "_X"));
            playBets.add(new PlayBet(BJPK10Text.content2[2], "DS" + (i + 6) + "_D"));
            playBets.add(new PlayBet(BJPK10Text.content2[3], "DS" + (i + 6) + "_S"));
            bets.add(new Bet(BJPK10Text.str1[i + 6], playBets));
        }
        return bets;
    }

    /**
     * Builds one group per position, each with ten image plays, for a total of 100 plays.
     */
    private ArrayList<Bet> get10Bets() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int x = 0; x < 10; x++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            for (int y = 0; y < 10; y++) {
                // The first number is the position and the second is the value, both one-based: x
                // = 2 and y = 9 give B3_10.
                String playId = String.format("B%d_%d", x + 1, y + 1);
                PlayBet playBet = new PlayBet(null, playId, BJPK10Text.image[y]);
                playBets.add(playBet);
            }
            Bet bet = new Bet(BJPK10Text.str2[x], playBets);
            // Image plays show no text, so each group is switched to the image-with-odds cell
            // layout in three columns.
            bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ODDS.ordinal());
            bet.setSpanCount(3);
            bets.add(bet);
        }
        return bets;
    }

    /**
     * Builds one group of 21 plays. The first 17 are sums from 3 to 19 and the last four are size
     * and parity plays.
     */
    private ArrayList<Bet> getChampionBets() {
        ArrayList<Bet> bets = new ArrayList<>();
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // These four ids match the ones used in getTwoSideTopBet, so both tabs refer to the same
        // plays.
        String championOdd[] = {"GDX_D", "GDX_X", "GDS_D", "GDS_S"};
        for (int i = 0; i < 21; i++) {
            // For i < 17 the label is the sum itself: i = 0 gives "3" and i = 16 gives "19". From
            // i = 17 on, labels come from content4[0] to content4[3].
            String name = i < 17 ? (String.valueOf(i + 3)) : BJPK10Text.content4[i - 17];
            // The id follows the label: i = 16 gives GYH_19 and i = 17 gives GDX_D.
            String pkName = i < 17 ? "GYH_" + (i + 3) : championOdd[i - 17];
            playBets.add(new PlayBet(name, pkName));
        }
        Bet bet = new Bet("冠、亚军组合", playBets);
        bet.setSpanCount(3);
        bets.add(bet);
        return bets;
    }
}
