/*
 * An Activity that displays up to three rows of credit figures: balance, unsettled amount and
 * settled win/loss. The figures are read from three string lists kept in shared preferences under
 * the keys "balance", "unsettled" and "settled". Row n shows element n of each list and falls back
 * to "0.0" when that list is too short. Each settled value is also parsed as a BigDecimal to pick
 * its colour. Either close button finishes the Activity.
 */
package com.evvevel.platform.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evvevel.platform.R;
import com.evvevel.platform.databinding.DialogBetCreditDetailBinding;
import com.evvevel.platform.utils.SharePreferencesUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BetCreditDetailDialog extends AppCompatActivity implements View.OnClickListener{
    private DialogBetCreditDetailBinding mBinding;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_bet_credit_detail);
        initView();
        initClick();
    }

    private void initView() {
        // The three lists are read independently and may differ in length, so every row checks
        // each list's size on its own.
        ArrayList<String> unsettledList = SharePreferencesUtils.getStringList(this, "unsettled");
        ArrayList<String> settledList = SharePreferencesUtils.getStringList(this, "settled");
        ArrayList<String> balanceList = SharePreferencesUtils.getStringList(this, "balance");
        mBinding.tvQuota.setText(balanceList.size() > 0 ? balanceList.get(0) : "0.0");
        mBinding.tvNotKnotAmount.setText(unsettledList.size() > 0 ? unsettledList.get(0) : "0.0");
        if (settledList.size() > 0) {
            mBinding.tvTodayWinLose.setText(settledList.get(0));
            // The stored string must parse as a plain decimal number. new BigDecimal throws
            // NumberFormatException otherwise, and nothing here catches it.
            BigDecimal bigDecimal0 = new BigDecimal(settledList.get(0));
            // compareTo ignores scale, so "0.00" and "0" both count as non-negative and get
            // main_top, while "-5.5" gets red.
            mBinding.tvTodayWinLose.setTextColor(ContextCompat.getColor(this, bigDecimal0.compareTo(new BigDecimal("0")) >= 0 ? R.color.main_top : R.color.red));
        } else {
            // With no settled value, only the text is set and the view keeps its layout colour.
            mBinding.tvTodayWinLose.setText("0.0");
        }
        // Index 1 exists only when a list has at least two entries. For example, with two balances
        // this row shows the second one and the third row falls back to "0.0".
        mBinding.tvQuota2.setText(1 < balanceList.size() ? balanceList.get(1) : "0.0");
        mBinding.tvNotKnotAmount2.setText(1 < unsettledList.size() ? unsettledList.get(1) : "0.0");
        if (1 < settledList.size()) {
            mBinding.tvTodayWinLose2.setText(settledList.get(1));
            BigDecimal bigDecimal1 = new BigDecimal(settledList.get(1));
            mBinding.tvTodayWinLose2.setTextColor(ContextCompat.getColor(this, bigDecimal1.compareTo(new BigDecimal("0")) >= 0 ? R.color.main_top : R.color.red));
        } else {
            mBinding.tvTodayWinLose2.setText("0.0");
        }
        mBinding.tvQuota3.setText(2 < balanceList.size() ? balanceList.get(2) : "0.0");
        mBinding.tvNotKnotAmount3.setText(2 < unsettledList.size() ? unsettledList.get(2) : "0.0");
        if (2 < settledList.size()) {
            mBinding.tvTodayWinLose3.setText(settledList.get(2));
            BigDecimal bigDecimal2 = new BigDecimal(settledList.get(2));
            mBinding.tvTodayWinLose3.setTextColor(ContextCompat.getColor(this, bigDecimal2.compareTo(new BigDecimal("0")) >= 0 ? R.color.main_top : R.color.red));
        } else {
            mBinding.tvTodayWinLose3.setText("0.0");
        }
    }

    private void initClick() {
        // Both buttons share onClick, whose only action for these two ids is finish.
        mBinding.closeButton.setOnClickListener(this);
        mBinding.topCloseButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
            case R.id.top_close_button:
                finish();
                break;
            default:
                break;
        }
    }
}
