/*
 * Message dialog, reusing the failure layout, that shows the given text; on confirm it opens
 * LoginActivity and closes.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.landing.LoginActivity;

public class SuccessDialog extends BaseDialog implements View.OnClickListener{

    private String text;
    private Context mContext;
    private TextView tv_status;
    private Button btn_confirm;

    public SuccessDialog(Context context, String text) {
        super(context, R.style.ExitDialog);
        mContext  = context;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches are ignored; only the confirm handler opens login.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_failed);
        initView();
        initClick();
        tv_status.setText(text);
    }

    private void initClick() {
        btn_confirm.setOnClickListener(this);
    }

    private void initView() {
        tv_status = findViewById(R.id.tv_status);
        btn_confirm = findViewById(R.id.btn_confirm);
    }


    @Override
    public void onClick(View v) {
        // Starts login from the constructor's context before dismissing, so the activity launch is
        // not tied to this dialog's window.
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
        dismiss();
    }
}
