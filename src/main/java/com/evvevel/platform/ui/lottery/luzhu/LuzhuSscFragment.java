/*
 * Supplies LuzhuFragment with SSC titles, ball images and keys through getData, building the map
 * once and reusing it. It also lays the title row out as a six-column grid that does not scroll
 * vertically.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvevel.platform.utils.SSCText;

import java.util.HashMap;
import java.util.Map;

/**
 * Bead road of the SSC family: balls B1..B5 with the digits "0" to "9" as rank keys.
 */
public class LuzhuSscFragment extends LuzhuFragment {
  /**
   * Null until the first getData call, then returned as-is on every later call.
   */
  private Map<String, Object> mData;

  public static LuzhuSscFragment newInstance(String code, String name) {
    Bundle args = initialiseBundle(code, name);
    LuzhuSscFragment fragment = new LuzhuSscFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Six columns, one more than the CQHLSX fragment; this grid never scrolls vertically itself.
    mBinding.luzhuTitleRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
  }

  @Override
  protected Map<String, Object> getData() {
    if (mData == null) {
      mData = new HashMap<>();
      mData.put("rankTitles", SSCText.luzhuTitles);
      mData.put("rankImages", SSCText.image);
      // Ten rank keys, "0" through "9"; for example, keys[9] is "9".
      String[] keys = new String[10];
      for (int i = 0; i < keys.length; i++)
        keys[i] = String.valueOf(i);
      mData.put("rankKeys", keys);
      // Same six road keys as the CQHLSX fragment.
      mData.put("luzhuKeys", new String[]{"seq", "seqdx", "seqds", "seqzdx", "seqzds", "seqlh"});
    }
    return mData;
  }
}
