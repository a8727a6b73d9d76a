/*
 * Builds a non-cancelable alert titled with the app name and newVersion. The update button passes
 * the download URL and version to RenewActivity as intent extras. A second button that calls the
 * listener exists only when needUpdate is false.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.landing.RenewActivity;

/**
 * Tells of a newer version. Below the minimum version only the update is offered; otherwise
 * "later" closes it and the listener goes on (the login retries). Update opens RenewActivity.
 */
public class NewVersionDialog extends AlertDialog {

    /**
     * Called only from the "later" button, so it never fires when needUpdate is true.
     */
    public interface OnDismissVersionListener {
        void onDismiss();
    }

    public NewVersionDialog(final Context context, final String downloadUrl, final String newVersion, boolean needUpdate,
                            final OnDismissVersionListener listener) {
        super(context);
        setTitle(context.getString(R.string.app_name) + " " + newVersion);
        setMessage(context.getString(R.string.new_version_msg));
        // Back and outside taps cannot close the dialog, so when needUpdate is true the update
        // button is the only way out.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context, RenewActivity.class);
                intent.putExtra("downloadUrl", downloadUrl);
                intent.putExtra("newVersion", newVersion);
                context.startActivity(intent);
            }
        });
        if (!needUpdate) {
            setButton(BUTTON_NEGATIVE, "稍后", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // With a null listener, "later" just closes the dialog and nothing continues.
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
        }
    }
}
