/*
 * Builds the bet catalogue for a nine-tab lottery screen and turns it into one BettingFragment per
 * title in GXKLSFText.gameList. newInstance puts the lottery id and those titles into the
 * arguments; getBettingFragments builds the fragments once and caches them. Bet groups are made of
 * PlayBet entries whose codes come from fixed prefixes plus a position number. The same label sets
 * (content2) are reused for the two-side tab and for each per-position tab, so each per-position
 * tab repeats one two-side row.
 */
package com.evvevel.platform.ui.lottery.gxkl10;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.GXKLSFText;

import java.util.ArrayList;

public class GXKLBettingFragment extends SimpleLotteryFragment {

    /**
     * Cache filled on the first getBettingFragments call and returned unchanged afterwards.
     */
    private BettingFragment[] mBettingFragments;


    public static GXKLBettingFragment newInstance(String lotteryId) {
        Bundle args = initialiseBundle(lotteryId, GXKLSFText.gameList);
        GXKLBettingFragment fragment = new GXKLBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BettingFragment[] getBettingFragments() {
        // Fragments and all nine bet lists are created only while the cache is empty.
        if (mBettingFragments == null) {
            LotteryEnum lotteryEnum = getLotteryEnum();
            String lotteryName = lotteryEnum != null ? lotteryEnum.getName() : "";
            mBettingFragments = new BettingFragment[GXKLSFText.gameList.length];
            // Position i must line up with gameList[i]: index 2 is the two-side tab, index 3 the
            // five-position grid, and indices 4 to 8 are positions 1 to 5. All lists are built
            // here at once.
            ArrayList bets[] = new ArrayList[]{
                    null,
                    null,
                    getTwoSideBets(),
                    get5Bets(),
                    getNumberBets(1),
                    getNumberBets(2),
                    getNumberBets(3),
                    getNumberBets(4),
                    getNumberBets(5)
            };

            for (int i = 0; i < GXKLSFText.gameList.length; i++) {
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(GXKLSFText.gameList[i], lotteryName, null);
                } else if (i == 1) {
                    mBettingFragments[i] = BettingFragment.newInstance(GXKLSFText.gameList[i], lotteryName, null);
                } else {
                    mBettingFragments[i] = BettingFragment.newInstance(GXKLSFText.gameList[i], lotteryName, bets[i]);
                }
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getTwoSideBets() {
        ArrayList<Bet> twoSideBets = new ArrayList<>();
        //总和，总龙虎
        twoSideBets.add(getTwoSideSumBet());
        //1~5大小单双
        twoSideBets.addAll(getTwoSideOnetoFiveBet());

        return twoSideBets;
    }

    private Bet getTwoSideSumBet() {
        //总和，总龙虎
        ArrayList<PlayBet> playBets = new ArrayList<>();

        // Eight fixed entries, two per label pair, each reading its label by fixed index from
        // content1.
        playBets.add(new PlayBet(GXKLSFText.content1[0], "ZDX_D"));
        playBets.add(new PlayBet(GXKLSFText.content1[1], "ZDX_X"));
        playBets.add(new PlayBet(GXKLSFText.content1[2], "ZDS_D"));
        playBets.add(new PlayBet(GXKLSFText.content1[3], "ZDS_S"));
        playBets.add(new PlayBet(GXKLSFText.content1[4], "ZWDX_D"));
        playBets.add(new PlayBet(GXKLSFText.content1[5], "ZWDX_X"));
        playBets.add(new PlayBet(GXKLSFText.content1[6], "LH15_L"));
        playBets.add(new PlayBet(GXKLSFText.content1[7], "LH15_H"));
        return new Bet("总和、龙虎", playBets);

    }

    private ArrayList<Bet> getTwoSideOnetoFiveBet() {
        ArrayList<Bet> onetoFiveBets = new ArrayList<>();

        // For i = 2 the codes read YDX3_D, YDX3_X and so on up to YHDS3_S. The group title is
        // gameList[6], the tab title of position 3.
        for (int i = 0; i < 5; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            playBets.add(new PlayBet(GXKLSFText.content2[0], "YDX" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GXKLSFText.content2[1], "YDX" + (i + 1) + "_X"));
            playBets.add(new PlayBet(GXKLSFText.content2[2], "YDS" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GXKLSFText.content2[3], "YDS" + (i + 1) + "_S"));
            playBets.add(new PlayBet(GXKLSFText.content2[4], "YWDX" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GXKLSFText.content2[5], "YWDX" + (i + 1) + "_X"));
            playBets.add(new PlayBet(GXKLSFText.content2[6], "YHDS" + (i + 1) + "_D"));
            playBets.add(new PlayBet(GXKLSFText.content2[7], "YHDS" + (i + 1) + "_S"));
            onetoFiveBets.add(new Bet(GXKLSFText.gameList[i + 4], playBets));
        }

        return onetoFiveBets;
    }

    private ArrayList<Bet> get5Bets() {
        ArrayList<Bet> f5Bets = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            ArrayList<PlayBet> playBets = new ArrayList<>();
            // Each position gets 21 image entries. For i = 0 and j = 0 the code is B1_01, and for
            // j = 20 it is B1_21, padded to two digits.
            for (int j = 0; j < 21; j++) {
                playBets.add(new PlayBet(null,
                        String.format(
                                "B%d_%02d", i + 1, j + 1),
                        GXKLSFText.image[j]));
            }
            // Group titles reuse gameList[4] to gameList[8], so this grid and the per-position
            // tabs share names.
            f5Bets.add(new Bet(GXKLSFText.gameList[i + 4], playBets));
        }

        return f5Bets;
    }

    /**
     * Called with 1 to 5; index is written straight into every code, so it must match the tab's
     * position.
     */
    private ArrayList<Bet> getNumberBets(int index) {
        ArrayList<Bet> numbersBet = new ArrayList<>();
        //球号
        numbersBet.add(getNumberNumberBet(index));
        //两面
        numbersBet.add(getNumberTwoFaceBet(index));

        return numbersBet;
    }

    private Bet getNumberNumberBet(int index) {
        //球号
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // Same 21 codes as that position's group in get5Bets. For example, index 3 and i = 6 give
        // B3_07.
        for (int i = 0; i < 21; i++) {
            playBets.add(new PlayBet(null,
                    String.format(
                            "B%d_%02d", index, i + 1),
                    GXKLSFText.image[i]));
        }
        return new Bet("球号", playBets);
    }

    private Bet getNumberTwoFaceBet(int index) {
        //两面
        ArrayList<PlayBet> playBets = new ArrayList<>();

        // The first three codes end in _R, _G and _B. Four YFLSX codes follow, then eight content2
        // entries, so this group has 15 play bets.
        playBets.add(new PlayBet(GXKLSFText.content[0], "SB" + index + "_R"));
        playBets.add(new PlayBet(GXKLSFText.content[1], "SB" + index + "_G"));
        playBets.add(new PlayBet(GXKLSFText.content[2], "SB" + index + "_B"));

        playBets.add(new PlayBet(GXKLSFText.content[3], "YFLSX" + index + "_F"));
        playBets.add(new PlayBet(GXKLSFText.content[4], "YFLSX" + index + "_L"));
        playBets.add(new PlayBet(GXKLSFText.content[5], "YFLSX" + index + "_S"));
        playBets.add(new PlayBet(GXKLSFText.content[6], "YFLSX" + index + "_X"));

        // These eight entries produce the same codes as the matching position in
        // getTwoSideOnetoFiveBet, for example YDX2_D for index 2.
        playBets.add(new PlayBet(GXKLSFText.content2[0], "YDX" + index + "_D"));
        playBets.add(new PlayBet(GXKLSFText.content2[1], "YDX" + index + "_X"));
        playBets.add(new PlayBet(GXKLSFText.content2[2], "YDS" + index + "_D"));
        playBets.add(new PlayBet(GXKLSFText.content2[3], "YDS" + index + "_S"));
        playBets.add(new PlayBet(GXKLSFText.content2[4], "YWDX" + index + "_D"));
        playBets.add(new PlayBet(GXKLSFText.content2[5], "YWDX" + index + "_X"));
        playBets.add(new PlayBet(GXKLSFText.content2[6], "YHDS" + index + "_D"));
        playBets.add(new PlayBet(GXKLSFText.content2[7], "YHDS" + index + "_S"));

        return new Bet("两面", playBets);
    }

}
