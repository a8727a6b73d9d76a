/*
 * Builds the betting screen for one lottery as a row of tabs, one child betting fragment per entry
 * of F3DPL3Text.listContent. getBettingFragments creates the children on its first call, caches
 * them and returns the same array afterwards. Each tab receives either a prepared list of Bet
 * groups, a null list, or its own sub-category fragment (sum, sum tail, one/two/three word),
 * chosen by its tab index. The private builders assemble the Bet groups from PlayBet entries whose
 * second argument is a fixed key string, in the order in which they appear on screen.
 */
package com.evvevel.platform.ui.lottery.f3dpl3;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.FuShiBettingFragment;
import com.evvevel.platform.ui.lottery.common.OverGateBettingFragment;
import com.evvevel.platform.ui.lottery.common.SelectionBettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.F3DPL3Text;

import java.util.ArrayList;

public class F3DBettingFragment extends SimpleLotteryFragment {
    /**
     * Filled lazily by getBettingFragments and kept, so child fragments and their bet lists are
     * built only once per instance.
     */
    private AbsBettingFragment[] mBettingFragments;

    public static F3DBettingFragment newInstance(String name) {
        // The tab titles passed to the base class are the same listContent array that
        // getBettingFragments indexes, so the two must keep the same order and length.
        Bundle bundle = initialiseBundle(name, F3DPL3Text.listContent);
        F3DBettingFragment fragment = new F3DBettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            LotteryEnum lotteryEnum = getLotteryEnum();
            // Falls back to an empty lottery name when no enum is available, so the child
            // factories never receive null here.
            String lotteryName = lotteryEnum != null ? lotteryEnum.getName() : "";
            mBettingFragments = new AbsBettingFragment[F3DPL3Text.listContent.length];
            // Slots line up with listContent indices: 2 holds the bowl bets, 8 and 9 the select
            // lists, 10 the fushi list, 11 the KD list and 12 the over-gate list; null slots
            // belong to tabs that get no list or build their own. Every non-null list is built
            // here on the first call, even for tabs not yet shown.
            ArrayList<Bet>[] betArrays = new ArrayList[]{null, null, getBowlBets(), null, null, null,null, null, getSelect3Bets(), getSelect6Bets(), getFushiBets(), getOverDegreeBets(), getOverGateBets()};
            for (int index = 0; index < F3DPL3Text.listContent.length; index++) {
                if (index == 0) {
                    // Tabs 0 and 1 both get a plain BettingFragment with no bet list.
                    mBettingFragments[index] = BettingFragment.newInstance(F3DPL3Text.listContent[index], lotteryName, null);
                } else if (index == 1) {
                    mBettingFragments[index] = BettingFragment.newInstance(F3DPL3Text.listContent[index], lotteryName, null);
                }else if (index == 3) {
                    // Tabs 3 to 7 are sub-category fragments that build their own bets from the
                    // tab name and lottery name.
                    mBettingFragments[index] = F3DSumFragment.newInstance(F3DPL3Text.listContent[index], lotteryName);
                }else if (index == 4) {
                    mBettingFragments[index] = F3DSumTailFragment.newInstance(F3DPL3Text.listContent[index], lotteryName);
                }else if (index == 5) {
                    mBettingFragments[index] = F3DOneWordFragment.newInstance(F3DPL3Text.listContent[index], lotteryName);
                }else if (index == 6) {
                    mBettingFragments[index] = F3DTwoWordFragment.newInstance(F3DPL3Text.listContent[index], lotteryName);
                }else if (index == 7) {
                    mBettingFragments[index] = F3DThreeWordFragment.newInstance(F3DPL3Text.listContent[index], lotteryName);
                }else if (index == 8 || index == 9) {
                    // Both select tabs share one fragment type and differ only in the list they
                    // get: slot 8 from getSelect3Bets, slot 9 from getSelect6Bets.
                    mBettingFragments[index] = SelectionBettingFragment.newInstance(F3DPL3Text.listContent[index], lotteryName, betArrays[index]);
                } else if (index == 10) { //复式
                    mBettingFragments[index] = FuShiBettingFragment.newInstance(F3DPL3Text.listContent[index], lotteryName, betArrays[index]);
                } else if (index == F3DPL3Text.listContent.length - 1) {  //过关
                    mBettingFragments[index] = OverGateBettingFragment.newInstance(F3DPL3Text.listContent[index], lotteryName, betArrays[index]);
                } else {
                    // Reached by index 2 (bowl) and index 11 (KD), and by any index from 12 up to
                    // length-2 if listContent grows. The guard keeps a larger index from
                    // overrunning the 13-slot betArrays and passes slot 0 (null) instead.
                    mBettingFragments[index] = BettingFragment.newInstance(F3DPL3Text.listContent[index], lotteryName, betArrays[index < 13 ? index : 0]);
                }
            }
        }

