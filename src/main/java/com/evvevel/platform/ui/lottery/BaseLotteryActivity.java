/*
 * Hosts the betting screen for one lottery. onCreate inflates the layout, sets up the inherited
 * drawers and footer, fetches default odds into shared preferences and picks a betting fragment
 * from the lottery type of lotteryCode. Changes to the single fragment container go through
 * handler: message codes 1, 3, 4 and 5 each open a fresh transaction in trans and commit it, so
 * initFragment and click handlers only post codes. A receiver for the top-amount broadcast asks
 * the current betting fragment to refresh its balance. goToChangLoong and goToYiLou open
 * CLLotteryActivity on the same lottery, in its two modes.
 */
package com.evvevel.platform.ui.lottery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.LotteryListActivity;
import com.evvevel.platform.ui.lottery.bjkl8.BJKL8BettingFragment;
import com.evvevel.platform.ui.lottery.bjpk10.BJ10BettingFragment;
import com.evvevel.platform.ui.lottery.common.BaseBettingFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.ui.lottery.f3dpl3.F3DBettingFragment;
import com.evvevel.platform.ui.lottery.game.GameFragment;
import com.evvevel.platform.ui.lottery.gd11x5.GD11BettingFragment;
import com.evvevel.platform.ui.lottery.gdkl10.GDKLBettingFragment;
import com.evvevel.platform.ui.lottery.gxk3.GXK3BettingFragment;
import com.evvevel.platform.ui.lottery.gxkl10.GXKLBettingFragment;
import com.evvevel.platform.ui.lottery.hkong6.HK6BettingFragment;
import com.evvevel.platform.ui.lottery.hlsx.CQHLSXBettingFragment;
import com.evvevel.platform.ui.lottery.lucky.LKYBettingFragment;
import com.evvevel.platform.ui.lottery.niuniu.NiuNiuBettingFragment;
import com.evvevel.platform.ui.lottery.pcdd.PcddBettingFragment;
import com.evvevel.platform.ui.lottery.sscbet.SSCBettingFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyGet;

import org.json.JSONObject;

public class BaseLotteryActivity extends LotteryListActivity implements ChangLoongBaseLotteryActivity {
    private DrawerLayout drawerLayout;

    private LinearLayout side_slip;

    public CheckBox btn_bet;

    private CheckBox tv_title;

    private ImageView btn_back;

    private static final String TAG = "log";

    /**
     * When set, handler code 4 removes it and unchecks btn_bet.
     */
    private LotteryListFragment playLotteryFragment;

    /**
     * Non-null exactly while the statistics fragment is added. Handler code 3 uses this to decide
     * between adding and removing it.
     */
    private CensusFragment censusFragment;//统计

    /**
     * Read by the receiver, by handler code 1 and by onDestroy. It stays null when the lottery
     * type matches no case in initFragment.
     */
    public Fragment bettingFragment;//投注项

