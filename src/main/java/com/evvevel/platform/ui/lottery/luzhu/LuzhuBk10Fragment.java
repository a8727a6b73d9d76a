/*
 * Shows PK10 luzhu data with ten ranks drawn as images and labelled by BJPK10Text titles. getData
 * maps rank keys "1" to "10" to those images by index, and onViewCreated swaps in a luzhu title
 * grid where later titles are wider.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvevel.platform.utils.BJPK10Text;

import java.util.HashMap;
import java.util.Map;

public class LuzhuBk10Fragment extends LuzhuFragment {
  private Map<String, Object> mData;

  public static LuzhuBk10Fragment newInstance(String code, String name) {
    Bundle args = initialiseBundle(code, name);
    LuzhuBk10Fragment fragment = new LuzhuBk10Fragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Four columns. The span lookup gives the first four titles one column each and later titles
    // two. With six luzhu keys, positions 0 to 3 fill the first row and positions 4 and 5 share
    // the second row at half width each.
    GridLayoutManager manager = new GridLayoutManager(getActivity(), 4) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };

    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        return position < 4 ? 1 : 2;
      }
    });

    // super.onViewCreated has already run initView, so this replaces its three-column manager for
    // the luzhu titles.
    mBinding.luzhuTitleRecyclerView.setLayoutManager(manager);
  }

  @Override
  protected Map<String, Object> getData() {
    if (mData == null) {
      mData = new HashMap<>();
      mData.put("rankTitles", BJPK10Text.luzhuTitles);
      mData.put("rankImages", BJPK10Text.image);

      // Keys "1" to "10" index both rankKeys and rankImages, so rankImages needs at least ten
      // entries.
      String[] keys = new String[10];
      for (int i = 0; i < keys.length; i++)
        keys[i] = String.valueOf(i + 1);

      mData.put("rankKeys", keys);
      mData.put("luzhuKeys", new String[]{"seq", "seqdx", "seqds", "seqgyh", "seqgdx", "seqgds"});
    }

    return mData;
  }
}
