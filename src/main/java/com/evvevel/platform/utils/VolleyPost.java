/*
 * Posts a JSON body with only Volley's default headers and reports the parsed JSON reply or the
 * error through a PostJsonListener. Like the other helpers, it tags the request with the context
 * and queues it on the shared queue from MyApplication.getQueue.
 */
package com.evvevel.platform.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evvevel.platform.app.MyApplication;

import org.json.JSONObject;

/**
 * POST of a JSON body without the session, for the calls made before login (login, captcha).
 */
public class VolleyPost {

    public interface PostJsonListener {
        void onSuccess(JSONObject response);

        void onFail(VolleyError error);
    }

    public static void postJsonData(Context context, String url, JSONObject json, final PostJsonListener listener) {
        // A null body is replaced with an empty JSONObject, so the server receives "{}" rather
        // than no body at all.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, json == null ? new JSONObject() : json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error);
            }
        });
        request.setTag(context);
        MyApplication.getQueue().add(request);
    }
}
