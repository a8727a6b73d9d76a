/*
 * Sends a GET for a JSON object and hands either the parsed reply or the Volley error to the
 * caller's listener. Its headers come from VolleyPostHeader.sessionHeaders, which reads the token
 * and user agent whenever Volley asks for headers, not when getJsonData is called. The request is
 * tagged with the context and added to the shared queue from MyApplication.getQueue.
 */
package com.evvevel.platform.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evvevel.platform.app.MyApplication;

import org.json.JSONObject;

import java.util.Map;

/**
 * GET of a JSON object on the app's request queue, with the session token when there is one.
 */
public class VolleyGet {

    public interface getJsonListener {
        void onSuccess(JSONObject jsonObject);

        void onFail(VolleyError error);
    }

    public static void getJsonData(Context context, String url, final getJsonListener listener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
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
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Passing null adds no caller headers, and an empty token or user agent is left
                // out of the map.
                return VolleyPostHeader.sessionHeaders(null);
            }
        };
        // Tagging with the context lets the queue's cancelAll(tag) drop every request one screen
        // has started.
        request.setTag(context);
        MyApplication.getQueue().add(request);
    }
}
