/*
 * Base activity for the app's screens. It makes the status bar translucent, looks up the shared
 * analytics tracker, and registers each instance with the application object, removing it again in
 * onDestroy. After setting a layout, a subclass calls initDrawer, initFooter or initBackButton.
 * These bind views whose clicks all go to the one onClick, which mostly routes through
 * changeScreen. initLottery works out lotteryCode and lotteryName from intent extras, application
 * state, the cached playlist or a default, and changeScreen passes both on as extras to the next
 * screen. The online chat address is fetched from the server's config endpoint when it is needed.
 */
package com.evvevel.platform.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.dialog.ExitDialog;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.convert_money.ConvertMoneyActivity;
import com.evvevel.platform.ui.landing.LoginActivity;
import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.lottery_result.LotteryResultActivity;
import com.evvevel.platform.ui.main.MainActivity;
import com.evvevel.platform.ui.modify_password.ModifyPasswordActivity;
import com.evvevel.platform.ui.personal_info.PersonalInfoActivity;
import com.evvevel.platform.ui.phone_set.PhoneSetActivity;
import com.evvevel.platform.ui.report.pending.NotKnotDetailedActivity;
import com.evvevel.platform.ui.report.today.ToDayKnotActivity;
import com.evvevel.platform.ui.report.two_week.TwoWeekReportActivity;
import com.evvevel.platform.ui.rule.RuleExplainActivity;
import com.evvevel.platform.ui.wechat.WechatActivity;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AppActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Static, so every instance shares it: it is built on the first getIntentClasses call and then
     * reused.
     */
    private static Map<String, Class<?>> mIntentClasses = null;

    /**
     * Static cache of the bottom navigation height in pixels; a value of -1 (or any value not
     * above zero) means it has not been read yet.
     */
    private static int mBottomNaviOffsetHeight = -1;

    protected ImageView btn_back;

    /**
     * Set only by initBackButton, and decides whether the back icon finishes the screen or toggles
     * the side drawer.
     */
    private boolean hasBackButton;

    protected RelativeLayout layout_home;
    protected RelativeLayout layout_personal_info;
    protected RelativeLayout layout_modify_password;
    protected RelativeLayout layout_phone_set;
    protected RelativeLayout layout_report_form;
    protected RelativeLayout layout_convert_money;
    protected RelativeLayout layout_not_knot;
    protected RelativeLayout layout_knot;
    protected RelativeLayout layout_wechat;
    protected RelativeLayout layout_lottery_result;
    protected RelativeLayout layout_lottery_web;
    protected RelativeLayout layout_rule;
    protected RelativeLayout layout_exit;

    protected TextView tv_account;

    protected LinearLayout side_slip;

    protected DrawerLayout drawerLayout;

    protected LinearLayout ll_bet;
    protected LinearLayout ll_lottery_result;
    protected LinearLayout ll_not_knot;

    private Tracker mTracker;

    /**
     * Filled by initLottery and changed by changeLotteryGame; changeScreen copies both values into
     * the next screen's intent.
     */
    public String lotteryCode;
    public String lotteryName;

    /**
     * Loaded lazily from shared preferences ("playlist" and "mapPlaylist") the first time a
     * fallback needs them, and then reused by later calls.
     */
    private ArrayList<Lottery> lotteries;
    private Map<String, List<Lottery>> mMapLotteries;

    /**
     * Empty means startOnlineChat asks the server for the address. Inside this class only
     * setOnlineChatStr changes it, so the fetched address is not stored here.
     */
    private String mOnlineChatStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Obtain the shared Tracker instance.
        MyApplication application = MyApplication.genInstance();
        // Kept for the life of the activity; subclasses reach it through getTracker.
        mTracker = application.getDefaultTracker();

        // Paired with removeActivity in onDestroy, so the application's list follows the
        // activity's lifetime.
        application.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 与上次上报的页面名称相同时不再上报
        String lastPageName = mTracker.get("&cd");
        String currentPageName = AnalyticsUtils.getPageName(this);
        if (lastPageName == null || !lastPageName.equals(currentPageName)) {
            // Set screen name.
            mTracker.setScreenName(AnalyticsUtils.getPageName(this));
            // Send a screen view.
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.genInstance().removeActivity(this);
    }

    @Override
    public void onBackPressed() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when it is accepting text and a view has focus, because the
        // window token comes from the focused view.
        if (imm != null && imm.isAcceptingText() && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        super.onBackPressed();
    }

    /**
     * Precondition: the layout must contain every id looked up here. A missing view gives null,
     * and the setOnClickListener call that follows throws.
     */
    protected void initDrawer() {

        btn_back = (ImageView) findViewById(R.id.btn_back);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        side_slip = (LinearLayout) findViewById(R.id.side_slip);

        layout_home = (RelativeLayout) findViewById(R.id.layout_home);
        layout_personal_info = (RelativeLayout) findViewById(R.id.layout_personal_info);
        layout_modify_password = (RelativeLayout) findViewById(R.id.layout_modify_password);
        layout_phone_set = (RelativeLayout) findViewById(R.id.layout_phone_set);
        layout_convert_money = (RelativeLayout) findViewById(R.id.layout_convert_money);
        layout_not_knot = (RelativeLayout) findViewById(R.id.layout_not_knot);
        layout_knot = (RelativeLayout) findViewById(R.id.layout_knot);
        layout_report_form = (RelativeLayout) findViewById(R.id.layout_report_form);
        layout_wechat = (RelativeLayout) findViewById(R.id.layout_wechat);
        layout_lottery_result = (RelativeLayout) findViewById(R.id.layout_lottery_result);
        layout_lottery_web = (RelativeLayout) findViewById(R.id.layout_lottery_web);
        layout_rule = (RelativeLayout) findViewById(R.id.layout_rule);
        layout_exit = (RelativeLayout) findViewById(R.id.layout_exit);

        // hasBackButton stays false unless initBackButton was called, so here the back icon
        // toggles the side drawer.
        btn_back.setOnClickListener(this);
        layout_home.setOnClickListener(this);
        layout_personal_info.setOnClickListener(this);
        layout_modify_password.setOnClickListener(this);
        layout_phone_set.setOnClickListener(this);
        layout_convert_money.setOnClickListener(this);
        layout_not_knot.setOnClickListener(this);
        layout_knot.setOnClickListener(this);
        layout_report_form.setOnClickListener(this);
        layout_wechat.setOnClickListener(this);
        layout_lottery_result.setOnClickListener(this);
        layout_lottery_web.setOnClickListener(this);
        layout_rule.setOnClickListener(this);
        layout_exit.setOnClickListener(this);

        tv_account = (TextView) findViewById(R.id.tv_account);
        //用户名初始化
        tv_account.setText(getUsername());

        String strPage = MyApplication.genInstance().getLotteryWeb();
        String strPageName = MyApplication.genInstance().getLotteryWebName();

        // With no URL the entry is hidden; with a URL and a blank name, the label defined in the
        // layout is kept.
        if (TextUtils.isEmpty(strPage)) {
            layout_lottery_web.setVisibility(View.GONE);
        } else {
            if (strPageName != null
                    && !TextUtils.isEmpty(strPageName.trim())) {

                TextView tv_lottery_web = (TextView) findViewById(R.id.tv_lottery_web);
                tv_lottery_web.setText(strPageName);
            }
        }

        if (MyApplication.genInstance().isWinWinEnabled()) {
            layout_convert_money.setVisibility(View.VISIBLE);
        } else {
            layout_convert_money.setVisibility(View.GONE);
        }

        // The wechat entry is shown only when both flags are on.
        if (MyApplication.genInstance().isWechatEnabled() && MyApplication.genInstance().isWechatAPIEnabled()) {
            layout_wechat.setVisibility(View.VISIBLE);
        } else {
            layout_wechat.setVisibility(View.GONE);
        }

        // initFooter also calls initLottery, so a screen with both runs it twice. The second run
        // reuses the cached map and the lotteryName from the first run.
        initLottery();
    }

    protected void initFooter() {
        ll_bet = (LinearLayout) findViewById(R.id.ll_bet);
        ll_lottery_result = (LinearLayout) findViewById(R.id.ll_lottery_result);
        ll_not_knot = (LinearLayout) findViewById(R.id.ll_not_knot);

        ll_bet.setOnClickListener(this);
        ll_lottery_result.setOnClickListener(this);
        ll_not_knot.setOnClickListener(this);

        //账户状态大于0时隐藏投注按钮
        if (MyApplication.genInstance().getAccState() > 0) {
            ll_bet.setVisibility(View.GONE);
            findViewById(R.id.view_bet_seperator).setVisibility(View.GONE);
        }

        initLottery();
    }

    /**
     * Fallback order for the code: the "lotteryCode" extra, then the "lottery" extra, then the
     * application's current code, then the first lottery in the first non-empty category of the
     * cached map (in Category enum order), then PK10JSC. Example: no extras, no application code,
     * and a map whose first category is empty and whose second holds [X, Y] gives X.
     */
    protected void initLottery() {

        Intent intent = getIntent();

        lotteryCode = intent.getStringExtra("lotteryCode");
        if (TextUtils.isEmpty(lotteryCode)) {
            lotteryCode = intent.getStringExtra("lottery");
        }

        if (TextUtils.isEmpty(lotteryCode)) {
            lotteryCode = MyApplication.genInstance().getLotteryCode();
        }

        if (TextUtils.isEmpty(lotteryCode)) {
            if (mMapLotteries == null) {
                lotteries = SharePreferencesUtils.getArrayList(this, "playlist", Lottery.class);
                mMapLotteries = SharePreferencesUtils.getMap(this, "mapPlaylist", String.class, new TypeToken<List<Lottery>>() {}.getType());
            }
            if (mMapLotteries != null && mMapLotteries.size() > 0) {
                LotteryEnum.Category[] categorys = LotteryEnum.Category.values();
                for (int i = 0; i < categorys.length; i++) {
                    if (mMapLotteries.get(categorys[i].name()) != null && mMapLotteries.get(categorys[i].name()).size() > 0) {
                        lotteryCode = mMapLotteries.get(categorys[i].name()).get(0).getId();
                        break;
                    }
                }
            }
        }

        if(TextUtils.isEmpty(lotteryCode)){
            //默认彩种
            lotteryCode = LotteryEnum.PK10JSC.name();
        }

        // Stored back in the application, so a later screen opened without extras settles on the
        // same code at the third step.
        MyApplication.genInstance().setLotteryCode(lotteryCode);

        // The name for a code that getEnum accepts is the enum's name. On BaseLotteryActivity
        // screens a suffix is added whenever getEnum(code + "_C") does not throw, meaning a
        // matching "_C" entry exists.
        try {
            LotteryEnum lottery = LotteryEnum.getEnum(lotteryCode);
            if (this instanceof BaseLotteryActivity) {
                try {
                    LotteryEnum.getEnum(lottery.name() + "_C");
                    lotteryName = lottery.getName() + "(简约)";
                } catch (IllegalArgumentException e) {
                    lotteryName = lottery.getName();
                }
            } else {
                lotteryName = lottery.getName();
            }
        } catch (IllegalArgumentException e) {
            if (TextUtils.isEmpty(lotteryName)) {
                lotteryName = intent.getStringExtra("lotteryName");
            }
            if (mMapLotteries == null) {
                lotteries = SharePreferencesUtils.getArrayList(this, "playlist", Lottery.class);
                mMapLotteries = SharePreferencesUtils.getMap(this, "mapPlaylist", String.class, new TypeToken<List<Lottery>>() {}.getType());
            }
            if (TextUtils.isEmpty(lotteryName) && mMapLotteries != null && mMapLotteries.size() > 0) {
                LotteryEnum.Category[] categorys = LotteryEnum.Category.values();
                for (int i = 0; i < categorys.length; i++) {
                    if (mMapLotteries.get(categorys[i].name()) != null && mMapLotteries.get(categorys[i].name()).size() > 0) {
                        lotteryName = mMapLotteries.get(categorys[i].name()).get(0).getName();
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(lotteryName)) {
                lotteryName = LotteryEnum.PK10JSC.getName();
            }
        }
    }

    /**
     * Marks the screen as having a plain back button, so a click on btn_back finishes it instead
     * of opening the drawer.
     */
    protected void initBackButton() {
        hasBackButton = true;
        btn_back = (ImageView) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
    }

    /**
     * Acts only when the current code is a GAME-type lottery. It switches to the first non-game id
     * in the cached playlist, or to BJPK10 if there is none. The name changes only when the new
     * code is in the enum; otherwise the old lotteryName stays. The new code is not written back
     * to the application.
     */
    protected void changeLotteryGame() {

        if (isGameType(lotteryCode)) {

            if (lotteries == null) {
                lotteries = SharePreferencesUtils.getArrayList(this, "playlist", Lottery.class);
            }
            if (lotteries != null) {
                for (Lottery game : lotteries) {
                    if (!isGameType(game.getId())) {
                        lotteryCode = game.getId();
                        break;
                    }
                }
            }
            // A playlist entry with an empty id counts as non-game and gets picked, so the empty
            // check sends that case to BJPK10 as well.
            if (TextUtils.isEmpty(lotteryCode) || isGameType(lotteryCode)) {
                lotteryCode = LotteryEnum.BJPK10.name();
            }
            try {
                LotteryEnum lottery = LotteryEnum.getEnum(lotteryCode);
                lotteryName = lottery.getName();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Returns false for empty codes and for codes that getEnum rejects.
     */
    private boolean isGameType(String lotteryCode) {
        if (!TextUtils.isEmpty(lotteryCode)) {
            try {
                LotteryEnum lottery = LotteryEnum.getEnum(lotteryCode);
                if (lottery.getType() == LotteryEnum.Type.GAME) {
                    return true;
                }
            } catch (IllegalArgumentException e) {
            }
        }
        return false;
    }

    protected void changeScreen(Class<?> classType, String type) {

        // isInstance also matches subclasses of the target. Choosing the current screen again
        // sends no event and starts nothing; from the drawer it only closes the drawer, which
        // needs drawerLayout to be bound.
        if (classType.isInstance(this)) {

            if (type.equals("drawer")) {
                drawerLayout.closeDrawer(side_slip);
            }

            return;
        }

        // The action is the type argument ("drawer" or "tab") and the label is the target's page
        // name. type must not be null, because of the equals call above.
        getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("navigation")
                .setAction(type)
                .setLabel(AnalyticsUtils.getPageName(classType.getSimpleName())).build());

        Intent intent = new Intent(this, classType);

        intent.putExtra("lotteryCode", lotteryCode);
        intent.putExtra("lotteryName", lotteryName);

        // The flag and overridePendingTransition(0, 0) both remove animation: the flag for the new
        // screen's entry, and the override for the pending transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);

        // Called only after startActivity, so the new screen has already been requested.
        MyApplication.genInstance().removeAllActivity(null);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // When the back icon belongs to the drawer, initDrawer must have run, or
                // drawerLayout is null here.
                if (hasBackButton) {
                    finish();
                } else {
                    if (drawerLayout.isDrawerOpen(side_slip)) {
                        drawerLayout.closeDrawer(side_slip);
                    } else {
                        drawerLayout.openDrawer(side_slip);
                    }
                }
                break;
            case R.id.layout_home:
                changeScreen(MainActivity.class, "drawer");
                break;
            case R.id.layout_personal_info:
                changeScreen(PersonalInfoActivity.class, "drawer");
                break;
            case R.id.layout_modify_password:
                changeScreen(ModifyPasswordActivity.class, "drawer");
                break;
            case R.id.layout_phone_set:
                changeScreen(PhoneSetActivity.class, "drawer");
                break;
            case R.id.layout_report_form:
                changeScreen(TwoWeekReportActivity.class, "drawer");
                break;
            case R.id.layout_convert_money:
                changeScreen(ConvertMoneyActivity.class, "drawer");
                break;
            case R.id.layout_not_knot:
                changeScreen(NotKnotDetailedActivity.class, "drawer");
                break;
            case R.id.layout_knot:
                changeScreen(ToDayKnotActivity.class, "drawer");
                break;
            case R.id.layout_wechat:
                changeScreen(WechatActivity.class, "drawer");
                break;
            case R.id.layout_lottery_result:
                changeScreen(LotteryResultActivity.class, "drawer");
                break;
            // Opens an outside viewer through gotoWeb rather than changeScreen, so no navigation
            // event is sent and no activity cleanup runs. The URL is read again at click time.
            case R.id.layout_lottery_web:
                String url = MyApplication.genInstance().getLotteryWeb();
                if (!TextUtils.isEmpty(url)) {
                    gotoWeb(url);
                }
                break;
            case R.id.layout_rule:
                changeScreen(RuleExplainActivity.class, "drawer");
                break;
            case R.id.layout_exit:
                new ExitDialog(AppActivity.this).show();
                break;
            case R.id.ll_bet:
                // On lottery screens the bet tab does nothing. Elsewhere MainUtils decides how to
                // open the current lottery, tagged as "tab".
                if (!(this instanceof BaseLotteryActivity)) {
                    MainUtils.genInstance().setWhichLottery(this, lotteryCode, lotteryName, "tab");
                }
                break;
            case R.id.ll_lottery_result:
                changeScreen(LotteryResultActivity.class, "tab");
                break;
            case R.id.ll_not_knot:
                changeScreen(NotKnotDetailedActivity.class, "tab");
                break;
        }
    }

    /**
     * A blank stored name shows "--". The MainUtils.userName value, or any name while the
     * application reports a test user, is wrapped in the guest_username format; any other name is
     * shown as stored. Example: "  " trims to empty and gives "--".
     */
    protected String getUsername() {

        String username_str = SharePreferencesUtils.getString(this, "userName", "");

        String userName;
        if (TextUtils.isEmpty(username_str.trim())) {
            userName = "--";
        } else {
            if (username_str.equals(MainUtils.userName) || MyApplication.genInstance().isTestUser()) {
                userName = AppActivity.this.getString(R.string.guest_username, username_str);
            } else {
                userName = username_str;
            }
        }

        return userName;
    }

    protected void startOnlineChat() {
        if (TextUtils.isEmpty(mOnlineChatStr)) {
            getOnlineServiceUrl();
        } else {
            gotoWeb(mOnlineChatStr);
        }
    }

    /**
     * Starts an ACTION_VIEW intent. When no app can handle the URI, the ActivityNotFoundException
     * (a RuntimeException) is caught and only printed.
     */
    protected void gotoWeb(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built once on first use and then shared by all instances, because the field is static.
     */
    public Map<String, Class<?>> getIntentClasses() {
        if (mIntentClasses == null) {
            mIntentClasses = new HashMap<String, Class<?>>();
            mIntentClasses.put("LOGIN_ACTIVITY", LoginActivity.class);
            mIntentClasses.put("MAIN_ACTIVITY", MainActivity.class);
            mIntentClasses.put("LOTTERY_ACTIVITY", BaseLotteryActivity.class);
        }

        return mIntentClasses;
    }

    /**
     * Posts a null body to the main API's "/rest/configs" while a loading dialog shows. Each
     * callback first closes the dialog, then acts on the reply. Nothing goes into mOnlineChatStr,
     * so the next startOnlineChat fetches the address again.
     */
    private void getOnlineServiceUrl() {

        String uri = APIAddress.getApiMain() + "/rest/configs";

        try {

            final Loading loading = new Loading(this, "正在连接");
            loading.show();

            VolleyPostHeader.postJsonData(this, uri, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject result) {
                    // Dismissal is skipped once the activity is finishing, because its window is
                    // being torn down.
                    if (!AppActivity.this.isFinishing()) {
                        loading.dismiss();
                    }

                    try {
                        String status = result.getString("status");
                        if ("success".equals(status)) {
                            String resultStr = result.getString("result");
                            // The "result" field holds JSON as a string, so it is parsed a second
                            // time.
                            JSONObject resultJson = new JSONObject(resultStr);

                            // optString returns "" when the key is missing, which leads to the
                            // no-support dialog.
                            String onlineChatUrl = resultJson.optString("user.online.service.url");

                            if (!TextUtils.isEmpty(onlineChatUrl)) {
                                gotoWeb(onlineChatUrl);
                            } else {
                                new FailedDialog(AppActivity.this, AppActivity.this.getString(R.string.no_online_support)).show();
                            }
                        } else{
                            // An unauthorized status gets its own dialog; any other non-success
                            // status shows the server's message in a failure dialog.
                            if(MainUtils.unauthor.equals(status)) {
                                new UnAuthorDialog(AppActivity.this, result.getString("message")).show();
                            } else {
                                new FailedDialog(AppActivity.this, result.getString("message")).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError volleyError) {

                    if (!AppActivity.this.isFinishing()) {
                        loading.dismiss();
                    }

                    try {
                        // networkResponse is null when no response arrived, for example on a
                        // timeout. The catch below then swallows that case, and nothing appears
                        // beyond the closed loading dialog.
                        String message = new String(volleyError.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(AppActivity.this, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focus is requested before showSoftInput, since the keyboard is shown for the view that has
     * focus.
     */
    protected void focusEditText(EditText editText) {
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Does nothing on layouts without tv_title; getMyTitle returns "" in that case.
     */
    public void setMyTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setText(title);
        }
    }

    public String getMyTitle() {
        TextView textView = (TextView) findViewById(R.id.tv_title);
        if (textView != null) {
            return textView.getText().toString();
        }

        return "";
    }

    public int getBottomNaviOffsetHeight() {
        // A zero dimension would be read again on every call, because only positive values count
        // as cached.
        if (mBottomNaviOffsetHeight <= 0) {
            mBottomNaviOffsetHeight = getResources().getDimensionPixelSize(R.dimen.bottom_nav_height);
            return mBottomNaviOffsetHeight;
        }

        return mBottomNaviOffsetHeight;
    }

    protected String getOnlineChatStr() {
        return mOnlineChatStr;
    }

    protected void setOnlineChatStr(String mOnlineChatStr) {
        this.mOnlineChatStr = mOnlineChatStr;
    }

    protected Tracker getTracker() {
        return mTracker;
    }
}
