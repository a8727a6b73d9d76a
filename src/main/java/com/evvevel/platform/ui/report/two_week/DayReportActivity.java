/*
 * Shows the report for one day: it reads a date from the launching intent, hosts a
 * DayReportFragment in DAY_TYPE mode inside the bound container, and fetches that day's rows from
 * the /rest/member/dtotal endpoint. The request is sent once per onCreate, after the fragment has
 * been found or added, and its success callback passes the parsed list to the fragment through
 * updateData. Server-side statuses other than success appear as dialogs, and transport errors hand
 * the response body to a shared failure handler.
 */
package com.evvevel.platform.ui.report.two_week;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.DayReport;
import com.evvevel.platform.databinding.ActivityDayReportBinding;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class DayReportActivity extends AppActivity {
    private ActivityDayReportBinding mBinding;
    private DayReportFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_day_report);
        super.initFooter();

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("两周报表");
        findViewById(R.id.btn_back).setOnClickListener(this);

        // Without a date extra no fragment is added and no request is made, so the screen stays
        // empty below the title.
        String date = getIntent().getStringExtra("date");

        if (date != null) {
            // Looks up the container first, so a fragment the FragmentManager restored after
            // recreation is reused instead of a second copy being added.
            mFragment = (DayReportFragment) getSupportFragmentManager().findFragmentById(mBinding.container.getId());
            if (mFragment == null) {
                mFragment = DayReportFragment.newInstance(DayReportFragment.DAY_TYPE, date);
                getSupportFragmentManager().beginTransaction().add(mBinding.container.getId(), mFragment).commit();
            }

            // mFragment is assigned before the request goes out, so the callback can hand the
            // result to it.
            getReportDayData(this, date);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Fetches the day totals for date and hands them to mFragment. The date goes through
     * DateUtils.toLongDate before it becomes the date query parameter, and the Loading dialog
     * stays up until one of the two callbacks runs.
     */
    public void getReportDayData(final Context context, String date) {
        String twoWeek = "/rest/member/dtotal";

        String url = String.format("%s%s?date=%s", APIAddress.getApiMain(), twoWeek, DateUtils.toLongDate(date));

        try {
            final Loading loading = new Loading(context, "正在查询");
            loading.show();
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jsonObject) {
                    // Dismissal is skipped once the activity is finishing.
                    if (context != null && !isFinishing()) {
                        loading.dismiss();
                    }

                    try {
                        // getString throws when status or message is missing; the catch below then
                        // only logs it, and no dialog appears.
                        final String status = jsonObject.getString("status");
                        if ("success".equals(status)) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<DayReport>>() {
                                }.getType();
                                // The list field is read as JSON text and mapped by Gson through
                                // the TypeToken, because a generic ArrayList<DayReport> type
                                // cannot be given as a class literal.
                                ArrayList<DayReport> mDays = gson.fromJson(result.optString("list"), type);
                                if (mFragment != null) {
                                    mFragment.updateData(mDays);
                                }

                            }
                        } else if (MainUtils.unauthor.equals(status)) {
                            // The MainUtils.unauthor status shows the server message in an
                            // UnAuthorDialog; any other non-success status shows it in a
                            // FailedDialog.
                            UnAuthorDialog dialog = new UnAuthorDialog(context, jsonObject.getString("message"));
                            dialog.show();
                        } else {
                            FailedDialog dialog = new FailedDialog(context, jsonObject.getString("message"));
                            dialog.show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError volleyError) {
                    if (context != null && !isFinishing()) {
                        loading.dismiss();
                    }
                    // Only errors that carry an HTTP body reach requestFailShow; failures without
                    // a response just close the loading dialog. The body is decoded with the
                    // platform default charset.
                    if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                        byte[] htmlBodyBytes = volleyError.networkResponse.data;
                        String htmlBody = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, htmlBody);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
