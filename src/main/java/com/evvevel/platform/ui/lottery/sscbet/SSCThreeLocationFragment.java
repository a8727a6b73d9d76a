/*
 * Reuses the two-location betting flow with the category set SSCText.str9: the factory stores the
 * categories, the flag and the image ids in the arguments, and the inherited builder makes one
 * fragment per category.
 */
package com.evvevel.platform.ui.lottery.sscbet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evvevel.platform.ui.lottery.common.SubCatBettingFragment;
import com.evvevel.platform.utils.SSCText;

public class SSCThreeLocationFragment extends SSCTwoLocationFragment {
    private int[] images;

    public static SSCThreeLocationFragment newInstance(String name, String lotteryName, int[] images) {
        Bundle args = SubCatBettingFragment.initialiseBundle(name, lotteryName, SSCText.str9, true);
        args.putIntArray("images", images);
        SSCThreeLocationFragment fragment = new SSCThreeLocationFragment();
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
    protected String[] getNames() {
        // The parent reads this array by category index, so it must hold at least as many entries
        // as SSCText.str9 has categories.
        return SSCText.str9_1;
    }
}
