/*
 * Dialog telling the user the network is unavailable, with two buttons: one opens the system
 * settings screen, and the other only closes the dialog. The optional OnSettingsClickedListener is
 * notified just before settings opens.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.evvevel.platform.R;
import com.evvevel.platform.databinding.DialogNoNetworkBinding;

/**
 * @Description: 處理提示網路異常的自定義對話框
 */
public class NoNetworkDialog extends BaseDialog {

    private DialogNoNetworkBinding mBinding;
    private OnSettingsClickedListener mListener;

    public NoNetworkDialog(Context context) {
        super(context, R.style.ExitDialog);
    }
    /**
     * 定義點擊設定按鈕後的onclick事件，作爲參數傳入
     */
    public NoNetworkDialog(Context context, OnSettingsClickedListener listener) {
        this(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated in onCreate, so mBinding stays null until the dialog is first
        // shown.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_no_network,
                null, false);
        setContentView(mBinding.getRoot());
        mBinding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is listener first, then the settings activity, then dismiss. With no
                // context nothing happens and the dialog stays open.
                if (getContext() != null) {
                    if (mListener != null) mListener.onSettingsClicked();
                    getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
                    dismiss();
                }
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * 定義點擊設定按鈕後的onclick事件
     */
    public interface OnSettingsClickedListener {
        void onSettingsClicked();
    }
}
