/*
 * Builds location-pick screens. For each category, getBettingFragments asks getNames for the key
 * at the same index and turns it into a header bet plus one image row per key character, wrapped
 * in a CombineBettingFragment. The image ids come from the arguments in onCreate and must be
 * present before the first getBettingFragments call: the fragments are cached, and rows are only
 * made when images is non-null.
 */
package com.evvevel.platform.ui.lottery.sscbet;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.CombineBettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.SSCText;
import com.evvevel.platform.utils.SSCUtils;

import java.util.ArrayList;

public class SSCTwoLocationFragment extends SubCatBettingFragment {
    private AbsBettingFragment[] mBettingFragments;
    private int[] images;

    public static SSCTwoLocationFragment newInstance(String name, String lotteryName, int[] images) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName, SSCText.str8, true);
        args.putIntArray("images", images);
        SSCTwoLocationFragment fragment = new SSCTwoLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            images = getArguments().getIntArray("images");
        }
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (mBettingFragments == null) {
            mBettingFragments = new AbsBettingFragment[mCategories.length];
            for (int i = 0; i < mCategories.length; i++) {
                String name = mName + "---" + mCategories[i];
                ArrayList<Bet> numbers = getLocationBets(getNames()[i]);
                mBettingFragments[i] = CombineBettingFragment.newInstance(name, mLotteryName, numbers, false);
            }
        }
        return mBettingFragments;
    }

    /**
     * The default keys are the category labels themselves; a subclass may return another array
     * with at least as many entries.
     */
    protected String[] getNames() {
        return mCategories;
    }

    @NonNull
    private ArrayList<Bet> getLocationBets(String key) {
        ArrayList<Bet> numbers = new ArrayList<>();

        numbers.add(getLocationHeadBet(key));
        numbers.addAll(getLocationNumberBet(key));
        return numbers;
    }

    private Bet getLocationHeadBet(String key) {
        ArrayList<PlayBet> dingwei = new ArrayList<>();
        StringBuilder code = new StringBuilder("DW");
        char[] chars = key.toCharArray();
        for (char c : chars) {
            String lo = SSCUtils.genInstance().getLocationNumber(c);
            code.append(lo);
        }

        // The code is DW, then the location code of every key character, then _0; it is the only
        // play in the header bet, which is labelled with the key.
        code.append("_").append(0);
        dingwei.add(new PlayBet(key, code.toString()));
        Bet bet = new Bet(key, dingwei);
        bet.setViewType(PlayBetsAdapter.ViewType.HEADER_ONLY.ordinal());
        bet.setShowHeader(false);
        return bet;
    }

    @NonNull
    private ArrayList<Bet> getLocationNumberBet(String key) {
        ArrayList<Bet> numbers = new ArrayList<>();

        // Without images the list stays empty, and the category offers only the header bet.
        if (images != null) {
            for (char c : key.toCharArray()) {
                ArrayList<PlayBet> subs = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    // Uses images[0..9] as the pictures for the digits 0 to 9, so the array needs
                    // at least ten ids.
                    subs.add(new PlayBet(images[i], String.valueOf(i)));
                }
                Bet bet = new Bet(String.valueOf(c), subs);
                bet.setViewType(PlayBetsAdapter.ViewType.IMAGE_ONLY.ordinal());
                // Each row's minimum selection equals the key length, e.g. 2 for a two-character
                // key, and the same ten-digit row is repeated once per character.
                bet.setMinSelection(key.length());
                bet.setSpanCount(1);
                numbers.add(bet);
            }
        }
        return numbers;
    }
}
