/*
 * Holds the process-wide session and configuration state of the app, and at process start sets up
 * crash reporting, analytics and the WebView user agent. Most getters read through
 * SharePreferencesUtils, either once to fill a cached field or on every call, and each persisted
 * setter writes the field and its stored key together so the two stay in step. Other classes reach
 * this state through the static instance that onCreate stores and through the shared Volley queue
 * built from it. resetData clears session values in memory and in storage together, and the
 * synchronized activity list lets one screen finish all the others.
 */
package com.evvevel.platform.app;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;
import android.webkit.WebView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.Crashlytics;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyGet;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends MultiDexApplication so multidex support is installed before any code in this class runs.
 */
public class MyApplication extends MultiDexApplication {
    private String token, name, drawCode, appLogoUrl, minStake;
    private int memberType;
    /**
     * Guarded by the synchronized add, remove and removeAll methods, and holds strong references
     * to each activity until removeActivity is called for it.
     */
    private ArrayList<Activity> activities = new ArrayList<Activity>();
    /**
     * -1 marks "not loaded yet"; getMinWithdrawal treats any negative value this way.
     */
    private int mMinWithdrawal = -1;
    private int mUnreadMessageCount;
    /**
     * -1 marks "not loaded yet"; only exactly -1 makes getAccState read storage again.
     */
    private int accState = -1;
    private boolean winwinEnabled = false;
    private boolean wechatEnabled = false;
    private boolean wechatAPIEnabled = false;
    /**
     * Kept in memory only, so it starts false in every new process and resetData leaves it alone.
     */
    private boolean mShownLoginMessage;
    private boolean mIsTestUser;
    private boolean mChangePassword;

    /**
     * Kept in memory only and starts as an empty string rather than null.
     */
    private String mLotteryCode = "";
    private String mVipLevel;
    private String mLotteryWeb;
    private String mLotteryWebName;
    private String httpUserAgent;

    /**
     * Set in onCreate; genInstance and getQueue both rely on it.
     */
    private static MyApplication application;
    /**
     * Created lazily by getQueue and shared by every caller for the life of the process.
     */
    private static RequestQueue queue;

    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;

    /**
     * Null until the first getConfigsData call parses the stored text.
     */
    private JSONObject mConfigsData;
    private JSONObject mPublicConfigsData;

    /**
     * 獲得app實例
     *
     * @return
     */
    public static MyApplication genInstance() {
        // Returns the object onCreate stored, so callers share the framework-created instance;
        // this branch runs only if it is called before onCreate has set the field.
        if (application == null) {
            application = new MyApplication();
        }
        return application;
    }

    /**
     * 獲取token
     *
     * @return
     */
    public String getToken() {
        // Stored default is null, so until a token is saved every call goes back to storage; once
        // one is found it is cached until resetData.
        if (token == null) {
            token = SharePreferencesUtils.getString(this, "token", null);
        }
        return token;
    }

    /**
     * 保存token
     *
     * @param token
     */
    public void setToken(String token) {
        this.token = token;
        SharePreferencesUtils.setString(this, "token", token);
    }

    /**
     * 獲取用戶名
     *
     * @return
     */
    public String getName() {
        // Default is "", so after the first read the field is non-null and storage is not
        // consulted again until resetData nulls it.
        if (name == null) {
            name = SharePreferencesUtils.getString(this, "name", "");
        }
        return name;
    }

    /**
     * 保存用戶名
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
        SharePreferencesUtils.setString(this, "name", name);
    }

    /**
     * 獲取drawCode
     *
     * @return
     */
    public String getDrawCode() {
        if (drawCode == null) {
            drawCode = SharePreferencesUtils.getString(this, "drawCode", "");
        }
        return drawCode;
    }

    /**
     * 保存drawCode
     *
     * @param drawCode
     */
    public void setDrawCode(String drawCode) {
        this.drawCode = drawCode;
        SharePreferencesUtils.setString(this, "drawCode", drawCode);
    }

