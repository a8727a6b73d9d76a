/*
 * Shows draw results for one lottery in a child LotteryResultFragment, with two tabs that switch
 * how the adapter displays the same rows. onCreateView binds the tabs, highlights the one for
 * gxk3Type, and attaches a child fragment with a GXK3ResultAdapter that starts with no rows.
 * getLotteryResultData logs a refresh event and requests data through the base class.
 * onLotteryResultData turns the JSON "list" into LotteryResult rows carrying the number sum and
 * the map's DX value, fills "$ref" items from the row they point at, and passes list1 to the
 * adapter. onClick reuses that stored list1 in the other mode without a new request.
 */
package com.evvevel.platform.ui.lottery_result.gxk3;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.GXK3ResultAdapter;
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
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GXK3LotteryFragment extends BaseLotteryFragment implements View.OnClickListener {
    private TextView tv_number;
    private TextView tv_fcru;

    /**
     * Holds the tabs in the order of gxk3Type values 1 and 2, so gxk3Type - 1 is the index of the
     * tab to highlight.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    /**
     * Must be 1 or 2, because initView calls textViews.get with it minus one. onClick sets it, and
     * onLotteryResultData overwrites it with the response type.
     */
    public int gxk3Type = 1;//1号码 2对应tv_fcru

    private LotteryResultFragment gxk3ResultFragment;
    /**
     * Declared as LotteryResultAdapter and assigned a GXK3ResultAdapter in initFragment; only the
     * two-argument refreshData is called on it.
     */
    private LotteryResultAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mRootView = inflater.inflate(R.layout.fragment_lottery_result_gxk3, null);

        // initView must run before initClickListener, which uses the views it finds; initFragment
        // creates mAdapter, which the later paths check for null.
        initView(mRootView);

        initClickListener();

        initFragment();

        return mRootView;
    }


    private void initClickListener() {
        tv_number.setOnClickListener(this);
        tv_fcru.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab re-renders the stored list1 in its mode. Before the first response list1 is
        // null, and it is passed on as null.
        switch (v.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                this.gxk3Type = 1;
                if (null != mAdapter){
                    mAdapter.refreshData(list1,gxk3Type);
                }
                break;
            case R.id.tv_fcru:
                setTextBg(tv_fcru);
                this.gxk3Type = 2;
                if (null != mAdapter){
                    mAdapter.refreshData(list1,gxk3Type);
                }

                break;
        }
    }

    private void initView(View mRootView) {
        tv_number = mRootView.findViewById(R.id.tv_number);
        tv_fcru = mRootView.findViewById(R.id.tv_fcru);

        // Clearing keeps exactly two entries when the view is recreated, so index gxk3Type - 1
        // reaches the new TextViews and not stale ones.
        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_fcru);
        setTextBg(textViews.get(this.gxk3Type - 1));
    }

    private void setTextBg(TextView mCurrentTab) {
        // 更新以触发统计
        mCurrentDetail = mCurrentTab.getText().toString();
        trackDetailAnalytics();

        // Tabs are matched by reference, which leaves exactly one highlighted tab when mCurrentTab
        // is in textViews.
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

    private void initFragment() {
        gxk3ResultFragment = new LotteryResultFragment();
        // The adapter starts empty in the current mode. Because replace below removes any earlier
        // child in child_fragment, a recreated view keeps a single result fragment.
        GXK3ResultAdapter adapter = new GXK3ResultAdapter(getActivity(), new ArrayList<LotteryResult>(),gxk3Type);
        mAdapter = adapter;
        gxk3ResultFragment.setAdapter(adapter);

        FragmentTransaction mFragmentTransaction = getChildFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.child_fragment, gxk3ResultFragment);
        mFragmentTransaction.commit();
    }

    @Override
    public void getLotteryResultData(Context context) {
        //Google Analytics
        try {
            // Any IllegalArgumentException thrown while building or sending the refresh event is
            // printed and swallowed, so the request at the end of this method still runs.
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


        // Delegates to the base-class overload with the stored code and date and the current mode.
        getLotteryResultData(context, mLotteryCode, mCurrentDate, this.gxk3Type);

    }

    /**
     * Replaced, not added to, on every response, and read again by onClick.
     */
    private ArrayList<LotteryResult> list1;
    @Override
    protected void onLotteryResultData(JSONObject data, int lotteryResultType) throws Exception {
        list1 = new ArrayList<>();
        String list = data.getString("list");

        // The empty message is hidden only after a non-empty list reaches the adapter, so any
        // early return leaves it shown.
        gxk3ResultFragment.showEmptyMessage(true);
        if ("[]".equals(list)) {
            this.gxk3Type = lotteryResultType;

            if (null != mAdapter) {
                mAdapter.refreshData(list1, this.gxk3Type);
            }

        } else {
            JSONArray results = new JSONArray(list);
            // Text that is not exactly "[]" but parses to no items, such as "[ ]", returns here
            // with the empty message on and the old rows still in the adapter.
            if (results.length() == 0) {
                return;
            }
            // Maps the position of each "$ref" item to the position it refers to; it is applied
            // after the loop, once every row exists.
            Map<Integer, Integer> relationMap = new HashMap<>();

            for (int si = 0; si < results.length(); si++) {
                LotteryResult lotteryResult = new LotteryResult();
                JSONObject itemList = new JSONObject(String.valueOf(results.get(si)));
                if (itemList.has("drawNumber")) {
                    lotteryResult.setDrawNumber(itemList.getString("drawNumber"));
                    lotteryResult.setDrawTime(itemList.getString("drawTime"));
                }

                String mapStr = itemList.getString("map");

                JSONObject map = new JSONObject(mapStr);
                // A full map fills the row here, a "$ref" map is recorded for copying, and "{}"
                // leaves only the draw fields. The row is added at position si in every case, so
                // positions match the JSON array.
                if (!"{}".equals(mapStr) && !map.has("$ref")) {
                    String resultNumber = itemList.getString("result");
                    lotteryResult.setResultNumber(resultNumber);

                    String[] str = resultNumber.split(",");

                    // Sums the comma-separated numbers, e.g. "2,3,5" gives 10. A part that is not
                    // an integer throws NumberFormatException out of the method.
                    int total = 0;
                    for (int m = 0; m < str.length; m++) {
                        total += Integer.parseInt(str[m]);
                    }

                    // totalValue gets two fields, the sum and the map's DX value, e.g. 10 followed
                    // by a comma and DX. A missing DX key throws JSONException.
                    StringBuilder totalValue = new StringBuilder();
                    //总和
                    totalValue.append(total);
                    totalValue.append(",");
                    //总和大小
                    totalValue.append(map.getString("DX"));

                    lotteryResult.setTotalValue(totalValue.toString());

                } else if (!"{}".equals(mapStr)) {
                    //$ref 中方括号内为被引用项的下标
                    String mapRef = map.optString("$ref");
                    // Takes the index between the first "[" and the first "]": for example,
                    // "$[1].map" gives start 1, end 3 and index 1. A missing bracket or a
                    // non-numeric index records nothing, and the row keeps only its draw fields.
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

                // The response type becomes the mode only after all rows are built, so a parse
                // failure keeps the previous mode.
                this.gxk3Type = lotteryResultType;
                if (null != mAdapter) {
                    mAdapter.refreshData(list1,gxk3Type);

                    // This runs only when mAdapter is set; otherwise the empty message stays
                    // visible.
                    gxk3ResultFragment.showEmptyMessage(false);
                }
            }
        }
    }

}
