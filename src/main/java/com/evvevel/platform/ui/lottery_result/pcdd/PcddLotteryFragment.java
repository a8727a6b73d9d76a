/*
 * Shows a lottery's draw history by putting a LotteryResultFragment with a PcddResultAdapter
 * inside this fragment, asking the base class for data and turning its JSON reply into list rows.
 * onCreateView builds the child fragment and adapter before any data arrives, so
 * pcddResultFragment and mAdapter exist by the time onLotteryResultData runs. Each reply replaces
 * the whole list, and the result type -1 is passed both to the request and to the adapter.
 */
package com.evvevel.platform.ui.lottery_result.pcdd;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LotteryResultAdapter;
import com.evvevel.platform.adapter.PcddResultAdapter;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.LotteryResult;
import com.evvevel.platform.ui.lottery_result.BaseLotteryFragment;
import com.evvevel.platform.ui.lottery_result.LotteryResultFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类描述：PC蛋蛋开奖历史fragment
 */
public class PcddLotteryFragment extends BaseLotteryFragment {
    private static final String TAG = "log";

    /**
     * fragment嵌套上拉刷新，下拉加载功能
     */
    private LotteryResultFragment pcddResultFragment;
    /**
     * 列表数据源
     */
    private ArrayList<LotteryResult> list1;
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
        View view = inflater.inflate(R.layout.fragment_lottery_result_pcdd,
                null);
        initFragment();
        return view;
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Replace rather than add, so a second onCreateView on the same instance swaps out the
        // earlier child instead of stacking another one in child_fragment.
        pcddResultFragment = new LotteryResultFragment();
        PcddResultAdapter adapter = new PcddResultAdapter(getActivity(), new ArrayList<LotteryResult>());
        mAdapter = adapter;
        pcddResultFragment.setAdapter(adapter);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.child_fragment, pcddResultFragment);
        ft.commit();
    }

    @Override
    public void getLotteryResultData(Context context) {
        try {
            // An analytics event goes out before every refresh. An IllegalArgumentException raised
            // while building it is caught, and the server request below still runs because it sits
            // outside the try.
            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(AnalyticsUtils.getCategory(getActivity()))
                    .setAction("refresh")
                    .setLabel(LotteryEnum.getEnum(mLotteryCode).getName())
                    .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id"), mLotteryCode)
                    .build());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // 获取服务器数据
        super.getLotteryResultData(context, mLotteryCode, mCurrentDate, -1);
    }

    /**
     * 解析PC蛋蛋开奖数据
     */
    @Override
    protected void onLotteryResultData(JSONObject json, int resultType) throws Exception {
        // A fresh list for every reply, so a refresh replaces the rows instead of appending to
        // them.
        list1 = new ArrayList<LotteryResult>();
        String list = json.getString("list");
        // The empty message is switched on first and is only switched off once rows reach the
        // adapter. The "[]" branch and the early return both leave it showing.
        pcddResultFragment.showEmptyMessage(true);
        Log.d(TAG, "---------->:" + list);
        // The reply is compared as text. An empty array written any other way falls to the else
        // branch, where the length check returns without touching the adapter, so the earlier rows
        // stay.
        if ("[]".equals(list)) {
            if (mAdapter != null) {
                mAdapter.refreshData(list1, -1);
            }
        } else {
            JSONArray item = new JSONArray(list);
            if (item.length() == 0) {
                return;
            }
            for (int i = 0; i < item.length(); i++) {
                JSONObject tmp = new JSONObject(String.valueOf(item.get(i)));
                LotteryResult lottery = new LotteryResult();
                // drawTime is read only when drawNumber is present. If drawTime is then absent, a
                // JSONException leaves this method.
                if (tmp.has("drawNumber")) {
                    String date = tmp.getString("drawNumber");
                    String time = tmp.getString("drawTime");
                    lottery.setDrawNumber(date);
                    lottery.setDrawTime(time);
                }
                if (tmp.has("result")) {
                    String l = tmp.getString("result");
                    lottery.setResultNumber(l);
                    // The total is the sum of the comma-separated numbers: "3,5,9" gives 17,
                    // stored as "17". A non-numeric part throws NumberFormatException, which
                    // passes out through throws Exception.
                    String[] tempResult = l.split(",");
                    int result = 0;
                    for (int j = 0; j < tempResult.length; j++) {
                        result += Integer.parseInt(tempResult[j]);
                    }
                    lottery.setTotalValue(result + "");
                }
                list1.add(lottery);
            }
            if (list1 != null
                    && list1.size() > 0) {

                // 设置开奖号码至列表中
                if (mAdapter != null) {
                    // The adapter receives list1 itself, with type -1.
                    mAdapter.refreshData(list1, -1);
                    pcddResultFragment.showEmptyMessage(false);
                }
            }
        }

    }

}
