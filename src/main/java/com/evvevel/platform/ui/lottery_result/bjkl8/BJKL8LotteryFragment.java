/*
 * Shows draw records for one lottery, with two tabs that choose display mode 1 or 2 for a shared
 * result adapter. onCreateView binds and highlights the tabs, then installs a child
 * LotteryResultFragment whose adapter is kept in mAdapter. getLotteryResultData logs a refresh
 * event and requests data for the current code, date and bjkl8ResultType. onLotteryResultData
 * parses the "list" array into beans, fills in "$ref" entries from the entries they name, and
 * refreshes the adapter; tab clicks re-render the stored list1.
 */
package com.evvevel.platform.ui.lottery_result.bjkl8;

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
import com.evvevel.platform.adapter.Bjkl8ResultAdapter;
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

/**
 * 北京快乐8开奖结果查询
 */
public class BJKL8LotteryFragment extends BaseLotteryFragment implements View.OnClickListener {
	
	private TextView tv_number, tv_total_value;
	private LotteryResultFragment bjkl8ResultFragment;
	private LotteryResultAdapter mAdapter;
	/**
	 * Tabs in mode order, so index bjkl8ResultType - 1 holds the current tab.
	 */
	private ArrayList<TextView> textViews = new ArrayList<>();
	public int bjkl8ResultType = 1;	// 1-tv_number 2-tv_total_value
	/**
	 * Null until the first response, which assigns a new list.
	 */
	private ArrayList<LotteryResult> list1;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_lottery_result_bjkl8, null);
		// The tabs must be bound before initClick runs. mAdapter exists only after initFragment.
		initView(root);
		initClick();
		initFragment();
		return root;
	}
	
	/**
	 * 自定义fragment
	 */
	private void initFragment() {
		bjkl8ResultFragment = new LotteryResultFragment();
		// The adapter starts empty in the current mode and is refreshed later through mAdapter.
		mAdapter = new Bjkl8ResultAdapter(getActivity(), new ArrayList<LotteryResult>(), bjkl8ResultType);
		bjkl8ResultFragment.setAdapter(mAdapter);
		FragmentManager fm = getChildFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.child_fragment, bjkl8ResultFragment);
		ft.commit();

	}
	
	/**
	 * 点击事件
	 */
	private void initClick() {
		tv_number.setOnClickListener(this);
		tv_total_value.setOnClickListener(this);
	}
	
	/**
	 * 填充布局
	 * @param root
	 */
	private void initView(View root) {
		tv_number = (TextView) root.findViewById(R.id.tv_number);
		tv_total_value = (TextView) root.findViewById(R.id.tv_total_value);
		textViews.clear();
		textViews.add(tv_number);
		textViews.add(tv_total_value);

		// With the default mode 1 this highlights tv_number and sends a detail analytics event.
		setTextBg(textViews.get(bjkl8ResultType - 1));

	}
	
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// Each case highlights its tab, stores the mode and re-renders list1 without a new
		// request.
		switch (v.getId()) {
			case R.id.tv_number:
				setTextBg(tv_number);
				bjkl8ResultType = 1;
				if (mAdapter != null) {
					mAdapter.refreshData(list1, 1);
				}
				break;
			case R.id.tv_total_value:
				setTextBg(tv_total_value);
				bjkl8ResultType = 2;
				if (mAdapter != null) {
					mAdapter.refreshData(list1, 2);
				}
				break;
		}
	}
	
	/**
	 * 设置按钮背景
	 * @param tv
	 */
	private void setTextBg(TextView tv) {
		// The tab label is recorded as the current detail before tracking, so each highlight sends
		// one event.
		mCurrentDetail = tv.getText().toString();
		trackDetailAnalytics();
		for (int i=0; i<textViews.size(); i++) {
			if(textViews.get(i) == tv){
				textViews.get(i).setBackgroundResource(R.drawable.btn_login_bg);
				textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
			}else{
				textViews.get(i).setBackgroundResource(R.drawable.rectangle_line);
				textViews.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.main_text));
			}
		}
	}

	@Override
	public void getLotteryResultData(Context context) {
		try {
			// An IllegalArgumentException here is printed and ignored, so the request below still
			// runs.
			MyApplication.genInstance().getDefaultTracker().send(
				new HitBuilders.EventBuilder()
					.setCategory(AnalyticsUtils.getCategory(getActivity()))
					.setAction("refresh")
					.setLabel(LotteryEnum.getEnum(mLotteryCode).getName())
					.setCustomDimension(AnalyticsUtils.EXTRA_PARAMS
							.get("lottery_id").intValue(), mLotteryCode)
					.build());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		getLotteryResultData(context, mLotteryCode, mCurrentDate, bjkl8ResultType);
	}

	@Override
	protected void onLotteryResultData(JSONObject response, int resultType) throws Exception {
		// Replaced first. An exception thrown mid-loop leaves list1 holding the beans parsed so
		// far.
		list1 = new ArrayList<>();
		boolean ret = true;
		String list = response.getString("list");
		// Cleared only when a non-empty list reaches a non-null adapter.
		bjkl8ResultFragment.showEmptyMessage(true);
		// ret is always true, so this matches only the exact text "[]".
		if ("[]".equals(list) == ret) {
			this.bjkl8ResultType = resultType;
			if (mAdapter != null) {
				mAdapter.refreshData(list1, resultType);
			}
		} else {
			JSONArray listJson = new JSONArray(list);
			// A zero-length list that is not literally "[]" returns with the empty message on and
			// the adapter and mode unchanged.
			if (listJson.length() == 0) {
				return;
			}

			// 以 "$ref" 引用其他条目的记录：条目下标 -> 被引用下标
			Map<Integer,Integer> maps = new HashMap<>();
			for (int i=0; i < listJson.length(); i++) {
				JSONObject json = new JSONObject(String.valueOf(listJson.get(i)));
				LotteryResult bean = new LotteryResult();

				// drawNumber and drawTime are each checked on their own, so either may be absent.
				if (ret == json.has("drawNumber")) {
					bean.setDrawNumber(json.getString("drawNumber"));
				}
				if (ret == json.has("drawTime")) {
					bean.setDrawTime(json.getString("drawTime"));
				}

				String map = json.getString("map");
				JSONObject mapJson = new JSONObject(map);
				// For example, "$[1].map" yields the key "1" between the first [ and ], so entry i
				// is later copied from entry 1. A ref without brackets or with a non-numeric key
				// is dropped.
				if (!"{}".equals(map) && mapJson.has("$ref")) {
					String ref = mapJson.optString("$ref");
					int indexofLeft = ref.indexOf("[");
					int indexofRight = ref.indexOf("]");
					if (indexofLeft >= 0 && indexofRight > indexofLeft) {
						String key = ref.substring(indexofLeft + 1, indexofRight);
						try {
							maps.put(i, Integer.valueOf(key));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
				} else {
					if (!"{}".equals(map)) {
						// result is read only for entries with a non-empty map and no $ref, so
						// other entries get their result only through copyFrom, if at all.
						if (ret == json.has("result")) {
							bean.setResultNumber(json.getString("result"));
						}
						// Six comma-separated values: ZHT, ZDX, ZDS, WX, QHH, DSH. Any missing key
						// throws.
						bean.setResultDS(mapJson.getString("ZHT") +
								"," + mapJson.getString("ZDX") + "," +
								mapJson.getString("ZDS") + "," +
								mapJson.getString("WX") + "," +
								mapJson.getString("QHH") + "," +
								mapJson.getString("DSH"));
					}
				}
				list1.add(bean);
			}

			if (list1 != null && list1.size() > 0)
			{
				// Done after all beans exist, since a ref may name a later index.
				for (Map.Entry<Integer,Integer> entry : maps.entrySet()) {
					list1.get(entry.getKey()).copyFrom(list1.get(entry.getValue()));
				}

				// The mode is stored only when data is shown, keeping it in step with the adapter.
				this.bjkl8ResultType = resultType;
				if (mAdapter != null) {
					mAdapter.refreshData(list1, resultType);
					bjkl8ResultFragment.showEmptyMessage(false);
				}
			}
		}
	}

}
