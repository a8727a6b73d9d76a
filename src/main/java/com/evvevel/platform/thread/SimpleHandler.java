/*
 * Handler that turns every message, whatever it holds, into an onFinish call on the listener, run
 * on the thread whose Looper the handler was bound to.
 */
package com.evvevel.platform.thread;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.evvevel.platform.listener.BasicListener;

public class SimpleHandler extends Handler {
    private final BasicListener.EmptyListener mListener;

    public SimpleHandler(BasicListener.EmptyListener listener) {
        mListener = listener;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);

        if (mListener != null) {
            mListener.onFinish();
        }
    }
}
