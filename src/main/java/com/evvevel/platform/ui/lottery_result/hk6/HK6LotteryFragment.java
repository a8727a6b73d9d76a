/*
 * Shows draw results for one lottery as three header tabs above a child list fragment, paging
 * results for every lottery except HK6JSC. onCreateView builds the tabs, highlights the one picked
 * by hk6Type and attaches the list fragment with its adapter. A refresh sends an analytics event,
 * then requests either the current date for HK6JSC or page 1; getNextPageData asks for the
 * following page while pages remain. onLotteryResultData parses each page and updateAdapterData
 * replaces or extends list1, which the tabs re-render without a new request.
 */
package com.evvevel.platform.ui.lottery_result.hk6;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.HK6ResultAdapter;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class HK6LotteryFragment extends BaseLotteryFragment
        implements View.OnClickListener {

    private static final String TAG = "log";
    private TextView tv_number;
    private TextView tv_tema;
    private TextView tv_total_value;

    /**
     * Rows loaded so far across pages; page 1 replaces its contents, later pages append.
     */
    private ArrayList<LotteryResult> list1 = new ArrayList<>();
    private ArrayList<TextView> textViews = new ArrayList<>();

    /**
     * Selected tab, 1 to 3 in textViews order; initView reads textViews at hk6Type - 1.
     */
    public int hk6Type = 1;
    //子界面
    private LotteryResultFragment hk6ResultFragment;
    private LotteryResultAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lottery_result_hk6, null);
        initView(view);
        initClickListener();
        initFragment();
        return view;
    }

    private void initClickListener() {
        tv_number.setOnClickListener(this);
        tv_total_value.setOnClickListener(this);
        tv_tema.setOnClickListener(this);
    }

    /**
     * Each tab restyles the header, stores its mode and redraws list1 without a request; the
     * stored mode is used by the next page or refresh.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                hk6Type = 1;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 1);
                }
                break;

            case R.id.tv_total_value:
                setTextBg(tv_total_value);
                hk6Type = 2;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 2);
                }
                break;

            case R.id.tv_tema:
                setTextBg(tv_tema);
                hk6Type = 3;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 3);
                }
                break;
            default:
                break;
        }
    }

    private void initView(View view) {
        tv_number = view.findViewById(R.id.tv_number);
        tv_total_value = view.findViewById(R.id.tv_total_value);
        tv_tema = view.findViewById(R.id.tv_tema);

        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_total_value);
        textViews.add(tv_tema);

        // Highlights the tab matching hk6Type and records its label as the current detail.
        setTextBg(textViews.get(hk6Type - 1));
    }

    /**
     * Stores the label in mCurrentDetail and reports it through trackDetailAnalytics, then styles
     * the passed view, matched by reference, as selected and every other tab as outlined.
     */
    private void setTextBg(TextView textView) {
        mCurrentDetail = textView.getText().toString();
        trackDetailAnalytics();
        for (int a = 0; a < textViews.size(); a++) {
            if (textViews.get(a) == textView) {
                textViews.get(a).setBackgroundResource(R.drawable.btn_login_bg);
                textViews.get(a).setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                textViews.get(a).setBackgroundResource(R.drawable.rectangle_line);
                textViews.get(a).setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.main_text));
            }
        }
    }

    /**
     * mAdapter, created empty in the current mode, is what later pages and tab clicks feed.
     */
    private void initFragment() {
        hk6ResultFragment = new LotteryResultFragment();
        mAdapter = new HK6ResultAdapter(getActivity(), new ArrayList<LotteryResult>(), hk6Type);
        hk6ResultFragment.setAdapter(mAdapter);
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment, hk6ResultFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void getLotteryResultData(Context context) {
        // Event and request share this try, so an IllegalArgumentException from either is only
        // printed and the request is skipped.
        try {
            LotteryEnum le = LotteryEnum.getEnum(mLotteryCode);
            MyApplication.genInstance().getDefaultTracker().send(
                    new HitBuilders.EventBuilder().setCategory(AnalyticsUtils.getCategory(getActivity()))
                            .setAction("refresh").setLabel(le.getName()).setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id").intValue(), mLotteryCode).build());
            // Non-HK6JSC lotteries restart at page 1 so updateAdapterData replaces list1 instead
            // of appending.
            if (le == LotteryEnum.HK6JSC) {
                getLotteryResultData(context, mLotteryCode, mCurrentDate, hk6Type);
            } else {
                setCurrentPage(1);
                getLotteryResultData(context, mLotteryCode, hk6Type, getCurrentPage());
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * After page 1 the new rows are appended to list1 and the adapter gets a copy of the whole
     * list through addData; on page 1 list1 is cleared, refilled and refreshed. A null adapter
     * leaves list1 unchanged.
     */
    private void updateAdapterData(ArrayList<LotteryResult> lotteryResultArrayList) {
        if (mAdapter != null) {
            if (getCurrentPage() > 1) {
                list1.addAll(lotteryResultArrayList);
                mAdapter.addData(new ArrayList<>(list1), hk6Type);
            } else {
                list1.clear();
                list1.addAll(lotteryResultArrayList);
                mAdapter.refreshData(list1, hk6Type);
            }
        }
    }

    @Override
    protected void onLotteryResultData(JSONObject response, int type) throws Exception {
        // Paged lotteries wrap rows in a result object whose pageCount, 0 if absent, sets the
        // total pages getNextPageData checks.
        if (LotteryEnum.getEnum(mLotteryCode) != LotteryEnum.HK6JSC) {
            response = response.getJSONObject("result");
            setTotalPage(response.optInt("pageCount", 0));
        }
        ArrayList<LotteryResult> lotteryResultArrayList = new ArrayList<>();
        String json = response.getString("list");
        // The empty message goes up first and is hidden only once this page yields rows; a literal
        // empty list still runs updateAdapterData, clearing list1 on page 1 and adding nothing
        // later.
        hk6ResultFragment.showEmptyMessage(true);
        //对返回的结果进行处理
        if ("[]".equals(json)) {
            hk6Type = type;
            if (mAdapter != null) {
                updateAdapterData(lotteryResultArrayList);
            }
            return;
        }
        JSONArray array = new JSONArray(json);
        if (array.length() == 0) {
            return;
        }
        // Maps a row's position on this page to the position of the row it repeats; linking waits
        // until the page's rows exist.
        Map<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i < array.length(); i++) {
            LotteryResult lotteryResult = new LotteryResult();

            String jsonArray = String.valueOf(array.get(i));
            JSONObject object = new JSONObject(jsonArray);
            if (object.has("drawNumber")) {
                lotteryResult.setDrawNumber(object.getString("drawNumber"));

                lotteryResult.setDrawTime(object.getString("drawTime"));
            }

            // Only rows with a result are parsed further; others keep just draw number and time.
            if (object.has("result")) {
                String result = object.getString("result");
                lotteryResult.setResultNumber(result);

                String[] total = result.split(",");
                //总和值
                int totalValue = 0;
                // Sums the comma-separated numbers, e.g. "1,12,25,33,40,48,7" gives 166; a
                // non-integer entry throws out of this method.
                for (int j = 0; j < total.length; j++) {
                    totalValue += Integer.parseInt(total[j]);
                }

                String map1 = object.getString("map");
                JSONObject mapObject = new JSONObject(map1);
                // A $ref map marks a repeated row: the text between the first '[' and the next ']'
                // is the target position, e.g. x[0] on row 3 stores 3 -> 0; malformed or
                // non-numeric refs leave it unlinked.
                if (!"{}".equals(map1) && mapObject.has("$ref")) {
                    String ref = mapObject.optString("$ref");
                    int firstBracket = ref.indexOf("[");
                    int secondBracket = ref.indexOf("]");
                    if (firstBracket >= 0 && secondBracket > firstBracket) {
                        String index = ref.substring(firstBracket + 1, secondBracket);
                        try {
                            map.put(i, Integer.valueOf(index));
                        } catch (NumberFormatException n) {
                            n.printStackTrace();
                        }
                    }
                } else if (!"{}".equals(map1)) {
                    // Comma-joined as the sum, then the ZDS, ZDX and 7SB values.
                    lotteryResult.setTotalValue(
                            totalValue + "," + mapObject.getString("ZDS") + "," + mapObject
                                    .getString("ZDX") + "," + mapObject.getString("7SB"));
                    // TMA, DS, DX, HDS, HDX and WDX are joined only when TMA is present; otherwise
                    // the field stays unset.
                    if (mapObject.has("TMA")) {
                        lotteryResult.setLoongHu(
                                mapObject.getString("TMA") + "," + mapObject.getString(
                                        "DS") + "," + mapObject.getString("DX") + "," + mapObject
                                        .getString("HDS") + "," + mapObject.getString("HDX") + "," + mapObject
                                        .getString("WDX"));
                    }
                }
            }
            lotteryResultArrayList.add(lotteryResult);
        }
        if (lotteryResultArrayList != null && lotteryResultArrayList.size() > 0) {
            // Positions are relative to this page's rows, not list1, so a target must lie on the
            // same page.
            for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                LotteryResult currentResult = lotteryResultArrayList.get(entry.getKey());
                LotteryResult parentResult = lotteryResultArrayList.get(entry.getValue());
                currentResult.copyFrom(parentResult);
            }
            hk6Type = type;
            updateAdapterData(lotteryResultArrayList);
            hk6ResultFragment.showEmptyMessage(false);

        }
    }

    /**
     * For paged lotteries, requests the next page while no fetch is running and pages remain, e.g.
     * page 2 of 3 asks for 3 and page 3 of 3 asks for nothing; if the enum lookup throws, pageable
     * stays false and nothing is requested.
     */
    @Override
    public void getNextPageData(Context context) {
        super.getNextPageData(context);
        boolean pageable = false;
        try {
            LotteryEnum le = LotteryEnum.getEnum(mLotteryCode);
            pageable = (le != LotteryEnum.HK6JSC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (pageable && !isFetching() && getCurrentPage() < getTotalPage()) {
            getLotteryResultData(context, mLotteryCode, hk6Type, getCurrentPage() + 1);
        }
    }
}
