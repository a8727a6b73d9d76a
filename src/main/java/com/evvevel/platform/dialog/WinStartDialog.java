/*
 * Dialog fragment that shows a balance and takes an amount to transfer, then sends that transfer
 * before opening a game page. newInstance packs the balance and URL into arguments, onCreate
 * unpacks them, onCreateView binds the layout and onViewCreated fills the text and wires the
 * buttons through initClick, so the binding must exist before any listener runs. The preset and
 * "all" buttons only fill moneyEditText. The convert button reads that field and starts the game
 * on a non-null API result, while the go-game button starts the game directly.
 */
package com.evvevel.platform.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.evvevel.platform.R;
import com.evvevel.platform.api.APIManager;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.databinding.DialogWinStartBinding;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;

import java.util.ArrayList;

public class WinStartDialog extends BaseDialogFragment {
    private DialogWinStartBinding mBinding;

    private double mMoney = 0;
    private String errorMsg;
    private String mGameUrl;

    /**
     * Values go into the arguments Bundle so they survive fragment re-creation, and the keys must
     * match the ones read in onCreate.
     */
    public static WinStartDialog newInstance(double money, String megaGameLink) {
        Bundle args = new Bundle();
        args.putDouble("balance", money);
        args.putString("gameUrl", megaGameLink);
        WinStartDialog fragment = new WinStartDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMoney = getArguments().getDouble("balance");
            mGameUrl = getArguments().getString("gameUrl");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_win_start, container, false);
        mBinding = DataBindingUtil.bind(view);
        // Shows one decimal place, so 12.34 appears as 12.3; onViewCreated sets the same text
        // again.
        mBinding.winMoneyTextView.setText(String.format("%.1f", mMoney));
        mBinding.progressLayout.setVisibility(View.GONE);
        mBinding.mainLayout.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.winMoneyTextView.setText(String.format("%.1f", mMoney));
        // The limit is read with optInt here but with optDouble in the "all" button, so a limit of
        // 200.5 shows as 200 in this message.
        mBinding.messageTextView.setText(getString(R.string.convert_message, MyApplication.genInstance().getConfigsData().optInt("game.transfer.amount.limit.sy")));
        initClick();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A window feature has to be requested before the window's content is set, which is
            // why the title is removed here rather than in onStart.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_back_bg));
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The size is set once the dialog is showing: full screen width, with the height
            // fitting the content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initClick() {
        Button[] convertButtons = new Button[] {mBinding.convert1Button, mBinding.convert2Button, mBinding.convert3Button, mBinding.convert4Button};

        for (Button button : convertButtons) {
            // Each listener captures its own button and copies that button's label into the amount
            // field.
            button.setOnClickListener(v -> mBinding.moneyEditText.setText(button.getText().toString()));
        }

        mBinding.convertAllButton.setOnClickListener(v -> {
            ArrayList<String> mBalances = SharePreferencesUtils.getStringList(getActivity(), "balance");
            // The size check guards the get of index 3, the stored entry used as the transferable
            // amount.
            if (mBalances.size() > 3) {
                try {
                    double realMoney = Double.valueOf(mBalances.get(3));
                    double convertLimit = MyApplication.genInstance().getConfigsData().optDouble("game.transfer.amount.limit.sy");

                    // Takes the smaller of the stored amount and the limit and rounds it to whole
                    // units, so 150.6 with a limit of 200 gives 151, and 350 gives 200. A
                    // non-numeric stored value leaves the field unchanged.
                    mBinding.moneyEditText.setText(String.format("%.0f", Math.min(realMoney, convertLimit)));

                } catch (NumberFormatException e) {

                }

            }
        });

        mBinding.goGameButton.setOnClickListener(v -> {
            // Without a URL the tap does nothing.
            if (!TextUtils.isEmpty(mGameUrl)) {
                MainUtils.genInstance().startWinGame((AppActivity) getActivity(), mGameUrl, mMoney, true);
            }
        });

        mBinding.convertButton.setOnClickListener(v -> {
            transferMoney();
        });

        mBinding.dismissButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void transferMoney() {
        String pay = mBinding.moneyEditText.getText().toString();
        // An empty amount sends no request; it turns the hint red instead.
        if (TextUtils.isEmpty(pay)) {
            mBinding.moneyEditText.setText("");
            mBinding.moneyEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        }
        else {

            // The typed text is sent without parsing. The game opens only when the callback gets a
            // non-null result, and it receives the balance from the arguments, not the amount
            // sent.
            APIManager.instance.sendWinAmountTransfer(getActivity(), "SY", pay, true,object -> {
                if (object != null) {

                    MainUtils.genInstance().startWinGame((AppActivity) getActivity(), mGameUrl, mMoney, true);
                }
            });
        }
    }

}
