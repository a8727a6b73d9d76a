/*
 * Shows one selected row of results as label/value pairs instead of luzhu columns. getData
 * supplies titles and labels from NiuNiuText and an empty luzhuKeys array, and the luzhu layout
 * and spacer are hidden. changeRankLuzhu reads row luzhuIndex of the inherited jsonArray and sends
 * the pairs to mRankDataAdapter. onLuzhuTitleChanged sets luzhuIndex only after super returns, so
 * anything super does still sees the previous index.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvevel.platform.adapter.LuzhuTitleAdapter;
import com.evvevel.platform.bean.LuzhuRankData;
import com.evvevel.platform.utils.NiuNiuText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class LuzhuNiuNiuFragment extends LuzhuFragment {

    private Map<String, Object> mData;
    /**
     * This is the row of jsonArray to display, and it stays 0 until a title is chosen.
     */
    private int luzhuIndex = 0;

    public static LuzhuNiuNiuFragment newInstance(String lotteryName, String display) {
        Bundle args = initialiseBundle(lotteryName, display);
        LuzhuNiuNiuFragment fragment = new LuzhuNiuNiuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rankTitleRecyclerView.setLayoutManager(layoutManager);

        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 30) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Thirty spans in total. Positions 0 to 5 take 5 each, so six share a row. Later
                // positions take 6 each, so five share a row.
                return position < 6 ? 5 : 6;
            }
        });
        mBinding.rankDataRecyclerView.setLayoutManager(layoutManager2);

        mBinding.space.setVisibility(View.GONE);
        mBinding.luzhuLayout.setVisibility(View.GONE);
    }

    @Override
    protected void changeRankLuzhu() {
        // pair each rank label with the value of the selected luzhu row
        if (jsonArray == null || jsonArray.length() < luzhuIndex) {
            return;
        }
        String[] labels = (String[]) getData().get("rankLabels");
        // This local variable shadows the field, so every later use of jsonArray in this method
        // means the selected row.
        JSONArray jsonArray = this.jsonArray.optJSONArray(luzhuIndex);
        if (jsonArray != null && mRankDataAdapter != null) {
            List<LuzhuRankData> luzhus = new ArrayList<>();
            // Pairing stops at the shorter of the row and the label array. For example, 8 values
            // and 6 labels give 6 pairs.
            for (int i = 0; i < jsonArray.length() && i < labels.length; i++) {
                luzhus.add(new LuzhuRankData(labels[i], jsonArray.optString(i)));
            }
            mRankDataAdapter.setLuzhus(luzhus);
        }
    }

    @Override
    public void onLuzhuTitleChanged(String title, int position, LuzhuTitleAdapter adapter) {
        super.onLuzhuTitleChanged(title, position, adapter);
        luzhuIndex = position;
    }

    @Override
    protected Map<String, Object> getData() {
        if (mData == null) {
            mData = new HashMap<>();
            mData.put("rankTitles", NiuNiuText.periodResultTitles);
            mData.put("rankLabels", NiuNiuText.periodResultValues);
            // With an empty key array, no luzhu columns are requested for this screen.
            mData.put("luzhuKeys", new String[0]);
        }
        return mData;
    }
}
