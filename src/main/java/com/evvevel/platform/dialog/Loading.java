/*
 * Shows a dialog that cannot be cancelled, whose content is built in code rather than from a
 * layout. The content is a centred horizontal row holding a progress spinner and the message
 * passed to the constructor, on the dialog_back_bg drawable with 16 dp padding.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * The modal "loading" dialog shown while a request runs.
 */
public class Loading extends BaseDialog {

    private final String text;

    public Loading(Context context, String text) {
        super(context, R.style.ExitDialog);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside taps cannot close it, so whoever shows it must dismiss it.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(R.drawable.dialog_back_bg);
        // Converts 16 dp to pixels; at a density of 2.0 this gives 32 px of padding on every side.
        int padding = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(getContext().getResources().getColor(R.color.text_black));
        layout.addView(textView);
        setContentView(layout);
    }
}
