/*
 * Builds the home screen shown after login: a side drawer, the user name and logo, two alternative
 * balance panels, and a tab pager with a lottery page and an optional WinWin page. onCreate looks
 * up the views and starts the user-info and balance requests. The pager is built only inside the
 * user-info callbacks, after the reply has stored the account flags on the application singleton,
 * so whether the WinWin tab and the transfer row appear depends on that reply. Balances are shown
 * from a "balance" string list in shared preferences once the balance request succeeds, and the
 * WinWin flag decides which panel is visible. If user info fails or is rejected, the pager is
 * still built from whatever flag is already stored.
 */
package com.evvevel.platform.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.GridViewAdapter;
import com.evvevel.platform.adapter.ViewPagerAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.Mail;
import com.evvevel.platform.bean.Main;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.LoginNoticeDialog;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.ui.modify_password.ModifyPasswordActivity;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.evvevel.platform.view.MyGridView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * lotteryCode and lotteryName, assigned in getLottery, are not declared here and so come from
 * AppActivity or one of its ancestors, as do initDrawer, getUsername and getTracker.
 */
public class MainActivity extends AppActivity {

    private DrawerLayout drawerLayout;
    private LinearLayout side_slip;
    private ImageView iv_main_logo;
    private TextView tv_username;
    private TextView tv_quick_balance, nowin_tv_quick_balance;
    private TextView tv_country_balance, nowin_tv_country_balance;
    private TextView tv_hk_balance, nowin_tv_hk_balance;
    private TextView tv_convert_balance;

    private RelativeLayout layout_convert_money;
    private LinearLayout winwin_balance_layout, nowin_balance_layout;

    private Button btn_refresh;

    private MyGridView gv_lottery_list;
    private ArrayList<Main> mains = new ArrayList<>();

    private GridViewAdapter adapter;
    private final static String TAG = "log";

    //第一次要抓的彩種
    private static boolean needInitLottery = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initDrawer runs here before any server data exists and runs again once user info
        // succeeds, so the drawer is rebuilt after the account flags change.
        initDrawer();
        initView();
        // This must follow initView, because btn_refresh is null until initView looks it up.
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * super is not called, so Back neither finishes nor leaves the home activity.
     */
    @Override
    public void onBackPressed() {
        // 主頁不處理返回鍵
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        side_slip = (LinearLayout) findViewById(R.id.side_slip);

        iv_main_logo = (ImageView) findViewById(R.id.iv_main_logo);

        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_quick_balance = (TextView) findViewById(R.id.tv_quick_balance);
        tv_country_balance = (TextView) findViewById(R.id.tv_country_balance);
        tv_hk_balance = (TextView) findViewById(R.id.tv_hk_balance);
        tv_convert_balance = (TextView) findViewById(R.id.tv_convert_balance);
        nowin_tv_quick_balance = (TextView) findViewById(R.id.nowin_tv_quick_balance);
        nowin_tv_country_balance = (TextView) findViewById(R.id.nowin_tv_country_balance);
        nowin_tv_hk_balance = (TextView) findViewById(R.id.nowin_tv_hk_balance);

        layout_convert_money = (RelativeLayout) findViewById(R.id.layout_convert_money);
        winwin_balance_layout = (LinearLayout) findViewById(R.id.winwin_balance_layout);
        nowin_balance_layout = (LinearLayout) findViewById(R.id.nowin_balance_layout);

        btn_refresh = (Button) findViewById(R.id.btn_refresh);

        gv_lottery_list = (MyGridView) findViewById(R.id.gv_lottery_list);

        // 使用者名稱
        tv_username.setText(getUsername());

        String MainLogoURL = MyApplication.genInstance().getAppLogoUrl();
        // The agent flag takes priority, so the logo is cleared even when a logo URL is set;
        // setImageResource(0) removes any image.
        if (APIAddress.isAgentNoAction) {
            iv_main_logo.setImageResource(0);
        } else if (!TextUtils.isEmpty(MainLogoURL)) {
            Picasso.get().load(MainLogoURL).into(iv_main_logo);
        } else {
            iv_main_logo.setImageResource(0);
        }

        // 使用者資料
        getUserInfo(this);
        // 使用者餘額
        getUserBalance(this);

    }

