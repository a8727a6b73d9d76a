/*
 * An Activity offering six options, tv_text1 to tv_text6, from the dialog_hk6_zmate layout. The
 * caller passes the current option's label as the string extra "text". initView compares it in
 * order against six fixed labels and gives the matching view the silery background. Every option
 * view has this Activity registered as its click listener, and touching outside finishes the
 * Activity.
 */
package com.evvevel.platform.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvevel.platform.R;

public class HkZMTDialog extends AppCompatActivity implements View.OnClickListener{
    private TextView tv_text1,tv_text2,tv_text3,tv_text4,tv_text5,tv_text6;
    private int result_code = 0x144;
    private String index = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.dialog_hk6_zmate);
        setFinishOnTouchOutside(true);
        initView();
        initClick();
    }

    private void initClick() {
        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);
        tv_text3.setOnClickListener(this);
        tv_text4.setOnClickListener(this);
        tv_text5.setOnClickListener(this);
        tv_text6.setOnClickListener(this);
    }

    private void initView() {
        tv_text1 = (TextView) findViewById(R.id.tv_text1);
        tv_text2 = (TextView) findViewById(R.id.tv_text2);
        tv_text3 = (TextView) findViewById(R.id.tv_text3);
        tv_text4 = (TextView) findViewById(R.id.tv_text4);
        tv_text5 = (TextView) findViewById(R.id.tv_text5);
        tv_text6 = (TextView) findViewById(R.id.tv_text6);
        // The caller's text must equal one of these labels exactly. A missing or empty extra, or
        // any other text, leaves all six views with their layout background.
        String text = getIntent().getStringExtra("text");
        if(!TextUtils.isEmpty(text)){
            if("正一特".equals(text)){
                tv_text1.setBackgroundResource(R.color.silery);
            }else if("正二特".equals(text)){
                tv_text2.setBackgroundResource(R.color.silery);
            }else if("正三特".equals(text)){
                tv_text3.setBackgroundResource(R.color.silery);
            }else if("正四特".equals(text)){
                tv_text4.setBackgroundResource(R.color.silery);
            }else if("正五特".equals(text)){
                tv_text5.setBackgroundResource(R.color.silery);
            }else if("正六特".equals(text)){
                tv_text6.setBackgroundResource(R.color.silery);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
