/*
 * An Activity offering two options from the dialog_gd11x5_t2_3 layout. The caller passes the
 * current option's label as the string extra "text", and the matching view, if any, gets the
 * silery background. Touching outside finishes the Activity.
 */
package com.evvevel.platform.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvevel.platform.R;

public class GdZXDialog extends AppCompatActivity implements View.OnClickListener{
    private TextView tv_text1,tv_text2;
    private int result_code = 0x177;
    private String index = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gd11x5_t2_3);
        setFinishOnTouchOutside(true);
        initView();
        initClick();
    }

    private void initClick() {
        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);
    }

    private void initView() {
        tv_text1 = (TextView) findViewById(R.id.tv_text1);
        tv_text2 = (TextView) findViewById(R.id.tv_text2);
        String text = getIntent().getStringExtra("text");
        // A missing or empty extra, or a label matching neither option, leaves both views with
        // their layout background.
        if(!TextUtils.isEmpty(text)){
            if("前二直选".equals(text)){
                tv_text1.setBackgroundResource(R.color.silery);
            }else if("前三直选".equals(text)){
                tv_text2.setBackgroundResource(R.color.silery);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
