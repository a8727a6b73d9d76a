/*
 * Sets up the luzhu screen for an 11-number game: two non-scrolling grids, one for the rank data
 * and one for the luzhu titles, plus a visible selection layout. It also supplies the lazily built
 * map that the base LuzhuFragment reads through getData. The map holds titles and images from
 * GD11X5Text, the rank keys "01" to "11", and seven luzhu keys.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvevel.platform.utils.GD11X5Text;

import java.util.HashMap;
import java.util.Map;

public class LuzhuGd11x5Fragment extends LuzhuFragment {

    private Map<String, Object> mData;

    public static LuzhuGd11x5Fragment newInstance(String lotteryName, String display) {
        Bundle args = initialiseBundle(lotteryName, display);
        LuzhuGd11x5Fragment fragment = new LuzhuGd11x5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Eleven spans give one column per rank key built in getData. Vertical scrolling is turned
        // off on this grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 11) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rankDataRecyclerView.setLayoutManager(layoutManager);

        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 12) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Twelve spans in total. The first four positions take 3 each, so together they
                // fill one row of 12. Every later position takes 4, so three of them share a row.
                return position < 4 ? 3 : 4;
            }
        });
        mBinding.luzhuTitleRecyclerView.setLayoutManager(layoutManager2);

        mBinding.selectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected Map<String, Object> getData() {
        // The map is built on the first call and cached in mData, and every later call returns
        // that same instance.
        if (mData == null) {
            mData = new HashMap<>();
            mData.put("rankTitles", GD11X5Text.luzhuTitles);
            mData.put("rankImages", GD11X5Text.image);
            String[] keys = new String[11];
            for (int i = 0; i < keys.length; i++) {
                // The keys are two digits with zero padding, so i=0 gives "01" and i=10 gives
                // "11".
                keys[i] = String.format("%02d", i + 1);
            }
            mData.put("rankKeys", keys);
            mData.put("luzhuKeys", new String[]{"seq", "seqdx", "seqds", "seqzdx", "seqzds", "seqzwdx", "seqlh"});
        }
        return mData;
    }
}
