/*
 * A DialogFragment base that catches IllegalStateException from show and dismiss and prints the
 * stack trace instead of letting it propagate. It adds two optional callbacks: one fired from
 * onStart after the fragment starts and one fired from onDismiss after the framework handles the
 * dismissal. Listeners are plain fields assigned by the setters, so a listener must be set before
 * the matching lifecycle event for it to be called.
 */
package com.evvevel.platform.dialog;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * Base Dialog Fragment.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        // If the FragmentManager rejects the transaction, for example after state has been saved,
        // the exception is only printed and the caller gets no signal.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs every time the fragment starts, so the shown callback can fire more than
        // once, for example when the host returns from the background.
        if (mShownListener != null) {
            mShownListener.onDialogShown();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    private OnDismissListener mDismissListener;
    private OnShownListener mShownListener;

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    public void setOnShownListener(OnShownListener listener) {
        mShownListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnShownListener {
        void onDialogShown();
    }
}
