/*
 * Shows draw results for one lottery in a child list fragment with two tabs, type 1 on tv_number
 * and type 2 on the relabelled tv_size, while the layout's other two tab views are hidden.
 * onCreateView binds the views, registers clicks and attaches a LotteryResultFragment whose
 * adapter is held in mAdapter. getLotteryResultData logs a refresh event and requests data for the
 * current mType. onLotteryResultData turns the JSON reply into list1, and tab clicks re-render
 * that list with the other type.
 */
package com.evvevel.platform.ui.lottery_result.niuniu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LotteryResultAdapter;
import com.evvevel.platform.adapter.NiuNiuResultAdapter;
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

public class NiuNiuLotteryFragment extends BaseLotteryFragment implements View.OnClickListener {

    private LotteryResultFragment niuNiuResultFragment;
    private LotteryResultAdapter mAdapter;

    private TextView tv_number;
    private TextView tv_size;

    /**
     * Present in the layout but hidden in initView. It is never added to textViews or given a
     * listener, and neither is tv_topAsia.
     */
    private TextView tv_singled;
    private TextView tv_topAsia;
    /**
     * Holds only tv_number and tv_size, in type order, so index mType - 1 is the highlighted tab.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<LotteryResult> list1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run first: initClickListener uses its views, and initFragment creates the
        // adapter that onClick refreshes.
        View rootView = inflater.inflate(R.layout.fragment_lottery_result_pk10, null);

        initView(rootView);
        initClickListener();
        initFragment();
        return rootView;
    }

    private void initClickListener() {
        tv_number.setOnClickListener(this);
        tv_size.setOnClickListener(this);
    }

    /**
     * Selected type, 1 or 2. onLotteryResultData overwrites it with the type passed in alongside
     * the response.
     */
    public int mType = 1;

    @Override
    public void onClick(View v) {
        // Switches the type and re-renders list1 without a new request. list1 is null until the
        // first response arrives.
        switch (v.getId()) {
            case R.id.tv_number:
                setTextBg(tv_number);
                mType = 1;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, mType);
                }
                break;
            case R.id.tv_size:
                setTextBg(tv_size);
                mType = 2;
                if (mAdapter != null) {
                    mAdapter.refreshData(list1, mType);
                }
                break;
        }
    }

    private void initView(View rootView) {
        tv_number = rootView.findViewById(R.id.tv_number);
        tv_size = rootView.findViewById(R.id.tv_size);
        tv_singled = rootView.findViewById(R.id.tv_singled);
        tv_topAsia = rootView.findViewById(R.id.tv_topAsia);
        tv_size.setText("庄闲");
        // INVISIBLE keeps the space of the hidden tabs, so the two visible tabs stay where the
        // layout puts them.
        tv_singled.setVisibility(View.INVISIBLE);
        tv_topAsia.setVisibility(View.INVISIBLE);

        textViews.clear();
        textViews.add(tv_number);
        textViews.add(tv_size);
        // With the default mType of 1 this highlights tv_number and reports its label to analytics
        // through setTextBg.
        setTextBg(textViews.get(mType - 1));

    }

    private void setTextBg(TextView tv) {
        //GA 統計
        String s = tv.getText().toString();
        // The chosen tab's label becomes the analytics detail that trackDetailAnalytics reports.
        mCurrentDetail = s;
        trackDetailAnalytics();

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


    private void initFragment() {
        niuNiuResultFragment = new LotteryResultFragment();
        // The adapter starts with an empty list and the current type, and the list fragment
        // holding it replaces whatever is in R.id.child_fragment.
        mAdapter = new NiuNiuResultAdapter(getActivity(), new ArrayList<LotteryResult>(), mType);
        niuNiuResultFragment.setAdapter(mAdapter);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment, niuNiuResultFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void getLotteryResultData(Context context) {
        try{
            // Refresh event with the lottery name as label and the lottery code as a custom
            // dimension. An IllegalArgumentException is printed and ignored, so the request below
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

        // Passes the lottery code, the date and mType to the base-class overload.
        getLotteryResultData(context, mLotteryCode, mCurrentDate, mType);
    }

    @Override
    protected void onLotteryResultData(JSONObject jb, int resultType) throws Exception {
        list1 = new ArrayList<>();

        String list = jb.getString("list");
        // Shown first and cleared only after a non-empty list reaches the adapter.
        niuNiuResultFragment.showEmptyMessage(true);
        if ("[]".equals(list)) {
            // Unlike a tab click, the type here comes from the response parameter, so mType
            // follows the type the request was made with.
            this.mType = resultType;
            if (mAdapter != null) {
                mAdapter.refreshData(list1, resultType);
            }
        } else {
            JSONArray jsonArray = new JSONArray(list);
            if (jsonArray.length() != 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    LotteryResult lotteryResult = new LotteryResult();
                    JSONObject itemList = new JSONObject(String.valueOf(jsonArray.get(i)));
                    if (itemList.has("drawNumber")) {
                        lotteryResult.setDrawNumber(itemList.getString("drawNumber"));
                        lotteryResult.setDrawTime(itemList.getString("drawTime"));
                    }

                    // Rows without "result" keep only their draw fields, and drawTime is read only
                    // when drawNumber exists.
                    if (itemList.has("result")) {
                        lotteryResult.setResultNumber(itemList.getString("result"));
                        StringBuilder sb1 = new StringBuilder();
                        StringBuilder sb2 = new StringBuilder();
                        // "detail" is optional, and without it both derived strings stay empty.
                        // Each element adds its resultNum to the first string and its betResult to
                        // the second, using 0 for a missing key, e.g.
                        // [{resultNum:3,betResult:1},{resultNum:7}] gives "3,7" and "1,0".
                        JSONArray detail = itemList.optJSONArray("detail");
                        if (detail != null) {
                            for (int j = 0; j < detail.length(); j++) {
                                JSONObject detailj = detail.getJSONObject(j);
                                if (detailj != null) {
                                    sb1.append(detailj.optInt("resultNum",0));
                                    sb2.append(detailj.optInt("betResult",0));
                                    // A comma goes only between elements, so neither string ends
                                    // with a separator.
                                    if (j < detail.length()-1) {
                                        sb1.append(",");
                                        sb2.append(",");
                                    }

                                }
                            }
                        }
                        lotteryResult.setResultDS(sb1.toString());
                        lotteryResult.setLoongHu(sb2.toString());
                    }
                    // Every array element yields one row, in array order.
                    list1.add(lotteryResult);
                }
                if (list1 != null && list1.size() > 0) {
                    // The type is stored only when the response produced at least one row.
                    this.mType = resultType;
                    if (mAdapter != null) {
                        mAdapter.refreshData(list1, resultType);
                        niuNiuResultFragment.showEmptyMessage(false);
                    }
                }
            }
        }
    }

}
