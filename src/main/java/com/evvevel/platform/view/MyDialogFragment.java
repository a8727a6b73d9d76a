/*
 * Builds a panel in code with a DatePicker and a confirm button. It must be hosted by
 * LotteryResultActivity, because the button casts its activity to that class. newInstance stores
 * the starting date in the arguments, and onCreateView parses that date to set the picker. On
 * confirm, the chosen day is formatted and passed to setResultDate, and the tv_date view is
 * clicked so that its handler closes the panel.
 */
package com.evvevel.platform.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.evvevel.platform.R;
import com.evvevel.platform.ui.lottery_result.LotteryResultActivity;

import java.util.Locale;

/**
 * The date picker of the results screen. It opens on the date shown (yyyy-MM-dd); the chosen date
 * goes back through setResultDate, and the picker closes the way the date label toggles it.
 */
public class MyDialogFragment extends Fragment {

    public static MyDialogFragment newInstance(String date) {
        MyDialogFragment fragment = new MyDialogFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // A clickable background consumes taps, so they do not fall through to the views
        // underneath the panel.
        layout.setBackgroundResource(R.color.white);
        layout.setClickable(true);
        final DatePicker datePicker = new DatePicker(getContext());
        // An argument that does not split into three parts leaves the picker on its default date,
        // and a non-numeric part is logged and skipped.
        String[] parts = getArguments().getString("date", "").split("-");
        if (parts.length == 3) {
            try {
                // DatePicker counts months from 0, so a month part of 3 is passed as 2.
                datePicker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 1 back to the 0-based month and zero-pads the fields: month index 2 and day
                // 7 give "-03-07". Locale.US keeps the digits ASCII.
                String date = String.format(Locale.US, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                LotteryResultActivity activity = (LotteryResultActivity) getActivity();
                activity.setResultDate(date);
                activity.findViewById(R.id.tv_date).performClick();
            }
        });
        layout.addView(datePicker);
        layout.addView(confirm);
        return layout;
    }
}
