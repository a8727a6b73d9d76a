/*
 * Screen with two tabs, conversion and history, chosen through a RadioGroup. Each check change
 * hides the soft keyboard and swaps a newly built fragment into the container. On creation the
 * screen binds the layout, sets up the drawer and footer, and fills a header with the username, a
 * main-balance line from a cached JSON array, and a VIP banner. Checking the convert button at the
 * end of initView fires the listener, which loads the first tab.
 */
package com.evvevel.platform.ui.convert_money;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.databinding.ActivityConvertMoneyBinding;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.SharePreferencesUtils;

import org.json.JSONArray;

public class ConvertMoneyActivity extends AppActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityConvertMoneyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_convert_money);
        initDrawer();
        initFooter();
        initView();
    }

    @Override
    public void onBackPressed() {
        //禁用掉返回鍵

    }

    private void initView() {
        setMyTitle(getString(R.string.convert_money));

        mBinding.header.nameTextView.setText(getUsername());
        // Cached balances are stored as a JSON array string, and the main balance is read from
        // index 3. The default "0" is not an array, so parsing throws and the balance text stays
        // unset.
        String balanceString = SharePreferencesUtils.getString(this, "balance", "0");
        try {
            JSONArray jsonArray = new JSONArray(balanceString);
            mBinding.header.balanceTextView.setText(getString(R.string.main_balance, jsonArray.optString(3)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // vip标识
        String vipLevel = MyApplication.genInstance().getVipLevel();
        // The banner appears only for a non-empty level other than "0".
        if (!TextUtils.isEmpty(vipLevel) && !vipLevel.equals("0")) {
            mBinding.header.vipBanner.setVisibility(View.VISIBLE);
            mBinding.header.vipTextView.setText(vipLevel);
        }

        // The listener is attached before setChecked, so the check reaches onCheckedChanged and
        // shows ConvertMoneyFragment.
        mBinding.radioGroup.setOnCheckedChangeListener(this);
        mBinding.convertRadioButton.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        /**
         * 切换游戏或者转账tab的时候强制关闭输入法
         * */
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only if it is accepting text and some view has focus to supply a
        // window token.
        if (inputManager != null) {
            if (inputManager.isAcceptingText()) {
                if (getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        }

        // An unknown id leaves fragment null, and nothing is replaced.
        BaseFragment fragment = null;
        switch (checkedId) {
            case R.id.convert_radio_button:
                fragment = new ConvertMoneyFragment();
                break;
            case R.id.history_radio_button:
                fragment = new ConvertHistoryFragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes the previous tab's fragment, so every switch creates a new fragment
            // that reloads its data.
            transaction.replace(mBinding.containerLayout.getId(), fragment);
            try {
                transaction.commit();
            } catch (IllegalStateException ex) {
                try {
                    getSupportFragmentManager().beginTransaction()
                            .replace(mBinding.containerLayout.getId(), fragment)
                            .commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