    /**
     * 獲取app logo網址
     */
    public String getAppLogoUrl() {
        if (appLogoUrl == null) {
            appLogoUrl = SharePreferencesUtils.getString(this, "appLogoUrl", "");
        }
        return appLogoUrl;
    }

    /**
     * 保存app logo網址
     */
    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
        SharePreferencesUtils.setString(this, "appLogoUrl", appLogoUrl);
    }

    /**
     * 獲取用戶類型
     *
     * @return
     */
    public int getMemberType() {
        return memberType;
    }

    /**
     * 保存用戶類型
     *
     * @param memberType
     */
    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    /**
     * 獲取最低用戶投注
     *
     * @return
     */
    public String getMinStake() {
        if (minStake == null) {
            // Kept as a string with a default of "0", so a user with no stored value reads "0"
            // rather than null.
            minStake = SharePreferencesUtils.getString(this, "minStake", "0");
        }
        return minStake;
    }

    /**
     * 保存最低用戶投注
     *
     * @param minStake
     */
    public void setMinStake(String minStake) {
        this.minStake = minStake;
        SharePreferencesUtils.setString(this, "minStake", minStake);
    }

    /**
     * 獲取最低提款
     *
     * @return
     */
    public int getMinWithdrawal() {
        // With nothing stored the default is also -1, so every call re-reads storage; once 100 is
        // stored, the first call caches 100 and later calls return the field directly.
        if (mMinWithdrawal < 0) {
            mMinWithdrawal = SharePreferencesUtils.getInt(this, "mMinWithdrawal", -1);
        }
        return mMinWithdrawal;
    }

    /**
     * 保存最低提款
     */
    public void setMinWithdrawal(int min) {
        mMinWithdrawal = min;
        SharePreferencesUtils.setInt(this, "mMinWithdrawal", min);
    }

    /**
     * 獲取用戶狀態
     *
     * @return
     */
    public int getAccState() {
        // Only -1 triggers a reload, so any other stored value, even another negative one, is
        // cached after the first read.
        if (accState == -1) {
            accState = SharePreferencesUtils.getInt(this, "accState", -1);
        }
        return accState;
    }

    /**
     * 保存用戶狀態
     */
    public void setAccState(int accState) {
        this.accState = accState;
        SharePreferencesUtils.setInt(this, "accState", accState);
    }

    /***
     * 獲取是否開啟winwin
     *
     * @return
     */
    public boolean isWinWinEnabled() {
        // No cache check here: every call reads storage and overwrites the field, so the field
        // only mirrors the last read.
        winwinEnabled = SharePreferencesUtils.getBoolean(this, "winwinEnabled", false);
        return winwinEnabled;
    }

    /**
     * 保存winwin開啟/沒開啟狀態
     */
    public void setWinWinEnabled(boolean winwinEnabled) {
        this.winwinEnabled = winwinEnabled;
        SharePreferencesUtils.setBoolean(this, "winwinEnabled", winwinEnabled);
    }

    /***
     * 保存是否開啟微信狀態
     *
     * @param wechatEnabled
     */
    public void setWechatEnabled(boolean wechatEnabled) {
        this.wechatEnabled = wechatEnabled;
        SharePreferencesUtils.setBoolean(this, "wechatEnabled", wechatEnabled);
    }

    /***
     * 獲取是否開啟微信狀態
     *
     * @return
     */
    public boolean isWechatEnabled() {
        wechatEnabled = SharePreferencesUtils.getBoolean(this, "wechatEnabled", false);
        return wechatEnabled;
    }

    /**
     * Writes the separate "wechatAPIEnabled" key; it is independent of the flag saved by
     * setWechatEnabled.
     */
    public void setWechatAPIEnabled(boolean wechatEnabled) {
        this.wechatAPIEnabled = wechatEnabled;
        SharePreferencesUtils.setBoolean(this, "wechatAPIEnabled", wechatEnabled);
    }

    public boolean isWechatAPIEnabled() {
        wechatAPIEnabled = SharePreferencesUtils.getBoolean(this, "wechatAPIEnabled", false);
        return wechatAPIEnabled;
    }

    /***
     * 獲取是否已展示登入訊息
     *
     * @return
     */
    public boolean isShownLoginMessage() {
        // Memory-only flag, so it resets to false when the process restarts.
        return mShownLoginMessage;
    }

    /**
     * 保存展示登入訊息狀態
     */
    public void setShownLoginMessage(boolean shown) {
        this.mShownLoginMessage = shown;
    }

    /**
     * 獲取未讀訊息數量
     *
     * @return
     */
    public int getUnreadMessageCount() {
        // Zero doubles as "not loaded", so after a count of 0 is saved each call reads storage
        // again; storage also holds 0, so the result is the same, just not cached.
        if (mUnreadMessageCount == 0) {
            mUnreadMessageCount = SharePreferencesUtils.getInt(this, "mUnreadMessageCount", 0);
        }

        return mUnreadMessageCount;
    }

    /**
     * 保存未讀訊息數量
     */
    public void setUnreadMessageCount(int count) {
        this.mUnreadMessageCount = count;
        SharePreferencesUtils.setInt(this, "mUnreadMessageCount", count);
    }

    /***
     * 獲取是否是測試用戶
     *
     * @return
     */
    public boolean isTestUser() {
        // Only false triggers a read: a stored true is cached for the process until resetData,
        // while false is re-read on every call.
        if (!mIsTestUser) {
            mIsTestUser = SharePreferencesUtils.getBoolean(this, "mIsTestUser", false);
        }
        return mIsTestUser;
    }

    /**
     * 保存用戶是否是測試用戶
     */
    public void setIsTestUser(boolean is) {
        this.mIsTestUser = is;
        SharePreferencesUtils.setBoolean(this, "mIsTestUser", is);
    }

    /***
     * 獲取彩票代碼
     *
     * @return
     */
    public String getLotteryCode() {
        // Memory only; never written to storage and not cleared by resetData.
        return mLotteryCode;
    }

    /**
     * 保存彩票代碼
     */
    public void setLotteryCode(String code) {
        this.mLotteryCode = code;
    }

    /***
     * 獲取用戶VIP等級
     *
     * @return
     */
    public String getVipLevel() {
        // Default "" means the field is non-null after the first read; resetData does not null it,
        // so a cached level remains in memory across a reset.
        if (mVipLevel == null) {
            mVipLevel = SharePreferencesUtils.getString(this, "mVipLevel", "");
        }
        return mVipLevel;
    }

    /**
     * 保存用戶VIP等級
     */
    public void setVipLevel(String vip) {
        this.mVipLevel = vip;
        SharePreferencesUtils.setString(this, "mVipLevel", vip);
    }

    /***
     * 獲取彩票web網址
     *
     * @return
     */
    public String getLotteryWeb() {
        if (mLotteryWeb == null) {
            mLotteryWeb = SharePreferencesUtils.getString(this, "mLotteryWeb", "");
        }
        return mLotteryWeb;
    }

    /**
     * 保存彩票web網址
     */
    public void setLotteryWeb(String web) {
        this.mLotteryWeb = web;
        SharePreferencesUtils.setString(this, "mLotteryWeb", web);
    }

    /***
     * 獲取彩票web名稱
     *
     * @return
     */
    public String getLotteryWebName() {
        if (mLotteryWebName == null) {
            mLotteryWebName = SharePreferencesUtils.getString(this, "mLotteryWebName", "");
        }
        return mLotteryWebName;
    }

    /**
     * 保存彩票web名稱
     */
    public void setLotteryWebName(String webName) {
        this.mLotteryWebName = webName;
        SharePreferencesUtils.setString(this, "mLotteryWebName", webName);
    }

    /***
     * 獲取配置檔
     *
     * @return
     */
    public JSONObject getConfigsData() {
        // The "{}" default parses to an empty object, and unparseable stored text also yields an
        // empty object, so this never returns null. The cached object itself is returned, so a
        // caller's changes alter the cache but reach storage only through setConfigsData.
        if (mConfigsData == null) {
            String dataStr = SharePreferencesUtils.getString(this, "mConfigsData", "{}");
            try {
                mConfigsData = new JSONObject(dataStr);
            } catch (JSONException e) {
                mConfigsData = new JSONObject();
            }
        }
        return mConfigsData;
    }

    /**
     * 保存配置檔
     */
    public void setConfigsData(JSONObject configsData) {
        this.mConfigsData = configsData;
        // Requires a non-null argument: null is assigned to the field first and then toString
        // throws NullPointerException, leaving the stored text unchanged.
        SharePreferencesUtils.setString(this, "mConfigsData", configsData.toString());
    }

    /***
     * 獲取全局配置檔
     *
     * @return
     */
    public JSONObject getPublicConfigsData() {
        // Same parse-or-empty logic as getConfigsData, under its own key and its own cached field.
        if (mPublicConfigsData == null) {
            String dataStr = SharePreferencesUtils.getString(this, "mPublicConfigsData", "{}");
            try {
                mPublicConfigsData = new JSONObject(dataStr);
            } catch (JSONException e) {
                mPublicConfigsData = new JSONObject();
            }
        }
        return mPublicConfigsData;
    }

    /**
     * 保存全局配置檔
     */
    public void setPublicConfigsData(JSONObject configsData) {
        this.mPublicConfigsData = configsData;
        SharePreferencesUtils.setString(this, "mPublicConfigsData", configsData.toString());
    }

    public String getHttpUserAgent() {
        // Null until initUserAgent runs in onCreate; never persisted.
        return httpUserAgent;
    }

    public void setHttpUserAgent(String httpUserAgent) {
        this.httpUserAgent = httpUserAgent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored right after super so the static accessors return this instance for all the setup
        // steps that follow.
        application = this;

        // Lets AppCompat inflate vector drawables referenced from resources on older platform
        // versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Crash reporting is skipped for the "sit" app type; for every other type the user
        // identifier is the app name with its type suffix, matching the analytics app name.
        if (!APIAddress.getAppType().equals("sit")) {
            Fabric.with(new Fabric.Builder(this)
                    .kits(new Crashlytics())
                    .appIdentifier("com.credit.platform")
                    .build());

            Crashlytics.setUserIdentifier(getModifiedAppName());
        }

        // Must run before any getDefaultTracker call, because the tracker is built from
        // sAnalytics.
        initAnalytics();
        initUserAgent();

        // Started last, once the instance and storage are usable; the request completes
        // asynchronously.
        fetchRenewMessage(this);
    }

    private void initAnalytics() {
        sAnalytics = GoogleAnalytics.getInstance(this);
        // Queued hits are sent every 120 seconds.
        sAnalytics.setLocalDispatchPeriod(120);
        
        // In dry-run mode analytics hits are built but not sent, so "sit" and "uat" builds report
        // nothing.
        if (APIAddress.getAppType().equals("sit") || APIAddress.getAppType().equals("uat")) {
            sAnalytics.setDryRun(true);
        }
    }

    private void initUserAgent() {
        // A throwaway WebView exists only to read the platform's default user agent and is
        // destroyed right after.
        WebView webView = new WebView(this);
        String ua = webView.getSettings().getUserAgentString();
        // A fixed token is appended to the default string, and the result is stored for network
        // code to read via getHttpUserAgent.
        setHttpUserAgent(ua + " Mident/1.0");
        webView.destroy();
    }

    /**
     * Synchronized so concurrent first calls build exactly one tracker; it depends on
     * initAnalytics having set sAnalytics.
     */
    public synchronized Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker("UA-XXXXXXXXX-X");
            sTracker.setAppName(getModifiedAppName());
            sTracker.enableAdvertisingIdCollection(true);
        }

        return sTracker;
    }

    /**
     * isAgentAction is checked first and wins over the app type: with the flag set and type
     * "mgmdl", only the first suffix is added. Other types get the plain app name.
     */
    private String getModifiedAppName() {
        String appName = getString(R.string.app_name);
        if (APIAddress.isAgentAction) {
            appName = appName + "代理有活动";
        } else if (APIAddress.getAppType().equals("mgmdl")) {
            appName = appName + "MGM";
        } else if (APIAddress.getAppType().equals("xycdl")) {
            appName = appName + "幸运城";
        }
        return appName;
    }

    /**
     * Clears session values in memory and storage. memberType, the VIP level, the winwin and
     * wechat flags, both config objects, the lottery code and the login-message flag are not
     * touched, so they survive a reset.
     */
    public void resetData() {
        token = null;
        name = null;
        drawCode = null;
        appLogoUrl = null;
        minStake = null;

        // The sentinels are restored to what each getter treats as "not loaded", so the next read
        // goes to storage, which after the deletes below returns the getter defaults.
        mMinWithdrawal = -1;
        mUnreadMessageCount = 0;
        accState = -1;
        mIsTestUser = false;
        mLotteryWeb = null;
        mLotteryWebName = null;
        mChangePassword = false;

        SharePreferencesUtils.deleteData(this, "token");
        SharePreferencesUtils.deleteData(this, "name");
        SharePreferencesUtils.deleteData(this, "drawCode");
        SharePreferencesUtils.deleteData(this, "appLogoUrl");
        SharePreferencesUtils.deleteData(this, "minStake");

        SharePreferencesUtils.deleteData(this, "mMinWithdrawal");
        SharePreferencesUtils.deleteData(this, "mUnreadMessageCount");
        SharePreferencesUtils.deleteData(this, "accState");
        SharePreferencesUtils.deleteData(this, "mIsTestUser");
        SharePreferencesUtils.deleteData(this, "mLotteryWeb");
        SharePreferencesUtils.deleteData(this, "mLotteryWebName");

        // These keys are not read anywhere in this class; they are deleted here so that every
        // stored session value disappears together.
        SharePreferencesUtils.deleteData(this, "playlist");
        SharePreferencesUtils.deleteData(this, "winPlaylist");
        SharePreferencesUtils.deleteData(this, "balance");
        SharePreferencesUtils.deleteData(this, "unsettled");
        SharePreferencesUtils.deleteData(this, "settled");
        SharePreferencesUtils.deleteData(this, "apiMain");

        // Points APIAddress back at its base host, which also happens after the stored "apiMain"
        // key is removed.
        APIAddress.setApiMain("app.platform.example");
    }

    /**
     * 添加Activity
     *
     * @param activity
     */
    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 移除Activity
     *
     * @param activity
     */
    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Compares by identity and skips the given activity; passing null finishes all of them.
     * Activities already finishing or destroyed are skipped. Entries are not removed here; they
     * leave the list only through removeActivity.
     */
    public synchronized void removeAllActivity(Activity exception) {
        for (Activity activity:
                activities) {
            if (exception == activity) {
                continue;
            }

            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * 獲取網路請求隊列
     *
     * @return
     */
    public static RequestQueue getQueue() {
        // Not synchronized, and it builds the queue from the instance stored in onCreate, so it is
        // meant to be called only after onCreate has run.
        if (queue == null) {
            queue = Volley.newRequestQueue(application);
        }
        return queue;
    }

    public void fetchRenewMessage(final Context context) {
        String configURL = "https://app.platform.example/credit/renew-message.json";

        // On success the JSON is saved as text under "renew_message" using the given context; on
        // failure nothing is written, so any previously stored message stays.
        VolleyGet.getJsonData(context, configURL, new VolleyGet.getJsonListener() {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    SharePreferencesUtils.setString(context, "renew_message", result.toString());
                }
            }

            @Override
            public void onFail(VolleyError error) {
            }
        });
    }

    /**
     * Memory only; cleared by resetData but never persisted.
     */
    public boolean isChangePassword() {
        return mChangePassword;
    }

    public void setChangePassword(boolean mChangePassword) {
        this.mChangePassword = mChangePassword;
    }
}
