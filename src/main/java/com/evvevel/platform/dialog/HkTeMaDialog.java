/*
 * An Activity offering two options whose labels are set in code. The caller passes the currently
 * chosen label as the string extra "text", and the matching option gets the silery background. A
 * tap returns the choice: the "tema" extra holds "1" or "2", and "text" holds the tapped label.
 * These are sent with result code 0x133 before the Activity finishes. Touching outside finishes
 * without this result.
 */
package com.evvevel.platform.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.lottery.hkong6.HK6TeMaFragment;

public class HkTeMaDialog extends AppCompatActivity implements View.OnClickListener{
    private TextView tv_text1,tv_text2;
    private int result_code = 0x133;
    private String index = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.dialog_hk6_tema);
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
        // The labels are set before the comparison below, so the highlighted view and the returned
        // text use the same strings the caller compares against.
        tv_text1.setText("特码A");
        tv_text2.setText("特码B");
        String text = getIntent().getStringExtra("text");
        if(!TextUtils.isEmpty(text)){
            if("特码A".equals(text)){
                tv_text1.setBackgroundResource(R.color.silery);
            }else if("特码B".equals(text)){
                tv_text2.setBackgroundResource(R.color.silery);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // This Intent only carries the result extras back through setResult; the caller reads
        // "tema" and "text" from it.
        Intent intent = new Intent(this, HK6TeMaFragment.class);
        switch (v.getId()){
            case R.id.tv_text1:
                index = "1";
                intent.putExtra("tema",index);
                intent.putExtra("text",tv_text1.getText().toString());
                break;
            case R.id.tv_text2:
                index = "2";
                intent.putExtra("tema",index);
                intent.putExtra("text",tv_text2.getText().toString());
                break;
        }
        // The caller must match result code 0x133 rather than RESULT_OK.
        setResult(result_code,intent);
        finish();
    }
}
