/*
 * Shows BJKL8 luzhu data with the rank section hidden and every request made under the "ALL" key.
 * getData supplies empty rank titles and keys, so only the luzhu grid carries content.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.view.View;

import com.evvevel.platform.adapter.LuzhuTitleAdapter;

import java.util.HashMap;
import java.util.Map;

public class LuzhuBjkl8Fragment extends LuzhuFragment {
  private Map<String, Object> mData;

  public static LuzhuBjkl8Fragment newInstance(String code, String name) {
    // Passing "ALL" as the initial ball replaces the base class default of "B1" for the first
    // fetch.
    Bundle args = initialiseBundle(code, name, "ALL");
    LuzhuBjkl8Fragment fragment = new LuzhuBjkl8Fragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBinding.space.setVisibility(View.GONE);
    mBinding.rankLayout.setVisibility(View.GONE);
  }

  @Override
  public void onLuzhuTitleChanged(String title, int selection, LuzhuTitleAdapter adapter) {
    adapter.setSelectedIndex(selection);
    mLuzhuTitle = title;
    getLuZhuData(getActivity(), lotteryCode, "ALL");

    trackAnalytics();
  }

  @Override
  protected Map<String, Object> getData() {
    // Built once and cached, since the base class calls getData many times per redraw.
    if (mData == null) {
      mData = new HashMap<>();
      mData.put("rankTitles", new String[0]);
      mData.put("rankKeys", new String[0]);
      mData.put("luzhuKeys", new String[]{"seqzht", "seqzdx", "seqzds", "seqwx", "seqqhh", "seqdsh"});
    }

    return mData;
  }
}
