/*
 * A confirm/cancel dialog that logs the user out. Confirm sends an analytics event, shows a
 * Loading indicator and posts to /rest/logout on the base address from APIAddress.getApiMain(). On
 * success and on failure alike, it hides the indicator, resets the application data, starts
 * LoginActivity and dismisses itself. Cancel only dismisses, and touching outside does not close
 * the dialog.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.ui.landing.LoginActivity;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.android.gms.analytics.HitBuilders;

import org.json.JSONObject;

public class ExitDialog extends BaseDialog{

    /**
     * The same context given to BaseDialog, kept for building the request, creating the indicator
     * and starting LoginActivity.
     */
    private Context mContext;
    private Button mCancel;
    private Button mConfirm;

    private static final String TAG = "log";

    public ExitDialog(Context context) {
        super(context, R.style.ExitDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog);
        setCanceledOnTouchOutside(false);
        mConfirm = (Button) findViewById(R.id.dialog_confirm);
        mCancel = (Button) findViewById(R.id.dialog_cancel);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event uses category "navigation", action "drawer" and a label from
                // AnalyticsUtils for LoginActivity. It is sent before the request, so it is
                // recorded whatever the logout outcome.
                MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("navigation")
                        .setAction("drawer")
                        .setLabel(AnalyticsUtils.getPageName(LoginActivity.class.getSimpleName()))
                        .build());
                setLogout(mContext);
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The shared final step for both request outcomes, so a failed logout still clears local data
     * and returns to the login screen.
     */
    private void dismissDialog() {
        MyApplication.genInstance().resetData();
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
        dismiss();
    }

    private void setLogout(final Context context) {
        final String apiLogout = APIAddress.getApiMain() + "/rest/logout";
        try {
            final Loading loading = new Loading(context, "正在提交");
            loading.show();
            VolleyPostHeader.postJsonData(context, apiLogout, null,
                    new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject obj) {
                    if (context != null) {
                        loading.dismiss();
                    }
                    Log.d(TAG, "登出:" + obj.toString());
                    dismissDialog();
                }

                @Override
                public void onFail(VolleyError err) {
                    if (context != null) {
                        loading.dismiss();
                    }
                    dismissDialog();
                }
            });
        } catch (Exception e) {
            // An exception thrown while setting up the request is only printed, and the dialog
            // stays open.
            e.printStackTrace();
        }
    }

}
