/*
 * Lets a signed-in member change their password through a three-field form. onCreate sets up the
 * shared drawer and footer from AppActivity, binds the views and routes clicks to onClick.
 * Confirming runs checkEditPwd, which flags only the first failing field with a red hint and, once
 * every check passes, logs an analytics event and calls modifyPwd. modifyPwd posts the old and new
 * password as JSON while a Loading dialog is shown, and on success it resets the app's data and
 * opens LoginActivity after the message dialog is dismissed. Started with FORCE_KEY set to true,
 * the screen hides its exits and ignores the back key.
 */
package com.evvevel.platform.ui.modify_password;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.landing.LoginActivity;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.android.gms.analytics.HitBuilders;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordActivity extends AppActivity {

    /**
     * Tag for the debug log of the server reply.
     */
    private static final String TAG = "log";
    private DrawerLayout drawerLayout;
    private LinearLayout side_slip;
    private TextView tv_title;
    private EditText et_old_pwd;
    private EditText et_new_pwd;
    private EditText et_confirm_pwd;
    private Button btn_confirm_modify;
    private Button btn_clear;
    private ImageView btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        super.initDrawer();
        super.initFooter();
        initView();
        initClick();
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        side_slip = (LinearLayout) findViewById(R.id.side_slip);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_back = (ImageView) findViewById(R.id.btn_back);
        tv_title.setText("修改密码");
        et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
        et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
        et_confirm_pwd = (EditText) findViewById(R.id.et_confirm_pwd);
        btn_confirm_modify = (Button) findViewById(R.id.btn_confirm_modify);
        btn_clear = (Button) findViewById(R.id.btn_clear);

        // With FORCE_KEY true, the bottom bar and back button are hidden and the drawer is locked
        // shut, so none of them can be used to leave this screen.
        if (getIntent() !=null && getIntent().getBooleanExtra(FORCE_KEY,false)){
            ViewGroup main_bottom = (ViewGroup) findViewById(R.id.view_main_bottom);
            main_bottom.setVisibility(View.GONE);
            btn_back.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void initClick() {
        btn_back.setOnClickListener(this);
        btn_confirm_modify.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // initClick does not register this id; when a click with it arrives, the drawer is
            // closed and nothing else happens.
            case R.id.layout_modify_password:

                drawerLayout.closeDrawer(side_slip);
                break;
            case R.id.btn_back:
                // The back image toggles the side drawer rather than finishing the activity.
                if (drawerLayout.isDrawerOpen(side_slip)){
                    drawerLayout.closeDrawer(side_slip);
                }else {
                    drawerLayout.openDrawer(side_slip);
                }
                break;
            case R.id.btn_clear:
                clearFields();
                break;
            case R.id.btn_confirm_modify:
                checkEditPwd();
                break;
            default:
                // Any other id goes to AppActivity's own click handling.
                super.onClick(v);
                break;
        }

    }

    /**
     * 检测编辑的密码
     */
    private void checkEditPwd() {
        String oldPwd = et_old_pwd.getText().toString();
        String newPwd = et_new_pwd.getText().toString();
        String confirmPwd = et_confirm_pwd.getText().toString();
        // The checks run in order and stop at the first failure, so at most one field is marked
        // per press: an empty old password is flagged even when the new ones would also fail.
        if (TextUtils.isEmpty(oldPwd)) {
            //旧密码为空
            et_old_pwd.setHint(R.string.modify_old_pwd_isnull);
            et_old_pwd.setHintTextColor(ContextCompat.getColor(this, R.color.red));
        } else if (TextUtils.isEmpty(newPwd) || newPwd.startsWith(" ") || newPwd.endsWith(" ")) {
            //新密码为空或首尾含空格
            et_new_pwd.setHint(R.string.register_password_hint);
            et_new_pwd.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            // Only a leading or trailing space is rejected, so " abc" fails while "a b" passes.
            // The field is emptied because an EditText shows its hint only when the text is empty.
            et_new_pwd.setText("");
        } else if (TextUtils.isEmpty(confirmPwd)) {
            //确认新密码为空
            et_confirm_pwd.setHint(R.string.modify_confirm_pwd_isnull);
            et_confirm_pwd.setHintTextColor(ContextCompat.getColor(this, R.color.red));
        } else if (!newPwd.equals(confirmPwd)) {
            //两次密码输入不一致
            et_confirm_pwd.setText("");
            et_confirm_pwd.setHint(R.string.modify_new_pwd_compare);
            et_confirm_pwd.setHintTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            // The analytics event is sent before the request, so it is counted even when the
            // server rejects the change.
            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(this))
                    .setAction("edit")
                    .setLabel("password")
                    .build());
            // 发送修改密码请求
            modifyPwd(this, oldPwd, newPwd);
        }

    }

    /**
     * 清除填入的数据
     */
    private void clearFields() {
        // Restores the default hints and default_hint colour that checkEditPwd may have replaced
        // with red messages.
        et_old_pwd.setText("");
        et_old_pwd.setHint(R.string.old_password_hint);
        et_old_pwd.setHintTextColor(ContextCompat.getColor(this, R.color.default_hint));
        et_new_pwd.setText("");
        et_new_pwd.setHint(R.string.register_password_hint);
        et_new_pwd.setHintTextColor(ContextCompat.getColor(this, R.color.default_hint));
        et_confirm_pwd.setText("");
        et_confirm_pwd.setHint(R.string.register_confirm_password);
        et_confirm_pwd.setHintTextColor(ContextCompat.getColor(this,R.color.default_hint));
    }

    /**
     * 修改密码方法
     * @param context  上下文
     * @param oldPassword  原密码
     * @param newPassword  新密码
     */
    private void modifyPwd(final Context context, String oldPassword, String newPassword) {
        // The request body carries the old password under "oldPassword" and the new one under
        // "password".
        String url = APIAddress.getApiMain() + "/rest/member/updatepassword";
        JSONObject jsonObject = new JSONObject();
        try {
            // Loading is shown before the body is built. Each callback dismisses it, but only
            // while the activity is not finishing.
            final Loading loading = new Loading(context, "正在修改");
            loading.show();
            jsonObject.put("oldPassword", oldPassword);
            jsonObject.put("password", newPassword);
            VolleyPostHeader.postJsonData(context, url, null, jsonObject, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    Log.d(TAG, "修改密码：" + response.toString());
                    if (context != null && !isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        final String status = response.getString("status");
                        // Only the status "success" counts. resetData runs before the dialog
                        // appears, and LoginActivity is started through the application context
                        // once the dialog is dismissed; this activity itself is not finished here.
                        if ("success".equals(status)) {
                            MyApplication.genInstance().resetData();
                            FailedDialog failedDialog = new FailedDialog(context, context.getString(R.string.modify_password_success));
                            failedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    ModifyPasswordActivity.this.startActivity(new Intent(MyApplication.genInstance().getBaseContext(), LoginActivity.class));
                                }
                            });
                            failedDialog.show();
                        } else {
                            // A status equal to MainUtils.unauthor gets an UnAuthorDialog, and any
                            // other gets a FailedDialog with the server's message. A missing
                            // status or message key throws JSONException, which is printed, and no
                            // dialog is shown.
                            if (MainUtils.unauthor.equals(status)) {
                                new UnAuthorDialog(context, response.getString("message")).show();
                            } else {
                                new FailedDialog(context, response.getString("message")).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError arg0) {
                    if (context != null && !isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        // networkResponse is null when no response arrived. The exception is
                        // caught and a generic failure message is shown.
                        byte[] htmlBodyBytes = arg0.networkResponse.data;
                        // The response body is decoded with the platform default charset and
                        // passed to MainUtils, which shows the matching error.
                        String code = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, code);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The fallback dialog is shown only while the activity is still alive.
                        if (context != null && !isFinishing()) {
                            new FailedDialog(context, "修改失败").show();
                        }
                    }
                }

            },true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean intent extra read by initView; when it is true, the screen opens in the locked-down
     * form.
     */
    public static final String FORCE_KEY = "FORCE_KEY";
    /**
     * The empty body skips the default handling, so the back key never finishes this activity,
     * whether or not FORCE_KEY was set.
     */
    @Override
    public void onBackPressed() {
    }
}
