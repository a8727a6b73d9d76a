/*
 * A BaseDialog that shows a status message with a single button that dismisses it. The message
 * lives in a field. onCreate writes it into tv_status on first creation, and show writes it again
 * on later showings. This lets a reused instance be updated with setText followed by show.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvevel.platform.R;

public class FailedDialog extends BaseDialog implements View.OnClickListener{
    private Context mContext;
    private TextView tv_status;
    private Button btn_confirm;
    private String text;
    public FailedDialog(Context context,String status) {
        super(context, R.style.ExitDialog);
        mContext = context;
        text = status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        tv_status = (TextView) findViewById(R.id.tv_status);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
    }

    @Override
    public void show() {
        // tv_status is null until onCreate runs, which happens inside super.show() on the first
        // showing, and onCreate then sets the text itself.
        if(tv_status != null){
            tv_status.setText(text);
        }
        super.show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Only changes the stored text. The visible view is updated on the next show.
     */
    public void setText(String text) {
        this.text = text;
    }
}
