package com.evvevel.platform.ui.lottery;

/**
 * 投注界面跳转长龙、遗漏的接口
 */
public interface ChangLoongBaseLotteryActivity {
    /**
     * 跳转长龙
     */
    void goToChangLoong();

    /**
     * 跳转遗漏
     */
    void goToYiLou();
}
