/*
 * Provides the three sub-category pages of a multi-position pick tab, with titles from
 * SSCText.str13, each shown by a FuShiBettingFragment. Each page's bet list starts with a
 * header-only Bet that carries the odds key and selection limits. After it comes one image-digit
 * Bet per position character taken from str9_1. The image array travels in the arguments and is
 * read in onCreate, which must run before getBettingFragments.
 */
package com.evvevel.platform.ui.lottery.sscbet;

import android.os.Bundle;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.FuShiBettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.SSCText;

import java.util.ArrayList;

public class SSCFushiFragment extends SubCatBettingFragment {
    private int[] images;
    private AbsBettingFragment[] mBettingFragments;

    public static SSCFushiFragment newInstance(String lotteryName, String mName, int[] images) {
        Bundle args = initialiseBundle(lotteryName, mName, SSCText.str13, true);
        // Images go into the arguments Bundle so the fragment can read them back in onCreate after
        // recreation.
        args.putIntArray("images", images);
        SSCFushiFragment fragment = new SSCFushiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before getBettingFragments, since getFushiNumberBet indexes images directly.
        images = getArguments().getIntArray("images");
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            // bets[j] is read for each category, so at most three categories can be served,
            // matching levels 1 to 3.
            ArrayList[] bets = new ArrayList[]{getFushiBets(1), getFushiBets(2), getFushiBets(3)};
            for (int j = 0; j < mCategories.length; j++) {
                // The page model is the tab name, "---", then the category title.
                String model = mName + "---" + mCategories[j];
                mBettingFragments[j] = FuShiBettingFragment.newInstance(model, mLotteryName, bets[j]);
            }
        }
        return mBettingFragments;
    }

    private ArrayList<Bet> getFushiBets(int level) {
        ArrayList<Bet> bets = new ArrayList<>();
        bets.add(getFushiHeadBet(level));
        // Each character of str9_1[level - 1] becomes one position group.
        bets.addAll(getFushiNumberBet(SSCText.str9_1[level - 1]));
        return bets;
    }

    private Bet getFushiHeadBet(int level) {
        ArrayList<PlayBet> plays = new ArrayList<>();
        // The header play has no key of its own. Its odds come from the sub-odd key and game, e.g.
        // level 2 gives "FSTS2_0" and "FSTS2".
        PlayBet playBet = new PlayBet(SSCText.str13[level - 1], null).setSubOddKey("FSTS" + level + "_0");
        playBet.setGame("FSTS" + level);
        plays.add(playBet);
        Bet bet = new Bet(SSCText.str13[level - 1], plays);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ONLY.ordinal());
        bet.setSpanCount(1);
        bet.setShowHeader(false);
        // The selection limits for the whole page sit on this header bet: 9 to 21 picks.
        bet.setMinSelection(9);
        bet.setMaxSelection(21);
        return bet;
    }

    private ArrayList<Bet> getFushiNumberBet(String locations) {
        ArrayList<Bet> bets = new ArrayList<>();
        char[] locs = locations.toCharArray();
        for (char location : locs) {
            ArrayList<PlayBet> plays = new ArrayList<>();
            for (int n = 0; n < 10; n++) {
                // Ten digits 0 to 9, each showing images[n]; images must hold at least ten
                // entries.
                plays.add(new PlayBet(images[n], String.valueOf(n)));
            }
            // The title is the position character followed by "位".
            Bet bet = new Bet(location + "位", plays);
            bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
            bet.setSpanCount(1);
            bets.add(bet);
        }
        return bets;
    }

    protected int[] getImages() {
        return SSCText.image;
    }
}
