/*
 * Hosts the detail screen for one conversion-history record by setting a back button and title,
 * then placing a ConvertHistoryDetailedFragment in the container.
 */
package com.evvevel.platform.ui.convert_money;

import android.os.Bundle;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.base.AppActivity;

public class ConvertHistoryDetailedActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic2);
        initBackButton();
        setMyTitle(getString(R.string.convert_history));
        // The fragment reads its record from this activity's launch intent, so that intent must
        // carry the convertHistory extra.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new ConvertHistoryDetailedFragment()).commit();
    }
}
