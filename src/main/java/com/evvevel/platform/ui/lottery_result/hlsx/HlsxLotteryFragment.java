/*
 * Shows draw results for one lottery in a child list fragment, with four tab buttons that choose
 * how each row is rendered (types 1 to 4). onCreateView binds the tabs, registers their clicks and
 * attaches a LotteryResultFragment whose adapter is held in mAdapter. getLotteryResultData logs a
 * refresh event and asks the base class for data of the current type. The JSON reply comes back
 * through onLotteryResultData, which builds list1 and fills rows that point at other rows through
 * "$ref". Tab clicks change sscResultType and re-render the same list1 without fetching again.
 */
package com.evvevel.platform.ui.lottery_result.hlsx;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.HlsxResultAdapter;
import com.evvevel.platform.adapter.LotteryResultAdapter;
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
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class HlsxLotteryFragment extends BaseLotteryFragment implements View.OnClickListener {
    private static final String TAG = "log";

    /**
     * Child list fragment that displays the rows. It is created in initFragment, and
     * onLotteryResultData calls it unguarded, so responses must arrive only after onCreateView has
     * run.
     */
    private LotteryResultFragment sscResultFragment;
    private LotteryResultAdapter mAdapter;


    private TextView tv_number;
    private TextView tv_size;
    private TextView tv_ds;
    private TextView tv_total_value;
    /**
     * Tabs in type order: index i holds the tab for type i + 1, which initView and setTextBg rely
     * on.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Rows from the last response. It is null until onLotteryResultData first runs and is replaced
     * wholesale on each response.
     */
    private ArrayList<LotteryResult> list1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initClick registers listeners on the views that initView finds, and
        // initFragment creates the adapter that onClick refreshes.
        View rootView = inflater.inflate(R.layout.fragment_lottery_result_ssc, null);

        initView(rootView);
        initClick();
        initFragment();
        return rootView;
    }

    private void initFragment() {
        sscResultFragment = new LotteryResultFragment();
        mAdapter = new HlsxResultAdapter(getActivity(), new ArrayList<LotteryResult>(), sscResultType);
        sscResultFragment.setAdapter(mAdapter);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // replace rather than add, so R.id.child_fragment holds only this one list fragment.
        fragmentTransaction.replace(R.id.child_fragment, sscResultFragment);
        fragmentTransaction.commit();
    }

    private void initClick() {
        tv_number.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        tv_ds.setOnClickListener(this);
        tv_total_value.setOnClickListener(this);
    }

    private void initView(View rootView) {
        tv_number = rootView.findViewById(R.id.tv_number);
        tv_size = rootView.findViewById(R.id.tv_size);
        tv_ds = rootView.findViewById(R.id.tv_ds);
        tv_total_value = rootView.findViewById(R.id.tv_total_value);
        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_size);
        textViews.add(tv_ds);
        textViews.add(tv_total_value);
        // Highlights the tab for the current type, so the default of 1 selects index 0
        // (tv_number). Through setTextBg this also reports the detail analytics once at startup.
        setTextBg(textViews.get(sscResultType - 1));
    }

    /**
     * Selected display type, 1 to 4, matching the tab order in textViews.
     */
    public int sscResultType = 1;

    @Override
    public void onClick(View v) {
        // Each case highlights its tab, stores the type and re-renders list1 locally. No request
        // is made, so the rows still belong to the date last fetched.
        switch (v.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                sscResultType = 1;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
            case R.id.tv_size:
                setTextBg(tv_size);
                sscResultType = 2;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
            case R.id.tv_ds:
                setTextBg(tv_ds);
                sscResultType = 3;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
            case R.id.tv_total_value:
                setTextBg(tv_total_value);
                sscResultType = 4;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, sscResultType);
                }
                break;
        }
    }

    private void setTextBg(TextView tv) {
        //GA 統計
        String s = tv.getText().toString();
        // The tab's label text becomes the analytics detail before trackDetailAnalytics reports
        // it.
        mCurrentDetail = s;
        trackDetailAnalytics();

        // The selected tab gets the filled background and white text, and every other tab gets the
        // outlined background and the main text color.
        for (int i = 0; i < textViews.size(); i++) {
            if (textViews.get(i) == tv) {
                textViews.get(i).setBackgroundResource(R.drawable.btn_login_bg);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                textViews.get(i).setBackgroundResource(R.drawable.rectangle_line);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.main_text));
            }
        }
    }


    @Override
    public void getLotteryResultData(Context context) {
        try{
            // Logs a refresh event with the lottery name as label and the lottery code as a custom
            // dimension. An IllegalArgumentException is printed and swallowed, so the fetch below
            // still runs.
            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(getActivity()))
                    .setAction("refresh")
                    .setLabel(LotteryEnum.getEnum(mLotteryCode).getName())
                    .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id").intValue(), mLotteryCode)
                    .build());
        }catch(IllegalArgumentException e){
            e.printStackTrace();
        }

        // Delegates to the base-class overload with the lottery code, the date and the currently
        // selected type.
        getLotteryResultData(context, mLotteryCode, mCurrentDate, sscResultType);
    }

    @Override
    protected void onLotteryResultData(JSONObject jb, int sscResultType) throws Exception {
        // A fresh list is built for every response, so rows from an earlier request never mix with
        // new ones.
        list1 = new ArrayList<>();
        String list = jb.getString("list");
        // The empty message is shown up front and hidden only once rows have reached the adapter.
        sscResultFragment.showEmptyMessage(true);
        Log.d(TAG, "---------->:" + list);
        if ("[]".equals(list)) {
            // The currently selected type is used, so the rows follow the highlighted tab.
            if (mAdapter != null) {
                mAdapter.refreshData(list1, this.sscResultType);
            }
        } else {
            JSONArray jsonArray = new JSONArray(list);
            if (jsonArray.length() != 0) {
                // item index -> index of the item it refers to via "$ref"
                Map<Integer, Integer> redirectMap = new HashMap<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    LotteryResult lotteryResult = new LotteryResult();
                    JSONObject itemList = new JSONObject(String.valueOf(jsonArray.get(i)));
                    // drawTime is read only together with drawNumber, so a row lacking drawNumber
                    // keeps neither.
                    if (itemList.has("drawNumber")) {
                        lotteryResult.setDrawNumber(itemList.getString("drawNumber"));
                        lotteryResult.setDrawTime(itemList.getString("drawTime"));
                    }

                    // "map" is required, because getString throws if it is absent, and it is
                    // parsed before the checks below.
                    String map = itemList.getString("map");
                    JSONObject jsonObject = new JSONObject(map);
                    // There are three cases. An empty map leaves the row with its draw fields
                    // only, a map without $ref fills the result fields, and a map with $ref is
                    // filled later from another row.
                    if ("{}".equals(map) || !jsonObject.has("$ref")) {
                        if (!"{}".equals(map)) {
                            String result = itemList.getString("result");
                            lotteryResult.setResultNumber(result);
                            String[] split = result.split(",");
                            // Sums the comma-separated result values, e.g. "1,2,3,4,5" gives 15. A
                            // non-numeric part throws NumberFormatException out of this method.
                            int chaifenSum = 0;
                            for (int i1 = 0; i1 < split.length; i1++) {
                                chaifenSum += Integer.parseInt(split[i1]);
                            }
                            // The five DX values and the five DS values are each joined with
                            // commas in key order. Any missing key makes getString throw.
                            lotteryResult.setResultSize(jsonObject.getString("DX1") + "," + jsonObject.getString("DX2") + "," + jsonObject.getString("DX3") + "," + jsonObject.getString("DX4") + "," + jsonObject.getString("DX5"));
                            lotteryResult.setResultDS(jsonObject.getString("DS1") + "," + jsonObject.getString("DS2") + "," + jsonObject.getString("DS3") + "," + jsonObject.getString("DS4") + "," + jsonObject.getString("DS5"));
                            // The total-value string starts with the computed sum, followed by
                            // ZDX, ZDS, LH and TS1 to TS3, e.g. "15,<ZDX>,<ZDS>,...".
                            lotteryResult.setTotalValue(chaifenSum + "," + jsonObject.getString("ZDX") + "," + jsonObject.getString("ZDS") + "," + jsonObject.getString("LH") + "," + jsonObject.getString("TS1") + "," + jsonObject.getString("TS2") + "," + jsonObject.getString("TS3"));
                        }

                    } else {
                        // The index is the text between the first "[" and the first "]", e.g. a
                        // $ref of "a[3].b" records row i -> row 3. A missing bracket or a
                        // non-integer leaves the row with its draw fields only.
                        String $ref = jsonObject.optString("$ref");
                        int start = $ref.indexOf("[");
                        int end = $ref.indexOf("]");
                        if (start >= 0 && end > start) {
                            String substring = $ref.substring(start + 1, end);
                            try {
                                int i1 = Integer.valueOf(substring);
                                redirectMap.put(i, i1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    // Rows are added even when empty or awaiting a redirect, so positions in list1
                    // match positions in jsonArray, which the redirect indexes depend on.
                    list1.add(lotteryResult);
                }
                if (list1 != null && list1.size() > 0) {
                    // Redirects are applied only after every row exists, so a $ref may point to a
                    // later row. Each redirected row is filled by copyFrom from its target row.
                    Set<Map.Entry<Integer, Integer>> entries = redirectMap.entrySet();
                    for (Map.Entry<Integer, Integer> entry : entries) {
                        list1.get(entry.getKey()).copyFrom(list1.get(entry.getValue()));
                    }
                    if (mAdapter != null) {
                        mAdapter.refreshData(list1, this.sscResultType);
                        sscResultFragment.showEmptyMessage(false);
                    }
                }
            }
        }
    }
}
