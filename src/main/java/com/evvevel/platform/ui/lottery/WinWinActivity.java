package com.evvevel.platform.ui.lottery;

import android.os.Bundle;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.lottery.win_win.WinWinFragment;

/**
 * Hosts the WinWin game page (extra "gameUrl") in WinWinFragment.
 */
public class WinWinActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic2);
        initBackButton();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, WinWinFragment.newInstance(getIntent().getStringExtra("gameUrl")))
                    .commit();
        }
    }
}
