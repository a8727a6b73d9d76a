/*
 * Lets the user choose a left- or right-hand setting, kept in shared preferences under
 * "leftOrRight". onCreate builds the screen in order: the layout, the base activity's drawer and
 * footer, then initView copies the stored choice into the two radio buttons before initClick
 * attaches listeners. Each later check change saves the new side, sends an analytics event and
 * calls MainUtils.setWhichLottery. The title button opens or closes the side drawer, and the back
 * key is blocked.
 */
package com.evvevel.platform.ui.phone_set;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.google.android.gms.analytics.HitBuilders;

/**
 * 左右手设置
 */
public class PhoneSetActivity extends AppActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private DrawerLayout drawerLayout;//抽屉父布局
    private LinearLayout side_slip;//抽屉布局
    private TextView tv_title;//标题
    private ImageView btn_back;//抽屉按钮
    private RadioGroup rg_phone_set;
    private AppCompatRadioButton rb_left;//左手
    private AppCompatRadioButton rb_right;//右手

    static {
        // Runs once when the class loads, so vector drawables can be used from resources before
        // any of its layouts are inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_setting);
        super.initDrawer();
        super.initFooter();
        // initView must run before initClick: the stored side is set on the buttons while no
        // change listener is attached, so restoring it neither saves it again nor sends an
        // analytics event.
        initView();
        initClick();
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        side_slip = (LinearLayout) findViewById(R.id.side_slip);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_back = (ImageView) findViewById(R.id.btn_back);
        rg_phone_set = (RadioGroup) findViewById(R.id.rg_phone_set);
        rb_left = (AppCompatRadioButton) findViewById(R.id.rb_left);
        rb_right = (AppCompatRadioButton) findViewById(R.id.rb_right);
        tv_title.setText("手机设置");

        // Falls back to "left" when nothing is stored; any other stored value matches neither
        // branch and leaves both buttons as the layout defines them.
        String leftOrRight = SharePreferencesUtils.getString(PhoneSetActivity.this, "leftOrRight", "left");
        if ("left".equals(leftOrRight)) {
            rb_left.setChecked(true);
            rb_right.setChecked(false);
        } else if ("right".equals(leftOrRight)) {
            rb_left.setChecked(false);
            rb_right.setChecked(true);
        }
    }

    private void initClick() {
        btn_back.setOnClickListener(this);
        rg_phone_set.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //开启关闭抽屉
                if (drawerLayout.isDrawerOpen(side_slip)) {
                    drawerLayout.closeDrawer(side_slip);
                } else {
                    drawerLayout.openDrawer(side_slip);
                }
                break;
            case R.id.layout_phone_set:
                drawerLayout.closeDrawer(side_slip);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns here without reaching the base class, so its default back handling
        // is not started; every other key keeps the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁用back
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Stays null for any id other than the two buttons, which skips the tracking and lottery
        // call below.
        String setResult = null;
        switch (checkedId) {
            case R.id.rb_left:
                SharePreferencesUtils.setString(PhoneSetActivity.this, "leftOrRight", "left");
                setResult = "left";
                break;
            case R.id.rb_right:
                SharePreferencesUtils.setString(PhoneSetActivity.this, "leftOrRight", "right");
                setResult = "right";
                break;
            default:
                break;
        }
        if (setResult != null) {
            // The event label is the side just saved, e.g. "right" after tapping the right-hand
            // button.
            getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(PhoneSetActivity.this))
                    .setAction("set_phone")
                    .setLabel(setResult)
                    .build());
            // lotteryCode and lotteryName are not declared in this class and come from the base
            // activity; null is passed as the last argument.
            MainUtils.genInstance().setWhichLottery(PhoneSetActivity.this, lotteryCode, lotteryName, null);
        }
    }
}
