/*
 * Provides three sub-category pages, titled from SSCText.str12, each shown by a
 * SelectionBettingFragment. A page has a disabled header bet keyed "ZX6TS<level>_0" followed by an
 * image grid of digits with their own sub-odd keys. This follows the same pattern as the
 * three-number selection tab, but with a different key offset and selection range. The image array
 * is read from the arguments in onCreate.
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

public class SSCSelect6Fragment extends SubCatBettingFragment {
    private int[] images;
    private AbsBettingFragment[] mBettingFragments;

    public static SSCSelect6Fragment newInstance(String lotteryName, String catName, int[] images) {
        Bundle args = initialiseBundle(lotteryName, catName, SSCText.str12, true);
        // Images are stored in the arguments so onCreate can read them back.
        args.putIntArray("images", images);
        SSCSelect6Fragment fragment = new SSCSelect6Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, images stays null, and the number bet below is then built with no
        // plays.
        if (getArguments() != null) {
            images = getArguments().getIntArray("images");
        }
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // One list per level 1 to 3; bets[j] is read for each category, so at most three
            // categories can be served.
            ArrayList[] bets = new ArrayList[]{select6Bets(1), select6Bets(2), select6Bets(3)};
            for (int j = 0; j < mCategories.length; j++) {
                String model = mName + "---" + mCategories[j];
                mBettingFragments[j] = SelectionBettingFragment.newInstance(model, mLotteryName, bets[j]);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> select6Bets(int level) {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.add(getSelect6HeadBet(level));
        bets.add(getSelect6NumberBet(level));
        return bets;
    }

    private Bet getSelect6HeadBet(int level) {
        ArrayList<PlayBet> plays = new ArrayList<>();
        PlayBet playBet = new PlayBet(SSCText.str12[level - 1], "ZX6TS" + level + "_0");
        // The header play is marked disabled. It sits alone in a one-column HEADER_ODDS bet with
        // the group title hidden.
        playBet.setDisable(true);
        plays.add(playBet);
        Bet bet = new Bet(SSCText.str12[level - 1], plays);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ODDS.ordinal());
        bet.setSpanCount(1);
        bet.setShowHeader(false);
        return bet;
    }

    private Bet getSelect6NumberBet(int level) {
        ArrayList<PlayBet> plays = new ArrayList<>();
        // When images is null, the Bet is still created with its view type and limits but holds no
        // digit plays.
        if (images != null) {
            for (int n = 0; n < 10; n++) {
                // Sub-odd keys start at offset 4. At level 2, digit 0 gives "ZX6TS2_4" and digit 9
                // gives "ZX6TS2_13".
                String key = String.format("ZX6TS%d_%d", level, n + 4);
                plays.add(new PlayBet(images[n], String.valueOf(n)).setSubOddKey(key));
            }
        }
        Bet bet = new Bet(SSCText.str12[level - 1], plays);
        bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
        // A valid pick on this page is 4 to 8 digits.
        bet.setMinSelection(4);
        bet.setMaxSelection(8);
        return bet;
    }
}