    /**
     * Only the user-info callbacks call this, after the WinWin flag is stored. The lottery page is
     * always index 0, and the WinWin page is added second only when the flag is set. The same flag
     * is the only thing that makes the transfer-money row visible, and nothing here hides the row
     * again.
     */
    private void initViewPager() {
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(MainLotteryFragment.newInstance());
        if (MyApplication.genInstance().isWinWinEnabled()) {
            layout_convert_money.setVisibility(View.VISIBLE);
            fragmentList.add(MainWinWinFragment.newInstance());
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.setCurrentItem(0, false);
        // The limit equals the page count (1 or 2), so every page stays alive while the user
        // swipes instead of being recreated.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Example: with WinWin disabled the list holds one fragment, so the tab strip is hidden
        // rather than showing a single tab.
        if (fragmentList.size() > 1) {
            tabLayout.setupWithViewPager(viewPager);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private void initAdapter(List<Lottery> lotteryList) {
    }

    private void initClick() {
        btn_refresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh:
                // The analytics event is sent before the reload, so every tap is counted even if
                // the balance request later fails.
                getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(AnalyticsUtils.getCategory(this))
                        .setAction("refresh_money")
                        .build());
                getUserBalance(this);
                break;

            // This screen is already home, so picking the home entry only closes the drawer.
            case R.id.layout_home:

                drawerLayout.closeDrawer(side_slip);

                break;

            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 獲取彩种表
     */
    private void getLottery() {
        // Posts with a null body. A loading dialog stays up until either callback dismisses it.
        String url = APIAddress.getApiMain() + "/rest/member/lotteries";
        try {
            final Loading loading = new Loading(this, "正在加载");
            loading.show();
            VolleyPostHeader.postJsonData(this, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jObject) {
                    Log.d(TAG, "所有彩种：" + jObject.toString());
                    // The dialog is dismissed only while the activity is alive, because touching a
                    // dialog whose activity is finishing can throw.
                    if(!isFinishing())
                        loading.dismiss();
                    try {
                        String status = jObject.getString("status");
                        if ("success".equals(status)) {
                            String str = jObject.getString("result");
                            Gson gson = new Gson();
                            ArrayList<Lottery> lotteryList = gson.fromJson(str, new TypeToken<ArrayList<Lottery>>() {
                            }.getType());
                            // A non-empty list is sorted and cached under "playlist" before use. A
                            // null or empty list skips caching and is passed to initAdapter as is.
                            if (lotteryList != null && lotteryList.size() != 0) {
                                // 排序lotteryList
                                lotteryList = SharePreferencesUtils.sortLottery(lotteryList);
                                SharePreferencesUtils.setArrayList(MainActivity.this, "playlist", lotteryList);
                                // needInitLottery is static, so only the first successful
                                // non-empty fetch in the process picks the default lottery: the
                                // first entry after sorting.
                                if (needInitLottery) {
                                    needInitLottery = false;
                                    //设置非空彩种
                                    lotteryCode = lotteryList.get(0).getId();
                                    lotteryName = lotteryList.get(0).getName();
                                }
                                initAdapter(lotteryList);
                            } else {
                                initAdapter(lotteryList);
                            }
                        } else if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(MainActivity.this, jObject.getString("message")).show();
                        } else {
                            new FailedDialog(MainActivity.this, jObject.getString("message")).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if(MainActivity.this!=null && !MainActivity.this.isFinishing())
                        loading.dismiss();
                    // The error is shown only when the server sent a body. A timeout or a dropped
                    // connection only dismisses the loader.
                    if(error.networkResponse!=null && error.networkResponse.data!=null) {
                        String body = new String(error.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(MainActivity.this, body);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 獲取使用者資訊
     */
    private void getUserInfo(final Context context) {

        // The reply's "result" field is itself a JSON string, so it is parsed again into res.
        String url = APIAddress.getApiMain() + "/rest/member/userInfo";
        try {
            final Loading loading = new Loading(context, "正在加载");
            loading.show();
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jObject) {
                    if(MainActivity.this!=null && !MainActivity.this.isFinishing() && context!=null) {
                        loading.dismiss();
                    }
                    Log.d(TAG, "用户信息：" + jObject.toString());
                    try {
                        String status = jObject.getString("status");
                        if ("success".equals(status)) {
                            String result = jObject.getString("result");
                            JSONObject res = new JSONObject(result);
                            // A negative stored state marks the first entry. On that entry a
                            // non-zero account status shows the frozen-account dialog once; the
                            // state is overwritten on the next line, so later refreshes skip this.
                            if (MyApplication.genInstance().getAccState() < 0 && res.optInt("status")!=0) {// 第一次進來
                                new FailedDialog(MainActivity.this, getString(R.string.freeze_error)).show();
                            }
                            // All four flags are stored before the drawer, the pager and the
                            // balance refresh below, because the pager and the balance panels read
                            // the WinWin flag back from the application singleton.
                            MyApplication.genInstance().setAccState(res.optInt("status"));
                            //WinWin是否启用
                            MyApplication.genInstance().setWinWinEnabled(res.optBoolean("gameEnable"));
                            //微信帐密交易 1為開啟 0為關閉
                            MyApplication.genInstance().setWechatEnabled(res.optInt("wechatEnabled", 0) == 1);
                            //微信API即时交易 true為開啟 false為關閉
                            MyApplication.genInstance().setWechatAPIEnabled(res.optBoolean("isWechatAPIEnabled",false));
                            //初始化側邊欄
                            initDrawer();
                            //初始化ViewPager
                            initViewPager();
                            // 依最新的WinWin設定重新顯示餘額
                            getUserBalance(context);
                            // The prompt fires only when the server asks for a password change and
                            // the app has not yet recorded one. Example: server true and app flag
                            // false, so prompt; app flag already true, so the notice branch runs
                            // instead. The app flag is set before the dialog shows, so later
                            // user-info replies in the same process do not prompt again.
                            boolean actChangePassword_finish = !MyApplication.genInstance().isChangePassword();
                            // 強制變更密碼
                            boolean apiChangePassword_finish = res.optBoolean("changePassword", false);
                            if (actChangePassword_finish && apiChangePassword_finish) {
                                MyApplication.genInstance().setChangePassword(true);
                                FailedDialog failedDialog = new FailedDialog(context, getResources().getString(R.string.username_pwd_same_error));
                                failedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        Intent intent = new Intent(MainActivity.this, ModifyPasswordActivity.class);
                                        intent.putExtra("changePassword", true);
                                        startActivity(intent);
                                    }
                                });
                                failedDialog.show();
                            } else {
                                // Login notices are fetched only when no password change is forced
                                // and they have not been shown yet, so the two dialogs never
                                // stack.
                                if (!MyApplication.genInstance().isShownLoginMessage())
                                    getNotice(context);
                            }
                        } else { // status != success
                            // Even on a rejected reply the pager is built, using the WinWin flag
                            // already stored, so the home screen is not left without tabs.
                            initViewPager();
                            if (MainUtils.unauthor.equals(status)) {
                                new UnAuthorDialog(context, jObject.getString("message")).show();
                            } else {
                                new FailedDialog(context, jObject.getString("message")).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if(MainActivity.this!=null && !MainActivity.this.isFinishing() && context!=null) {
                        loading.dismiss();
                    }
                    try {
                        // networkResponse can be null, for example on a timeout. The resulting
                        // exception is caught here, so initViewPager below still runs.
                        String body = new String(error.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(context, body);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    initViewPager();
                }
            });
        } catch (Exception e) {
            // If the request cannot even be set up, the pager is still built so the screen has
            // content.
            initViewPager();
            e.printStackTrace();
        }
    }

    /**
     * 獲取用户的公告
     */
    private void getNotice(final Context context) {
        // No loading dialog is shown here, because this runs behind the user-info loader's flow
        // and only opens a dialog when there are notices.
        String url = APIAddress.getApiMain() + "/rest/member/notices";
        try {
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jObject) {
                    Log.d(TAG, "Login notice：" + jObject.toString());
                    try {
                        String status = jObject.getString("status");
                        if ("success".equals(status)) {
                            JSONArray noticeArray = jObject.optJSONArray("result");
                            if (noticeArray != null && noticeArray.length() > 0) {
                                ArrayList<Mail> mailList = new ArrayList<>();
                                for (int i = 0; i < noticeArray.length(); i++) {
                                    JSONObject object = noticeArray.getJSONObject(i);
                                    // alert == 1 則放到通知公告
                                    if (object.optInt("alert", 1) == 1) {
                                        Mail mail = new Mail(object.optString("text"));
                                        mailList.add(mail);
                                    }
                                }
                                if (!mailList.isEmpty()) {
                                    try {
                                        // show can throw IllegalStateException once the activity
                                        // state is saved. Because the flag is set after show, a
                                        // failed show leaves the notices to be shown on a later
                                        // user-info reply.
                                        LoginNoticeDialog loginNoticeDialog = LoginNoticeDialog.newInstance(mailList, LoginNoticeDialog.Type.NOTICE);
                                        loginNoticeDialog.show(getSupportFragmentManager(), LoginNoticeDialog.class.getSimpleName());
                                        MyApplication.genInstance().setShownLoginMessage(true);
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    try {
                        String body = new String(error.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(context, body);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 獲取使用者餘額
     */
    public void getUserBalance(final Context context) {
        // This is called twice on startup: once from initView and again after user info succeeds,
        // so the panel choice follows the fresh WinWin flag. It is public, so other screens
        // holding this activity can trigger a refresh.
        try {
            final Loading loading = new Loading(context, "正在加载");
            loading.show();
            MainUtils.genInstance().getUserBalance(context, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jObject) {
                    if(MainActivity.this!=null && !MainActivity.this.isFinishing() && context!=null) {
                        loading.dismiss();
                    }
                    // The reply body is used only for its status. The figures come from the
                    // "balance" list in shared preferences.
                    String status = jObject.optString("status");
                    if ("success".equals(status)) {
                        if (MyApplication.genInstance().isWinWinEnabled()) {
                            winwin_balance_layout.setVisibility(View.VISIBLE);
                            nowin_balance_layout.setVisibility(View.GONE);
                            TextView[] text = {tv_quick_balance, tv_country_balance, tv_hk_balance, tv_convert_balance};
                            ArrayList<String> list = SharePreferencesUtils.getStringList(context, "balance");
                            // The loop stops at the shorter of the list and the view array.
                            // Example: a five-entry list fills the first four WinWin views, or the
                            // first three views of the other panel.
                            for (int i = 0; i < list.size() && i < text.length; i++) {
                                text[i].setText(list.get(i));
                            }
                        } else {
                            winwin_balance_layout.setVisibility(View.GONE);
                            nowin_balance_layout.setVisibility(View.VISIBLE);
                            TextView[] text = {nowin_tv_quick_balance, nowin_tv_country_balance, nowin_tv_hk_balance};
                            ArrayList<String> list = SharePreferencesUtils.getStringList(context, "balance");
                            for (int i = 0; i < list.size() && i < text.length; i++) {
                                text[i].setText(list.get(i));
                            }
                        }
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if(MainActivity.this!=null && !MainActivity.this.isFinishing() && context!=null) {
                        loading.dismiss();
                    }
                    try {
                        String body = new String(error.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(context, body, false);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
