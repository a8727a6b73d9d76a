/*
 * Shows a paged list of draw results for one lottery, with four tabs that switch how each row is
 * displayed. onCreateView builds the tabs, wires their clicks and embeds a child
 * LotteryResultFragment backed by an F3DPlResultAdapter. A refresh sends an analytics event and
 * requests page 1 through the base class, and getNextPageData requests later pages. Each response
 * arrives in onLotteryResultData, which parses the rows, resolves rows that point at other rows,
 * and hands them to updateAdapterData. That method either replaces or extends list1, the cache
 * that tab clicks redraw without a new request.
 */
package com.evvevel.platform.ui.lottery_result.f3d;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.F3DPlResultAdapter;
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

public class F3DLotteryFragment extends BaseLotteryFragment implements View.OnClickListener {
    private static final String TAG = "log";

    private TextView tv_number, tv_size, tv_ds, tv_zhihe;
    /**
     * Kept in the order number, size, ds, zhihe, so a type value t selects the tab at index t - 1.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    /**
     * Ranges from 1 to 4 in textViews order; it picks the adapter's display mode and is sent with
     * every fetch, so a tab change affects later pages too.
     */
    public int f3dType = 1;

    private LotteryResultFragment f3DPlResultFragment;
    private LotteryResultAdapter mAdapter;

