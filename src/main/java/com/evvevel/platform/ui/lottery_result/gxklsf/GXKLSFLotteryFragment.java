/*
 * Shows draw results for one lottery as four header tabs above a child list fragment whose adapter
 * is built here. onCreateView inflates the layout, highlights the tab picked by gxklsfType, wires
 * the tab clicks and attaches the list fragment, in that order, so mAdapter exists before any
 * response is shown. A refresh sends an analytics event and asks the base class for data by
 * lottery code, date and current tab. onLotteryResultData parses the reply into list1, which tab
 * clicks re-render in another mode without a new request.
 */
package com.evvevel.platform.ui.lottery_result.gxklsf;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.GXKLSFResultAdapter;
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

public class GXKLSFLotteryFragment extends BaseLotteryFragment
        implements View.OnClickListener {

    private static final String TAG = "log";
    /**
     * Selected tab, 1 to 4 in textViews order; initView reads textViews at gxklsfType - 1, so a
     * value outside that range set before the view exists throws there.
     */
    public int gxklsfType = 1;
    private TextView tv_number;
    private TextView tv_size;
    private TextView tv_ds;
    private TextView tv_total_lh;

    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Rows of the latest response; null until the first response, and tab clicks pass it to the
     * adapter as it is.
     */
    private ArrayList<LotteryResult> list1;

    //子界面
    private LotteryResultFragment gxklsfResultFragment;
    private LotteryResultAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lottery_result_gxklsf, null);
        initView(view);
        initClickListener();
        initFragment();
        return view;
    }

    private void initView(View view) {
        tv_number = view.findViewById(R.id.tv_number);
        tv_size = view.findViewById(R.id.tv_size);
        tv_ds = view.findViewById(R.id.tv_ds);
        tv_total_lh = view.findViewById(R.id.tv_total_lh);

        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_size);
        textViews.add(tv_ds);
        textViews.add(tv_total_lh);

        // Highlights the tab matching gxklsfType, e.g. 1 selects tv_number, and records its label
        // as the current detail.
        setTextBg(textViews.get(gxklsfType - 1));
    }

    private void initClickListener() {
        tv_number.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        tv_ds.setOnClickListener(this);
        tv_total_lh.setOnClickListener(this);
    }

    /**
     * Stores the tab label in mCurrentDetail and reports it through trackDetailAnalytics, then
     * gives the passed view, matched by reference, the filled background and white text and every
     * other tab the outlined style.
     */
    private void setTextBg(TextView textView) {
        mCurrentDetail = textView.getText().toString();
        trackDetailAnalytics();
        for (int a = 0; a < textViews.size(); a++) {
            if (textViews.get(a) == textView) {
                textViews.get(a).setBackgroundResource(R.drawable.btn_login_bg);
                textViews.get(a)
                        .setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                textViews.get(a).setBackgroundResource(R.drawable.rectangle_line);
                textViews.get(a)
                        .setTextColor(
                                ContextCompat.getColor(getActivity(), R.color.main_text));
            }
        }
    }

    /**
     * Puts the list fragment, with an empty adapter in the current mode, into child_fragment;
     * mAdapter is kept so responses and tab clicks can push rows into it.
     */
    private void initFragment() {
        gxklsfResultFragment = new LotteryResultFragment();
        mAdapter = new GXKLSFResultAdapter(getActivity(), new ArrayList<LotteryResult>(),
                gxklsfType);
        gxklsfResultFragment.setAdapter(mAdapter);
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment, gxklsfResultFragment);
        fragmentTransaction.commit();
    }

    /**
     * Each tab restyles the header, stores its mode and redraws the rows already in list1; the
     * stored mode is what the next refresh requests.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                gxklsfType = 1;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 1);
                }
                break;

            case R.id.tv_size:
                setTextBg(tv_size);
                gxklsfType = 2;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 2);
                }
                break;

            case R.id.tv_ds:
                setTextBg(tv_ds);
                gxklsfType = 3;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 3);
                }
                break;
            case R.id.tv_total_lh:
                setTextBg(tv_total_lh);
                gxklsfType = 4;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, 4);
                }
                break;
        }
    }

    /**
     * Sends a refresh event labelled with the lottery name and carrying the lottery code as a
     * custom dimension, then requests data for the current date and mode.
     */
    @Override
    public void getLotteryResultData(Context context) {
        // The event has its own try, so an IllegalArgumentException while building it is printed
        // and the request below still runs.
        try {
            MyApplication.genInstance()
                    .getDefaultTracker()
                    .send(new HitBuilders.EventBuilder().setCategory(
                            AnalyticsUtils.getCategory(getActivity())).setAction("refresh")
                            .setLabel(LotteryEnum.getEnum(mLotteryCode).getName()).setCustomDimension(
                                    AnalyticsUtils.EXTRA_PARAMS.get("lottery_id").intValue(),
                                    mLotteryCode).build());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        getLotteryResultData(context, mLotteryCode, mCurrentDate, gxklsfType);
    }

    /**
     * The requested mode becomes gxklsfType whenever rows or a literal empty list reach the
     * adapter.
     */
    @Override
    protected void onLotteryResultData(JSONObject response, int type) throws Exception {
        list1 = new ArrayList<>();

        String json = response.getString("list");
        // The empty message goes up first and is hidden only once rows reach the adapter; a
        // literal empty list clears the adapter and returns.
        gxklsfResultFragment.showEmptyMessage(true);
        //对返回的结果进行处理
        if ("[]".equals(json)) {
            gxklsfType = type;
            if (mAdapter != null) {
                mAdapter.refreshData(list1, type);
            }
            return;
        }
        JSONArray array = new JSONArray(json);
        // An array that parses to zero entries returns without touching the adapter, so the empty
        // message stays on.
        if (array.length() == 0) {
            return;
        }
        // Maps a row's position to the position of the row it repeats; linking waits until every
        // row exists.
        Map<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i < array.length(); i++) {
            //广西快乐十分的list 1
            LotteryResult lotteryResult = new LotteryResult();

            String jsonArray = String.valueOf(array.get(i));
            JSONObject object = new JSONObject(jsonArray);

            if (object.has("drawNumber")) {
                lotteryResult.setDrawNumber(object.getString("drawNumber"));

                lotteryResult.setDrawTime(object.getString("drawTime"));
            }

            String map1 = object.getString("map");
            JSONObject mapObject = new JSONObject(map1);
            // A $ref map marks a repeated row: the text between the first '[' and the next ']' is
            // the target position, e.g. x[2] on row 5 stores 5 -> 2; a missing bracket pair or
            // non-numeric text leaves the row unlinked.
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
                // Only rows with a non-empty map get numbers and derived fields; a {} map keeps
                // just draw number and time.
                String result = object.getString("result");
                lotteryResult.setResultNumber(result);
                String[] total = result.split(",");
                //总和值
                int totalValue = 0;
                // Sums the comma-separated numbers, e.g. "3,7,12,18,20" gives 60; a non-integer
                // entry throws out of this method.
                for (int j = 0; j < total.length; j++) {
                    totalValue += Integer.parseInt(total[j]);
                }
                // Comma-joined as the sum, then the ZDX, ZDS and ZWDX values; getString throws if
                // a key is missing.
                lotteryResult.setTotalValue(
                        totalValue + "," + mapObject.getString("ZDX") + "," + mapObject.getString(
                                "ZDS") + "," + mapObject.getString("ZWDX"));
                lotteryResult.setLoongHu(mapObject.getString("LH15"));
                // YDX1 to YDX5 and, below, YDS1 to YDS5 are each joined in key order.
                lotteryResult.setResultSize(
                        mapObject.getString("YDX1") + "," + mapObject.getString("YDX2") + "," + mapObject
                                .getString("YDX3") + "," + mapObject.getString(
                                "YDX4") + "," + mapObject.getString("YDX5"));
                lotteryResult.setResultDS(mapObject.getString("YDS1") + "," + mapObject
                        .getString("YDS2") + "," + mapObject.getString("YDS3") + "," + mapObject
                        .getString("YDS4") + "," + mapObject.getString("YDS5"));
            }
            list1.add(lotteryResult);
        }
        if (list1 != null && list1.size() > 0) {
            // Both positions index list1, so a target must lie within the returned list.
            for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                LotteryResult currentResult = (LotteryResult) list1.get(entry.getKey());
                LotteryResult parentResult = (LotteryResult) list1.get(entry.getValue());
                currentResult.copyFrom(parentResult);
            }
            gxklsfType = type;

            // With a null adapter the rows stay in list1 but the empty message stays visible.
            if (mAdapter != null) {
                mAdapter.refreshData(list1, type);
                gxklsfResultFragment.showEmptyMessage(false);
            }
        }
    }
}
