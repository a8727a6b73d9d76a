/*
 * Moves money between the main account and one game account identified by gameId, and shows both
 * balances. After the view is created, initView builds two account pickers from the same string
 * array and reads a transfer limit, then both balances are fetched. The balance text views also
 * hold state: transferMoney, inAllMoney and the recovery button parse their text as numbers.
 * Choosing an account in either picker fills the opposite field with the other entry. Each
 * completed transfer ends with a success dialog whose dismissal re-reads the main balance.
 */
package com.evvevel.platform.ui.convert_money;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIManager;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.databinding.FragmentConvertMoneyBinding;
import com.evvevel.platform.dialog.BaseDialogFragment;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.ListDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConvertMoneyFragment extends BaseFragment implements View.OnClickListener,
        ListDialog.OnItemSelectedListener {

    /**
     * Balance view in the hosting activity's header, updated whenever the main balance is
     * refreshed; it stays null if that layout has no such view.
     */
    private TextView balance_text_view;

    private FragmentConvertMoneyBinding mBinding;
    /**
     * Both pickers list the same two accounts from R.array.win_accounts, and onItemSelected tells
     * them apart by reference.
     */
    private ListDialog mInDialog, mOutDialog;
    /**
     * Upper limit for filling the whole main balance. It is read with optInt, so a missing config
     * key gives 0.
     */
    private int mMaxMoney;
    /**
     * Game identifier passed to both the balance fetch and the amount transfer.
     */
    private String gameId = "SY";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_convert_money, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initClick();
        refreshMoney();
        refreshWinMoney();
    }

    private void initView() {
        mInDialog = ListDialog.newInstance(getResources().getStringArray(R.array.win_accounts));
        mOutDialog = ListDialog.newInstance(getResources().getStringArray(R.array.win_accounts));
        mMaxMoney = MyApplication.genInstance().getConfigsData().optInt("game.transfer.amount.limit.sy");
        mBinding.messageTextView.setText(getString(R.string.convert_message, mMaxMoney));
        balance_text_view = getActivity().findViewById(R.id.balance_text_view);
        // Shows 0 until refreshWinMoney returns.
        mBinding.winMoneyTextView.setText(getString(R.string.winwin_balance, "0"));
    }

    private void initClick() {
        mBinding.refreshMainImageView.setOnClickListener(this);
        mBinding.refreshWinImageView.setOnClickListener(this);
        mBinding.recoveryButton.setOnClickListener(this);
        mBinding.allMoneyButton.setOnClickListener(this);
        mBinding.inMoneyEditText.setOnClickListener(this);
        mBinding.outMoneyEditText.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);
    }


    // 主账户余额
    final void refreshMoney() {
        final Loading loading = new Loading(getActivity(), "正在加载");
        loading.show();
        MainUtils.genInstance().getUserBalance(getActivity(), new VolleyPostHeader.PostJsonListener() {

            @Override
            public void onSuccee(JSONObject jsonObject) {
                loading.dismiss();
                JSONArray accounts = jsonObject.optJSONObject("result").optJSONArray("accounts");
                if (accounts != null) {
                    for (int i = 0; i < accounts.length(); i++) {
                        JSONObject jsonObject1 = accounts.optJSONObject(i);
                        if (jsonObject1 != null) {
                            // Only entries with type 3 are used, and an entry without a type gets
                            // -1 and is skipped. If several match, the last one's balance remains.
                            if (jsonObject1.optInt("type", -1) == 3) {//主账户余额
                                // The balance is kept as the server's text, and transferMoney and
                                // inAllMoney parse it later.
                                String money = jsonObject1.optString("balance", "0");
                                mBinding.mainMoneyTextView.setText(money);

                                if (balance_text_view != null) {
                                    balance_text_view.setText(getString(R.string.main_balance, money));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(VolleyError error) {
                loading.dismiss();
            }
        });
    }

    // 彩金余额
    private void refreshWinMoney() {
        // Writes the reported balance into the formatted win-balance text, using 0 when the field
        // is missing.
        APIManager.instance.fetchWinUserInfo(getActivity(), gameId, (jsonObject) ->
                mBinding.winMoneyTextView.setText(getString(R.string.winwin_balance,
                        jsonObject.optString("balance", "0"))));
    }

    /**
     * 彩金钱包只能转给主钱包，主钱包转给彩金钱包
     */
    private void transferMoney() {
        String outMoneyString = mBinding.outMoneyEditText.getText().toString();//转出账户
        String inMoneyString = mBinding.inMoneyEditText.getText().toString();//转入账户
        String moneyString = mBinding.moneyEditText.getText().toString();//要转账的餘額
        String winMoneyString = mBinding.winMoneyTextView.getText().toString();//彩金账户餘額
        String mainMoneyString = mBinding.mainMoneyTextView.getText().toString();//主账户餘額

        String[] accounts = getResources().getStringArray(R.array.win_accounts);
        // An empty source only turns its hint red; the destination and amount checks below still
        // run.
        if (TextUtils.isEmpty(outMoneyString)) {
            mBinding.outMoneyEditText.setText("");
            mBinding.outMoneyEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        }
        // Checks run in order: missing destination, then missing amount, then number parsing and
        // balance checks.
        if (TextUtils.isEmpty(inMoneyString)) {
            mBinding.inMoneyEditText.setText("");
            mBinding.inMoneyEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        } else if (TextUtils.isEmpty(moneyString)) {
            new FailedDialog(getContext(), getString(R.string.convert_amount_empty)).show();
        } else {
            try {
                // If any of the three texts fails to parse, control goes to the catch, which
                // clears the amount and turns its hint red.
                double convertMoney = Double.parseDouble(moneyString);
                double myPlatformMoney = Double.parseDouble(winMoneyString);
                double myMainMoney = Double.parseDouble(mainMoneyString);
                // accounts[1] as source is checked against the win balance and accounts[0] against
                // the main balance. For example, 500 from accounts[0] with a main balance of 300
                // shows the insufficient-amount dialog.
                if (convertMoney > myPlatformMoney && outMoneyString.equals(accounts[1])) {
                    new FailedDialog(getContext(), getResources().getString(R.string.insufficient_amt)).show();
                } else if (convertMoney > myMainMoney && outMoneyString.equals(accounts[0])) {
                    new FailedDialog(getContext(), getResources().getString(R.string.insufficient_amt)).show();
                } else if (convertMoney == 0) {
                    new FailedDialog(getContext(), getString(R.string.min_transfer_amt)).show();
                } else {
                    // The boolean is true when the source is accounts[0], the entry checked
                    // against the main balance.
                    APIManager.instance.sendWinAmountTransfer(getActivity(), gameId,
                            moneyString,
                            outMoneyString.equals(accounts[0]),
                            jsonObject -> {
                                // The response's productBalance replaces the win-balance text as
                                // is, and the amount field is cleared back to its hint.
                                mBinding.winMoneyTextView.setText(jsonObject.optString("productBalance"));
                                mBinding.moneyEditText.setText("");
                                mBinding.moneyEditText.setHint(getResources().getString(R.string.convert_amount_hint));
                                mBinding.moneyEditText.setHintTextColor(getResources().getColor(R.color.hint_color));

                                FailedDialog successDialog = new FailedDialog(getContext(),
                                        getResources().getString(R.string.convert_success_transfer));
                                // The main balance is re-read only after the user dismisses the
                                // success dialog.
                                successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        refreshMoney();
                                    }
                                });
                                successDialog.show();
                            });
                }
            } catch (Exception e) {
                mBinding.moneyEditText.setText("");
                mBinding.moneyEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the amount field with all that can be moved from the chosen source.
     */
    private void inAllMoney() {
        String outMoneyString = mBinding.outMoneyEditText.getText().toString();//取款账户
        String[] accounts = getResources().getStringArray(R.array.win_accounts);
        if (TextUtils.isEmpty(outMoneyString)) {
            mBinding.outMoneyEditText.setText("");
            mBinding.outMoneyEditText.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        } else if (outMoneyString.equals(accounts[0])) {
            try {
                // The main balance is truncated to whole units and capped at mMaxMoney, so 1234.56
                // with a limit of 1000 gives 1000 and with a limit of 5000 gives 1234. A
                // non-numeric balance leaves the field unchanged.
                int mainMoney = Double.valueOf(mBinding.mainMoneyTextView.getText().toString()).intValue();
                mBinding.moneyEditText.setText(String.format("%d", Math.min(mainMoney, mMaxMoney)));
            } catch (NumberFormatException e) {
            }
        } else {
            // Any source other than accounts[0] copies the win-balance text as it is, with no
            // limit applied.
            mBinding.moneyEditText.setText(mBinding.winMoneyTextView.getText().toString());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == mBinding.refreshMainImageView.getId()) {
            refreshMoney();
        } else if (id == mBinding.refreshWinImageView.getId()) {
            refreshWinMoney();
        } else if (id == mBinding.recoveryButton.getId()) {
            // A win balance of zero shows a no-balance message. Otherwise all win funds go to main
            // and the text is set to 0 locally before the main balance is re-read.
            double winMoneyTextView = Double.parseDouble(mBinding.winMoneyTextView.getText().toString());
            if (winMoneyTextView == 0) {//如果彩金钱包没有金额
                new FailedDialog(getContext(), getString(R.string.no_win_balance)).show();
            } else {
                APIManager.instance.sendWinAmountTransferAllToMain(getActivity(), (jsonObject) -> {
                    mBinding.winMoneyTextView.setText("0");

                    FailedDialog successDialog = new FailedDialog(getContext(),
                            getResources().getString(R.string.convert_success_all));
                    successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            refreshMoney();
                        }
                    });
                    successDialog.show();
                });
            }
        } else if (id == mBinding.allMoneyButton.getId()) {
            inAllMoney();
        } else if (id == mBinding.inMoneyEditText.getId()) {
            mInDialog.show(getChildFragmentManager(), null);
        } else if (id == mBinding.outMoneyEditText.getId()) {
            mOutDialog.show(getChildFragmentManager(), null);
        } else if (id == mBinding.confirmButton.getId()) {
            transferMoney();
        }
    }

    @Override
    public void onItemSelected(BaseDialogFragment dialog, String text, int position) {
        String[] accounts = getResources().getStringArray(R.array.win_accounts);
        // Identity comparison works because each picker instance is created once in initView and
        // kept in its field.
        if (dialog == mInDialog) {
            mBinding.inMoneyEditText.setText(text);
            mBinding.outMoneyEditText.setText(accounts[1 - position]);
        } else if (dialog == mOutDialog) {
            mBinding.outMoneyEditText.setText(text);
            mBinding.inMoneyEditText.setText(accounts[1 - position]);
        }
    }
}
