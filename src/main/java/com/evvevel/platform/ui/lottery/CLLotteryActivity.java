/*
 * Shows one of two betting views for the current lottery, chosen once in onCreate from the
 * isChangLoong extra, which defaults to true when missing. True creates CLBettingFragment in
 * mFragment, false creates YLBettingFragment in mFragment2, and only that one field is ever set.
 * The top-amount receiver uses the mode flag with a null check to reach the live fragment, and
 * onActivityResult forwards only to mFragment. Lottery picks from the inherited drawer either
 * close the drawer or switch lottery through MainUtils.
 */
package com.evvevel.platform.ui.lottery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.databinding.ActivityCllotteryBinding;
import com.evvevel.platform.ui.base.LotteryListActivity;
import com.evvevel.platform.ui.lottery.common.CLBettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.MainUtils;

public class CLLotteryActivity extends LotteryListActivity {

    private ActivityCllotteryBinding mBinding;

    private CLBettingFragment mFragment;

    private YLBettingFragment mFragment2;


    private static final String TAG = "log";

    /**
     * Default matches the default used when reading the extra in onCreate.
     */
    private boolean isChangLoong = true;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.evvevel.topamount")) {
                // The mode flag plus a null check send the balance refresh to the one fragment
                // that exists.
                if (isChangLoong && mFragment != null) {
                    mFragment.updateMoney();
                } else if(!isChangLoong && mFragment2 != null){
                    mFragment2.updateMoney();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cllottery);
        // Must be read before initFragment, which branches on it.
        isChangLoong = getIntent().getBooleanExtra("isChangLoong", true);
        super.initDrawer();
        super.initFooter();
        super.initLotteryDrawer(true, false);
        initClick();
        initFragment();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evvevel.topamount");
        registerReceiver(broadcastReceiver, intentFilter);
    }


    private void initClick() {
        mBinding.head.backButton.setOnClickListener(this);
    }

    private void initFragment() {
        if(isChangLoong){
            mFragment = CLBettingFragment.newInstance(lotteryCode);
            // Both branches use the same tag and container, so exactly one betting fragment
            // occupies R.id.fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, mFragment, SimpleLotteryFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            mFragment2 = YLBettingFragment.newInstance(lotteryCode);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, mFragment2, SimpleLotteryFragment.class.getSimpleName()).commitAllowingStateLoss();
        }

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                // The header back button is the only exit handled here, because the system back
                // key does nothing.
                finish();
                break;
            case R.id.btn_back:
                // Toggles the side drawer open or closed.
                if (drawerLayout.isDrawerOpen(side_slip)) {
                    drawerLayout.closeDrawer(side_slip);
                } else {
                    drawerLayout.openDrawer(side_slip);
                }
                break;
            default:
                // Other ids are handled by LotteryListActivity.
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onLotterySelected(Lottery lottery) {
        // Choosing the current lottery only toggles the drawer. Another lottery is switched
        // through MainUtils.setWhichLottery.
        if (lotteryCode.equals(lottery.getId())) {
            toggleLotteryDrawer();
        } else {
            MainUtils.genInstance().setWhichLottery(CLLotteryActivity.this, lottery.getId(), lottery.getName(), null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mFragment is only created in ChangLoong mode
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
