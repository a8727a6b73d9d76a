/*
 * Builds the fixed catalogue of bets for one lottery screen and turns it into one BettingFragment
 * per tab title in GXK3Text.content. newInstance stores the lottery id and those titles through
 * initialiseBundle; getBettingFragments later builds the fragments once and caches them. Each tab
 * gets a list of Bet groups, and each group holds PlayBet entries made from a code string and
 * GXK3Text labels or images. The first two tabs get no bet list, so their fragments are created
 * with null.
 */
package com.evvevel.platform.ui.lottery.gxk3;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.BettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.GXK3Text;

import java.util.ArrayList;

public class GXK3BettingFragment extends SimpleLotteryFragment {

    /**
     * Cache filled on the first getBettingFragments call; later calls return this same array.
     */
    private BettingFragment[] mBettingFragments;


    /**
     * Tab titles go into the arguments together with the id, so the array length here must match
     * the tabs that getBettingFragments builds.
     */
    public static GXK3BettingFragment newInstance(String lotteryId) {
        Bundle args = initialiseBundle(lotteryId, GXK3Text.content);
        GXK3BettingFragment fragment = new GXK3BettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BettingFragment[] getBettingFragments() {
        // Fragments and their bet lists are built only while the cache is empty, so repeated calls
        // reuse the same instances.
        if (mBettingFragments == null) {
            LotteryEnum lotteryEnum = getLotteryEnum();
            // Falls back to an empty name when no LotteryEnum resolves.
            String lotteryName = lotteryEnum != null ? lotteryEnum.getName() : "";
            mBettingFragments = new BettingFragment[GXK3Text.content.length];
            // Position i holds the bet list for tab title content[i]: index 2 gets the dice groups
            // and index 3 gets the animal group. Both lists are built eagerly here, even before
            // their tabs are shown.
            ArrayList bets[] = new ArrayList[] {
                    null,
                    null,
                    getDiceBets(),
                    getAnimalBets()

            };
            for (int i = 0; i < GXK3Text.content.length; i++) {
                if (i == 0) {
                    mBettingFragments[i] = BettingFragment.newInstance(GXK3Text.content[i], lotteryName, null);
                }else if(i == 1){
                    mBettingFragments[i] = BettingFragment.newInstance(GXK3Text.content[i], lotteryName, null);
                }else {
                    mBettingFragments[i] = BettingFragment.newInstance(GXK3Text.content[i], lotteryName, bets[i]);
                }
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getDiceBets() {
        ArrayList<Bet> diceBets = new ArrayList<>();
        diceBets.add(getDiceBigSmallBet());
        diceBets.add(getDiceTripleBet());
        diceBets.add(getDicePointBet());
        diceBets.add(getDiceLongPieceBet());
        diceBets.add(getDiceDoubleBet());
        return diceBets;
    }

    private Bet getDiceBigSmallBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();

        // Six image entries with codes 3G_1 to 3G_6, followed by two text entries, give this group
        // 8 play bets.
        for (int i = 0; i < 6; i++) {
            playBets.add(new PlayBet(null, GXK3Text.content4[i], "3G_" + (i + 1), GXK3Text.image[i]));
        }

        playBets.add(new PlayBet(GXK3Text.content1[0], "DX_D"));
        playBets.add(new PlayBet(GXK3Text.content1[1], "DX_X"));
        return new Bet("三军、大小", playBets);


    }

    private Bet getDiceTripleBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // For i = 2 this yields code WS_333 and three copies of image[2]. Together with the single
        // QS_0 entry the group has 7 items, laid out two per row.
        for (int i = 0; i < 6; i++) {
            playBets.add(
                    new PlayBet(
                            null,
                            String.format(
                                    "WS_%d%d%d", i+1, i+1, i+1),
                            new int[]{GXK3Text.image[i], GXK3Text.image[i], GXK3Text.image[i]})
            );
        }
        playBets.add(new PlayBet(GXK3Text.content2[0], "QS_0"));

        Bet bet = new Bet("围骰、全骰", playBets);
        bet.setSpanCount(2);
        return bet;
    }
    private Bet getDicePointBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < GXK3Text.content3.length; i++) {
            // Codes start at 4, so the first label content3[0] maps to DS_4 and each later label
            // adds one.
            playBets.add(new PlayBet(GXK3Text.content3[i], "DS_" + (i+4)));
        }
        Bet bet = new Bet("点数", playBets);
        return bet;
    }
    private Bet getDiceLongPieceBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // Walks each unordered pair of distinct faces with i < j, so 15 entries from CP_12 up to
        // CP_56, each shown as two images.
        for (int i = 0; i < 5; i++) {
            for (int j = i + 1; j < 6;j++) {
                playBets.add(
                        new PlayBet(
                                null,
                                String.format(
                                        "CP_%d%d", i+1, j+1),
                                new int[]{GXK3Text.image[i], GXK3Text.image[j]})
                );
            }
        }
       return new Bet("长牌", playBets);
    }

    private Bet getDiceDoubleBet() {
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // Six pair codes from DP_11 to DP_66, each drawn as the same image twice.
        for (int i = 0; i < 6; i++) {
            playBets.add(
                    new PlayBet(
                            null,
                            String.format(
                                    "DP_%d%d", i+1, i+1),
                            new int[]{GXK3Text.image[i], GXK3Text.image[i]})
            );
        }
        return  new Bet("短牌", playBets);
    }

    private ArrayList<Bet> getAnimalBets() {
        ArrayList<Bet> animalBets = new ArrayList<>();
        ArrayList<PlayBet> playBets = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            playBets.add(new PlayBet(GXK3Text.content4[i], String.valueOf(i+1),"3G_" + (i+1), GXK3Text.image3[i]));
        }
        Bet bet = new Bet("三军、大小", playBets);
        // The GXK3_ANIMAL view type makes the adapter pick the animal cell layout for these six
        // entries, shown two per row.
        bet.setViewType(PlayBetsAdapter.ViewType.GXK3_ANIMAL.ordinal());
        bet.setSpanCount(2);
        animalBets.add(bet);
        return animalBets;
    }

}
