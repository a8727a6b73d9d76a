package com.evvevel.platform.ui.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.lottery.win_win.WinWinFragment;
import com.evvevel.platform.ui.main.MainActivity;

/**
 * Hosts the WinWin game page (extra "gameUrl") in WinWinFragment.
 */
public class WinWinActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic2);
        btn_back = (ImageView) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, WinWinFragment.newInstance(getIntent().getStringExtra("gameUrl")))
                    .commit();
        }
    }

    /**
     * The other screens were finished when the game started, so back goes home, as the game page's
     * home link does.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
