/*
 * An Activity that lets the user pick one of four amounts (6, 8, 10 or 12) and returns the choice
 * to the caller. The current choice arrives as the int extra "amount", defaulting to 6, and
 * initView highlights the matching option through changeTvBg. changeTvBg recolours every view in
 * the textViews list. Tapping an option puts its amount in a result Intent under the same key,
 * sets result code 0x101 and finishes. Touching outside also finishes, without setting this
 * result.
 */
package com.evvevel.platform.dialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.databinding.DialogClAmountBinding;

import java.util.ArrayList;

public class CLAmountDialog extends AppCompatActivity implements View.OnClickListener{
    private DialogClAmountBinding mBinding;
    /**
     * A custom result code passed to setResult instead of RESULT_OK, so callers must compare
     * against 0x101.
     */
    private final int result_code = 0x101;
    private ArrayList<TextView> textViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_cl_amount);
        setFinishOnTouchOutside(true);
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.tvSix.setOnClickListener(this);
        mBinding.tvEight.setOnClickListener(this);
        mBinding.tvTen.setOnClickListener(this);
        mBinding.tvTwelve.setOnClickListener(this);
    }

    private void initView() {
        // The list must be filled before changeTvBg runs, because that method recolours only the
        // views in this list.
        textViews.add(mBinding.tvSix);
        textViews.add(mBinding.tvEight);
        textViews.add(mBinding.tvTen);
        textViews.add(mBinding.tvTwelve);
        // An amount other than 6, 8, 10 or 12 matches no branch, so every option keeps its layout
        // appearance.
        int amount = getIntent().getIntExtra("amount",6);
        if(amount == 6){
            changeTvBg(mBinding.tvSix);
        }else if(amount == 8){
            changeTvBg(mBinding.tvEight);
        }else if(amount == 10){
            changeTvBg(mBinding.tvTen);
        }else if(amount == 12){
            changeTvBg(mBinding.tvTwelve);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Only these four views have this listener, so exactly one branch matches. The amount goes
        // back under the same "amount" key the caller sends.
        if(v.getId() == R.id.tv_six){
            intent.putExtra("amount",6);
        }else if(v.getId() == R.id.tv_eight){
            intent.putExtra("amount",8);
        }else if(v.getId() == R.id.tv_ten){
            intent.putExtra("amount",10);
        }else if(v.getId() == R.id.tv_twelve){
            intent.putExtra("amount",12);
        }
        setResult(result_code,intent);
        finish();
    }


    /**
     * Compares by reference. The passed view gets a text_blue background and white text, and every
     * other view gets a white background and text_black text, so exactly one option ends up
     * highlighted.
     */
    private void changeTvBg(TextView view){
        for(int i = 0; i < textViews.size();i ++){
            if(textViews.get(i) == view){
                textViews.get(i).setBackgroundResource(R.color.text_blue);
                textViews.get(i).setTextColor(ContextCompat.getColor(this,R.color.white));
            }else{
                textViews.get(i).setBackgroundResource(R.color.white);
                textViews.get(i).setTextColor(ContextCompat.getColor(this,R.color.text_black));
            }
        }
    }
}
