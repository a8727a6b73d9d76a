/*
 * Shows draw results for one lottery on a chosen date, with four tabs that switch how each row is
 * displayed. onCreateView builds the tabs, wires their clicks and embeds a child
 * LotteryResultFragment backed by a Gd11x5ResultAdapter. A refresh sends an analytics event and
 * requests the date's results through the base class, with no paging. Each response arrives in
 * onLotteryResultData, which rebuilds list1 from scratch, resolves rows that point at other rows
 * and hands the list to the adapter. Tab clicks redraw list1 without a new request.
 */
package com.evvevel.platform.ui.lottery_result.gd11x5;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.Gd11x5ResultAdapter;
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

public class GD11X5LotteryFragment extends BaseLotteryFragment implements View.OnClickListener {

    /**
     * Together with tv_total_lh, these form the four tabs, added to textViews in this order.
     */
    private TextView tv_number, tv_size, tv_ds, tv_total_lh;

    /**
     * Ranges from 1 to 4 in textViews order and selects both the adapter's display mode and the
     * type sent with each request.
     */
    public int gd11x5Type = 1;

    private LotteryResultFragment gd11x5ResultFragment;
    private LotteryResultAdapter mAdapter;

    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Stays null until the first response arrives; each response then replaces it with a new list
     * instead of adding to it.
     */
    private ArrayList<LotteryResult> list1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lottery_result_gd11x5, null);

        initView(view);
        initClickListener();
        initFragment();

        return view;
    }

    private void initClickListener() {
        tv_number.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        tv_ds.setOnClickListener(this);
        tv_total_lh.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case highlights its tab, stores the type and redraws list1 in that mode; before any
        // response, the adapter receives null.
        switch (view.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                gd11x5Type = 1;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 1);
                }
                break;
            case R.id.tv_size:
                setTextBg(tv_size);
                gd11x5Type = 2;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 2);
                }
                break;
            case R.id.tv_ds:
                setTextBg(tv_ds);
                gd11x5Type = 3;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 3);
                }
                break;
            case R.id.tv_total_lh:
                setTextBg(tv_total_lh);
                gd11x5Type = 4;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 4);
                }
                break;
        }
    }

    private void initView(View view) {
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        tv_size = (TextView) view.findViewById(R.id.tv_size);
        tv_ds = (TextView) view.findViewById(R.id.tv_ds);
        tv_total_lh = (TextView) view.findViewById(R.id.tv_total_lh);

        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_size);
        textViews.add(tv_ds);
        textViews.add(tv_total_lh);

        // Highlights the starting tab; gd11x5Type must be 1 to 4 or the lookup throws.
        setTextBg(textViews.get(gd11x5Type - 1));
    }

    private void initFragment() {
        gd11x5ResultFragment = new LotteryResultFragment();

        // The adapter starts empty with the current type; onLotteryResultData later fills it
        // through refreshData.
        mAdapter = new Gd11x5ResultAdapter(getActivity(), new ArrayList<LotteryResult>(), gd11x5Type);
        gd11x5ResultFragment.setAdapter((Gd11x5ResultAdapter) mAdapter);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment, gd11x5ResultFragment);
        fragmentTransaction.commit();
    }

    private void setTextBg(TextView view) {

        // The label is stored before trackDetailAnalytics so the tracking call reports the new
        // tab.
        mCurrentDetail = view.getText().toString();
        trackDetailAnalytics();

        for (int i = 0; i < textViews.size(); i++) {

            if (textViews.get(i) == view) {
                textViews.get(i).setBackgroundResource(R.drawable.btn_login_bg);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                textViews.get(i).setBackgroundResource(R.drawable.rectangle_line);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.main_text));
            }
        }
    }

    @Override
    public void getLotteryResultData(Context mContext) {

        //谷歌分析
        try {
            // Only IllegalArgumentException is caught and logged; the request below still runs
            // after it.
            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(getActivity()))
                    .setAction("refresh")
                    .setLabel(LotteryEnum.getEnum(mLotteryCode).getName())
                    .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id").intValue(), mLotteryCode)
                    .build());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The request is keyed by lottery code, mCurrentDate and tab type, with no page number.
        getLotteryResultData(mContext, mLotteryCode, mCurrentDate, gd11x5Type);
    }

    @Override
    protected void onLotteryResultData(JSONObject jsonObject, int type) throws Exception {
        list1 = new ArrayList<>();
        // Rows are read from a top-level "list" string; this response has no result wrapper and no
        // page count.
        String str = jsonObject.getString("list");

        // The empty message is shown first and hidden only after rows reach the adapter.
        gd11x5ResultFragment.showEmptyMessage(true);

        if ("[]".equals(str)) {
            // Here the current tab overrides the type passed in with the response.
            type = gd11x5Type;
            if (mAdapter != null) {
                mAdapter.refreshData(list1, type);
            }
        } else {
            JSONArray dataJson = new JSONArray(str);

            // An array with no elements that is not written exactly as "[]" returns here; the
            // empty message stays visible and the adapter keeps its old rows.
            if (dataJson.length() == 0) {
                return;
            }

            Map<Integer, Integer> refMap = new HashMap<>();
            for (int i = 0; i < dataJson.length(); i++) {
                LotteryResult lotteryResult = new LotteryResult();
                JSONObject data = new JSONObject(String.valueOf(dataJson.get(i)));

                // drawTime is read only when drawNumber exists, and getString throws if drawTime
                // is then missing.
                if (data.has("drawNumber")) {
                    lotteryResult.setDrawNumber(data.getString("drawNumber"));
                    lotteryResult.setDrawTime(data.getString("drawTime"));
                }

                String mapStr = data.getString("map");

                JSONObject map = new JSONObject(mapStr);
                // Three cases: "{}" yields a row with only draw number and time, a map without
                // "$ref" is parsed field by field, and a "$ref" map is resolved after the loop.
                if ("{}".equals(mapStr) || !map.has("$ref")) {
                    if (!"{}".equals(mapStr)) {
                        if (data.has("result")) {//开奖号码
                            String resultNumber = data.getString("result");
                            lotteryResult.setResultNumber(resultNumber);

                            // The five drawn numbers are summed: "1,2,3,4,5" gives 15, so
                            // totalValue becomes "15," followed by the ZDX, ZDS and ZWDX values.
                            String[] arr = resultNumber.split(",");
                            int sum = 0;
                            for (int j = 0; j < arr.length; j++) {
                                sum = sum + Integer.parseInt(arr[j]);
                            }

                            String zdx = map.getString("ZDX");
                            String zds = map.getString("ZDS");
                            String zwdx = map.getString("ZWDX");
                            lotteryResult.setTotalValue(sum + "," + zdx + "," + zds + "," + zwdx);
                        }

                        // LH, DX1 to DX5 and DS1 to DS5 are all required; a missing key throws out
                        // of the method, and the adapter is not updated for that response.
                        String lh = map.getString("LH");
                        lotteryResult.setLoongHu(lh);

                        String dx1 = map.getString("DX1");
                        String dx2 = map.getString("DX2");
                        String dx3 = map.getString("DX3");
                        String dx4 = map.getString("DX4");
                        String dx5 = map.getString("DX5");

                        lotteryResult.setResultSize(dx1 + "," + dx2 + "," + dx3 + "," + dx4 + "," + dx5);

                        String ds1 = map.getString("DS1");
                        String ds2 = map.getString("DS2");
                        String ds3 = map.getString("DS3");
                        String ds4 = map.getString("DS4");
                        String ds5 = map.getString("DS5");
                        lotteryResult.setResultDS(ds1 + "," + ds2 + "," + ds3 + "," + ds4 + "," + ds5);
                    }
                    list1.add(lotteryResult);
                } else {
                    // The number between the first "[" and the first "]" becomes the target
                    // position; a non-numeric value is logged and the row stays blank.
                    String refStr = map.optString("$ref");
                    int firstFlag = refStr.indexOf("[");
                    int lastFlag = refStr.indexOf("]");
                    if (firstFlag >= 0 && lastFlag > firstFlag) {
                        String refPosition = refStr.substring(firstFlag + 1, lastFlag);
                        try {
                            refMap.put(i, Integer.valueOf(refPosition));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // A placeholder keeps list1 positions aligned with the positions in dataJson.
                    list1.add(lotteryResult);
                }
            }

            // References are resolved after all rows exist so they can point forward; every target
            // position must lie inside list1.
            if (list1 != null && list1.size() > 0) {
                Set<Map.Entry<Integer, Integer>> entry = refMap.entrySet();
                for (Map.Entry<Integer, Integer> it1Entry : entry) {
                    int key = it1Entry.getKey();
                    int value = it1Entry.getValue();

                    LotteryResult mValue = list1.get(value);
                    list1.get(key).copyFrom(mValue);
                }

                type = gd11x5Type;

                if (mAdapter != null) {
                    mAdapter.refreshData(list1, type);
                    // The empty message is hidden only when an adapter exists to show the rows.
                    gd11x5ResultFragment.showEmptyMessage(false);
                }
            }
        }
    }
}