        return mBettingFragments;
    }

    /**
     * 碗注
     */
    private ArrayList<Bet> getBowlBets() {
        // Six Bet groups in a fixed order: two big/small, then two single/pair, then two from
        // getBowlProCombBet.
        ArrayList<Bet> betArrayList = new ArrayList<>();
        betArrayList.addAll(getBowlBigSmallBet());
        betArrayList.addAll(getBowlSinglePairBet());
        betArrayList.addAll(getBowlProCombBet());
        return betArrayList;
    }

    /**
     * 碗大小
     */
    private ArrayList<Bet> getBowlBigSmallBet() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        // Each type letter yields one Bet group whose eight keys end in that letter, e.g. "D"
        // gives "DX1_D" through "DX123_D".
        String[] type = {"D", "X"};
        for (int index = 0; index < type.length; index++) {
            String key = type[index];
            ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
            betArrayList1.add(new PlayBet(F3DPL3Text.content2[0], "DX1_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2[1], "DX2_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2[2], "DX3_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2[3], "DX12_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2[4], "DX13_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2[5], "DX23_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2[6], "3DX_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2[7], "DX123_" + key));

            // Titles come from str1 positions 1 and 2 here; the single/pair and ProComb builders
            // continue with 3–4 and 5–6, so str1 needs at least seven entries.
            Bet bet = new Bet(F3DPL3Text.str1[index + 1], betArrayList1);
            // Two columns per group; the ProComb and single/pair groups use the same layout.
            bet.setSpanCount(2);
            betArrayList.add(bet);
        }
        return betArrayList;
    }

    /**
     * 碗单双
     */
    private ArrayList<Bet> getBowlSinglePairBet() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        String[] type = {"D", "S"};
        for (int index = 0; index < type.length; index++) {
            String key = type[index];
            ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
            // Seven entries per group against eight in the big/small builder: there is no "DS123"
            // key.
            betArrayList1.add(new PlayBet(F3DPL3Text.content3[0], "DS1_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content3[1], "DS2_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content3[2], "DS3_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content3[3], "DS12_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content3[4], "DS13_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content3[5], "DS23_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content3[6], "3DS_" + key));
            Bet bet = new Bet(F3DPL3Text.str1[index + 3], betArrayList1);
            bet.setSpanCount(2);
            betArrayList.add(bet);
        }
        return betArrayList;
    }

    /**
     * 碗质合
     */
    private ArrayList<Bet> getBowlProCombBet() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        String[] type = {"Z", "H"};
        for (int index = 0; index < type.length; index++) {
            String key = type[index];
            ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
            // Labels come from content2_1, which needs at least seven entries.
            betArrayList1.add(new PlayBet(F3DPL3Text.content2_1[0], "ZIH1_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2_1[1], "ZIH2_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2_1[2], "ZIH3_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2_1[3], "ZIH12_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2_1[4], "ZIH13_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2_1[5], "ZIH23_" + key));
            betArrayList1.add(new PlayBet(F3DPL3Text.content2_1[6], "3ZIH_" + key));
            Bet bet = new Bet(F3DPL3Text.str1[index + 5], betArrayList1);
            bet.setSpanCount(2);
            betArrayList.add(bet);
        }
        return betArrayList;
    }

    /**
     * 选三
     */
    private ArrayList<Bet> getSelect3Bets() {
        // The header row carries the play's own odds key and comes before the number grid.
        ArrayList<Bet> betArrayList = new ArrayList<>();
        betArrayList.add(getSelect3HeadBet());
        betArrayList.add(getSelect3NumberBet());
        return betArrayList;
    }

    private Bet getSelect3HeadBet() {
        ArrayList<PlayBet> betArrayList = new ArrayList<>();
        // The tab title serves as both the entry label and the group title; its key "ZX3_0" is the
        // only one outside the number grid.
        betArrayList.add(new PlayBet(F3DPL3Text.listContent[8], "ZX3_0"));
        Bet bet = new Bet(F3DPL3Text.listContent[8], betArrayList);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet.setShowHeader(false);
        return bet;
    }

    private Bet getSelect3NumberBet() {
        ArrayList<PlayBet> betArrayList = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            // Digit 0..9 keeps its own value, and its sub-odd key is offset by 5, so digit 0 maps
            // to "ZX3_5" and digit 9 to "ZX3_14".
            PlayBet bet = new PlayBet(F3DPL3Text.image[index], String.valueOf(index)).setSubOddKey("ZX3_" + (index + 5));
            betArrayList.add(bet);
        }
        Bet bet = new Bet(F3DPL3Text.listContent[8], betArrayList);
        bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
        // The user must pick between 5 and 10 of the ten digits.
        bet.setMinSelection(5);
        bet.setMaxSelection(10);
        return bet;
    }


    /**
     * 选六
     */
    private ArrayList<Bet> getSelect6Bets() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        betArrayList.add(getSelect6HeadBet());
        betArrayList.add(getSelect6NumberBet());
        return betArrayList;
    }

    private Bet getSelect6HeadBet() {
        ArrayList<PlayBet> betArrayList = new ArrayList<>();
        betArrayList.add(new PlayBet(F3DPL3Text.listContent[9], "ZX6_0"));
        Bet bet = new Bet(F3DPL3Text.listContent[9], betArrayList);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet.setShowHeader(false);
        return bet;
    }

    private Bet getSelect6NumberBet() {
        ArrayList<PlayBet> betArrayList = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            // The offset here is 4, so digit 0 maps to "ZX6_4" and digit 9 to "ZX6_13".
            PlayBet bet = new PlayBet(F3DPL3Text.image[index], String.valueOf(index)).setSubOddKey("ZX6_" + (index + 4));
            betArrayList.add(bet);
        }
        Bet bet = new Bet(F3DPL3Text.listContent[9], betArrayList);
        bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
        // Between 4 and 8 digits may be picked in this grid.
        bet.setMinSelection(4);
        bet.setMaxSelection(8);
        return bet;
    }

    /**
     * 复式
     */
    private ArrayList<Bet> getFushiBets() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        betArrayList.add(getFushiHeaderBet());
        // One header followed by three digit rows, four groups in all.
        betArrayList.addAll(getFushiNumberBets());
        return betArrayList;
    }

    private Bet getFushiHeaderBet() {
        ArrayList<PlayBet> betArrayList = new ArrayList<>();
        // The header entry has a null main key and carries "FS_0" as its sub-odd key plus the game
        // code "FS".
        PlayBet bet = new PlayBet(F3DPL3Text.listContent[10], null).setSubOddKey("FS_0");
        bet.setGame("FS");
        betArrayList.add(bet);
        Bet bet1 = new Bet(F3DPL3Text.listContent[10], betArrayList);
        bet1.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet1.setShowHeader(false);
        // The 9 to 21 selection limits sit on the header group, not on the digit rows.
        bet1.setMinSelection(9);
        bet1.setMaxSelection(21);
        return bet1;
    }

    private ArrayList<Bet> getFushiNumberBets() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        // Three rows titled str9[0..2], each with digits 0..9 whose values are the digit strings
        // and which carry no odd key of their own.
        for (int index = 0; index < 3; index++) {
            ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                PlayBet bet = new PlayBet(F3DPL3Text.image[j], String.valueOf(j));
                betArrayList1.add(bet);
            }
            Bet bet = new Bet(F3DPL3Text.str9[index], betArrayList1);
            bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
            bet.setSpanCount(1);
            betArrayList.add(bet);
        }
        return betArrayList;
    }

    /**
     * KD 注数
     */
    private ArrayList<Bet> getOverDegreeBets() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            // One group of ten entries, keys "KD_0" to "KD_9", labelled from content1, which needs
            // ten entries.
            PlayBet bet = new PlayBet(F3DPL3Text.content1[index], "KD_" + index);
            betArrayList1.add(bet);
        }
        Bet bet1 = new Bet(F3DPL3Text.listContent[11], betArrayList1);
        betArrayList.add(bet1);
        return betArrayList;
    }

    /**
     * 过关注数
     */
    private ArrayList<Bet> getOverGateBets() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        betArrayList.add(getOverGateHeadBet());
        betArrayList.addAll(getOverGateNumberBet());
        return betArrayList;
    }

    private Bet getOverGateHeadBet() {
        ArrayList<PlayBet> betArrayList = new ArrayList<>();
        // Like the fushi header: a null key, with the game code "1ZGG" set on the entry.
        PlayBet bet = new PlayBet(F3DPL3Text.listContent[12], null);
        bet.setGame("1ZGG");
        betArrayList.add(bet);
        Bet bet1 = new Bet(F3DPL3Text.listContent[12], betArrayList);
        bet1.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet1.setShowHeader(false);
        return bet1;
    }

    private ArrayList<Bet> getOverGateNumberBet() {
        ArrayList<Bet> betArrayList = new ArrayList<>();
        // Row number index+1 is built into both key and contents; for row 1 the first entry gets
        // key "GGDX1_D" and contents "1DXD", and the Z entry gets "GGZIH1_Z" with contents "1Z".
        for (int index = 0; index < 3; index++) {
            ArrayList<PlayBet> betArrayList1 = new ArrayList<>();
            betArrayList1.add(new PlayBet(F3DPL3Text.content4[0], "GGDX" + (index + 1) + "_D").setContents((index + 1) + "DXD"));
            betArrayList1.add(new PlayBet(F3DPL3Text.content4[1], "GGDX" + (index + 1) + "_X").setContents((index + 1) + "DXX"));
            betArrayList1.add(new PlayBet(F3DPL3Text.content4[2], "GGDS" + (index + 1) + "_D").setContents((index + 1) + "DSD"));
            betArrayList1.add(new PlayBet(F3DPL3Text.content4[3], "GGDS" + (index + 1) + "_S").setContents((index + 1) + "DSS"));
            betArrayList1.add(new PlayBet(F3DPL3Text.content4[4], "GGZIH" + (index + 1) + "_Z").setContents((index + 1) + "Z"));
            betArrayList1.add(new PlayBet(F3DPL3Text.content4[5], "GGZIH" + (index + 1) + "_H").setContents((index + 1) + "H"));
            // Row titles come from str10[0..2], one column per row.
            Bet bet = new Bet(F3DPL3Text.str10[index], betArrayList1);
            bet.setSpanCount(1);
            betArrayList.add(bet);
        }
        return betArrayList;
    }
}
