/*
 * Sets up the luzhu screen for a 20-number game. The isLucky flag, passed in through newInstance
 * and read back in onCreate, swaps the rank images for the LuckyText set. The rank titles use a
 * 4-column grid and the luzhu titles a 20-span grid with uneven spans. getData builds its map once
 * and caches it, so the flag only counts if it is set before that first call.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvevel.platform.utils.GDKLSFText;
import com.evvevel.platform.utils.LuckyText;

import java.util.HashMap;
import java.util.Map;

public class LuzhuGdklsfFragment extends LuzhuFragment {

    private Map<String, Object> mData;
    private boolean isLucky;

    public static LuzhuGdklsfFragment newInstance(String lotteryName, String display, boolean isLucky) {
        Bundle args = initialiseBundle(lotteryName, display);
        // The flag is stored in the same bundle that initialiseBundle created, beside the lottery
        // name and display.
        args.putBoolean("isLucky", isLucky);
        LuzhuGdklsfFragment fragment = new LuzhuGdklsfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The flag defaults to false when the argument is missing.
            isLucky = getArguments().getBoolean("isLucky", false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rankTitleRecyclerView.setLayoutManager(layoutManager);

        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 20) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Twenty spans in total. The first five positions take 4 each and fill one row.
                // Every later position takes 5, so four of them share a row.
                return position < 5 ? 4 : 5;
            }
        });
        mBinding.luzhuTitleRecyclerView.setLayoutManager(layoutManager2);

        mBinding.selectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected Map<String, Object> getData() {
        if (mData == null) {
            mData = new HashMap<>();
            mData.put("rankTitles", GDKLSFText.luzhuTitles);
            // The image set is chosen only when the map is first built, and the cached map keeps
            // that choice afterwards.
            mData.put("rankImages", isLucky ? LuckyText.image : GDKLSFText.image);
            String[] keys = new String[20];
            for (int i = 0; i < keys.length; i++) {
                // This produces "01" to "20", one key for each of the 20 numbers.
                keys[i] = String.format("%02d", i + 1);
            }
            mData.put("rankKeys", keys);
            mData.put("luzhuKeys", new String[]{"seq", "seqdx", "seqds", "seqlh",
                    "seqwdx", "seqhds", "seqzdx", "seqzds", "seqzwdx"});
        }
        return mData;
    }
}
