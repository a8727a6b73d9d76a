/*
 * Dialog that cannot be cancelled, showing a server message in the failure layout; its confirm
 * button opens LoginActivity and then closes it. The message can be replaced with setContent
 * before a later show.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.landing.LoginActivity;

public class UnAuthorDialog extends BaseDialog{
    
    private Button btn_confirm;
    private Context mContext;
    private TextView tv_status;
    private RotateAnimation refreshingAnimation;
    private String content;

    public UnAuthorDialog(Context context, String content) {
        super(context, R.style.ExitDialog);
        mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_failed);
        // Back and outside touches cannot close it, so the user must confirm and go to login.
        setCancelable(false);
        btn_confirm = findViewById(R.id.btn_confirm);
        tv_status = findViewById(R.id.tv_status);
        tv_status.setText(content);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // tv_status is null before the first show, when onCreate sets the text. Later shows
        // reapply the content so that setContent takes effect.
        if(tv_status != null)tv_status.setText(content);
        super.show();
    }

    /**
     * Only stores the text, which appears on the next show call.
     */
    public void setContent(String content) {
        this.content = content;
    }


}
