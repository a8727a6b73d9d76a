/*
 * Posts once from onCreate to the WeChat trading endpoint with no body, then reacts to the JSON
 * reply. On success it shows the returned link and makes the text open it through gotoWeb. An
 * unauthorised status opens UnAuthorDialog; any other status opens FailedDialog with the server's
 * message. Network errors that carry a response body go to requestFailShow.
 */
package com.evvevel.platform.ui.wechat;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;

import org.json.JSONObject;

/**
 * 微信交易: asks /rest/member/wechatlogin for the user's WeChat trading link, shows it, and opens it
 * when tapped.
 */
public class WechatActivity extends AppActivity {

    /**
     * Has no click listener until a successful reply sets one.
     */
    private TextView tv_wechat_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat);
        initDrawer();
        initFooter();
        ((TextView) findViewById(R.id.tv_title)).setText("微信交易");
        tv_wechat_link = (TextView) findViewById(R.id.tv_wechat_link);
        // The activity is passed as the context, so the dialogs opened from the reply belong to
        // this screen.
        getWechatLink(this);
    }

    private void getWechatLink(final Context context) {
        // The body is null, so only the endpoint and the headers that VolleyPostHeader adds
        // identify the request.
        VolleyPostHeader.postJsonData(context, APIAddress.getApiMain() + APIAddress.wechatTrans, null,
                new VolleyPostHeader.PostJsonListener() {
                    @Override
                    public void onSuccee(JSONObject response) {
                        // A missing status reads as an empty string and therefore never counts as
                        // success.
                        String status = response.optString("status");
                        if ("success".equals(status)) {
                            JSONObject result = response.optJSONObject("result");
                            // Two reply shapes are accepted. {"result":{"url":"u"}} and
                            // {"result":"u"} both give "u", and an object result without "url"
                            // gives an empty link.
                            String link = result == null ? response.optString("result") : result.optString("url");
                            tv_wechat_link.setText(link);
                            // link is assigned once, so the lambda can capture it; each success
                            // replaces the previous listener.
                            tv_wechat_link.setOnClickListener(v -> gotoWeb(link));
                        } else if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(context, response.optString("message")).show();
                        } else {
                            new FailedDialog(context, response.optString("message")).show();
                        }
                    }

                    @Override
                    public void onFail(VolleyError error) {
                        // Timeouts carry no response and stay silent, as elsewhere in the app.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            // The raw body bytes are decoded with the platform's default charset
                            // before being shown.
                            MainUtils.genInstance().requestFailShow(context, new String(error.networkResponse.data));
                        }
                    }
                });
    }
}
