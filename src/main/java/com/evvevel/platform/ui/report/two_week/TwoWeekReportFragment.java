/*
 * Shows a list of report rows with a totals panel, and opens a deeper report when a row is tapped.
 * The host creates it with a type and an optional date through newInstance, and pushes rows in
 * later with updateData. updateData stores the rows in mReports and rebuilds the adapter, the
 * totals and the click handling in initAdapter. onViewCreated replays mReports, so a recreated
 * view shows the last rows it was given. The type decides where a tap leads: a day report for a
 * row's date, or a detail screen for this fragment's date and the row's type.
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
import com.evvevel.platform.adapter.TwoWeekReportAdapter;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.TwoWeekReport;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.view.MyListView;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.List;

/**
 * 两周报表
 * */
public class TwoWeekReportFragment extends BaseFragment {

    private static final String TAG = "log";

    /**
     * TWO_WEEK_TYPE rows open DayReportActivity; DAY_TYPE rows open ReportDetailedActivity.
     */
    public static final int TWO_WEEK_TYPE = 1;
    public static final int DAY_TYPE = 2;
    private static final String TYPE_KEY = "TYPE_KEY";
    private static final String DATE_KEY = "DATE_KEY";

    /**
     * Stays 0 when no arguments were set, and then taps match neither type and do nothing.
     */
    private int mType;
    private String mDate;

    private LinearLayout layout_not_data;//没数据时显示
    private MyListView listView;

    /**
     * Holds the last list given to updateData; it starts empty, so a first render shows the
     * no-data panel.
     */
    private List<TwoWeekReport> mReports = new ArrayList<>();

    private LinearLayout layout_total;
    private TextView tv_total_notes;//总局数
    private TextView tv_total_balance;//总余额变化
    private TextView tv_total_use_money;//总消耗游戏币
    private TextView tv_total_effect_money;//有效游戏币
    private TextView tv_total_profit_loss;//收益

    private TwoWeekReportAdapter adapter;

    public static TwoWeekReportFragment newInstance(int type,String date) {
        // The values travel in the arguments bundle, which the framework keeps when it recreates
        // the fragment; date may be null.
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY,type);
        bundle.putString(DATE_KEY,date);

        TwoWeekReportFragment fragment = new TwoWeekReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two_week_report,null);
        initView(view);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE_KEY);
            mDate = getArguments().getString(DATE_KEY);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilds the list from mReports each time the view is recreated, for example when
        // ViewPager drops and rebuilds a page.
        updateData(mReports);
    }

    /**
     * 初始化adapter
     * */
    private void initAdapter(final List<TwoWeekReport> list) {
        // A null or empty list hides the totals panel and shows the no-data panel; an adapter is
        // still attached, so the list view is bound to the current list.
        if(list == null || list.size() == 0) {
            layout_not_data.setVisibility(View.VISIBLE);
            layout_total.setVisibility(View.GONE);
            adapter = new TwoWeekReportAdapter(getActivity(),list,mType);
            listView.setAdapter(adapter);
        } else {
            layout_not_data.setVisibility(View.GONE);
            layout_total.setVisibility(View.VISIBLE);

            adapter = new TwoWeekReportAdapter(getActivity(),list,mType);
            listView.setAdapter(adapter);

            /**
             * 统计每一行数据里的数据
             * */
            double tempTotalMoneys = 0;
            double tempVEffectBet = 0;
            double tempVCMA = 0;
            double totalBanlance = 0;
            double totalOther = 0;
            int totalPlayGames = 0;
            // Adds up every row: play count, effective coins, consumed coins, balance change and
            // dividend, where the dividend is the profit or loss shown.
            for(int x=0;x<list.size();x++) {
                totalPlayGames += list.get(x).getCount();
                tempVEffectBet += list.get(x).getRealAmount();//有效游戏币
                tempVCMA += list.get(x).getCma();//总消耗游戏币
                tempTotalMoneys += list.get(x).getAmount();//总余额变化
                totalOther += list.get(x).getDividend();
            }
            tv_total_notes.setText(totalPlayGames+"");//总局数
            // Each sum is shown with one decimal place in the default locale, for example rows of
            // 2.34 and 1.5 give "3.8".
            tv_total_balance.setText(String.format("%.1f",tempTotalMoneys));
            tv_total_use_money.setText(String.format("%.1f",tempVCMA));

            // The sign of the summed dividend picks the text color: above zero uses main_top,
            // below zero uses red, and exactly zero uses main_text.
            if(totalOther > 0) {
                tv_total_profit_loss.setTextColor(ContextCompat.getColor(
                        getActivity(),R.color.main_top));
            } else if(totalOther < 0){
                tv_total_profit_loss.setTextColor(ContextCompat.getColor(
                        getActivity(),R.color.red));
            } else {
                tv_total_profit_loss.setTextColor(ContextCompat.getColor(
                        getActivity(),R.color.main_text));
            }
            tv_total_profit_loss.setText(String.format("%.1f",totalOther));
            tv_total_effect_money.setText(String.format("%.1f",tempVEffectBet));
            // The listener reads the list captured in this call by position, so each tap maps to
            // the row the adapter was built from.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(mType == TWO_WEEK_TYPE) {//点击两周报表的跳转
                        // Records an analytics event labelled with the week name of the row's draw
                        // date before opening that date's day report.
                        MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                                .setCategory(AnalyticsUtils.getCategory(getActivity()))
                                .setAction("view")
                                .setLabel(DateUtils.getWeek(DateUtils.toLongDate(list.get(position).getDrawDate())))
                                .build());

                        Intent intent = new Intent(getActivity(),DayReportActivity.class);
                        intent.putExtra("date", list.get(position).getDrawDate());
                        startActivity(intent);
                    } else if(mType == DAY_TYPE) {//点击日报表的跳转
                        // Without a date the detail screen cannot be opened, so taps do nothing.
                        if(mDate != null) {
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

    /**
     * 初始化view
     * */
    private void initView(View view) {
        layout_not_data = (LinearLayout) view.findViewById(R.id.layout_not_data);
        layout_total = (LinearLayout) view.findViewById(R.id.layout_total);
        //listview item
        listView = (MyListView) view.findViewById(R.id.listView);
        //total
        tv_total_notes = (TextView) view.findViewById(R.id.tv_total_notes);
        tv_total_balance = (TextView) view.findViewById(R.id.tv_total_balance);
        tv_total_use_money = (TextView) view.findViewById(R.id.tv_total_use_money);
        tv_total_effect_money = (TextView) view.findViewById(R.id.tv_total_effect_money);
        tv_total_profit_loss = (TextView) view.findViewById(R.id.tv_total_profit_loss);
    }

    /**
     * The views must already exist, because initAdapter uses them; the list is stored so that
     * onViewCreated can show it again.
     */
    public void updateData(List<TwoWeekReport> mReports) {
        this.mReports = mReports;
        initAdapter(mReports);
    }
}
