/*
 * Started service that does its work only when it ends: on destroy, or when the user removes the
 * app's task, it posts a logout request and then resets application data. onTaskRemoved also calls
 * stopSelf, which later triggers onDestroy, so the logout path runs twice and the isCalledLogout
 * flag limits it to one request.
 */
package com.evvevel.platform.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.utils.VolleyPostHeader;

import org.json.JSONObject;

public class ClearDataService extends Service {
    private static final String TAG = ClearDataService.class.getSimpleName();
    private boolean isCalledLogout = false;

    public ClearDataService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 开启服务
        Log.d(TAG, "Service started");
        // The system does not recreate the service if it is killed after starting.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logout();
        MyApplication.genInstance().resetData();
        Log.d(TAG, "Service destroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
        logout();
        MyApplication.genInstance().resetData();
        Log.d(TAG, "Service removed");
    }

    private void logout() {
        // A logout needs a non-empty token. The flag is set before posting, so a second call sends
        // nothing.
        if (!isCalledLogout && !TextUtils.isEmpty(MyApplication.genInstance().getToken())) {

            isCalledLogout = true;
            String api = APIAddress.getApiMain() + "/rest/logout";

            VolleyPostHeader.postJsonData(this, api, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject obj) {
                    Thread.interrupted();
                }

                @Override
                public void onFail(VolleyError msg) {
                    Thread.interrupted();
                }
            });

            try {
                // Blocks the calling thread for five seconds, so the resetData call that follows
                // starts only after that wait.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
