/*
 * A BaseDialogFragment that shows a string array as a plain list and reports the tapped item.
 * newInstance stores the array in the fragment arguments under "data", so it is kept when the
 * fragment is recreated. onCreateDialog reads the array back, picks a listener, and builds an
 * AlertDialog whose item taps call onItemSelected with this fragment, the tapped text and its
 * index.
 */
package com.evvevel.platform.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Window;

/**
 * List Dialog.
 */
public class ListDialog extends BaseDialogFragment {

    private OnItemSelectedListener mListener;

    public interface OnItemSelectedListener {
        void onItemSelected(BaseDialogFragment dialog, String selectedText, int position);
    }

    public static ListDialog newInstance(String[] data) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("data", data);
        ListDialog dialog = new ListDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts as an empty array so that a fragment created without arguments shows an empty
        // list.
        String[] listData = new String[0];

        if (getArguments() != null) {
            listData = getArguments().getStringArray("data");
        }

        // The array is copied into a final local so the click lambda can index it with the same
        // position it reports.
        final String[] data = listData;

        // The parent fragment takes priority over the host Activity. If neither implements the
        // interface, taps report nothing.
        if (getParentFragment() instanceof OnItemSelectedListener) {
            mListener = (OnItemSelectedListener) getParentFragment();
        } else if (getActivity() instanceof OnItemSelectedListener) {
            mListener = (OnItemSelectedListener) getActivity();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(listData, (dialog, which) -> {
            if (mListener != null) {
                mListener.onItemSelected(this, data[which], which);
            }
        });
        Dialog dialog = builder.create();

        // Removes the title area. getWindow is checked first because it can return null.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }
}
