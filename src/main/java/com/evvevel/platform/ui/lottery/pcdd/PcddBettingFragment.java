/*
 * Builds the betting pages for this lottery, one per entry of PcddText.listContent, creating them
 * once and reusing them afterwards. The first page gets no bets. The second gets four bets
 * assembled here: a 28-option bet labelled by images, a ten-option bet, a four-option bet and a
 * single-option bet set to the TEMA view type. Each option is a PlayBet that pairs a text or image
 * from PcddText with a fixed code string.
 */
package com.evvevel.platform.ui.lottery.pcdd;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.PcddText;

import java.util.ArrayList;

public class PcddBettingFragment extends SimpleLotteryFragment {
    /**
     * Cached after the first getBettingFragments call, so the same page instances are returned
     * every time.
     */
    private BettingFragment[] mBettingFragments;

    public PcddBettingFragment() {
    }

    public static PcddBettingFragment newInstance(String mLotteryName) {
        // The bundle is built from the lottery name and the page titles in PcddText.listContent.
        Bundle bundle = SimpleLotteryFragment.initialiseBundle(mLotteryName, PcddText.listContent);
        PcddBettingFragment fragment = new PcddBettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            // A missing lottery enum yields an empty group name rather than null.
            LotteryEnum lotteryEnum = getLotteryEnum();
            String group;
            if (lotteryEnum != null) {
                group = lotteryEnum.getName();
            } else {
                group = "";
            }
            mBettingFragments = new BettingFragment[PcddText.listContent.length];
            // Index i here matches page index i, so PcddText.listContent must have no more than
            // two entries, or bets[i] runs past the end.
            ArrayList<Bet>[] bets = new ArrayList[]{null,
                    getBowlBets()
            };
            for (int i = 0; i < PcddText.listContent.length; i++) {
                // Page 0 is built with null bets; every later page takes its list from bets.
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(PcddText.listContent[i], group,
                            null);
                } else {
                    mBettingFragments[i] = BettingFragment.newInstance(PcddText.listContent[i], group,
                            bets[i]);
                }
            }
        }
        return mBettingFragments;
    }

    /**
     * 盘口
     */
    private ArrayList<Bet> getBowlBets() {
        // The four bets are added in a fixed order, which fixes each one's index in the list given
        // to page 1.
        ArrayList<Bet> bets = new ArrayList<>();
        Bet bowlnumbBet = getBowlNumberBet();
        Bet bowlTwoFaceBet = getBowlTwoFaceBet();
        Bet bowlColorBet = getBowlColorBet();
        Bet baoThirdHeadBet = getBaoThirdHeadBet();
        bets.add(bowlnumbBet);
        bets.add(bowlTwoFaceBet);
        bets.add(bowlColorBet);
        bets.add(baoThirdHeadBet);
        return bets;
    }

    private Bet getBowlNumberBet() {
        ArrayList<PlayBet> subBets = new ArrayList<>();
        // Creates 28 options with codes HZ_0 through HZ_27, no text, and the image at the same
        // index, so PcddText.image2 needs at least 28 entries.
        for (int i = 0; i < 28; i++) {
            subBets.add(new PlayBet(null, "HZ_" + i, PcddText.image2[i]));
        }
        Bet bet = new Bet(PcddText.list1[0], subBets);
        return bet;
    }

    private Bet getBowlTwoFaceBet() {
        // Each content2 text is paired with its own code by index, so content2 needs at least ten
        // entries in this order.
        ArrayList<PlayBet> subBets = new ArrayList<>();
        subBets.add(new PlayBet(PcddText.content2[0], "DX_D"));
        subBets.add(new PlayBet(PcddText.content2[1], "DX_X"));
        subBets.add(new PlayBet(PcddText.content2[2], "DS_D"));
        subBets.add(new PlayBet(PcddText.content2[3], "DS_S"));
        subBets.add(new PlayBet(PcddText.content2[4], "JZDX_D"));
        subBets.add(new PlayBet(PcddText.content2[5], "JZDX_X"));
        subBets.add(new PlayBet(PcddText.content2[6], "DXDS_DD"));
        subBets.add(new PlayBet(PcddText.content2[7], "DXDS_XD"));
        subBets.add(new PlayBet(PcddText.content2[8], "DXDS_DS"));
        subBets.add(new PlayBet(PcddText.content2[9], "DXDS_XS"));
        Bet bet = new Bet(PcddText.list1[1], subBets);
        return bet;
    }

    private Bet getBowlColorBet() {
        // Three SB_ codes and one BZ_0 code, labelled by the first four content3 texts.
        ArrayList<PlayBet> subBets = new ArrayList<>();
        subBets.add(new PlayBet(PcddText.content3[0], "SB_R"));
        subBets.add(new PlayBet(PcddText.content3[1], "SB_G"));
        subBets.add(new PlayBet(PcddText.content3[2], "SB_B"));
        subBets.add(new PlayBet(PcddText.content3[3], "BZ_0"));
        Bet bet = new Bet(PcddText.list1[2], subBets);
        return bet;
    }

    private Bet getBaoThirdHeadBet() {
        ArrayList<PlayBet> subBets = new ArrayList<>();
        // The single option's text is the first page title, and its code is TMB3_0.
        subBets.add(new PlayBet(PcddText.listContent[0], "TMB3_0"));
        Bet bet = new Bet(PcddText.list1[3], subBets);
        // The bet uses the adapter's TEMA view type, with a span count of 1 and the with-state
        // flag set.
        bet.setViewType(PlayBetsAdapter.ViewType.TEMA.ordinal());
        bet.setSpanCount(1);
        bet.setWithState(true);
        return bet;
    }

}
