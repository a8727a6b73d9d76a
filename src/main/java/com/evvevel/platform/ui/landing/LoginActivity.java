/*
 * Runs the login screen: it prefills the stored user name, loads server configuration to decide on
 * captcha and update prompts, checks any token already held, then posts the credentials and opens
 * either the main screen or a forced password change. On resume, control goes through
 * finishNetworkChecking to getConfigs, and to checkTokenValidity when MyApplication already has a
 * token. The login button goes through checkLogin and loginInter; on success a host may be picked
 * from the response, configs reloaded from it, and loginSuccess reached. getConfigs fills the
 * version fields, download URL and captcha flag, which checkAndShowVersionDialog and loginInter
 * later read. getVerificationCode supplies the cryptograph that loginInter sends with the typed
 * code.
 */
package com.evvevel.platform.ui.landing;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.databinding.ActivityLoginBinding;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.NetworkInfoDialog;
import com.evvevel.platform.dialog.NewVersionDialog;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.main.MainActivity;
import com.evvevel.platform.ui.modify_password.ModifyPasswordActivity;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.Base64ToBitmap;
import com.evvevel.platform.utils.LotteryUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.service.ClearDataService;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VersionUtils;
import com.evvevel.platform.utils.VolleyPost;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves the login button, the password visibility toggle, the captcha refresh, the
 * http/https switch and the network info button, telling them apart by view id.
 */
public class LoginActivity extends AppActivity implements View.OnClickListener {
    /**
     * Request code checked in onRequestPermissionsResult so that only this activity's permission
     * request is handled there.
     */
    private static final int PERMISSION_CODE = 101;
    private static final String TAG = "log";
    private ActivityLoginBinding mBinding;
    /**
     * Built once in initView with indefinite length. It is shown when a permission is denied for
     * good and dismissed by initPermission once nothing is missing.
     */
    private Snackbar mSnackbar;

    /**
     * Starts from APIAddress.isSpecialCombine; getConfigs overwrites it from "login.code.enable",
     * using the same flag as the default.
     */
    private boolean mShowCaptcha = APIAddress.isSpecialCombine;
    /**
     * Set from the captcha response and sent with the typed code; it stays empty until a captcha
     * has loaded.
     */
    private String mCryptograph = "";

    /**
     * Starts true so the first onResume runs the network check; it is cleared right after, so
     * later resumes skip the check unless it is set true again.
     */
    private boolean mBackFromSettings = true;

    /**
     * Stays null until a configs response carries a version; null makes the version checks skip
     * that comparison.
     */
    private AtomicReference<String> mServerVersion = new AtomicReference<>();
    private AtomicReference<String> mMinVersion = new AtomicReference<>();
    /**
     * Download link handed to NewVersionDialog; an empty string when configs give none.
     */
    private String mDownloadUrl = "";

