/*
 * Pings each given address on a background thread, then hands the collected results to the
 * listener on the main thread through onPostExecute.
 */
package com.evvevel.platform.thread;

import android.os.AsyncTask;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class PingNetworkTask extends AsyncTask<String, Void, List<PingResult>> {
    private static final String TAG = PingNetworkTask.class.getSimpleName();

    public interface OnPingFinishedListener {
        void onPingFinished(List<PingResult> pingResult);
    }

    private OnPingFinishedListener mListener;

    public PingNetworkTask(OnPingFinishedListener listener) {
        mListener = listener;
    }

    @Override
    protected List<PingResult> doInBackground(String... ips) {

        List<PingResult> result = new ArrayList<>();

        for (String ip : ips) {
            try {
                // Each ping waits up to ten seconds and the addresses run one after another, so n
                // addresses can take up to n times that.
                PingResult pingResult = Ping.onAddress(ip).setTimeOutMillis(10000).doPing();
                result.add(pingResult);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(List<PingResult> result) {
        super.onPostExecute(result);
        if (mListener != null) {
            mListener.onPingFinished(result);
        }
    }
}
