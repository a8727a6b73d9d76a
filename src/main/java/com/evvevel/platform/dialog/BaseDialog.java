/*
 * A Dialog subclass whose show and dismiss first look for the Activity behind the dialog's context
 * and do nothing when that Activity is finishing or destroyed. Otherwise they call through only
 * when the showing state would actually change. getParentActivity finds the Activity either
 * directly or through one ContextThemeWrapper layer, and returns null for any other context, in
 * which case the lifecycle check is skipped.
 */
package com.evvevel.platform.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

/**
 * Base Dialog.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(Context context, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        // When no Activity can be found, activity is null and the guard is skipped, so the dialog
        // is shown without any lifecycle check.
        Activity activity = getParentActivity();

        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // A second show on an already visible dialog does nothing, so repeated calls leave a
        // single visible dialog.
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        Activity activity = getParentActivity();

        // A dismiss requested while the Activity is finishing or destroyed is dropped entirely, so
        // isShowing can stay true afterwards.
        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Unwraps at most one ContextThemeWrapper, so a context nested in two wrappers, or an
     * Application context, yields null.
     */
    protected Activity getParentActivity() {
        Activity activity = null;

        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else if (getContext() instanceof ContextThemeWrapper) {
            if (((ContextThemeWrapper) getContext()).getBaseContext() instanceof Activity) {
                activity = (Activity) ((ContextThemeWrapper) getContext()).getBaseContext();
            }
        }

        return activity;
    }
}
