/*
 * Builds the tab pages of a lottery betting screen. newInstance stores the lottery name and the
 * tab titles from SSCText.cqSScList in the fragment arguments. getBettingFragments then creates
 * one page per title on first use. Tabs 5 to 14 each get their own sub-category fragment; the
 * other tabs get a generic BettingFragment fed with a list of Bet groups. Each group holds PlayBet
 * entries that pair a label or image with a string key such as "DX1_D". The bet builders below are
 * plain factories; the only thing they share is the image array from getImages.
 */
package com.evvevel.platform.ui.lottery.sscbet;

import android.os.Bundle;

import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.SSCText;

import java.util.ArrayList;

public class SSCBettingFragment extends SimpleLotteryFragment {
    /**
     * Cache of the tab pages, filled on the first getBettingFragments call and reused after that,
     * so each tab keeps the same fragment instance.
     */
    private AbsBettingFragment[] mBettingFragments;

    public static SSCBettingFragment newInstance(String lotteryName) {
        Bundle args = initialiseBundle(lotteryName, SSCText.cqSScList);
        SSCBettingFragment fragment = new SSCBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        // Built only once; later calls return the cached array unchanged.
        if (mBettingFragments == null) {
            LotteryEnum lotteryEnum = getLotteryEnum();
            // Falls back to an empty name when no lottery enum resolves, so every child page still
            // receives a non-null name.
            String lotteryName = lotteryEnum != null ? lotteryEnum.getName() : "";
            // One page per tab title; the bets table below is indexed by the same tab position.
            mBettingFragments = new AbsBettingFragment[SSCText.cqSScList.length];
            // Bet groups by tab position: only slots 2, 3, 4 and 15 hold data. The null slots
            // belong to tabs built by the dedicated branches or to tabs 0 and 1, which pass null
            // themselves. All four builders run here before any page is created.
            ArrayList[] bets = new ArrayList[]{
                    null, null, getCombineBets(), getOnetoFiveBets(),
                    getCombineOneWordBet(), null, null, null,
                    null, null, null, null,
                    null, null, null, getDouNiuBet()
            };
            for (int i = 0; i < SSCText.cqSScList.length; i++) {
                // Tabs 0 and 1 get a generic page with no bets. Tabs 5 to 14 map one-to-one to
                // sub-category fragments; only 7, 8, 11, 12 and 13 also receive the digit images.
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(SSCText.cqSScList[i],
                            lotteryName, null);
                } else if (i == 1) {
                    mBettingFragments[i] = BettingFragment.newInstance(SSCText.cqSScList[i],
                            lotteryName, null);
                } else if (i == 5) {
                    mBettingFragments[i] = SSCTwoWordFragment.newInstance(SSCText.cqSScList[i], lotteryName);
                } else if (i == 6) {
                    mBettingFragments[i] = SSCThreeWordFragment.newInstance(SSCText.cqSScList[i], lotteryName);
                } else if (i == 7) {
                    mBettingFragments[i] = SSCTwoLocationFragment.newInstance(SSCText.cqSScList[i], lotteryName, getImages());
                } else if (i == 8) {
                    mBettingFragments[i] = SSCThreeLocationFragment.newInstance(SSCText.cqSScList[i], lotteryName, getImages());
                } else if (i == 9) {
                    mBettingFragments[i] = SSCTwoJoinFragment.newInstance(SSCText.cqSScList[i], lotteryName);
                } else if (i == 10) {
                    mBettingFragments[i] = SSCThreeJoinFragment.newInstance(SSCText.cqSScList[i], lotteryName);
                } else if (i == 11) {
                    mBettingFragments[i] = SSCSelect3Fragment.newInstance(SSCText.cqSScList[i], lotteryName, getImages());
                } else if (i == 12) {
                    mBettingFragments[i] = SSCSelect6Fragment.newInstance(SSCText.cqSScList[i], lotteryName, getImages());
                } else if (i == 13) {
                    mBettingFragments[i] = SSCFushiFragment.newInstance(SSCText.cqSScList[i], lotteryName, getImages());
                } else if (i == 14) {
                    mBettingFragments[i] = SSCKuaDuFragment.newInstance(SSCText.cqSScList[i], lotteryName);
                }else {
                    mBettingFragments[i] = BettingFragment.newInstance(SSCText.cqSScList[i], lotteryName, bets[i]);
                }
            }
        }
        return mBettingFragments;
    }

    /**
     * Order matters for display. First comes one sum group, then five per-position groups, then
     * three groups from getCombineThreeTypesBet. That makes nine Bets, titled subTitles[0] through
     * subTitles[8] in sequence.
     */
    private ArrayList<Bet> getCombineBets() {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.add(getCombineSumBet());
        bets.addAll(getCombineOnetoFiveBet());
        bets.addAll(getCombineThreeTypesBet());
        return bets;
    }

    private Bet getCombineSumBet() {
        ArrayList<PlayBet> plays = new ArrayList<>();
        // Labels are taken from str1 in index order 0 to 6; each key pairs a code prefix with the
        // option suffix after the underscore.
        plays.add(new PlayBet(SSCText.str1[0], "ZDX_D"));
        plays.add(new PlayBet(SSCText.str1[1], "ZDX_X"));
        plays.add(new PlayBet(SSCText.str1[2], "ZDS_D"));
        plays.add(new PlayBet(SSCText.str1[3], "ZDS_S"));
        plays.add(new PlayBet(SSCText.str1[4], "LH_L"));
        plays.add(new PlayBet(SSCText.str1[5], "LH_H"));
        plays.add(new PlayBet(SSCText.str1[6], "LH_T"));
        return new Bet(SSCText.subTitles[0], plays);
    }

    private ArrayList<Bet> getCombineOnetoFiveBet() {
        ArrayList<Bet> bets = new ArrayList<>();
        // j runs 0 to 4, so positions 1 to 5 appear in the keys. For example, j = 0 yields DX1_D,
        // DX1_X, DS1_D and DS1_S under title subTitles[1].
        for (int j = 0; j < 5; j++) {
            ArrayList<PlayBet> plays = new ArrayList<>();
            plays.add(new PlayBet(SSCText.str2[0], "DX" + (j + 1) + "_D"));
            plays.add(new PlayBet(SSCText.str2[1], "DX" + (j + 1) + "_X"));
            plays.add(new PlayBet(SSCText.str2[2], "DS" + (j + 1) + "_D"));
            plays.add(new PlayBet(SSCText.str2[3], "DS" + (j + 1) + "_S"));
            bets.add(new Bet(SSCText.subTitles[j + 1], plays));
        }
        return bets;
    }

    private ArrayList<Bet> getCombineThreeTypesBet() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int j = 0; j < 3; j++) {
            ArrayList<PlayBet> plays = new ArrayList<>();
            for (int k = 0; k < 5; k++) {
                // Keys run TS1_0 to TS3_4; the label index k equals the key's last digit. Titles
                // use subTitles[6] to subTitles[8], continuing after the five position groups.
                String key = String.format("TS%d_%d", j + 1, k);
                plays.add(new PlayBet(SSCText.str3[k], key));
            }
            bets.add(new Bet(SSCText.subTitles[j + 6], plays));
        }
        return bets;
    }

    /**
     * Each position gets the same four two-sided plays as the combined tab plus ten image-only
     * digit plays, 14 in all.
     */
    private ArrayList<Bet> getOnetoFiveBets() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int j = 0; j < 5; j++) {
            ArrayList<PlayBet> plays = new ArrayList<>();
            plays.add(new PlayBet(SSCText.str2[0], "DX" + (j + 1) + "_D"));
            plays.add(new PlayBet(SSCText.str2[1], "DX" + (j + 1) + "_X"));
            plays.add(new PlayBet(SSCText.str2[2], "DS" + (j + 1) + "_D"));
            plays.add(new PlayBet(SSCText.str2[3], "DS" + (j + 1) + "_S"));
            for (int k = 0; k < 10; k++) {
                // For example, j = 2 and k = 7 gives key "B3_7" with image index 7; getImages must
                // supply at least ten entries.
                String key = String.format("B%d_%d", j + 1, k);
                plays.add(new PlayBet(null, key, getImages()[k]));
            }
            bets.add(new Bet(SSCText.subTitles[j + 1], plays));
        }
        return bets;
    }

    private ArrayList<Bet> getCombineOneWordBet() {
        ArrayList<Bet> bets = new ArrayList<>();
        for (int j = 0; j < 4; j++) {
            // j = 3 is mapped to k = 4, so keys cover positions 1, 2, 3 and 5 (e.g. "1ZTS5_0").
            // Titles still come from str5[0] to str5[3] by j.
            int k = j == 3 ? 4 : j;
            ArrayList<PlayBet> plays = new ArrayList<>();
            for (int part = 0; part < 10; part++) {
                // The label is the digit itself; for example, j = 1 and part = 4 gives key
                // "1ZTS2_4".
                plays.add(new PlayBet("" + part, "1ZTS" + (k + 1) + "_" + part));
            }
            bets.add(new Bet(SSCText.str5[j], plays));
        }
        return bets;
    }

    /**
     * Three groups in this order: the eleven-outcome group, the two-sided group, then the
     * special-hand group.
     */
    private ArrayList<Bet> getDouNiuBet() {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.addAll(getDouNiuBet1());
        bets.add(getDouNiuBetLm());
        bets.add(getDouNiuBetSH());
        return bets;
    }

    private ArrayList<Bet> getDouNiuBet1() {
        ArrayList<Bet> bets = new ArrayList<>();
        ArrayList<PlayBet> plays = new ArrayList<>();
        // Counts down, so the first play is DN_10 with label str15[10] and the last is DN_0; str15
        // needs eleven entries.
        for (int j = 10; j > -1; j--) {
            String key = String.format("DN_%d", j);
            plays.add(new PlayBet(SSCText.str15[j], key));
        }
        bets.add(new Bet("斗牛", plays));
        return bets;
    }

    private Bet getDouNiuBetLm() {
        ArrayList<PlayBet> plays = new ArrayList<>();
        plays.add(new PlayBet(SSCText.str16[0], "DNDX_D"));
        plays.add(new PlayBet(SSCText.str16[1], "DNDX_X"));
        plays.add(new PlayBet(SSCText.str16[2], "DNDS_D"));
        plays.add(new PlayBet(SSCText.str16[3], "DNDS_S"));
        return new Bet("斗牛两面", plays);
    }

    private Bet getDouNiuBetSH() {
        ArrayList<PlayBet> plays = new ArrayList<>();
        // Each key repeats its code after the prefix (e.g. DNGP_GP); the labels are str17[0] to
        // str17[7] in order.
        plays.add(new PlayBet(SSCText.str17[0], "DNGP_GP"));
        plays.add(new PlayBet(SSCText.str17[1], "DNYD_YD"));
        plays.add(new PlayBet(SSCText.str17[2], "DNLD_LD"));
        plays.add(new PlayBet(SSCText.str17[3], "DNSANT_SANT"));
        plays.add(new PlayBet(SSCText.str17[4], "DNSHUNZ_SHUNZ"));
        plays.add(new PlayBet(SSCText.str17[5], "DNHL_HL"));
        plays.add(new PlayBet(SSCText.str17[6], "DNSIT_SIT"));
        plays.add(new PlayBet(SSCText.str17[7], "DNWT_WT"));
        return new Bet("斗牛梭哈", plays);
    }

    /**
     * Protected, so a subclass can return a different image array for the digit plays and
     * sub-category pages built here.
     */
    protected int[] getImages() {
        return SSCText.image;
    }
}
