/*
 * Shows draw results for one lottery in a child LotteryResultFragment, with four tabs that switch
 * how GdKLSFResultAdapter displays the same rows. onCreateView binds the tabs, highlights the one
 * matching gdklsfType, and attaches a child fragment whose adapter starts with no rows.
 * getLotteryResultData logs a refresh event and requests data through the base class. The
 * onLotteryResultData override parses the JSON "list" into LotteryResult rows, fills each "$ref"
 * item by copying the row it points at, and hands list1 to the adapter. onClick re-renders that
 * stored list1 in another mode without fetching again, so list1, gdklsfType and mType are shared
 * between the two paths.
 */
package com.evvevel.platform.ui.lottery_result.gdklsf;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.GdKLSFResultAdapter;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.LotteryResult;
import com.evvevel.platform.ui.lottery_result.BaseLotteryFragment;
import com.evvevel.platform.ui.lottery_result.LotteryResultFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GDKLSFLotteryFragment extends BaseLotteryFragment implements View.OnClickListener {


    private TextView tv_number;
    private TextView tv_size;
    private TextView tv_ds;
    private TextView tv_total_lh;


    /**
     * Holds the four tabs in the order of gdklsfType values 1 to 4, so index gdklsfType - 1 is the
     * tab to highlight; setTextBg walks this list to style every tab.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    /**
     * Must stay within 1 to 4 because initView indexes textViews with it minus one. onClick sets
     * it directly, and onLotteryResultData overwrites it with the type of the response.
     */
    public int gdklsfType = 1;//1号码 2大小 3单双 4总和龙虎

    /**
     * Starts as GDKLSF and is replaced by the type LotteryEnum gives for mLotteryCode whenever a
     * response is handled; it keeps its old value if that lookup throws IllegalArgumentException.
     */
    private LotteryEnum.Type mType = LotteryEnum.Type.GDKLSF;
    private LotteryResultFragment gdklsfResultFragment;
    private GdKLSFResultAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mRootView = inflater.inflate(R.layout.fragment_lottery_result_gdklsf, null);

        // initView must run before initClickListener, since the listeners go on the views it looks
        // up; initFragment creates mAdapter, which onClick and onLotteryResultData check for null.
        initView(mRootView);

        initClickListener();

        initFragment();

        return mRootView;
    }


    private void initClickListener() {
        tv_number.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        tv_ds.setOnClickListener(this);
        tv_total_lh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch highlights the tapped tab, records the mode and re-renders the stored list1
        // in that mode. list1 is null until the first response is handled, so a tap before then
        // passes null to refreshData.
        switch (v.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                this.gdklsfType = 1;
                if (null != mAdapter){
                    mAdapter.refreshData(list1,gdklsfType,mType);
                }
                break;
            case R.id.tv_size:
                setTextBg(tv_size);
                this.gdklsfType = 2;
                if (null != mAdapter){
                    mAdapter.refreshData(list1,gdklsfType,mType);
                }
                break;
            case R.id.tv_ds:
                setTextBg(tv_ds);
                this.gdklsfType = 3;
                if (null != mAdapter){
                    mAdapter.refreshData(list1,gdklsfType,mType);
                }
                break;
            case R.id.tv_total_lh:
                setTextBg(tv_total_lh);
                this.gdklsfType = 4;
                if (null != mAdapter){
                    mAdapter.refreshData(list1,gdklsfType,mType);
                }
                break;
        }
    }

    private void setTextBg(TextView mCurrentTab) {
        // 更新以触发统计
        mCurrentDetail = mCurrentTab.getText().toString();
        trackDetailAnalytics();

        // Tabs are matched by reference: the selected one gets the filled background and white
        // text, and every other one gets the outlined background and main text colour, so exactly
        // one tab looks active when mCurrentTab is in textViews.
        for (int i = 0; i < textViews.size(); i++) {

            if (textViews.get(i) == mCurrentTab) {
                textViews.get(i).setBackgroundResource(R.drawable.btn_login_bg);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                textViews.get(i).setBackgroundResource(R.drawable.rectangle_line);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.main_text));
            }

        }
    }

    private void initView(View mRootView) {
        tv_number = mRootView.findViewById(R.id.tv_number);
        tv_size = mRootView.findViewById(R.id.tv_size);
        tv_ds = mRootView.findViewById(R.id.tv_ds);
        tv_total_lh = mRootView.findViewById(R.id.tv_total_lh);

        // Clearing first keeps the list at four entries when onCreateView runs again for a
        // recreated view; otherwise the old detached TextViews would stay at the front and be the
        // ones indexed.
        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_size);
        textViews.add(tv_ds);
        textViews.add(tv_total_lh);
        // Restores the highlight for the current mode: for example, gdklsfType 3 selects index 2,
        // which is tv_ds. This also fires trackDetailAnalytics during view creation.
        setTextBg(textViews.get(this.gdklsfType - 1));
    }

    private void initFragment() {
        gdklsfResultFragment = new LotteryResultFragment();
        // The adapter starts with an empty list in the current mode, and rows arrive later through
        // refreshData.
        mAdapter = new GdKLSFResultAdapter(getActivity(), new ArrayList<LotteryResult>(),this.gdklsfType,mType);
        gdklsfResultFragment.setAdapter(mAdapter);

        FragmentTransaction mFragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace removes any child already in child_fragment, so a recreated view ends up with
        // only the new result fragment, the one gdklsfResultFragment points to.
        mFragmentTransaction.replace(R.id.child_fragment, gdklsfResultFragment);
        mFragmentTransaction.commit();
    }

    @Override
    public void getLotteryResultData(Context context) {
        //Google Analytics
        try {
            // The event is labelled with the lottery name and carries mLotteryCode as a custom
            // dimension. Any IllegalArgumentException thrown while building or sending it is
            // printed and swallowed, so the data request below still runs.
            com.google.android.gms.analytics.Tracker mTracker = ((MyApplication) MyApplication.genInstance()).getDefaultTracker();
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(getActivity()))
                    .setAction("refresh")
                    .setLabel(LotteryEnum.getEnum(mLotteryCode).getName())
                    .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id"), mLotteryCode)
                    .build());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        getLotteryResultData(context, mLotteryCode, mCurrentDate, this.gdklsfType);
    }

    /**
     * Rows from the latest response. Every call of onLotteryResultData replaces the list rather
     * than adding to it, and onClick reads it again when the tab changes.
     */
    private ArrayList<LotteryResult> list1;
    @Override
    protected void onLotteryResultData(JSONObject data, int lotteryResultType) throws Exception {
        list1 = new ArrayList<>();
        String list = data.getString("list");

        // The empty message is shown first and hidden only after a non-empty list reaches the
        // adapter, so every path that ends early leaves it visible.
        gdklsfResultFragment.showEmptyMessage(true);
        // Only the exact text "[]" takes this branch, which hands the adapter the new empty list1
        // together with the response type and the refreshed lottery type.
        if ("[]".equals(list)) {
            this.gdklsfType = lotteryResultType;
            try {
                mType = LotteryEnum.getEnum(mLotteryCode).getType();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (null != mAdapter) {
                mAdapter.refreshData(list1, this.gdklsfType, mType);
            }

        } else {
            JSONArray results = new JSONArray(list);
            // Reached when the text is not exactly "[]" but still parses to no items, for example
            // "[ ]". The method then returns with the empty message on and the adapter still
            // showing its previous rows.
            if (results.length() == 0) {
                return;
            }
            // Maps the position of each item whose map is a "$ref" to the position of the item it
            // refers to; it is filled inside the loop and applied only after every row exists.
            Map<Integer, Integer> relationMap = new HashMap<>();

            for (int si = 0; si < results.length(); si++) {
                LotteryResult lotteryResult = new LotteryResult();
                // Each element is reparsed from its string form. The draw fields are read only
                // when drawNumber is present, and drawTime must then exist or getString throws.
                JSONObject itemList = new JSONObject(String.valueOf(results.get(si)));
                if (itemList.has("drawNumber")) {
                    lotteryResult.setDrawNumber(itemList.getString("drawNumber"));
                    lotteryResult.setDrawTime(itemList.getString("drawTime"));
                }

                String mapStr = itemList.getString("map");

                JSONObject map = new JSONObject(mapStr);
                // There are three cases: a full map is parsed here, a "$ref" map is recorded for
                // copying below, and "{}" leaves the row with only its draw fields. In every case
                // the row is still added at position si, so list positions match the JSON array.
                if (!"{}".equals(mapStr) && !map.has("$ref")) {
                    String resultNumber = itemList.getString("result");
                    lotteryResult.setResultNumber(resultNumber);

                    String[] str = resultNumber.split(",");

                    // Sums the comma-separated result numbers, e.g. "3,5,12" gives 20. Any part
                    // that is not an integer throws NumberFormatException out of the method.
                    int total = 0;
                    for (int m = 0; m < str.length; m++) {
                        total += Integer.parseInt(str[m]);
                    }

                    StringBuilder totalValue = new StringBuilder();
                    //总和
                    totalValue.append(total);
                    totalValue.append(",");
                    //总和大小
                    totalValue.append(map.getString("ZDX"));
                    totalValue.append(",");
                    //总和单双
                    totalValue.append(map.getString("ZDS"));
                    totalValue.append(",");
                    //总尾大小
                    totalValue.append(map.getString("ZWDX"));


                    // The loongHu value ends up as eight comma-separated fields: the total, ZDX,
                    // ZDS and ZWDX, then LH1 to LH4. Every key read with getString must exist, or
                    // the whole response fails with JSONException.
                    StringBuilder hz = new StringBuilder();
                    hz.append(totalValue);
                    hz.append(",");

                    //龙虎
                    hz.append(map.getString("LH1"));
                    hz.append(",");

                    hz.append(map.getString("LH2"));
                    hz.append(",");

                    hz.append(map.getString("LH3"));
                    hz.append(",");

                    hz.append(map.getString("LH4"));
                    lotteryResult.setLoongHu(hz.toString());

                    //大小
                    String resultSize = "";
                    // DX1 to DX8 are joined with commas and no trailing comma after the eighth;
                    // the DS1 to DS8 block below follows the same pattern.
                    resultSize += map.getString("DX1") + ",";
                    resultSize += map.getString("DX2") + ",";
                    resultSize += map.getString("DX3") + ",";
                    resultSize += map.getString("DX4") + ",";
                    resultSize += map.getString("DX5") + ",";
                    resultSize += map.getString("DX6") + ",";
                    resultSize += map.getString("DX7") + ",";
                    resultSize += map.getString("DX8");
                    lotteryResult.setResultSize(resultSize);

                    //单双
                    String resultDS = "";
                    resultDS += map.getString("DS1") + ",";
                    resultDS += map.getString("DS2") + ",";
                    resultDS += map.getString("DS3") + ",";
                    resultDS += map.getString("DS4") + ",";
                    resultDS += map.getString("DS5") + ",";
                    resultDS += map.getString("DS6") + ",";
                    resultDS += map.getString("DS7") + ",";
                    resultDS += map.getString("DS8");
                    lotteryResult.setResultDS(resultDS);

                } else if (!"{}".equals(mapStr)) {
                    //$ref 中方括号内为被引用项的下标
                    String mapRef = map.optString("$ref");
                    // Takes the index between the first "[" and the first "]": for example,
                    // "$[0].map" gives start 1, end 3 and index 0. A missing bracket or a
                    // non-numeric index adds no entry, so that row keeps only its draw fields.
                    int start = mapRef.indexOf("[");

                    int end = mapRef.indexOf("]");
                    if (start >= 0 && end > start) {
                        String relatedParamStr = mapRef.substring(start + 1, end);
                        try {
                            int relationId = Integer.valueOf(relatedParamStr);
                            relationMap.put(si, relationId);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();

                        }

                    }
                }

                list1.add(lotteryResult);
            }

            if (null != list1 && list1.size() > 0) {

                Iterator<Map.Entry<Integer, Integer>> relationEntries = relationMap.entrySet().iterator();
                while (relationEntries.hasNext()) {
                    Map.Entry<Integer, Integer> relationEntry = relationEntries.next();

                    // Copies the referenced row into the referring one. An index outside list1
                    // throws IndexOutOfBoundsException out of the method.
                    list1.get(relationEntry.getKey()).copyFrom(list1.get(relationEntry.getValue()));

                }

                // The mode and lottery type are taken from the response only after every row is
                // parsed, so a failure partway through leaves the previous mode while list1
                // already holds the partly built rows.
                this.gdklsfType = lotteryResultType;
                try {
                    mType = LotteryEnum.getEnum(mLotteryCode).getType();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if (null != mAdapter) {
                    mAdapter.refreshData(list1, this.gdklsfType, mType);
                    // This runs only when mAdapter exists; without it the empty message stays on.
                    gdklsfResultFragment.showEmptyMessage(false);
                }
            }
        }
    }

}