    /**
     * Replaced at the start of every handled message and committed at its end. A transaction
     * cannot be reused after commit.
     */
    private FragmentTransaction trans;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fragments that are neither BaseBettingFragment nor SimpleLotteryFragment ignore the
            // broadcast.
            if (intent.getAction().equals("com.evvevel.topamount")) {
                if (bettingFragment != null && bettingFragment instanceof BaseBettingFragment) {
                    ((BaseBettingFragment) bettingFragment).setTopAmountInfo();
                } else if (bettingFragment != null && bettingFragment instanceof SimpleLotteryFragment) {
                    ((SimpleLotteryFragment) bettingFragment).updateMoney();
                }
            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity (the
     * main thread). Messages therefore run on the UI thread in the order they were sent.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            trans = getSupportFragmentManager().beginTransaction();
            switch (msg.what) {
                case 1://投注项
                    if (bettingFragment != null) {
                        // Tagged with SimpleLotteryFragment's simple name whatever its real class,
                        // the same tag CLLotteryActivity uses.
                        trans.replace(R.id.fragment, bettingFragment, SimpleLotteryFragment.class.getSimpleName());
                    }
                    break;
                case 3://各局统计
                    // Toggle: one code 3 adds statistics and the next removes it and clears the
                    // field.
                    if (censusFragment == null) {
                        censusFragment = CensusFragment.newInstance(lotteryName, lotteryCode);
                        // Uses add rather than replace, so the betting fragment stays underneath
                        // the statistics view.
                        trans.add(R.id.fragment, censusFragment);
                    } else {
                        trans.remove(censusFragment);
                        censusFragment = null;
                    }
                    break;
                case 4:
                    if (playLotteryFragment != null) {
                        btn_bet.setChecked(false);
                        trans.remove(playLotteryFragment);
                    }
                    break;
                case 5:
                    if (censusFragment != null) {
                        tv_title.setChecked(false);
                        trans.remove(censusFragment);
                        censusFragment = null;
                    }
                    break;
            }
            // commitAllowingStateLoss lets a message that arrives after onSaveInstanceState commit
            // instead of throwing. That change may be lost if the activity is restored.
            trans.commitAllowingStateLoss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the status bar is made transparent and the window background
        // becomes the top drawable, so the drawable shows behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable drawable = getResources().getDrawable(R.drawable.all_top_bg);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
            window.setBackgroundDrawable(drawable);
        }
        // Must come before the inherited init calls and initView, which look up views in this
        // layout.
        setContentView(R.layout.activity_bet);
        super.initDrawer();
        super.initFooter();
        super.initLotteryDrawer(true, false);
        initView();
        initClick();
        initFragment();
        checkLayoutVisibility();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evvevel.topamount");
        // Stays registered until onDestroy unregisters it.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private void initClick() {
        btn_back.setOnClickListener(this);
        btn_bet.setOnClickListener(this);
        tv_title.setOnClickListener(this);
    }

    private void initView() {
        drawerLayout = findViewById(R.id.drawerLayout);
        side_slip = findViewById(R.id.side_slip);
        btn_bet = findViewById(R.id.btn_bet);
        tv_title = findViewById(R.id.tv_title);
        btn_back = findViewById(R.id.btn_back);

        // btn_bet shows the lottery name only when both name and code are present.
        if (!TextUtils.isEmpty(lotteryName) && !TextUtils.isEmpty(lotteryCode)) {
            btn_bet.setText(lotteryName);
        }
        tv_title.setText("统计");
    }

    private void initFragment(){
        // The odds request runs asynchronously, and fragment selection does not wait for it.
        getOddsDefault(this);
        try {
            // An IllegalArgumentException from the lookup skips the rest of the try block, so code
            // 1 is never sent and the container stays empty.
            LotteryEnum.Type type = LotteryEnum.getEnum(lotteryCode).getType();
            switch (type) {
                case PCDD:
                    bettingFragment = PcddBettingFragment.newInstance(lotteryCode);
                    break;
                case BJKL10:
                    bettingFragment = BJ10BettingFragment.newInstance(lotteryCode);
                    break;
                case SSC:
                    bettingFragment = SSCBettingFragment.newInstance(lotteryCode);
                    break;
                case HK6:
                    bettingFragment = HK6BettingFragment.newInstance(lotteryCode);
                    break;
                case ZODIAC:
                    bettingFragment = CQHLSXBettingFragment.newInstance(lotteryCode);
                    break;
                case BJKL8:
                    bettingFragment = BJKL8BettingFragment.newInstance(lotteryCode);
                    break;
                case GXKLSF:
                    bettingFragment = GXKLBettingFragment.newInstance(lotteryCode);
                    break;
                case GDKLSF:
                    bettingFragment = GDKLBettingFragment.newInstance(lotteryCode);
                    break;
                case GXK3:
                    bettingFragment = GXK3BettingFragment.newInstance(lotteryCode);
                    break;
                case GD11X5:
                    bettingFragment = GD11BettingFragment.newInstance(lotteryCode);
                    break;
                case F3DPL3:
                    bettingFragment = F3DBettingFragment.newInstance(lotteryCode);
                    break;
                case NIUNIU:
                    bettingFragment = NiuNiuBettingFragment.newInstance(lotteryCode);
                    break;
                case LUCKY:
                    bettingFragment = LKYBettingFragment.newInstance(lotteryCode);
                    break;
                case GAME:
                    bettingFragment = new GameFragment();
                    break;
                default:
                    // Unlisted types leave bettingFragment null. Code 1 is still sent but then
                    // replaces nothing.
                    break;
            }
            // Posted rather than committed here, so the replace runs after onCreate returns.
            handler.sendEmptyMessage(1);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    public void getOddsDefault(final Context context){
        try{
            VolleyGet.getJsonData(context, APIAddress.getApiMain() + "/rest/member/oddsdefault", new VolleyGet.getJsonListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        // Status is compared ignoring case. Any other status leaves the cached
                        // value untouched.
                        if ("success".equalsIgnoreCase(jsonObject.getString("status"))) {
                            String result = jsonObject.getString("result");
                            // Overwrites any earlier value stored under "oddsDefault".
                            SharePreferencesUtils.setString(context, "oddsDefault", result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    try {
                        // Volley leaves networkResponse null when no response arrived, for example
                        // on a timeout. The exception that follows is caught below and only
                        // logged.
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String s = new String(htmlBodyBytes);
                        JSONObject jsonObject = new JSONObject(s);
                        // Only the unauthorized status opens a dialog, using the server's message.
                        // Other error bodies are ignored.
                        if(MainUtils.unauthor.equals(jsonObject.optString("status"))){
                            UnAuthorDialog unAuthorDialog = new UnAuthorDialog(context,jsonObject.optString("message"));
                            unAuthorDialog.show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void checkLayoutVisibility(){
        try {
            LotteryEnum.Type type = LotteryEnum.getEnum(lotteryCode).getType();
            switch (type) {
                // GXK3 and GAME hide the statistics toggle, so no click can send code 3 for them.
                case GXK3:
                case GAME:
                    tv_title.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                // The back icon toggles the side drawer instead of leaving the screen.
                if (drawerLayout.isDrawerOpen(side_slip)) {
                    drawerLayout.closeDrawer(side_slip);
                } else {
                    drawerLayout.openDrawer(side_slip);
                }
                break;
            case R.id.btn_bet:
                // Opens or closes the lottery drawer, then code 5 closes any open statistics panel
                // and unchecks tv_title.
                toggleLotteryDrawer();
                btn_bet.setChecked(false);
                handler.sendEmptyMessage(5);
                break;
            case R.id.tv_title:
                // Handled in order as two transactions: code 3 toggles statistics, then code 4
                // removes the lottery list fragment if one is set.
                handler.sendEmptyMessage(3);
                handler.sendEmptyMessage(4);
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
        // Only BaseBettingFragment has stopTimer, so other fragment types are left as they are.
        if(bettingFragment != null && bettingFragment instanceof BaseBettingFragment) {
            ((BaseBettingFragment) bettingFragment).stopTimer();
        }
        // Pairs with the registration in onCreate.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onLotterySelected(Lottery lottery) {
        // Choosing the current lottery only toggles the drawer. Another lottery is passed to
        // MainUtils.setWhichLottery to switch.
        if (lotteryCode.equals(lottery.getId())) {
            toggleLotteryDrawer();
        } else {
            MainUtils.genInstance().setWhichLottery(BaseLotteryActivity.this, lottery.getId(), lottery.getName(), null);
        }
    }

    @Override
    public void goToChangLoong() {
        // Passes the current name and code so CLLotteryActivity opens on this lottery. true
        // selects its CLBettingFragment.
        Intent intent = new Intent(this, CLLotteryActivity.class);
        intent.putExtra("isChangLoong", true);
        intent.putExtra("lotteryName",lotteryName);
        intent.putExtra("lotteryCode",lotteryCode);
        startActivity(intent);
    }

    @Override
    public void goToYiLou() {
        Intent intent = new Intent(this, CLLotteryActivity.class);
        // false makes CLLotteryActivity show YLBettingFragment instead.
        intent.putExtra("isChangLoong", false);
        intent.putExtra("lotteryName", lotteryName);
        intent.putExtra("lotteryCode", lotteryCode);
        startActivity(intent);
    }
}
