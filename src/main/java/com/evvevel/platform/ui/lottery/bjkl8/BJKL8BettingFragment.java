/*
 * Builds the tab pages for the BJKL8 lottery screen: newInstance stores the lottery name and tab
 * labels from BJKL8Text in the arguments, and getBettingFragments turns each label into a
 * BettingFragment. The first two tabs get no bet list, while the later tabs get Bet groups built
 * here from the BJKL8Text label arrays and fixed play ids. The fragment array is built once on
 * first request and then reused, so the bet lists are created only once per instance.
 */
package com.evvevel.platform.ui.lottery.bjkl8;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.BJKL8Text;

import java.util.ArrayList;

/**
 * Tab host for BJKL8 that supplies its betting pages to SimpleLotteryFragment by overriding
 * getBettingFragments.
 */
public class BJKL8BettingFragment extends SimpleLotteryFragment {

    /**
     * Cache filled by the first getBettingFragments call; it stays null until then.
     */
    private BettingFragment[] mBettingFragments;

    /**
     * The tab labels in the bundle and the labels used in getBettingFragments both come from
     * BJKL8Text.listContent, so the tab count and the page count match.
     */
    public static BJKL8BettingFragment newInstance(String lotteryName) {
        Bundle bundle = SimpleLotteryFragment.initialiseBundle(lotteryName, BJKL8Text.listContent);
        BJKL8BettingFragment f = new BJKL8BettingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected BettingFragment[] getBettingFragments() {
        // Later calls return the same array, so each tab keeps its fragment and its selection
        // state.
        if (mBettingFragments != null) {
            return mBettingFragments;
        } else {
            // When no LotteryEnum is found, the pages get an empty lottery name instead of null.
            LotteryEnum lotteryEnum = getLotteryEnum();
            String allLotteryName = "";
            if (lotteryEnum != null) {
                allLotteryName = lotteryEnum.getName();
            }
            mBettingFragments = new BettingFragment[BJKL8Text.listContent.length];
            // The array is indexed by tab position: tabs 0 and 1 get null, tab 2 gets the combined
            // groups and tab 3 gets the number grid, so it must have at least as many entries as
            // listContent.
            ArrayList<Bet>[] betsArray = new ArrayList[]{null, null, getCombine(), getZhenMa()};
            for (int i = 0; i < BJKL8Text.listContent.length; i++) {
                // Tabs 0 and 1 take the same path: a page with no predefined Bet list.
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(BJKL8Text.listContent[i], allLotteryName, null);
                } else if (i == 1) {
                    mBettingFragments[i] = BettingFragment.newInstance(BJKL8Text.listContent[i], allLotteryName, null);
                } else {
                    mBettingFragments[i] = BettingFragment.newInstance(BJKL8Text.listContent[i], allLotteryName, betsArray[i]);
                }
            }
        }
        return mBettingFragments;
    }

    /**
     * Returns four groups in display order: sum, front/back, odd/even and five-elements.
     */
    private ArrayList<Bet> getCombine() {
        ArrayList<Bet> bets = new ArrayList<>();
        Bet bet1 = getCombineFirstBet();
        bets.add(bet1);
        Bet bet2 = getCombineSecondBet();
        bets.add(bet2);
        Bet bet3 = getCombineThirdBet();
        bets.add(bet3);
        Bet bet4 = getCombineFourthBet();
        bets.add(bet4);
        return bets;
    }

    /**
     * Pairs each of the first nine totalValue labels with a fixed play id, so totalValue needs at
     * least nine entries in this order.
     */
    private Bet getCombineFirstBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(BJKL8Text.totalValue[0], "ZDX_D"));
        playBets.add(new PlayBet(BJKL8Text.totalValue[1], "ZDX_X"));
        playBets.add(new PlayBet(BJKL8Text.totalValue[2], "ZDS_D"));
        playBets.add(new PlayBet(BJKL8Text.totalValue[3], "ZDS_S"));
        playBets.add(new PlayBet(BJKL8Text.totalValue[4], "ZHT_810"));
        playBets.add(new PlayBet(BJKL8Text.totalValue[5], "DXDS_DD"));
        playBets.add(new PlayBet(BJKL8Text.totalValue[6], "DXDS_DS"));
        playBets.add(new PlayBet(BJKL8Text.totalValue[7], "DXDS_XD"));
        playBets.add(new PlayBet(BJKL8Text.totalValue[8], "DXDS_XS"));
        return new Bet("总和", playBets);
    }

    private Bet getCombineSecondBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(BJKL8Text.topAfter[0], "QHH_Q"));
        playBets.add(new PlayBet(BJKL8Text.topAfter[1], "QHH_H"));
        playBets.add(new PlayBet(BJKL8Text.topAfter[2], "QHH_T"));
        return new Bet("前后和", playBets);
    }

    private Bet getCombineThirdBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        playBets.add(new PlayBet(BJKL8Text.singleD[0], "DSH_D"));
        playBets.add(new PlayBet(BJKL8Text.singleD[1], "DSH_S"));
        playBets.add(new PlayBet(BJKL8Text.singleD[2], "DSH_T"));
        return new Bet("单双和", playBets);
    }

    /**
     * Play ids are numbered from zero, so three fiveLine labels give WX_0, WX_1 and WX_2.
     */
    private Bet getCombineFourthBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < BJKL8Text.fiveLine.length; i++) {
            playBets.add(new PlayBet(BJKL8Text.fiveLine[i], "WX_" + i));
        }
        return new Bet("五行", playBets);
    }

    /**
     * Returns a single group named after the fourth tab label, which holds every number play.
     */
    private ArrayList<Bet> getZhenMa() {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.add(new Bet(BJKL8Text.listContent[3], getZhenmaPlayBets()));
        return bets;
    }

    /**
     * Builds 80 image-only plays with no text label, so BJKL8Text.image needs at least 80 entries.
     */
    private ArrayList<PlayBet> getZhenmaPlayBets() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < 80; i++) {
            // The index is one-based and zero-padded to two digits: i = 0 gives ZM_01 and i = 79
            // gives ZM_80.
            String playId = String.format("ZM_%02d", i + 1);
            PlayBet playBet = new PlayBet(null, playId, BJKL8Text.image[i]);
            playBets.add(playBet);
        }
        return playBets;
    }
}