    /**
     * The binding must exist before initView and initClick touch views. HTTPS is switched on
     * before initView, so a captcha fetched there already uses the https base address.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        MyApplication.genInstance().removeAllActivity(this);
        APIAddress.setHttps(true);
        initView();
        initClick();
    }

    /**
     * The network and token check is tied to resume, not create, so it only needs to run while the
     * flag is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBackFromSettings) {
            finishNetworkChecking();
            mBackFromSettings = false;
        }
    }

    /**
     * Shows the app version, restores the last user name saved by loginInter, and loads a captcha
     * right away when the flag is already on.
     */
    private void initView() {
        final String APP_VERSION = VersionUtils.getAppVersionCode(this).trim();
        mBinding.versionTextView.setText(getString(R.string.version, APP_VERSION));

        String userName = SharePreferencesUtils.getString(this, "userName", "");

        if(!TextUtils.isEmpty(userName)) {
            mBinding.usernameEditText.setText(userName);
        }
        if (mShowCaptcha) {
            getVerificationCode(this);
            mBinding.captchaLayout.setVisibility(View.VISIBLE);
        }
        // The action opens this app's system details page so the user can grant permissions that
        // can no longer be requested from the app.
        mSnackbar = Snackbar.make(mBinding.getRoot(), R.string.permission_snackbar_message, Snackbar.LENGTH_INDEFINITE);
        mSnackbar.setAction(R.string.settings, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.fromParts("package", LoginActivity.this.getPackageName(), null);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                startActivity(intent);
            }
        });

        //drawCode 的重置
        MyApplication.genInstance().setDrawCode("");
        // Clears the previous user's name and lottery data so a new login starts without earlier
        // session state.
        MyApplication.genInstance().setName("");
        LotteryUtils.genInstance().resetData();
    }

    private void initClick() {
        mBinding.loginButton.setOnClickListener(this);
        mBinding.passwordImageView.setOnClickListener(this);
        mBinding.refreshImageView.setOnClickListener(this);
        mBinding.httpsImageView.setOnClickListener(this);
        mBinding.networkIntoButton.setOnClickListener(this);
    }

    /**
     * Resets the session flags on MyApplication; used when no valid token is held or the stored
     * token was rejected.
     */
    private void initMyApplicationData() {
        MyApplication.genInstance().setShownLoginMessage(false);
        MyApplication.genInstance().setIsTestUser(false);
        MyApplication.genInstance().setAccState(-1);
    }

    private void initPermission() {
        String permissions[] = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        List<String> mPermissionList = new ArrayList<>();

        // Collects only the permissions not yet granted, so the system dialog asks just for those.
        for (int i = 0, len = permissions.length; i < len; i++) {
            String permission = permissions[i];

            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        // All missing permissions go into one request; when none are missing, a snackbar left over
        // from an earlier denial is dismissed.
        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_CODE);
        } else if (mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
        //Android 6.0 之後需要獲得权限才能對系統設定做更改
        if (Build.VERSION.SDK_INT >= 23) {
            // Writing system settings needs its own grant from API 23 on. The dialog only offers a
            // button to open that settings page and has no cancel action.
            if (!Settings.System.canWrite(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                builder.setMessage(R.string.system_setting_permission)
                        .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS));
                            }
                        }).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.loginButton.getId()) {
            checkLogin();
        } else if (v.getId() == mBinding.passwordImageView.getId()) {
            // Switching the transformation method moves the cursor, so the selection is saved here
            // and restored after the switch.
            int selectionStart = mBinding.passwordEditText.getSelectionStart();
            int selectionEnd = mBinding.passwordEditText.getSelectionEnd();
            if (mBinding.passwordEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                mBinding.passwordEditText.setTransformationMethod(null);
                mBinding.passwordImageView.setImageResource(R.drawable.ic_login_cantsee);
            } else {
                mBinding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mBinding.passwordImageView.setImageResource(R.drawable.ic_login_see);
            }
            mBinding.passwordEditText.setSelection(selectionStart, selectionEnd);
        } else if (v.getId() == mBinding.refreshImageView.getId()) {
            // The old code would not match the new image and cryptograph, so the field is cleared
            // before fetching.
            mBinding.captchaEditText.setText("");
            getVerificationCode(this);
        } else if (v.getId() == mBinding.httpsImageView.getId()) {
            // Flips the scheme of the global API address. finishNetworkChecking then updates the
            // lock icon and reloads configs from the new address.
            APIAddress.setHttps(!APIAddress.isHttps());
            getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(this))
                    .setAction("change_connection")
                    .setLabel(APIAddress.isHttps() ? "https" : "http")
                    .build());
            finishNetworkChecking();
        } else if (v.getId() == mBinding.networkIntoButton.getId()) {
            getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(this))
                    .setAction("view_network_info")
                    .build());
            // Showing a dialog fragment after the state is saved throws IllegalStateException; it
            // is caught so the click cannot crash the screen.
            try {
                new NetworkInfoDialog().show(getSupportFragmentManager(), NetworkInfoDialog.class.getSimpleName());
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //沒取得權限
        if (requestCode == PERMISSION_CODE) {
            // Several permissions may be denied for good, but the isShown check keeps the snackbar
            // from being shown more than once.
            for (int i = grantResults.length - 1; i >= 0; i--) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    //permission was denied and the user checked Never ask again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        if (!mSnackbar.isShown()) {
                            mSnackbar.show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks fields in order and stops at the first empty one, marking it with an error. User
     * name, password and safeCode are trimmed; the captcha is only trimmed for the empty check and
     * is sent as typed. The first login call passes force true so the version check runs.
     */
    private void checkLogin() {
        String userName = mBinding.usernameEditText.getText().toString().trim();
        String password = mBinding.passwordEditText.getText().toString().trim();
        String safeCode = mBinding.safeCodeEditText.getText().toString().trim();
        String captcha = mBinding.captchaEditText.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            mBinding.usernameEditText.setError(getString(R.string.login_username_isnull));
        } else if (TextUtils.isEmpty(password)) {
            mBinding.passwordEditText.setError(getString(R.string.login_password_isnull));
        } else if (TextUtils.isEmpty(safeCode)) {
            mBinding.safeCodeEditText.setError(getString(R.string.login_safe_code_isnull));
        } else if (mShowCaptcha && TextUtils.isEmpty(captcha.trim())) {
            mBinding.captchaEditText.setError(getString(R.string.login_captcha_isnull));
        } else {
            loginInter(this, userName, password, safeCode, captcha, mCryptograph, true);
        }
    }

    /**
     * The token is always stored on MyApplication. Only MainActivity also gets it as an extra; a
     * first-time login goes to ModifyPasswordActivity with FORCE_KEY true. finish() keeps this
     * screen off the back stack.
     */
    private void loginSuccess(String token, boolean firstTime) {
        MyApplication.genInstance().setToken(token);
        Intent intent;
        if (!firstTime) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("token", token);
        } else {
            intent = new Intent(this, ModifyPasswordActivity.class);
            intent.putExtra("FORCE_KEY", true);
        }
        // The session begins here; the service logs it out when the task is removed.
        startService(new Intent(this, ClearDataService.class));
        startActivity(intent);
        finish();
    }

    private void finishNetworkChecking() {
        // The lock icon follows the scheme of the current base address, not the toggle state
        // itself.
        mBinding.httpsImageView.setImageResource(APIAddress.getApiMain().startsWith("https") ? R.drawable.ic_https_lock : R.drawable.ic_https_unlock);
        // A null token makes getConfigs only warn about an outdated app instead of logging in.
        getConfigs(this, null, false);
        mBackFromSettings = false;
        // A token held in MyApplication is checked with the server; without one, the session flags
        // are reset.
        if (MyApplication.genInstance().getToken() != null) {
            checkTokenValidity(this);
        } else {
            initMyApplicationData();
        }
    }

    /**
     * Called from network callbacks that can arrive after the activity is gone, so it does nothing
     * once the activity is finishing or destroyed.
     */
    private void changeNetworkStateColor(boolean isEnable) {
        if (!isFinishing() && !isDestroyed()) {
            mBinding.networkIntoButton.setBackgroundTintList(
                    ColorStateList.valueOf(getResources().getColor(isEnable ? R.color.text10 : R.color.text8))
            );
        }
    }


    /**
     * Compares dot-separated numbers position by position, up to the shorter list, returning 1, -1
     * or 0. For example "1.2.10" against "1.2.9" gives 1 at the third part, while "1.2" against
     * "1.2.1" gives 0 because the extra part is never reached. A part that is not a number is
     * logged and skipped, so "1.a.3" against "1.b.2" still gives 1.
     */
    private int compareVersion(final String currentVersion, final String serverVersion) {
        String[] currentVersionSplit = currentVersion.split("\\.");
        String[] serverVersionSplit = serverVersion.split("\\.");

        for (int i = 0; i < currentVersionSplit.length && i < serverVersionSplit.length; i++) {
            try {
                int currentVer = Integer.valueOf(currentVersionSplit[i]);
                int newVer = Integer.valueOf(serverVersionSplit[i]);
                if (currentVer > newVer) {
                    return 1;
                } else if (currentVer < newVer) {
                    return -1;
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns true only when a dialog was shown, and then the caller must wait for the listener.
     * needUpdate passes the minimum-version result to the dialog. For example, current 1.0 with
     * minimum 1.1 and server 1.2 shows the dialog with needUpdate true. With a minimum set but no
     * server version, no dialog appears.
     */
    private boolean checkAndShowVersionDialog(NewVersionDialog.OnDismissVersionListener listener) {
        final String currentVersion = VersionUtils.getAppVersionCode(this).trim();
        final String serverVersion = mServerVersion.get();
        final String minVersion = mMinVersion.get();

        boolean needUpdate = false;
        if (minVersion != null) {
            needUpdate = compareVersion(currentVersion, minVersion) < 0;
        }

        if (serverVersion != null) {
            if (compareVersion(currentVersion, serverVersion) < 0) {
                new NewVersionDialog(this, mDownloadUrl.trim(), serverVersion, needUpdate, listener).show();
                return true;
            }
        }
        return false;
    }

    /**
     * With force true the version check may show a dialog and return early. Its listener calls
     * back with force false, so after dismissal the login goes ahead without a second prompt.
     */
    private void loginInter(Context context, final String userName, final String password, final String safeCode, final String captcha, final String cryptograph, boolean force) {
        //檢查版本更新
        if (force && checkAndShowVersionDialog(() -> {
            loginInter(context, userName, password, safeCode, captcha, cryptograph, false);
        })) return;

        // Built from whatever base address APIAddress holds now, which the https toggle or an
        // earlier host switch may have changed.
        final String URL_LOGIN = APIAddress.getApiMain() + "/rest/login";
        JSONObject jsonObject = new JSONObject();
        try {
            final Loading loading = new Loading(context, "正在登录");
            loading.show();
            getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(this))
                    .setAction("login")
                    .setLabel("member")
                    .build());
            jsonObject.put("username", userName);
            jsonObject.put("password", password);
            jsonObject.put("safeCode", safeCode);
            // The code and its cryptograph are only sent when the captcha is enabled; otherwise
            // the body carries just the three credentials.
            if (mShowCaptcha) {
                jsonObject.put("code", captcha);
                jsonObject.put("cryptograph", cryptograph);
            }
            VolleyPost.postJsonData(context, URL_LOGIN, jsonObject, new VolleyPost.PostJsonListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    // the response carries the session token, so only the status is logged
                    Log.d(TAG, "登录:" + response.optString("status"));
                    // The loading dialog is only dismissed while the activity is still alive,
                    // since it is tied to this window.
                    if (context != null && !LoginActivity.this.isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        if ("success".equals(response.getString("status"))) {
                            String token = response.getString("token");
                            // Saved so initView can prefill the user name on the next visit;
                            // saving only on success keeps a mistyped name from being stored.
                            SharePreferencesUtils.setString(context, "userName", userName);
                            boolean firstTime = response.optBoolean("firstTime", false);

                            //從登入後的 hosts 去取系統版本更新
                            JSONArray hosts = response.optJSONArray("hosts");
                            if (hosts != null) {
                                if (hosts.length() > 0) {
                                    // Picks one host at random and makes it the global base
                                    // address for every later request. getConfigs, given the
                                    // token, then finishes the login after its own version check;
                                    // if that request fails or its status is not "success",
                                    // loginSuccess is not reached from here.
                                    String mainHost = hosts.optString(new Random().nextInt(hosts.length()), "");
                                    APIAddress.setApiMain(mainHost);
                                    getConfigs(context, token, firstTime);
                                } else {
                                    loginSuccess(token, firstTime);
                                }
                            } else {
                                loginSuccess(token, firstTime);
                            }
                        } else {
                            // Any status other than "success" shows the server's message and
                            // leaves the user on this screen.
                            new FailedDialog(context, response.getString("message")).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (context != null && !LoginActivity.this.isFinishing()) {
                        loading.dismiss();
                    }
                    // Only an error with a response body gets a dialog; a body that is not JSON is
                    // only logged, and errors without a response show nothing here.
                    if (error.networkResponse != null) {
                        if (error.networkResponse.data != null) {
                            byte[] htmlBodyBytes = error.networkResponse.data;
                            String htmlBody = new String(htmlBodyBytes);
                            try {
                                JSONObject jb = new JSONObject(htmlBody);
                                new FailedDialog(context, jb.optString("message")).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves two callers: a null token means a startup check that can only warn about an outdated
     * app, and a non-null token means a login is finishing and loginSuccess runs after the version
     * check.
     */
    private void getConfigs(Context context, String token, boolean firstTime) {
        final String URL_REQUEST_CONFIGS = APIAddress.getApiMain() + "/rest/configs";
        try {
            final Loading loading = new Loading(this, "正在加载");
            loading.show();
            VolleyPostHeader.postJsonData(context, URL_REQUEST_CONFIGS, new JSONObject(), new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jsonObject) {
                    Log.d(TAG, "系统版本更新：" + jsonObject.toString());
                    if (!isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        if ("success".equals(jsonObject.getString("status"))) {
                            // The configs arrive as a JSON string inside "result", so they are
                            // parsed a second time before being stored on MyApplication.
                            String result = jsonObject.getString("result");
                            JSONObject resultObj = new JSONObject(result);
                            MyApplication.genInstance().setConfigsData(resultObj);
                            //最小下注金额
                            if (resultObj.has("user.minStake")) {
                                // An empty stake string is ignored, leaving the value already held
                                // on MyApplication.
                                String minStake = resultObj.getString("user.minStake");
                                if (!TextUtils.isEmpty(minStake)) {
                                    MyApplication.genInstance().setMinStake(minStake);
                                }
                            }
                            if (resultObj.has("user.mobile.version.android")) {
                                String version = resultObj.getString("user.mobile.version.android").trim();
                                mServerVersion.set(version);
                            }
                            if (resultObj.has("user.mobile.ver.min.adr")) {
                                mMinVersion.set(resultObj.getString("user.mobile.ver.min.adr"));
                            }
                            // Reset on every configs response, so a response without a link clears
                            // an older one.
                            mDownloadUrl = resultObj.optString("user.app.download", "");
                            //驗證碼
                            mShowCaptcha = resultObj.optBoolean("login.code.enable", APIAddress.isSpecialCombine);
                            // The captcha is fetched from the base address in effect now. The
                            // layout is only ever made visible here and is not hidden when the
                            // flag turns false.
                            if (mShowCaptcha) {
                                getVerificationCode(context);
                                mBinding.captchaLayout.setVisibility(View.VISIBLE);
                            }
                            resultObj.has("game.sy");
                            MyApplication.genInstance().setLotteryWeb(resultObj.optString("user.result.url"));
                            MyApplication.genInstance().setLotteryWebName(resultObj.optString("user.result.name"));

                            // With a token, a shown dialog completes the login from its listener;
                            // without a dialog, loginSuccess runs directly.
                            if (!TextUtils.isEmpty(token)) {
                                if (!checkAndShowVersionDialog(() -> loginSuccess(token, firstTime))) {
                                    loginSuccess(token, firstTime);
                                }
                            } else if (mServerVersion.get() != null) {
                                if (compareVersion(VersionUtils.getAppVersionCode(context).trim(), mServerVersion.get()) < 0) {
                                    new FailedDialog(context, getString(R.string.new_version_msg)).show();
                                }
                            }
                        }
                        // Reached for any parsed response, so the network button shows as enabled
                        // even when the status is not "success".
                        changeNetworkStateColor(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    try {
                        if (!isFinishing()) {
                            loading.dismiss();
                        }
                        // No response and no active connection opens the network info dialog; no
                        // response while connected shows a connection-lost message; an HTTP error
                        // response only greys the network button.
                        if (error.networkResponse == null && !isNetworkAvailable(context)) {
                            try {
                                new NetworkInfoDialog().show(getSupportFragmentManager(), NetworkInfoDialog.class.getSimpleName());
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        } else if (error.networkResponse == null) {
                            new FailedDialog(context, context.getString(R.string.connection_lost_message)).show();
                        }
                        changeNetworkStateColor(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts with a null body. The response holds a Base64 image decoded into the captcha view and
     * the cryptograph that loginInter later sends back with the typed code.
     */
    private void getVerificationCode(Context context) {
        final String URL_CAPTCHA = APIAddress.getApiMain() + "/rest/generatecaptcha";
        VolleyPost.postJsonData(context, URL_CAPTCHA, null, new VolleyPost.PostJsonListener() {
            @Override
            public void onSuccess(JSONObject response) {
                Log.d(TAG, "注册获取图片验证码:" + response.toString());
                try {
                    Base64ToBitmap.genInstance();
                    mBinding.captchaImageView.setImageBitmap(Base64ToBitmap.base64ToBitmap(response.getString("captchImageData")));
                    mCryptograph = response.getString("cryptograph");
                    Log.d(TAG, "cryptoGraph:" + mCryptograph);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(VolleyError error) {
                // With no network response, reading its data throws, and the catch below swallows
                // it, so nothing is shown for that case.
                try {
                    byte[] htmlBodyBytes = error.networkResponse.data;
                    String htmlBody = new String(htmlBodyBytes);
                    MainUtils.genInstance().requestFailShow(context, htmlBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the user info endpoint whether the held token still works. On success with no server
     * version known yet, configs are reloaded with the token so login finishes after the version
     * check. If the app is at least the server version, login happens directly; if older, the user
     * stays here. Any other status, and any failure, deletes the stored "token" and resets the
     * session flags.
     */
    private void checkTokenValidity(Context context) {
        final String URL_USER_INFO = APIAddress.getApiMain() + "/rest/member/userInfo";
        try {
            final Loading loading = new Loading(context, "正在加载");
            loading.show();
            VolleyPostHeader.postJsonData(context, URL_USER_INFO, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jsonObject) {
                    if (context != null && !LoginActivity.this.isFinishing()) {
                        loading.dismiss();
                    }

                    Log.d(TAG, "用户信息：" + jsonObject.toString());
                    try {
                        if ("success".equals(jsonObject.getString("status"))) {
                            String currentVersion = VersionUtils.getAppVersionCode(context).trim();
                            String serverVersion = mServerVersion.get();
                            if (serverVersion == null) {
                                getConfigs(context, MyApplication.genInstance().getToken(), false);
                            } else if (LoginActivity.this.compareVersion(currentVersion, serverVersion) >= 0) {
                                loginSuccess(MyApplication.genInstance().getToken(), false);
                            }
                        } else {
                            SharePreferencesUtils.deleteData(context, "token");
                            initMyApplicationData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (context != null && !LoginActivity.this.isFinishing()) {
                        loading.dismiss();
                    }

                    SharePreferencesUtils.deleteData(context, "token");
                    initMyApplicationData();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the context, the connectivity service and an active network all exist and
     * that network reports it is connected.
     */
    private boolean isNetworkAvailable(Context context) {
        boolean result = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null) {
                    if (netInfo.isConnected()) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }
}