    /**
     * Accumulates every row loaded across pages; page 1 clears it and later pages append to it.
     */
    private ArrayList<LotteryResult> list1 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lottery_result_f3dpl, null);
        // Order matters: the TextViews must exist before listeners are set, and initFragment must
        // create mAdapter and the child fragment before any response or click uses them.
        initView(view);
        initClickListener();
        initFragment();
        return view;
    }

    private void initView(View view) {
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        tv_size = (TextView) view.findViewById(R.id.tv_size);
        tv_ds = (TextView) view.findViewById(R.id.tv_ds);
        tv_zhihe = (TextView) view.findViewById(R.id.tv_zhihe);

        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_size);
        textViews.add(tv_ds);
        textViews.add(tv_zhihe);

        // Highlights the starting tab; f3dType must be 1 to 4 here or the list lookup throws.
        setTextBg(textViews.get(f3dType - 1));
    }

    private void setTextBg(TextView textView) {

        // The label is stored before trackDetailAnalytics so the tracking call reports the newly
        // chosen tab.
        mCurrentDetail = textView.getText().toString();
        trackDetailAnalytics();

        // Compares by reference, so exactly the passed view gets the selected style and the other
        // three get the plain one.
        for (int i = 0; i < textViews.size(); i++) {

            if (textViews.get(i) == textView) {
                textViews.get(i).setBackgroundResource(R.drawable.btn_login_bg);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                textViews.get(i).setBackgroundResource(R.drawable.rectangle_line);
                textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.main_text));
            }
        }
    }

    private void initClickListener() {
        tv_number.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        tv_ds.setOnClickListener(this);
        tv_zhihe.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case highlights its tab, stores the type for later fetches and redraws the cached
        // list1 in that mode without a network request.
        switch (view.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                f3dType = 1;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 1);
                }
                break;
            case R.id.tv_size:
                setTextBg(tv_size);
                f3dType = 2;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 2);
                }
                break;
            case R.id.tv_ds:
                setTextBg(tv_ds);
                f3dType = 3;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 3);
                }
                break;
            case R.id.tv_zhihe:
                setTextBg(tv_zhihe);
                f3dType = 4;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 4);
                }
                break;

        }
    }

    private void initFragment() {
        f3DPlResultFragment = new LotteryResultFragment();
        // The adapter starts empty with the current type; rows only arrive later through
        // refreshData or addData.
        mAdapter = new F3DPlResultAdapter(getActivity(), new ArrayList<LotteryResult>(), f3dType);
        f3DPlResultFragment.setAdapter((F3DPlResultAdapter) (mAdapter));
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace clears whatever fragment is already in the container, so rebuilding the view
        // does not stack result lists.
        fragmentTransaction.replace(R.id.child_fragment, f3DPlResultFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void getLotteryResultData(Context mContext) {

        //谷歌分析
        try {
            // Only IllegalArgumentException is caught and logged; the data request below still
            // runs after it.
            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(getActivity()))
                    .setAction("refresh")
                    .setLabel(LotteryEnum.getEnum(mLotteryCode).getName())
                    .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id").intValue(), mLotteryCode)
                    .build());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // A refresh always restarts at page 1, so updateAdapterData clears list1 instead of
        // appending.
        setCurrentPage(1);//初始化数据
        getLotteryResultData(mContext, mLotteryCode, f3dType, getCurrentPage());
    }

    private void updateAdapterData(ArrayList<LotteryResult> list) {

        if (mAdapter != null) {
            // On later pages addData receives a copy of the whole accumulated list, not only the
            // new rows: 20 cached rows plus a 20-row page 2 passes a 40-row copy.
            if (getCurrentPage() > 1) {
                list1.addAll(list);
                mAdapter.addData(new ArrayList<>(list1), f3dType);
            } else {
                list1.clear();
                list1.addAll(list);
                mAdapter.refreshData(list1, f3dType);
            }
        }
    }

    @Override
    protected void onLotteryResultData(JSONObject jsonObject, int type) throws Exception {
        JSONObject result = jsonObject.getJSONObject("result");

        // A missing pageCount gives 0, and then getNextPageData never requests another page.
        setTotalPage(result.optInt("pageCount", 0));

        ArrayList<LotteryResult> list = new ArrayList<>();
        String str = result.getString("list");

        // The empty message is shown first and hidden only once at least one row has been parsed.
        f3DPlResultFragment.showEmptyMessage(true);

        // Only the literal text "[]" takes this branch; on a page above 1 it appends nothing, and
        // on page 1 it clears the list.
        if ("[]".equals(str)) {
            f3dType = type;
            if (mAdapter != null) {
                updateAdapterData(list);
            }
        } else {
            JSONArray dataJson = new JSONArray(str);

            // Maps a row's position to the position of the row whose contents it should take.
            Map<Integer, Integer> refMap = new HashMap<>();
            if (dataJson.length() != 0) {
                for (int i = 0; i < dataJson.length(); i++) {
                    LotteryResult lotteryResult = new LotteryResult();
                    JSONObject data = new JSONObject(String.valueOf(dataJson.get(i)));

                    if (data.has("drawNumber")) {
                        lotteryResult.setDrawNumber(data.getString("drawNumber"));
                    }
                    if (data.has("drawTime")) {
                        lotteryResult.setDrawTime(data.getString("drawTime"));
                    }

                    String mapStr = data.getString("map");

                    JSONObject map = new JSONObject(mapStr);
                    // Three cases: "{}" yields a row with only draw number and time, a map without
                    // "$ref" is parsed field by field, and a "$ref" map is resolved after the
                    // loop.
                    if ("{}".equals(mapStr) || !map.has("$ref")) {
                        if (!"{}".equals(mapStr)) {
                            if (data.has("result")) {//开奖号码
                                String resultNumber = data.getString("result");
                                lotteryResult.setResultNumber(resultNumber);

                                // The draw digits are summed: "3,5,7" gives 15, and with KD
                                // present totalValue becomes "15," followed by the KD value.
                                String[] arr = resultNumber.split(",");
                                int sum = 0;
                                for (int j = 0; j < arr.length; j++) {
                                    sum = sum + Integer.parseInt(arr[j]);
                                }

                                if(map.has("KD")) {
                                    String kd = map.getString("KD");
                                    lotteryResult.setTotalValue(sum + "," + kd);
                                }
                            }

                            // Each of these groups is filled only when all three keys exist;
                            // otherwise that field stays unset.
                            if(map.has("DX1") && map.has("DX2") && map.has("DX3")) {//大小
                                String dx1 = map.getString("DX1");
                                String dx2 = map.getString("DX2");
                                String dx3 = map.getString("DX3");
                                lotteryResult.setResultSize(dx1 + "," + dx2 + "," + dx3);
                            }

                            if(map.has("DS1") && map.has("DS2") && map.has("DS3")) {//单双
                                String ds1 = map.getString("DS1");
                                String ds2 = map.getString("DS2");
                                String ds3 = map.getString("DS3");
                                lotteryResult.setResultDS(ds1 + "," + ds2 + "," + ds3);
                            }

                            if(map.has("ZIH1") && map.has("ZIH2") && map.has("ZIH3")) {//质合
                                String zihe1 = map.getString("ZIH1");
                                String zihe2 = map.getString("ZIH2");
                                String zihe3 = map.getString("ZIH3");
                                lotteryResult.setZhiHe(zihe1 + "," + zihe2 + "," + zihe3);
                            }
                        }
                        list.add(lotteryResult);
                    } else {
                        // The number between the first "[" and the first "]" is taken as the
                        // target position, so a reference containing "[2]" records i → 2. A
                        // non-numeric index is logged and the row stays blank.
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
                        // A placeholder is still added so list positions keep matching the
                        // positions in dataJson.
                        list.add(lotteryResult);
                    }
                }
            }

            // References are resolved after the loop so a row can point to a later one; each
            // target position must lie inside list.
            if (list.size() > 0) {
                Set<Map.Entry<Integer, Integer>> entry = refMap.entrySet();
                for (Map.Entry<Integer, Integer> itEntry : entry) {
                    int key = itEntry.getKey();
                    int value = itEntry.getValue();

                    LotteryResult mValue = list.get(value);
                    list.get(key).copyFrom(mValue);
                }

                // The type echoed with this response becomes the current type before the rows are
                // displayed.
                f3dType = type;
                updateAdapterData(list);
                f3DPlResultFragment.showEmptyMessage(false);
            }
        }
    }

    /**
     * 加载下一页数据
     *
     * @param mContext 上下文
     */
    @Override
    public void getNextPageData(Context mContext) {
        // Another page is requested only while no fetch is running and the current page is below
        // pageCount.
        super.getNextPageData(mContext);
        if (!isFetching() && getCurrentPage() < getTotalPage()) {
            getLotteryResultData(mContext, mLotteryCode, f3dType, getCurrentPage() + 1);
        }
    }
}
