/*
 * Fetches per-lottery limit details and account data for one lottery, and shows the details in a
 * list. PersonalInfoActivity calls getLotteryData with a lottery code. The reply is parsed into
 * SequenceDetail rows for the adapter, and the same result object is handed back to the activity's
 * updateAccountData. A loading dialog covers the request, and a no-data layout is shown while no
 * rows are displayed.
 */
package com.evvevel.platform.ui.personal_info;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.SequenceListAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.SequenceDetail;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SequenceListFragment extends Fragment {

	private SequenceListAdapter adapter;
	private ListView listView;
	private ViewGroup no_data_layout;// 无数据

	/**
	 * Set in onCreateView; both callbacks check it before dismissing the loading dialog.
	 */
	private PersonalInfoActivity personInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_personal_info, null);
		personInfo = (PersonalInfoActivity) getActivity();

		initView(view);

		return view;
	}

	/**
	 * Each successful load builds a new adapter, replacing the list contents as a whole.
	 */
	private void initAdapter(ArrayList<SequenceDetail> data) {
		adapter = new SequenceListAdapter(getActivity(), data);
		listView.setAdapter(adapter);
	}

	private void initView(View view) {
		listView = (ListView) view.findViewById(R.id.listView);
		no_data_layout = (ViewGroup) view.findViewById(R.id.no_data_layout);

	}

	/**
	 * 获取指定彩种的限红列表
	 */
	public void getLotteryData(final Context context, String type) {
		// The lottery code goes into the query string; no body is posted.
		String url = APIAddress.getApiMain() + "/rest/member/info?lottery=" + type;
		try {

			// Holds the rows for this one request; each call collects its own list.
			final ArrayList<SequenceDetail> detail = new ArrayList<SequenceDetail>();

			final Loading loading = new Loading(context, "正在加载");
			loading.show();
			VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {

				@Override
				public void onSuccee(JSONObject response) {
					// The loading dialog is dismissed only while the activity stored in
					// onCreateView is present and not finishing.
					if (null != context && personInfo != null && !personInfo.isFinishing()) {
						loading.dismiss();
					}
					try {
						// Shown first when nothing is displayed yet; hidden again below only if
						// this reply yields rows, so an empty reply keeps earlier rows on screen.
						if (adapter == null || adapter.getCount() == 0) {
							no_data_layout.setVisibility(View.VISIBLE);
						}
						String status = response.getString("status");
						if ("success".equals(status)) {
							String result = response.getString("result");
							// result arrives as a JSON string and is parsed again into an object.
							JSONObject results = new JSONObject(result);
							JSONObject user = results.optJSONObject("user");
							String range = "";
							if (user != null) {
								range = user.optString("range");
							}
							JSONArray list = results.optJSONArray("list");
							if (null != list && list.length() != 0) {

								for (int i = 0; i < list.length(); i++) {
									JSONObject obj = new JSONObject(String.valueOf(list.get(i)));
									SequenceDetail sequence = new SequenceDetail();
									sequence.setRange(range);
									// The user's range names the column to read: range "A" reads
									// key "a" from each row; a missing user gives an empty range
									// and key.
									sequence.setRangeValue(obj.optString(range.toLowerCase()));
									sequence.setTitle(obj.optString("name"));
									// minAmount falls back to "1" when absent; the other fields
									// fall back to empty strings.
									sequence.setSingleMin(obj.optString("minAmount", "1"));
									sequence.setSingleMax(obj.optString("maxAmount"));
									sequence.setStageMax(obj.optString("maxPeriod"));
									detail.add(sequence);
								}

								if (null != detail && detail.size() > 0) {
									no_data_layout.setVisibility(View.GONE);
									initAdapter(detail);
								}

							}
							// Account fields are updated for any success reply, even one with an
							// empty list.
							if (getActivity() != null && getActivity() instanceof PersonalInfoActivity) {
								((PersonalInfoActivity) getActivity()).updateAccountData(results);
							}
						} else if (MainUtils.unauthor.equals(status)) {
							// The unauthor status opens the unauthorized dialog; any other
							// non-success status shows the server message in a failure dialog.
							new UnAuthorDialog(context, response.getString("message")).show();
						} else {
							new FailedDialog(context, response.getString("message")).show();
						}

					} catch (Exception e) {
						// Parse errors, including a missing status or message key read with
						// getString, end here and leave the views as already set above.
						e.printStackTrace();
					}

				}

				@Override
				public void onFail(VolleyError error) {
					if (adapter == null || adapter.getCount() == 0) {
						no_data_layout.setVisibility(View.VISIBLE);
					}
					if (null != context && personInfo != null && !personInfo.isFinishing()) {
						loading.dismiss();
					}
					// Only failures carrying a response body are reported, decoded with the
					// platform charset; failures without a body show just the no-data view.
					if (error.networkResponse != null && error.networkResponse.data != null) {
						byte[] htmlBodyBytes = error.networkResponse.data;
						String htmlBodyString = new String(htmlBodyBytes);
						MainUtils.genInstance().requestFailShow(context, htmlBodyString);
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
