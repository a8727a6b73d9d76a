/*
 * Builds a GDKL-style betting fragment whose arguments come from the GDKL play content, changing
 * only the image set returned by getImages.
 */
package com.evvevel.platform.ui.lottery.lucky;

import android.os.Bundle;

import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.ui.lottery.gdkl10.GDKLBettingFragment;
import com.evvevel.platform.utils.GDKLSFText;
import com.evvevel.platform.utils.LuckyText;

public class LKYBettingFragment extends GDKLBettingFragment {
  public static LKYBettingFragment newInstance(String code) {
    // The arguments reuse GDKL content, so this fragment's plays match GDKL and only its artwork
    // comes from LuckyText.
    Bundle args = SimpleLotteryFragment.initialiseBundle(code, GDKLSFText.content);
    LKYBettingFragment fragment = new LKYBettingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int[] getImages() {
    return LuckyText.image;
  }
}
