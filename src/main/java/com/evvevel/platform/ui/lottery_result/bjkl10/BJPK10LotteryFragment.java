/*
 * Shows draw records for one lottery, with four tabs that choose display mode 1 to 4 for a shared
 * result adapter. onCreateView binds the tabs, highlights the tab for resultType and installs a
 * child LotteryResultFragment; the adapter it creates is kept in mAdapter for later updates.
 * getLotteryResultData logs a refresh event and then asks the inherited overload for data by
 * lottery code, date and mode. onLotteryResultData turns the response's "list" array into
 * LotteryResult beans, fills in "$ref" entries from the entries they name, and refreshes the
 * adapter. list1 keeps the last parsed records, so tab clicks re-render them without a new
 * request.
 */
package com.evvevel.platform.ui.lottery_result.bjkl10;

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
import com.evvevel.platform.adapter.BJPK10ResultAdapter;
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
 * 北京PK10开奖结果查询
 */
public class BJPK10LotteryFragment extends BaseLotteryFragment implements View.OnClickListener {
	
	private TextView tv_number, tv_size, tv_singled, tv_topAsia;
	private LotteryResultFragment bjpk10ResultFragment;
	private LotteryResultAdapter mAdapter;
	/**
	 * Tabs in mode order, so index resultType - 1 holds the tab of the current mode.
	 */
	private ArrayList<TextView> textViews = new ArrayList<TextView>();
	public int resultType = 1;	// 1-tv_number 2-tv_size 3-tv_singled 4-tv_topAsia
	/**
	 * Starts empty, so a tab click before any response refreshes the adapter with an empty list.
	 * Each response replaces it with a new list.
	 */
	private ArrayList<LotteryResult> list1 = new ArrayList<LotteryResult>();


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_lottery_result_pk10, null);
		// initView must run before initClick, which needs the bound tabs. initFragment creates
		// mAdapter, which onClick checks for null until then.
		initView(root);
		initClick();
		initFragment();
		return root;
	}
	
	/**
	 * 自定义fragment
	 */
	private void initFragment() {
		bjpk10ResultFragment = new LotteryResultFragment();
		// The adapter starts with an empty list and the current mode. Later responses and tab
		// clicks refresh it through this field.
		mAdapter = new BJPK10ResultAdapter(getActivity(), new ArrayList<LotteryResult>(), resultType);
		bjpk10ResultFragment.setAdapter(mAdapter);
		FragmentManager fm = getChildFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// replace rather than add, so a recreated view does not put a second result fragment in
		// the container.
		ft.replace(R.id.child_fragment, bjpk10ResultFragment);
		ft.commit();
	}
	
	/**
	 * 点击事件
	 */
	private void initClick() {
		tv_number.setOnClickListener(this);
		tv_size.setOnClickListener(this);
		tv_singled.setOnClickListener(this);
		tv_topAsia.setOnClickListener(this);
	}
	
	/**
	 * 填充布局
	 * @param root
	 */
	private void initView(View root) {
		tv_number = (TextView) root.findViewById(R.id.tv_number);
		tv_size = (TextView) root.findViewById(R.id.tv_size);
		tv_singled = (TextView) root.findViewById(R.id.tv_singled);
		tv_topAsia = (TextView) root.findViewById(R.id.tv_topAsia);
		textViews.clear();
		textViews.add(tv_number);
		textViews.add(tv_size);
		textViews.add(tv_singled);
		textViews.add(tv_topAsia);
		// With the default resultType of 1 this picks tv_number. It also records the tab label and
		// sends a detail analytics event.
		setTextBg(textViews.get(resultType - 1));
	}
	
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// Each case highlights its tab, stores the mode and re-renders list1 in that mode without
		// fetching.
		switch (v.getId()) {
		case R.id.tv_number:
			setTextBg(tv_number);
			resultType = 1;
			if (mAdapter != null) {
				mAdapter.refreshData(list1, 1);
			}
			break;
		case R.id.tv_size:
			setTextBg(tv_size);
			resultType = 2;
			if (mAdapter != null) {
				mAdapter.refreshData(list1, 2);
			}
			break;
		case R.id.tv_singled:
			setTextBg(tv_singled);
			resultType = 3;
			if (mAdapter != null) {
				mAdapter.refreshData(list1, 3);
			}
			break;
		case R.id.tv_topAsia:
			setTextBg(tv_topAsia);
			resultType = 4;
			if (mAdapter != null) {
				mAdapter.refreshData(list1, 4);
			}
			break;
		}
	}
	
	/**
	 * 设置按钮背景
	 * @param tv
	 */
	private void setTextBg(TextView tv) {
		// The tab label becomes the current detail before tracking, so every highlight sends one
		// detail event, the initial one included.
		mCurrentDetail = tv.getText().toString();
		trackDetailAnalytics();
		for (int i=0; i<textViews.size(); i++) {
			// Compared by reference. Only the passed tab gets the selected style and every other
			// tab is reset, so at most one looks selected.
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
		// An IllegalArgumentException from building or sending the hit is printed and ignored, so
		// the data request below still runs.
		try {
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
		getLotteryResultData(context, mLotteryCode, mCurrentDate, resultType);
	}

	@Override
	protected void onLotteryResultData(JSONObject response, int resultType) throws Exception {
		// list1 is replaced first. If a getString below throws, the exception propagates and list1
		// keeps only the beans parsed before it.
		list1 = new ArrayList<>();
		boolean ret = true;
		String list = response.getString("list");
		// The empty message stays on unless a non-empty list reaches a non-null adapter.
		bjpk10ResultFragment.showEmptyMessage(true);
		// ret is always true, so this branch runs only when the text is exactly "[]". The adapter
		// is then refreshed with the new empty list.
		if ("[]".equals(list) == ret) {
			this.resultType = resultType;
			if (mAdapter != null) {
				mAdapter.refreshData(list1, resultType);
			}
		} else {
            JSONArray listJson = new JSONArray(list);
            // A list that parses to no entries but is not literally "[]" returns here. The empty
            // message stays on, and the adapter and mode are unchanged.
            if (listJson.length() == 0) {
                return;
            }
			// 以 "$ref" 引用其他条目的记录：条目下标 -> 被引用下标
			Map<Integer,Integer> maps = new HashMap<>();
            for (int i=0; i < listJson.length(); i++) {
                LotteryResult bean = new LotteryResult();
                JSONObject json = new JSONObject(String.valueOf(listJson.get(i)));
                // drawTime is read only when drawNumber is present, and getString throws if
                // drawTime is then missing.
                if (ret == json.has("drawNumber"))
                {
                    bean.setDrawNumber(json.getString("drawNumber"));
					bean.setDrawTime(json.getString("drawTime"));
                }
                String map = json.getString("map");
                JSONObject mapJson = new JSONObject(map);
                // An entry whose map holds $ref is recorded for later copying instead of being
                // parsed. For example, a ref of "$[2].map" gives the key "2" from between the
                // first [ and the first ], mapping i to 2. A ref without brackets or with a
                // non-numeric key stays unrecorded.
                if (!"{}".equals(map) && mapJson.has("$ref"))
                {
					String ref = mapJson.optString("$ref");
					int indexofLeft = ref.indexOf("[");
					int indexofRight = ref.indexOf("]");
					if (indexofLeft >= 0 && indexofRight > indexofLeft) {
						String key = ref.substring(indexofLeft+1, indexofRight);
						try {
							maps.put(i, Integer.valueOf(key));
						} catch (NumberFormatException e){
							e.printStackTrace();
						}
					}
                } else {
                    if (!"{}".equals(map)) {
						// Joins DS1 through DS10 in order into ten comma-separated values. A
						// missing key throws.
						StringBuilder builder = new StringBuilder().append(mapJson.getString("DS1"));
                        for (int j = 2; j<=10; j++) {
							builder.append(",").append(mapJson.getString("DS" + j));
                        }
                        bean.setResultDS(builder.toString());
                        // Eight comma-separated values: GYH, GDX, GDS, then LH1 to LH5.
                        bean.setLoongHu(mapJson.getString("GYH") +
                                "," + mapJson.getString("GDX") +"," +
                                mapJson.getString("GDS") +"," +
                                mapJson.getString("LH1") +"," +
                                mapJson.getString("LH2") +"," +
                                mapJson.getString("LH3") +"," +
                                mapJson.getString("LH4") +"," +
                                mapJson.getString("LH5"));
						// DX1 to DX10 are joined the same way to give the size string.
						builder = new StringBuilder().append(mapJson.getString("DX1"));
                        for (int j = 2; j<=10; j++) {
                            builder.append(",").append(mapJson.getString("DX" + j));
                        }
                        bean.setResultSize(builder.toString());
					}
                }
                // result is read for every entry, including $ref entries and entries with an empty
                // map.
                if (ret == json.has("result"))
                {
                    bean.setResultNumber(json.getString("result"));
                }
                list1.add(bean);
            }
            if (list1 != null && list1.size() > 0)
            {
				// Runs after the loop because a ref may name an index that had not been parsed
				// when the referencing entry was read. Each referencing bean has copyFrom called
				// with the bean it names.
				for (Map.Entry<Integer,Integer> entry : maps.entrySet()) {
					list1.get(entry.getKey()).copyFrom(list1.get(entry.getValue()));
				}

				// The mode is stored only when data is shown, so it matches what the adapter
				// renders.
				this.resultType = resultType;
				if (mAdapter != null) {
					mAdapter.refreshData(list1, resultType);
					bjpk10ResultFragment.showEmptyMessage(false);
				}
            }
		}
	}

}
