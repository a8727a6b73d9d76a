/*
 * Abstract base that adds a second drawer listing lotteries by group, loaded from the
 * "mapPlaylist" map in shared preferences. initLotteryDrawer needs drawerLayout, so initDrawer
 * must run before it. The drawer is locked closed against swipe gestures, so it opens only through
 * toggleLotteryDrawer. The subclass itself is passed to the adapter as the selection listener.
 */
package com.evvevel.platform.ui.base;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LotteryGroupAdapter;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.ui.main.OnLotterySelectedListener;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public abstract class LotteryListActivity extends AppActivity implements OnLotterySelectedListener {

    private ViewGroup lottery_slip;

    protected void initLotteryDrawer(boolean payable, boolean rechargeable) {

        lottery_slip = (ViewGroup) findViewById(R.id.lottery_slip);
        RecyclerView lottery_recycler_view = (RecyclerView) findViewById(R.id.lottery_recycler_view);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.space_divider));
        lottery_recycler_view.addItemDecoration(decoration);

        // The two flags are passed through unchanged; the activity (this) becomes the adapter's
        // selection listener.
        LotteryGroupAdapter adapter = new LotteryGroupAdapter(payable, rechargeable, this);

        lottery_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        lottery_recycler_view.setAdapter(adapter);

        Map<String, List<Lottery>> playlist = SharePreferencesUtils.getMap(this,"mapPlaylist",String.class, new TypeToken<List<Lottery>>() {}.getType());

        adapter.setLotteries(playlist);

        if (drawerLayout != null && lottery_slip != null) {
            // LOCK_MODE_LOCKED_CLOSED blocks user gestures only, so the openDrawer call in
            // toggleLotteryDrawer still works.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, lottery_slip);
        }
    }

    protected void toggleLotteryDrawer() {
        // Does nothing when initLotteryDrawer has not run or the layout lacks either view.
        if (drawerLayout != null && lottery_slip != null) {
            if (drawerLayout.isDrawerOpen(lottery_slip)) {
                drawerLayout.closeDrawer(lottery_slip);
            } else {
                drawerLayout.openDrawer(lottery_slip);
            }
        }
    }
}
