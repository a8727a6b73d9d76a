/*
 * Shows draw history for several lottery kinds in a LotteryResultFragment child, with five tabs
 * that switch how the same rows are rendered. A tab click stores a mode in sscResultType (1
 * tv_number, 2 tv_size, 3 tv_ds, 4 tv_total_value, 5 tv_douniu) and re-renders the cached list1
 * without a new request; refreshes pass that mode to the base-class request. onLotteryResultData
 * parses replies and fills entries whose map is a "$ref" from the entry they point at. For PL5 the
 * data is paged: getLotteryResultData restarts at page 1, getNextPageData requests the following
 * pages, and updateAdapterData appends them to list1.
 */
package com.evvevel.platform.ui.lottery_result.ssc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LotteryResultAdapter;
import com.evvevel.platform.adapter.SscResultAdapter;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.LotteryResult;
import com.evvevel.platform.ui.lottery_result.BaseLotteryFragment;
import com.evvevel.platform.ui.lottery_result.LotteryResultFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类描述：时时彩，分分彩开奖历史fragment
 */
public class SscLotteryFragment extends BaseLotteryFragment implements View.OnClickListener {
    private static final String TAG = "log";

    /**
     * fragment嵌套上拉刷新，下拉加载功能
     */
    private LotteryResultFragment sscResultFragment;
    /**
     * tab选择界面
     */
    private TextView tv_number, tv_size, tv_ds, tv_total_value, tv_douniu;
    /**
     * 点击item的集合
     */
    private ArrayList<TextView> textViews = new ArrayList<TextView>();
    /**
     * 用于选择的职种
     */
    public int sscResultType = 1;
    /**
     * 列表数据源
     */
    private ArrayList<LotteryResult> list1 = new ArrayList<>();
    /**
     * 列表adapter
     */
    private LotteryResultAdapter mAdapter;

