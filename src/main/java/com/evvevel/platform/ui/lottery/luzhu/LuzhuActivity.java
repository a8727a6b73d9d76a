/*
 * Hosts the luzhu (result pattern) screen for one lottery. onCreate sets the layout, back button
 * and lottery fields, titles the screen with the lottery name, then picks and adds a luzhu
 * fragment that matches the lottery's type. The fragment class is chosen by a switch on
 * LotteryEnum.Type, with some types sharing a class through a flag.
 */
package com.evvevel.platform.ui.lottery.luzhu;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.ui.base.AppActivity;

public class LuzhuActivity extends AppActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_basic2);
    initBackButton();
    // initLottery comes from AppActivity; the lines below read lotteryName and lotteryCode after
    // it runs.
    initLottery();

    // An empty or null name leaves the title unset rather than showing just the suffix.
    if (!TextUtils.isEmpty(lotteryName))
      setMyTitle(lotteryName + " — 路珠");

    initFragment();
  }

  private void initFragment() {
    LuzhuFragment fragment = null;
    try {
      // If this lookup throws IllegalArgumentException, the catch below logs it and no fragment is
      // added, leaving the container empty.
      LotteryEnum.Type type = LotteryEnum.getEnum(lotteryCode).getType();
      switch (type) {
        case ZODIAC:
          fragment = LuzhuHlsxFragment.newInstance(lotteryCode, lotteryName);
          break;

        case SSC:
          fragment = LuzhuSscFragment.newInstance(lotteryCode, lotteryName);
          break;

        case BJKL8:
          fragment = LuzhuBjkl8Fragment.newInstance(lotteryCode, lotteryName);
          break;

        case GXKLSF:
          fragment = LuzhuGxklsfFragment.newInstance(lotteryCode, lotteryName);
          break;

        case BJKL10:
          fragment = LuzhuBk10Fragment.newInstance(lotteryCode, lotteryName);
          break;

        case GD11X5:
          fragment = LuzhuGd11x5Fragment.newInstance(lotteryCode, lotteryName);
          break;

        // GDKLSF and LUCKY share LuzhuGdklsfFragment; only the boolean passed in tells them apart.
        case GDKLSF:
          fragment = LuzhuGdklsfFragment.newInstance(lotteryCode, lotteryName, false);
          break;

        case LUCKY:
          fragment = LuzhuGdklsfFragment.newInstance(lotteryCode, lotteryName, true);
          break;

        case NIUNIU:
          fragment = LuzhuNiuNiuFragment.newInstance(lotteryCode, lotteryName);
          break;
      }

      // Types without a case leave fragment null, so nothing is committed.
      if (fragment != null)
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
  }
}
