/*
 * Shared app helpers: static session flags and defaults, dialogs for failed server replies,
 * navigation into lottery and WinWin screens, and a balance refresh. Failure bodies are parsed as
 * JSON and routed by status: the unauthorized value gets UnAuthorDialog and any other value gets
 * FailedDialog. The cached dialog fields and their Contexts back the reuse path of
 * requestFailShow. getUserBalance posts to the member index, stores three four-slot string lists
 * in shared preferences, then broadcasts UPDATE_TOP_AMOUNT. Its failure path reuses the cached
 * dialogs.
 */
package com.evvevel.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.lottery.WinWinActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainUtils {
    private static MainUtils mainUtils;
    public static boolean isMemberLogo = true;
    public static boolean isShowActLogo = true;
    public static boolean isShowLogo = true;
    public static int memberType = 3;
    public static int memberNoAct = 2;
    public static int memberTopLevel = 1;
    public static String userName = "!guest!";
    public static String password = "!guest!";
    /**
     * Every unauthorized-status check in this class and in LotteryUtils compares against this
     * value.
     */
    public static String unauthor = "unauthorized";

    /**
     * These hold the cached dialogs and the Context each was built with; they are used only when
     * requestFailShow is called with isNew false.
     */
    private FailedDialog mFailedDialog;
    private UnAuthorDialog mUnAuthorDialog;
    private Context mUnAuthorContext;
    private Context mFailedContext;

    /**
     * Created lazily on first call; the dialog cache lives in this one instance.
     */
    public static MainUtils genInstance() {
        if (null == mainUtils)
            mainUtils = new MainUtils();
        return mainUtils;
    }


    /**
     * 验证是否为可带正负号的数字串
     */
    public static boolean isDigits(String str) {
        // Matches the whole string: "-12" and "+0" pass, while "1.5" and "12a" fail. Because the
        // digits are optional, "" and a lone "+" or "-" also pass.
        return str.matches("[-+]?[0-9]*");
    }

    public void requestFailShow(Context context, String response) {
        requestFailShow(context, response, true);
    }

    /**
     * With isNew, every call builds a new dialog. Otherwise one cached dialog has its text
     * replaced, so repeated failures do not stack dialogs. Each cached dialog is rebuilt for a new
     * Context.
     */
    public void requestFailShow(Context context, String response, boolean isNew) {
        // An empty or null body shows nothing. A body that is not JSON, or that lacks status,
        // throws and is only printed. A missing message shows as empty text.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jObject = new JSONObject(response);
                String status = jObject.getString("status");
                if (unauthor.equals(status)) {
                    UnAuthorDialog dialog;
                    if(isNew) {
                        dialog = new UnAuthorDialog(context, jObject.optString("message"));
                    } else {
                        dialog = getUnAuthorDialog(context);
                        dialog.setContent(jObject.optString("message"));
                    }
                    dialog.show();
                } else {
                    FailedDialog dialog;
                    if (isNew) {
                        dialog = new FailedDialog(context, jObject.optString("message"));
                    } else {
                        dialog = getFailedDialog(context);
                        dialog.setText(jObject.optString("message"));
                    }
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a dialog only for the unauthorized status. Other statuses, bad JSON, a null Context or
     * an empty body show nothing, and each call builds a new dialog.
     */
    public void checkUnAuthorFailure(Context context, String response) {
        if (context == null || TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject jObject = new JSONObject(response);
            String status = jObject.optString("status");
            if (unauthor.equals(status)) {
                UnAuthorDialog dialog = new UnAuthorDialog(context, jObject.optString("message"));
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validation comes first, so an invalid code skips both the analytics event and the
     * navigation; only IllegalArgumentException is caught. A null action sends no event.
     */
    public void setWhichLottery(Activity context, String lotteryCode, String lotteryName, String action) {
        try {
            // 校验彩种代码，无效时抛出IllegalArgumentException
            LotteryEnum.getEnum(lotteryCode).getType();

            if (action != null) {
                Tracker tracker = MyApplication.genInstance().getDefaultTracker();
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("navigation")
                        .setAction(action)
                        .setLabel("游戏 - " + lotteryName)
                        .build());
            }
            // The no-animation flag together with overridePendingTransition(0, 0) suppresses the
            // screen transition.
            Intent intent = new Intent(context, BaseLotteryActivity.class);
            intent.putExtra("lotteryCode", lotteryCode);
            intent.putExtra("lotteryName", lotteryName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
            context.overridePendingTransition(0, 0);

            // Runs only after the new lottery screen has been started.
            MyApplication.genInstance().removeAllActivity(null);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动WinWin游戏页
     *
     * @param context
     * @param gameUrl
     */
    public void startWinGame(AppActivity context, String gameUrl, double balance, boolean isCash) {
        SharePreferencesUtils.getString(context, "userName", "");
        // An empty URL does nothing and the current screen stays open. Otherwise it launches
        // WinWinActivity with the URL and finishes this screen.
        if (!TextUtils.isEmpty(gameUrl)) {
            Intent i = new Intent(context, WinWinActivity.class);
            i.putExtra("gameUrl", gameUrl);
            context.startActivity(i);
            context.finish();
        }
    }

    /**
     * 检测WinWin是否可用
     */
    public boolean isWinWinEnable() {
        return MyApplication.genInstance().isWinWinEnabled();
    }

    /**
     * 查询用户余额
     *
     * @param context
     */
    public void getUserBalance(Context context) {
        getUserBalance(context, null);
    }

    /**
     * 查询用户余额
     *
     * @param context
     */
    public void getUserBalance(final Context context, final VolleyPostHeader.PostJsonListener listener) {
        // On a success status it rebuilds three per-account-type lists of one-decimal strings,
        // stores them and broadcasts UPDATE_TOP_AMOUNT; other statuses show an unauthorized or
        // failure dialog. The optional listener gets the raw reply at the end of both callbacks,
        // even when processing threw.
        String url = APIAddress.getApiMain() + "/rest/member/index";
        try {
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    Log.d(TAG, "未接金额：" + response.toString());
                    try {
                        String status = response.getString("status");
                        if ("success".equals(status)) {
                            // Every slot starts as "0.0", so account types absent from the reply
                            // read as zero.
                            ArrayList<String> strBalance = getNewBalanceList();
                            ArrayList<String> unsettledBetting = getNewBalanceList();
                            ArrayList<String> unsettledResult = getNewBalanceList();
                            JSONObject result = response.optJSONObject("result");
                            JSONArray accounts = result.optJSONArray("accounts");
                            if (accounts != null) {
                                for (int i = 0; i < accounts.length(); i++) {
                                    JSONObject account = accounts.optJSONObject(i);
                                    if (account != null) {
                                        // The account type is the slot index. Example: {type:2,
                                        // balance:12.34} sets slot 2 of the balance list to
                                        // "12.3". A missing type gives -1 and is skipped, and a
                                        // type of 4 or more throws inside the try, so nothing is
                                        // stored or broadcast.
                                        int type = account.optInt("type", -1);
                                        if (type >= 0) {
                                            double balance = account.optDouble("balance", 0);
                                            strBalance.set(type, String.format("%.1f", balance));
                                            double betting = account.optDouble("betting", 0);
                                            unsettledBetting.set(type, String.format("%.1f", betting));
                                            double subResult = account.optDouble("result", 0);
                                            unsettledResult.set(type, String.format("%.1f", subResult));
                                        }
                                    }
                                }
                            }
                            SharePreferencesUtils.setStringList(context, "balance", strBalance);
                            SharePreferencesUtils.setStringList(context, "unsettled", unsettledBetting);
                            SharePreferencesUtils.setStringList(context, "settled", unsettledResult);

                            // Sent after all three lists are stored, so receivers that read
                            // preferences see the new values.
                            Intent intent = new Intent();
                            intent.setAction(UPDATE_TOP_AMOUNT);
                            context.sendBroadcast(intent);
                        } else {
                            if (unauthor.equals(status)) {
                                new UnAuthorDialog(context, response.getString("message")).show();
                            } else {
                                new FailedDialog(context, response.getString("message")).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (listener != null) {
                        listener.onSuccee(response);
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    try {
                        // A missing networkResponse throws here and is caught, so no dialog
                        // appears. Otherwise the body goes through the cached-dialog path.
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String response = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, response, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (listener != null) {
                        listener.onFail(error);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The fixed size of 4 bounds the account types that getUserBalance can store, and each call
     * returns a new list.
     */
    public ArrayList<String> getNewBalanceList() {
        ArrayList<String> list = new ArrayList<>();
        for (int j = 0; j < 4; j++) {
            list.add("0.0");
        }
        return list;
    }

    private static final String TAG = "log";

    public static final String UPDATE_TOP_AMOUNT = "com.evvevel.topamount";

    /**
     * Rebuilt whenever a different Context is given, and reused for the same Context.
     */
    private UnAuthorDialog getUnAuthorDialog(Context context) {
        // Contexts are compared by identity, so a dialog built for one screen is not reused on
        // another.
        if (mUnAuthorDialog == null || mUnAuthorContext != context) {
            mUnAuthorDialog = new UnAuthorDialog(context, "");
            mUnAuthorContext = context;
        }
        return mUnAuthorDialog;
    }

    private FailedDialog getFailedDialog(Context context) {
        if (mFailedDialog == null || mFailedContext != context) {
            mFailedDialog = new FailedDialog(context, "");
            mFailedContext = context;
        }
        return mFailedDialog;
    }
}
