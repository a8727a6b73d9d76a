/*
 * Builds seven combo tabs from HK6Text.str8: zodiac combos of 2 to 5 and tail combos of 2 to 4.
 * Each tab is an HK6ComboFragment holding one multi-select bet. Zodiac items show the images of
 * their numbers, resolved through the "zodiacs" argument and cached in mZodiacMap. A radio group
 * shown in onViewCreated switches hit or no-hit on the current tab, and displayFragment sets the
 * radio from the shown tab's state. Both read mBettingFragments, so they need getBettingFragments
 * to have run first.
 */
package com.evvevel.platform.ui.lottery.hkong6;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.PlayBetsAdapter;
import com.evvevel.platform.bean.Bet;
import com.evvevel.platform.bean.PlayBet;
import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.HK6Text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 连肖/连尾投注
 */
public class HK6ZocTailComboFragment extends SubCatBettingFragment {

    /**
     * Position in this list selects the row of HK6Text.zodiacNumber used for that zodiac's images.
     */
    private ArrayList<String> mZodiacs = new ArrayList<>();
    /**
     * Caches image arrays per zodiac name, filled only for zodiacs found in mZodiacs.
     */
    private Map<String, int[]> mZodiacMap = new HashMap<>();

    private HK6ComboFragment[] mBettingFragments;

    public HK6ZocTailComboFragment() {
        // Required empty public constructor
    }

    public static HK6ZocTailComboFragment newInstance(String name, String lotteryName, ArrayList<String> zodiac) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName, HK6Text.str8, false);
        args.putStringArrayList("zodiacs", zodiac);
        HK6ZocTailComboFragment fragment = new HK6ZocTailComboFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            // A missing list falls back to empty, so every lookup misses and zodiac items get no
            // images.
            mZodiacs = getArguments().getStringArrayList("zodiacs");
            if (null == mZodiacs) {
                mZodiacs = new ArrayList<>();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.radioGroup.setVisibility(View.VISIBLE);
        // Applies the checked button to the selected tab only while mSelectedIndex is a valid
        // index; any id other than hit_radio_button means no-hit.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (mSelectedIndex >= 0 && mSelectedIndex < mBettingFragments.length) {
                    if (i == R.id.hit_radio_button) mBettingFragments[mSelectedIndex].changeHit(true);
                    else mBettingFragments[mSelectedIndex].changeHit(false);
                }
            }
        });
    }

    @Override
    protected AbsBettingFragment[] getBettingFragments() {
        if (null == mBettingFragments) {
            mBettingFragments = new HK6ComboFragment[mCategories.length];
            List<Bet>[] betsList = new List[7];
            betsList[0] = getZodiacBets(2);
            betsList[1] = getZodiacBets(3);
            betsList[2] = getZodiacBets(4);
            betsList[3] = getZodiacBets(5);
            betsList[4] = getTailBets(2);
            betsList[5] = getTailBets(3);
            betsList[6] = getTailBets(4);

            for (int i=0; i<mCategories.length; i++) {
                String name = mName + "---" + mCategories[i];
                HK6ComboFragment fragment = HK6ComboFragment.newInstance(name, mLotteryName, (ArrayList<Bet>)betsList[i], false);
                mBettingFragments[i] = fragment;
            }
        }
        return mBettingFragments;
    }

    @Override
    protected void displayFragment(int index) {
        super.displayFragment(index);
        // The radio is set to match the tab being shown, since each tab keeps its own hit state.
        if (mBettingFragments[index].isHit()) {
            mBinding.radioGroup.check(R.id.hit_radio_button);
        } else {
            mBinding.radioGroup.check(R.id.no_hit_radio_button);
        }
    }

    /**
     * Finds the zodiac's index in mZodiacs, takes that row of zodiacNumber and maps each number n
     * to image[n-1]. For example, a row {"1","13"} gives image[0] and image[12]. An unparsable
     * entry leaves 0 in its slot. An unknown zodiac returns an empty array, which is not cached.
     */
    private int[] getZodiacImages(String zodiac) {
        if (mZodiacMap.containsKey(zodiac)) return mZodiacMap.get(zodiac);
        int index = mZodiacs.indexOf(zodiac);
        if (index >= 0) {
            String[] numbers = HK6Text.zodiacNumber[index];
            int[] ar = new int[numbers.length];
            for (int i=0; i<numbers.length; i++) {
                try {
                    int number = Integer.parseInt(numbers[i]);
                    ar[i] = HK6Text.image[number - 1];
                } catch (NumberFormatException e) {}
            }
            mZodiacMap.put(zodiac, ar);
            return ar;
        }
        return new int[0];
    }

    private ArrayList<Bet> getZodiacBets(int combo) {
        ArrayList<Bet> bets = new ArrayList<>();
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // Twelve zodiac items with codes such as "LX3_0" for combo 3, item 0.
        for (int i=0; i<12; i++) {
            playBets.add(new PlayBet(HK6Text.content3[i], "LX" + combo + "_" + i, getZodiacImages(HK6Text.content3[i])));
        }
        // combo-2 maps combos 2–5 to str8 entries 0–3; tails use combo+2 for entries 4–6.
        String title = HK6Text.str8[combo - 2];
        Bet bet = new Bet(title, playBets);
        bet.setViewType(PlayBetsAdapter.ViewType.HK6_ANIMAL.ordinal());
        // The minimum pick equals the combo size, and the maximum is fixed at 8.
        bet.setMinSelection(combo);
        bet.setMaxSelection(8);
        bets.add(bet);
        return bets;
    }

    private ArrayList<Bet> getTailBets(int combo) {
        ArrayList<Bet> bets = new ArrayList<>();
        ArrayList<PlayBet> playBets = new ArrayList<>();
        // Ten tail items with codes such as "LW2_0", each using the matching mantissa_all image.
        for (int i=0; i<10; i++) {
            playBets.add(new PlayBet(HK6Text.content9[i], "LW" + combo + "_" + i, HK6Text.mantissa_all[i]));
        }
        String title = HK6Text.str8[combo + 2];
        Bet bet = new Bet(title, playBets);
        // Tails reuse the HK6_ANIMAL view type.
        bet.setViewType(PlayBetsAdapter.ViewType.HK6_ANIMAL.ordinal());
        bet.setMinSelection(combo);
        bet.setMaxSelection(8);
        bets.add(bet);
        return bets;
    }

}
