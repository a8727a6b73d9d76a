/*
 * Provides three sub-category pages, titled from SSCText.str11, each shown by a
 * SelectionBettingFragment. A page's list has two Bets. First is a one-column header bet whose
 * single disabled play carries the key "ZX3TS<level>_0". Second is an image grid of digits whose
 * plays each carry a sub-odd key. The image array comes in the arguments and is read in onCreate,
 * before getBettingFragments indexes it.
 */
package com.evvevel.platform.ui.lottery.sscbet;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.SelectionBettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.SSCText;

import java.util.ArrayList;

public class SSCSelect3Fragment extends SubCatBettingFragment {
    private int[] images;
    private AbsBettingFragment[] mBettingFragments;

    public static SSCSelect3Fragment newInstance(String lotteryName, String catName, int[] images) {
        Bundle args = initialiseBundle(lotteryName, catName, SSCText.str11, true);
        // Images are stored in the arguments so onCreate can read them back.
        args.putIntArray("images", images);
        SSCSelect3Fragment fragment = new SSCSelect3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before getBettingFragments runs, because getSelect3NumberBet indexes images
        // directly.
        images = getArguments().getIntArray("images");
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // One list per level 1 to 3; bets[j] is read for each category, so at most three
            // categories can be served.
            ArrayList[] bets = new ArrayList[]{select3Bets(1), select3Bets(2), select3Bets(3)};
            for (int j = 0; j < mCategories.length; j++) {
                String model = mName + "---" + mCategories[j];
                mBettingFragments[j] = SelectionBettingFragment.newInstance(model, mLotteryName, bets[j]);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> select3Bets(int level) {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.add(getSelect3HeadBet(level));
        bets.add(getSelect3NumberBet(level));
        return bets;
    }

    private Bet getSelect3HeadBet(int level) {
        ArrayList<PlayBet> plays = new ArrayList<>();
        PlayBet playBet = new PlayBet(SSCText.str11[level - 1], "ZX3TS" + level + "_0");
        // The header play is marked disabled. It sits alone in a one-column HEADER_ODDS bet with
        // the group title hidden.
        playBet.setDisable(true);
        plays.add(playBet);
        Bet bet = new Bet(SSCText.str11[level - 1], plays);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet.setSpanCount(1);
        bet.setShowHeader(false);
        return bet;
    }

    private Bet getSelect3NumberBet(int level) {
        ArrayList<PlayBet> plays = new ArrayList<>();
        for (int n = 0; n < 10; n++) {
            // Sub-odd keys start at offset 5, after the header's _0. Digit 0 gives "ZX3TS1_5" and
            // digit 9 gives "ZX3TS1_14" at level 1.
            String key = String.format("ZX3TS%d_%d", level, n + 5);
            // The play value is the digit as a string; the image comes from images[n], so ten
            // images are needed.
            plays.add(new PlayBet(images[n], String.valueOf(n)).setSubOddKey(key));
        }
        Bet bet = new Bet(SSCText.str11[level - 1], plays);
        bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
        // A valid pick on this page is 5 to 10 digits.
        bet.setMinSelection(5);
        bet.setMaxSelection(10);
        return bet;
    }
}
