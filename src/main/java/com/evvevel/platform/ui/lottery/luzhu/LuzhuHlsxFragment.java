/*
 * Supplies LuzhuFragment with CQHLSX titles, ball images and keys through getData, building the
 * map on the first call and returning the same map afterwards. It also lays the title row out as a
 * five-column grid that does not scroll vertically.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvevel.platform.utils.CQHLSXText;

import java.util.HashMap;
import java.util.Map;

/**
 * Bead road of the CQHLSX family: balls B1..B5 with the digits "0" to "9" as rank keys.
 */
public class LuzhuHlsxFragment extends LuzhuFragment {
  /**
   * Null until the first getData call, then reused for the fragment's lifetime.
   */
  private Map<String, Object> mData;

  public static LuzhuHlsxFragment newInstance(String code, String name) {
    Bundle args = initialiseBundle(code, name);
    LuzhuHlsxFragment fragment = new LuzhuHlsxFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Five columns here, where the SSC fragment uses six; vertical drags are not handled by this
    // grid.
    mBinding.luzhuTitleRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5) {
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
      mData.put("rankTitles", CQHLSXText.luzhuTitles);
      mData.put("rankImages", CQHLSXText.image);
      // Rank keys are the strings "0" to "9", so keys[3] is "3".
      String[] keys = new String[10];
      for (int i = 0; i < keys.length; i++)
        keys[i] = String.valueOf(i);
      mData.put("rankKeys", keys);
      // Six road keys, handed unchanged to LuzhuFragment through the map.
      mData.put("luzhuKeys", new String[]{"seq", "seqdx", "seqds", "seqzdx", "seqzds", "seqlh"});
    }
    return mData;
  }
}
