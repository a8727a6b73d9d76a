/*
 * Groups single-method callbacks that report completion with a JSON object, a success flag, or
 * nothing.
 */
package com.evvevel.platform.listener;

import org.json.JSONObject;

public class BasicListener {
    public interface JsonListener {
        void onFinish(JSONObject obj);
    }

    public interface BooleanListener {
        void onFinish(boolean isSuccess);
    }

    public interface EmptyListener {
        void onFinish();
    }

}
