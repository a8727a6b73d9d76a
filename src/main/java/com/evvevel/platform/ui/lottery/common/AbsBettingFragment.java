/*
 * Common base for the betting pages. It reads the page name and lottery name from the fragment
 * arguments and, on attach, finds the host SimpleLotteryFragment through the activity's support
 * fragment manager. Subclasses must handle removing an order, clearing bets and applying new odds
 * JSON.
 */
package com.evvevel.platform.ui.lottery.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.evvevel.platform.bean.Order;
import com.evvevel.platform.ui.base.BaseFragment;

import org.json.JSONObject;

/**
 * mParentFragment stays null unless the activity holds a SimpleLotteryFragment under the expected
 * tag.
 */
public abstract class AbsBettingFragment extends BaseFragment {
    protected SimpleLotteryFragment mParentFragment;
    protected String mMyOdds;

    protected String mName;
    protected String mLotteryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mName = getArguments().getString("name");
            mLotteryName = getArguments().getString("lotteryName");
        }
    }

    /**
     * The lookup uses the tag equal to SimpleLotteryFragment's simple class name, so the host must
     * have been added under that tag.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentActivity() != null && getParentActivity() instanceof AppCompatActivity) {
            Fragment tabPagerFragment = ((AppCompatActivity) getParentActivity()).getSupportFragmentManager()
                    .findFragmentByTag(SimpleLotteryFragment.class.getSimpleName());
            if (tabPagerFragment != null && tabPagerFragment instanceof SimpleLotteryFragment) {
                mParentFragment = (SimpleLotteryFragment) tabPagerFragment;
            }
        }
    }

    /**
     * Returns mMyOdds as is; this class never assigns it.
     */
    public String getMyOdds() {
        return mMyOdds;
    }

    @Override
    public String getName() {
        return mName;
    }

    public abstract void removeOrder(Order order);

    public abstract void clearBets(boolean wipePrevious);

    public abstract void updateOdds(JSONObject result);
}
