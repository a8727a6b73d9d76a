/*
 * Shows the details of one conversion-history record taken from the hosting activity's intent
 * extra under the key convertHistory. onCreateView inflates the layout through data binding, and
 * onViewCreated then fills its text views from the record. Without the extra, the views keep
 * whatever the layout defines.
 */
package com.evvevel.platform.ui.convert_money;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.ConvertHistory;
import com.evvevel.platform.databinding.FragmentConvertHistoryDetailedBinding;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.DateUtils;

public class ConvertHistoryDetailedFragment extends BaseFragment {

    private FragmentConvertHistoryDetailedBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_convert_history_detailed, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = getActivity().getIntent();
        // The key must match the one ConvertHistoryFragment uses when it starts the detail screen.
        ConvertHistory convertHistory = intent.getParcelableExtra("convertHistory");
        if (convertHistory != null) {
            mBinding.idTextView.setText(convertHistory.getOrderId());
            mBinding.dateTextView.setText(DateUtils.toChinaLongDateStr(convertHistory
                    .getCreated()));
            mBinding.outTextView.setText(convertHistory.getAccountFromMessage());
            mBinding.inTextView.setText(convertHistory.getAccountToMessage());
            mBinding.stateTextView.setText(convertHistory.getStatusCodeMessage());
            // Whole amounts print without decimals and others with two, so 100.0 gives 100 and
            // 12.5 gives 12.50.
            String format = convertHistory.getAmount() % 1 == 0 ? "%s%.0f" : "%s%.2f";
            // The sign is a minus only when the source account is exactly MAIN, so 50 moved from
            // MAIN shows as -50 and 50 moved into it shows as 50.
            mBinding.moneyTextView.setText(String.format(format, convertHistory.getAccountFrom().
                    equals("MAIN") ? "-" : "", convertHistory.getAmount()));
            // The status is blue only when its message equals the fixed success text, and red for
            // every other status.
            mBinding.stateTextView.setTextColor(ContextCompat.getColor(mBinding.stateTextView.getContext(),
                    convertHistory.getStatusCodeMessage().equals("成功") ? R.color.text_blue : R.color.red));
        }
    }
}
