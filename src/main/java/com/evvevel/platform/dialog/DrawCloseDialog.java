/*
 * A BaseDialog that shows a lottery's display name with a fixed suffix, plus a formatted time.
 * newInstance packs the lottery name and an epoch-millisecond time into a Bundle, and the
 * constructor unpacks it. onCreate inflates the layout, binds the views and the close button, then
 * fills the two text views. The close button goes through BaseDialog's guarded dismiss.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.view.RoundedFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Draw Close Dialog.
 */
public class DrawCloseDialog extends BaseDialog implements View.OnClickListener {

    protected TextView nextDrawTime;
    protected TextView lotteryText;
    protected RoundedFrameLayout closeButton;

    protected String lotteryName;
    protected long dateTime;

    private static final String TAG = "log";

    public static DrawCloseDialog newInstance(Context context, String lotteryName,
                                              long dateTime) {
        Bundle bundle = new Bundle();
        bundle.putString("lotteryName", lotteryName);
        bundle.putLong("dateTime", dateTime);
        return new DrawCloseDialog(context, bundle);
    }

    public DrawCloseDialog(Context context, Bundle bundle) {
        super(context, R.style.ExitDialog);
        lotteryName = bundle.getString("lotteryName");
        // If the Bundle has no "dateTime" key, getLong returns 0 and the formatted time is the
        // epoch start.
        dateTime = bundle.getLong("dateTime");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_drawclose);

        initView();

        initClick();

        // hh is the 12-hour clock, so the morning/afternoon marker is appended separately:
        // Calendar.AM_PM is 0 before noon and 1 from noon on. For example, 14:05:09 on 3 March
        // formats as "3月3日 | 02:05:09" followed by the afternoon marker. The default locale and
        // time zone apply.
        SimpleDateFormat format = new SimpleDateFormat("M月d日 | hh:mm:ss");
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date(dateTime);
            calendar.setTime(date);
            // Any exception here, such as one from the enum lookup, is caught below. Because this
            // line runs first, such a failure leaves both text views with their layout values.
            lotteryText.setText(LotteryEnum.getEnum(lotteryName).getName() + "已封盘");
            nextDrawTime.setText(format.format(calendar.getTime()) + (calendar.get(Calendar.AM_PM
            ) == 0 ? "上午" : "下午"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        nextDrawTime = (TextView) findViewById(R.id.next_draw_time);
        lotteryText = (TextView) findViewById(R.id.lottery_text_view);
        closeButton = (RoundedFrameLayout) findViewById(R.id.close_button);
    }

    private void initClick() {
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) {
            dismiss();
        }
    }
}
