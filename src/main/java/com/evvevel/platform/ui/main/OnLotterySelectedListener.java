/*
 * Callback that receives the Lottery item a user picked.
 */
package com.evvevel.platform.ui.main;

import com.evvevel.platform.bean.Lottery;

public interface OnLotterySelectedListener {
    void onLotterySelected(Lottery data);
}
