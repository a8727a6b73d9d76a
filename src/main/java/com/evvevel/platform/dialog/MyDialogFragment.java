/*
 * Displays a one-button alert whose message is the bet_min_amount string, formatted with the
 * minimum stake read from the application instance at the moment the dialog is created.
 */
package com.evvevel.platform.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.evvevel.platform.R;
import com.evvevel.platform.app.MyApplication;

/**
 * The bet sheet's quota tip: the minimum stake of one bet.
 */
public class MyDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The stake is read each time the dialog is created, so a changed value shows the next
        // time it opens.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.bet_min_amount, Integer.valueOf(MyApplication.genInstance().getMinStake())))
                .setPositiveButton("确定", null)
                .create();
    }
}
