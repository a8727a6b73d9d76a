/*
 * Builds an SSC-style betting fragment whose arguments come from the SSC play list, changing only
 * the image set returned by getImages and otherwise behaving as SSCBettingFragment.
 */
package com.evvevel.platform.ui.lottery.hlsx;

import android.os.Bundle;

import com.evvevel.platform.ui.lottery.common.AbsBettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.ui.lottery.sscbet.SSCBettingFragment;
import com.evvevel.platform.utils.CQHLSXText;
import com.evvevel.platform.utils.SSCText;

public class CQHLSXBettingFragment extends SSCBettingFragment {
  private AbsBettingFragment[] mBettingFragments;

  public static CQHLSXBettingFragment newInstance(String code) {
    // The arguments reuse the SSC play list, so the bet layout matches plain SSC and only the
    // images differ.
    Bundle args = SimpleLotteryFragment.initialiseBundle(code, SSCText.cqSScList);
    CQHLSXBettingFragment fragment = new CQHLSXBettingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int[] getImages() {
    return CQHLSXText.image;
  }
}
