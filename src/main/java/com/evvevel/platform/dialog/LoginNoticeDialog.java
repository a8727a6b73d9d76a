/*
 * Shows the texts of the given mails in one alert dialog. newInstance stores the list and the type
 * in the fragment arguments, which survive recreation. onCreateDialog reads the list back, joins
 * the texts, and builds a dialog with a title and one confirm button that just closes it.
 */
package com.evvevel.platform.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.evvevel.platform.bean.Mail;

import java.util.ArrayList;

/**
 * Shows the notices (alert == 1) once after login, one paragraph each.
 */
public class LoginNoticeDialog extends DialogFragment {

    public enum Type { NOTICE }

    public static LoginNoticeDialog newInstance(ArrayList<Mail> mails, Type type) {
        LoginNoticeDialog dialog = new LoginNoticeDialog();
        Bundle args = new Bundle();
        args.putSerializable("mails", mails);
        args.putSerializable("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<Mail> mails = (ArrayList<Mail>) getArguments().getSerializable("mails");
        StringBuilder text = new StringBuilder();
        for (Mail mail : mails) {
            // A blank line goes only between texts. Three mails therefore give text1, a blank
            // line, text2, a blank line, text3, and an empty list gives an empty message.
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(mail.getText());
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("通知公告")
                .setMessage(text.toString())
                .setPositiveButton("确定", null)
                .create();
    }
}
