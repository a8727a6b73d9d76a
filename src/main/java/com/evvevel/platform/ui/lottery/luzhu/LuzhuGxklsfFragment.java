/*
 * Sets up the luzhu screen for a game whose 22 rank slots pair keys with images by index. Index 10
 * holds an image of 0, and the keys "11" appear twice. The rank data uses an 11-column grid, and
 * the luzhu titles a plain 5-column grid. The map is built once in getData and cached in mData.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvevel.platform.utils.GXKLSFText;

import java.util.HashMap;
import java.util.Map;

public class LuzhuGxklsfFragment extends LuzhuFragment {

    private Map<String, Object> mData;

    public static LuzhuGxklsfFragment newInstance(String lotteryName, String display) {
        Bundle args = initialiseBundle(lotteryName, display);
        LuzhuGxklsfFragment fragment = new LuzhuGxklsfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 11) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rankDataRecyclerView.setLayoutManager(layoutManager);

        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.luzhuTitleRecyclerView.setLayoutManager(layoutManager2);

        mBinding.selectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected Map<String, Object> getData() {
        if (mData == null) {
            mData = new HashMap<>();
            mData.put("rankTitles", GXKLSFText.luzhuTitles);
            // Images are shifted around slot 10. Indexes 0 to 9 take image[0] to image[9], index
            // 10 holds 0, and indexes 11 to 21 take image[10] to image[20]. GXKLSFText.image
            // therefore needs at least 21 entries.
            int[] images = new int[22];
            for (int i = 0; i < images.length; i++) {
                if (i < 10) {
                    images[i] = GXKLSFText.image[i];
                } else if (i == 10) {
                    images[i] = 0;
                } else {
                    images[i] = GXKLSFText.image[i - 1];
                }
            }
            mData.put("rankImages", images);
            String[] keys = new String[22];
            for (int i = 0; i < keys.length; i++) {
                // For i up to 10 the key is i+1, and after that it is i. So index 10 and index 11
                // both get "11", and index 21 gets "21". These keys line up index for index with
                // the images array above.
                keys[i] = String.format("%02d", i <= 10 ? i + 1 : i);
            }
            mData.put("rankKeys", keys);
            mData.put("luzhuKeys", new String[]{"seq", "seqydx", "seqyds", "seqyhds",
                    "seqywdx", "seqsb", "seqflsx", "seqzdx", "seqzds", "seqlh15"});

        }
        return mData;
    }
}
