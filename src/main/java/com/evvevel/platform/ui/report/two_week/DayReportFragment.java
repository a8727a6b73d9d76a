/*
 * Renders a list of DayReport rows with summed totals, in one of two modes fixed by the
 * newInstance arguments: TWO_WEEK_TYPE, where a row is a day, and DAY_TYPE, where a row is a type
 * within one date. Data enters through updateData, which stores the list and rebuilds the adapter,
 * totals and click handling in initAdapter. onViewCreated replays the stored list, so the screen
 * is drawn once the views exist. Tapping a row drills down, from a day into DayReportActivity or
 * from a type into ReportDetailedActivity, after an analytics event is sent.
 */
package com.evvevel.platform.ui.report.two_week;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.DayReportAdapter;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.DayReport;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.view.MyListView;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.List;

public class DayReportFragment extends BaseFragment {

    private static final String TAG = "log";
    private static final String TYPE_KEY = "TYPE_KEY";
    private static final String DATE_KEY = "DATE_KEY";

    /**
     * Mode values stored under TYPE_KEY; the adapter receives the same value, and the row click
     * handler branches on it.
     */
    public static final int TWO_WEEK_TYPE = 1;
    public static final int DAY_TYPE = 2;

    /**
     * Starts as an empty list, so the first onViewCreated shows the no-data layout until
     * updateData supplies rows.
     */
    private List<DayReport> mReports = new ArrayList<>();

    private int mType;
    private String mDate;

    private LinearLayout layout_not_data, layout_total;
    private MyListView listView;
    private TextView tv_total_notes, tv_total_balance, tv_total_use_money, tv_total_effect_money, tv_total_profit_loss;

    private DayReportAdapter adapter;

    /**
     * Packs mode and date into the arguments bundle so they survive fragment recreation;
     * onCreateView reads them back.
     */
    public static DayReportFragment newInstance(int type, String date) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putString(DATE_KEY, date);
        DayReportFragment fragment = new DayReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two_week_report, null);
        initView(view);

        // Without arguments mType stays 0, which matches neither mode, so row taps do nothing.
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE_KEY);
            mDate = getArguments().getString(DATE_KEY);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateData(mReports);
    }

    /**
     * Rebuilds the screen from list: a null or empty list shows the no-data layout and hides the
     * totals row, while any other list is shown with totals summed over all of its rows.
     */
    private void initAdapter(final List<DayReport> list) {

        if (list == null || list.size() == 0) {
            layout_not_data.setVisibility(View.VISIBLE);
            layout_total.setVisibility(View.GONE);

            // An adapter is still set on the empty path, so rows from an earlier list are cleared
            // from the view.
            adapter = new DayReportAdapter(getActivity(), list, mType);
            listView.setAdapter(adapter);
        } else {
            layout_not_data.setVisibility(View.GONE);
            layout_total.setVisibility(View.VISIBLE);

            adapter = new DayReportAdapter(getActivity(), list, mType);
            listView.setAdapter(adapter);

            // The count is an integer sum; the four money totals are doubles printed with one
            // decimal by String.format, which uses the default locale's decimal separator.
            int mCount = 0;
            double mBalance = 0.0, mUseMoney = 0.0, mProfitLoss = 0.0, mEffectMoney = 0.0;

            for (int i = 0; i < list.size(); i++) {
                mCount += list.get(i).getCount();
                mEffectMoney += list.get(i).getRealAmount();
                mUseMoney += list.get(i).getCma();
                mBalance += list.get(i).getAmount();
                mProfitLoss += list.get(i).getDividend();
            }

            tv_total_notes.setText(String.valueOf(mCount));
            tv_total_balance.setText(String.format("%.1f", mBalance));
            tv_total_use_money.setText(String.format("%.1f", mUseMoney));

            // The sign of the summed dividend picks the color. Example: dividends 12.5 and -20.0
            // sum to -7.5, shown as "-7.5" in red; a sum of exactly 0 uses main_text.
            if (mProfitLoss > 0) {
                tv_total_profit_loss.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_top));
            } else if (mProfitLoss < 0) {
                tv_total_profit_loss.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
            } else {
                tv_total_profit_loss.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_text));
            }
            tv_total_profit_loss.setText(String.format("%.1f", mProfitLoss));
            tv_total_effect_money.setText(String.format("%.1f", mEffectMoney));

            // The listener closes over list, so a tap's position is resolved against the list
            // passed to this call.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // A day row opens DayReportActivity for that row's draw date, and that screen
                    // hosts this fragment again in DAY_TYPE mode. The analytics label is
                    // DateUtils.getWeek of the draw date after toLongDate.
                    if (mType == TWO_WEEK_TYPE) {
                        // 统计
                        MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                                .setCategory(AnalyticsUtils.getCategory(getActivity()))
                                .setAction("view")
                                .setLabel(DateUtils.getWeek(DateUtils.toLongDate(list.get(position).getDrawDate())))
                                .build());

                        Intent intent = new Intent(getActivity(), DayReportActivity.class);
                        intent.putExtra("date", list.get(position).getDrawDate());
                        startActivity(intent);
                    } else if (mType == DAY_TYPE) {
                        // A type row needs the fragment's own date. The detail screen receives
                        // that date plus the row's type, which ReportDetailedActivity and its
                        // fragment both read from the intent.
                        if (null != mDate) {
                            // 统计
                            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                                    .setCategory(AnalyticsUtils.getCategory(getActivity()))
                                    .setAction("view_detail")
                                    .setLabel(list.get(position).getTypeString())
                                    .build());
                            Intent intent = new Intent(getActivity(), ReportDetailedActivity.class);
                            intent.putExtra("date", mDate);
                            intent.putExtra("type", list.get(position).getType());
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    private void initView(View view) {
        layout_not_data = (LinearLayout) view.findViewById(R.id.layout_not_data);
        layout_total = (LinearLayout) view.findViewById(R.id.layout_total);
        listView = (MyListView) view.findViewById(R.id.listView);

        tv_total_notes = (TextView) view.findViewById(R.id.tv_total_notes);
        tv_total_balance = (TextView) view.findViewById(R.id.tv_total_balance);
        tv_total_use_money = (TextView) view.findViewById(R.id.tv_total_use_money);
        tv_total_effect_money = (TextView) view.findViewById(R.id.tv_total_effect_money);
        tv_total_profit_loss = (TextView) view.findViewById(R.id.tv_total_profit_loss);
    }

    /**
     * Called by DayReportActivity after its request succeeds. It goes straight to initAdapter, so
     * the views bound in initView must already exist.
     */
    public void updateData(List<DayReport> reports) {
        mReports = reports;
        initAdapter(reports);
    }
}