    /**
     * 获取布局文件
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView must run before initClick, which dereferences the TextViews that initView looks
        // up. initFragment reads sscResultType when it builds the adapter.
        View view = inflater.inflate(R.layout.fragment_lottery_result_ssc,
                null);
        initView(view);
        initClick();
        initFragment();
        return view;
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        sscResultFragment = new LotteryResultFragment();
        // The adapter starts in the current sscResultType, so a recreated view keeps the tab that
        // was selected.
        SscResultAdapter adapter = new SscResultAdapter(getActivity(), new ArrayList<LotteryResult>(), sscResultType);
        mAdapter = adapter;
        sscResultFragment.setAdapter(adapter);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.child_fragment, sscResultFragment);
        ft.commit();
    }

    private void initClick() {
        tv_number.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        tv_ds.setOnClickListener(this);
        tv_total_value.setOnClickListener(this);
        tv_douniu.setOnClickListener(this);
    }

    private void initView(View view) {
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        tv_size = (TextView) view.findViewById(R.id.tv_size);
        tv_ds = (TextView) view.findViewById(R.id.tv_ds);
        tv_total_value = (TextView) view.findViewById(R.id.tv_total_value);
        tv_douniu = (TextView) view.findViewById(R.id.tv_douniu);
        // Cleared first because onCreateView can run again on the same instance, and views from an
        // old layout would otherwise keep being restyled. The order of the adds must match the
        // type values, since the list index is sscResultType - 1.
        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_size);
        textViews.add(tv_ds);
        textViews.add(tv_total_value);
        textViews.add(tv_douniu);
        // For example, sscResultType 4 gives index 3, so tv_total_value is highlighted. This also
        // runs the analytics call inside setTextBg each time the view is created.
        setTextBg(textViews.get(sscResultType - 1));
    }

    @Override
    public void onClick(View v) {
        // Every case re-renders the cached list1 in the new mode and sends no request. The case
        // order differs from the numbering: tv_douniu sets 5 and tv_ds sets 3.
        switch (v.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                sscResultType = 1;
                // 设置选中Type后刷新列表
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
            case R.id.tv_size:
                setTextBg(tv_size);
                sscResultType = 2;
                // 设置选中Type后刷新列表
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
            case R.id.tv_douniu:
                setTextBg(tv_douniu);
                sscResultType = 5;
                // 设置选中Type后刷新列表
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
            case R.id.tv_ds:
                setTextBg(tv_ds);
                sscResultType = 3;
                // 设置选中Type后刷新列表
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
            case R.id.tv_total_value:
                setTextBg(tv_total_value);
                sscResultType = 4;
                // 设置选中Type后刷新列表
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
        }
    }

    /**
     * 改变被选中tab 的背景
     */
    private void setTextBg(TextView tv) {
        // The tab's visible text is stored in mCurrentDetail before trackDetailAnalytics is
        // called.
        mCurrentDetail = tv.getText().toString();
        trackDetailAnalytics();
        for (int i = 0; i < textViews.size(); i++) {
            // Views are compared by reference. Only the view passed in gets btn_login_bg and white
            // text; every other tab goes back to rectangle_line and main_text.
            if (textViews.get(i) == tv) {
                textViews
                        .get(i)
                        .setBackgroundResource(
                                R.drawable.btn_login_bg);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                textViews.get(i).setBackgroundResource(R.drawable.rectangle_line);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.main_text));
            }
        }
    }

    @Override
    public void getLotteryResultData(Context context) {
        try {
            // getEnum runs inside the try, so an IllegalArgumentException from it or from the
            // event builder skips both the analytics event and the server request.
            LotteryEnum le = LotteryEnum.getEnum(mLotteryCode);
            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(getActivity()))
                    .setAction("refresh")
                    .setLabel(le.getName())
                    .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id"), mLotteryCode)
                    .build());
            // 获取服务器数据
            if (le != LotteryEnum.PL5) {
                // Lotteries other than PL5 are fetched by date, in the current mode.
                super.getLotteryResultData(context, mLotteryCode, mCurrentDate, sscResultType);
            } else {
                // Resetting to page 1 makes updateAdapterData replace the cached rows instead of
                // appending to them.
                setCurrentPage(1);
                super.getLotteryResultData(context, mLotteryCode, sscResultType, getCurrentPage());
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新adapter数据源，第一页时替换，其后追加
     *
     * @param list 数据源
     */
    private void updateAdapterData(ArrayList<LotteryResult> list) {
        if (mAdapter != null) {
            // From page 2 on, rows are appended. For example, 10 new rows on 20 cached ones make
            // list1 hold 30, and addData gets a copy of all 30. On page 1, list1 is cleared and
            // refilled, and the adapter receives list1 itself.
            if (getCurrentPage() > 1) {
                list1.addAll(list);
                mAdapter.addData(new ArrayList<>(list1), sscResultType);
            } else {
                list1.clear();
                list1.addAll(list);
                mAdapter.refreshData(list1, sscResultType);
            }
        }
    }

    /**
     * 解析时时彩，分分彩数据
     */
    @Override
    protected void onLotteryResultData(JSONObject json, int resultType) throws Exception {
        // For PL5 the list sits inside "result". A missing pageCount sets the total to 0 pages,
        // which stops getNextPageData from asking for more.
        if(LotteryEnum.getEnum(mLotteryCode) == LotteryEnum.PL5) {
            json = json.getJSONObject("result");
            int pageCount = json.optInt("pageCount", 0);
            setTotalPage(pageCount);
        }
        // This local list shadows the field. The field changes only through updateAdapterData.
        ArrayList<LotteryResult> list1 = new ArrayList<>();
        String list = json.getString("list");
        sscResultFragment.showEmptyMessage(true);
        // An empty reply clears the cached rows on page 1 and appends nothing on later pages. In
        // both cases the empty message stays on.
        if ("[]".equals(list)) {
            this.sscResultType = resultType;
            if (mAdapter != null) {
                updateAdapterData(list1);
            }
        } else {
            JSONArray item = new JSONArray(list);

            // An empty array in any other spelling returns before sscResultType or the adapter is
            // updated.
            if (item.length() == 0) {
                return;
            }
            // 以"$ref"引用其他条目的下标 -> 被引用条目的下标
            Map<Integer, Integer> map = new HashMap<>();
            for (int i = 0; i < item.length(); i++) {
                LotteryResult lottery = new LotteryResult();
                JSONObject tmp = new JSONObject(String.valueOf(item.get(i)));
                if (tmp.has("drawNumber")) {
                    String date = tmp.getString("drawNumber");
                    String time = tmp.getString("drawTime");
                    lottery.setDrawNumber(date);
                    lottery.setDrawTime(time);
                }
                if (tmp.has("result")) {
                    String l = tmp.getString("result");
                    lottery.setResultNumber(l);
                    String[] tempResult = l.split(",");
                    int result = 0;
                    for (int j = 0; j < tempResult.length; j++) {
                        result += Integer.parseInt(tempResult[j]);
                    }
                    // "map" is required whenever "result" is present; without it, getString throws
                    // JSONException.
                    String mapResult = tmp.getString("map");
                    JSONObject json1 = new JSONObject(mapResult); // map元素
                    // The index is taken from between the first "[" and the first "]": a "$ref"
                    // value of "x[2]" gives 2, which records entry i pointing to entry 2. Without
                    // a bracket pair, or with a non-numeric index, no reference is recorded, and
                    // the entry keeps only its draw fields and result number.
                    if(!"{}".equals(mapResult) && json1.has("$ref")){
                        String refVal = json1.optString("$ref");
                        int start = refVal.indexOf("[");
                        int end = refVal.indexOf("]");
                        if(start >= 0 && end > start){
                            String value = refVal.substring(start+1, end);
                            try {
                                map.put(i, Integer.valueOf(value));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (!"{}".equals(mapResult)) {
                        // A non-empty map without "$ref" fills the size, odd/even, total-value and
                        // douniu strings. An empty "{}" map sets none of them, not even a total
                        // value.
                        l = tmp.getString("result");
                        lottery.setResultNumber(l);
                        tempResult = l.split(",");
                        result = 0;
                        for (int j = 0; j < tempResult.length; j++) {
                            result += Integer.parseInt(tempResult[j]);
                        }
                        // The five DX values are joined with commas. Each key is required, and a
                        // missing one throws JSONException.
                        lottery.setResultSize(json1.getString("DX1") + "," + json1.getString("DX2") + ","
                                + json1.getString("DX3") + "," + json1.getString("DX4") + "," + json1.getString("DX5")
                        );
                        lottery.setResultDS(json1.getString("DS1") + "," + json1.getString("DS2") + ","
                                + json1.getString("DS3") + "," + json1.getString("DS4") + "," + json1.getString("DS5")
                        );
                        // Seven comma-separated fields, the first being the numeric sum: a result
                        // of "1,2,3,4,5" starts the string with "15", followed by ZDX, ZDS, LH,
                        // TS1, TS2 and TS3.
                        lottery.setTotalValue(result + "," + json1.getString("ZDX") + ","
                                + json1.getString("ZDS") + "," + json1.getString("LH") + "," + json1.getString("TS1")
                                + "," + json1.getString("TS2") + "," + json1.getString("TS3")
                        );
                        // Each douniu key is optional and is skipped when absent, so the string
                        // starts with a comma when DN is missing but a later key is present.
                        StringBuilder builder = new StringBuilder();
                        if (json1.has("DN")) {
                            builder.append(json1.getString("DN"));
                        }
                        if (json1.has("DNDS")) {
                            builder.append(",").append(json1.getString("DNDS"));
                        }
                        if (json1.has("DNDX")) {
                            builder.append(",").append(json1.getString("DNDX"));
                        }
                        if (json1.has("DNSH")) {
                            builder.append(",").append(json1.getString("DNSH"));
                        }
                        lottery.setDouNiu(builder.toString());
                    }
                }
                list1.add(lottery);
            }
            if (list1.size() > 0) {

                // References are resolved only after the loop, so a reference to a later index
                // still finds its target. copyFrom is called on the referring entry with the
                // referenced entry as its argument.
                for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                    list1.get(entry.getKey()).copyFrom(list1.get(entry.getValue()));
                }
                // The mode follows the resultType delivered with this reply.
                this.sscResultType = resultType;

                // 设置开奖号码至列表中
                updateAdapterData(list1);
                sscResultFragment.showEmptyMessage(false);
            }
        }
    }

    @Override
    public void getNextPageData(Context context) {
        // The base-class next-page handling runs first for every lottery; the extra PL5 request
        // comes after it.
        super.getNextPageData(context);
        boolean isPl5Lottery = false;
        try {
            // An unknown code is caught here and handled as non-PL5, so no extra request is made.
            isPl5Lottery = LotteryEnum.getEnum(mLotteryCode) == LotteryEnum.PL5;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (isPl5Lottery) {
            // For example, with page 2 of 3 and no fetch in progress, page 3 is requested; at page
            // 3 of 3, or while a fetch is running, nothing is requested.
            if(!isFetching() && getCurrentPage() < getTotalPage()) {
                super.getLotteryResultData(context, mLotteryCode, sscResultType, getCurrentPage() + 1);
            }
        }
    }
}
