/*
 * Posts JSON with the session headers and reports the result through this class's own
 * PostJsonListener, whose success method is onSuccee. sessionHeaders builds the header map that
 * VolleyGet also uses: it reads the token and user agent from the MyApplication singleton on each
 * call, then lays any caller headers over them. The short postJsonData overload sends no caller
 * headers and keeps Volley's retries, while the long overload can turn retries off.
 */
package com.evvevel.platform.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evvevel.platform.app.MyApplication;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of a JSON body with the session: the token in the "token" header and the app's user agent.
 */
public class VolleyPostHeader {

    public interface PostJsonListener {
        void onSuccee(JSONObject response);

        void onFail(VolleyError error);
    }

    /**
     * Builds a new map on each call. Caller entries are added last, so an extra "token" or
     * "User-Agent" key replaces the session value, and a null extra adds nothing.
     */
    static Map<String, String> sessionHeaders(Map<String, String> extra) {
        Map<String, String> headers = new HashMap<>();
        String token = MyApplication.genInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        String userAgent = MyApplication.genInstance().getHttpUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            headers.put("User-Agent", userAgent);
        }
        if (extra != null) {
            headers.putAll(extra);
        }
        return headers;
    }

    public static void postJsonData(Context context, String url, JSONObject json, PostJsonListener listener) {
        postJsonData(context, url, null, json, listener, false);
    }

    /**
     * headers are sent besides the session's; noRetry sends the request once only, for calls such as
     * placing a bet that must not be repeated on a timeout.
     */
    public static void postJsonData(Context context, String url, final Map<String, String> headers, JSONObject json,
                                    final PostJsonListener listener, boolean noRetry) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, json == null ? new JSONObject() : json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onSuccee(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return sessionHeaders(headers);
            }
        };
        if (noRetry) {
            // Volley's default timeout with 0 retries and a backoff multiplier of 1 gives exactly
            // one attempt, so a timeout reports onFail instead of sending the POST a second time.
            request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1f));
        }
        request.setTag(context);
        MyApplication.getQueue().add(request);
    }
}
