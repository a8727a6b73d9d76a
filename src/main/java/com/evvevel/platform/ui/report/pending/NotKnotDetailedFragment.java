/*
 * Shows one page of the member's unsettled bets in a list, with totals and previous/next paging.
 * onCreateView binds the views and requests page 1, and each paging click requests the
 * neighbouring page through getToDayKnotData. That method calls /rest/member/bets with
 * settled=false, and its success callback fills the adapter, the totals and the button states
 * before it records the new page and page count in currentPage and totalPage. Error statuses open
 * a dialog, and network failures that carry a body are passed to MainUtils. The fragment must be
 * hosted by NotKnotDetailedActivity, whose finishing state decides whether the loading dialog is
 * dismissed.
 */
package com.evvevel.platform.ui.report.pending;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.ToDayKnotAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.NumberUtils;
import com.evvevel.platform.utils.VolleyGet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONObject;

public class NotKnotDetailedFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "log";
    private LinearLayout layout_not_data;
    private ListView listView;
    private TextView tv_note, tv_note_money, tv_total_result;
    private RelativeLayout layout_bottom;
    private Button btn_last, btn_next;
    private TextView tv_current, tv_total_page;
    private ToDayKnotAdapter adapter;
    /**
     * totalPage holds the server's pageCount from the last successful list response and stays 0
     * until then. currentPage starts at 1 and is likewise moved only by a rendered response.
     */
    private int totalPage, currentPage = 1;
    private NotKnotDetailedActivity notKnotDetailedActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_knot, null);
        // The cast throws ClassCastException under any other host activity. The reference is kept
        // for the isFinishing checks in the request callbacks.
        notKnotDetailedActivity = (NotKnotDetailedActivity) getActivity();
        initView(view);
        initClick();
        // Page 1 is requested as soon as the view exists, and the list appears only when the
        // response arrives.
        getToDayKnotData(getActivity(), "false", currentPage, false);
        return view;
    }

    private void initClick() {
        btn_last.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_last:
                // The page changes only once a response has been shown.
                // Only the buttons' enabled state keeps the page within 1..totalPage.
                getToDayKnotData(getActivity(), "false", currentPage - 1, true);
                break;
            case R.id.btn_next:
                getToDayKnotData(getActivity(), "false", currentPage + 1, true);
                break;
        }
    }

    /**
     * Builds a fresh adapter for every page instead of updating the old one. It also reveals the
     * list and the paging bar that the no-data branch hides, and scrolls to the first row so each
     * page starts at its top.
     */
    private void initAdapter(ArrayList<ToDayKnot> arrayList) {
        layout_not_data.setVisibility(View.GONE);
        layout_bottom.setVisibility(View.VISIBLE);
        adapter = new ToDayKnotAdapter(getActivity(), arrayList, false);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setSelection(0);
    }

    private void initView(View view) {
        layout_not_data = (LinearLayout) view.findViewById(R.id.layout_not_data);
        listView = (ListView) view.findViewById(R.id.listView);
        tv_note = (TextView) view.findViewById(R.id.tv_note);
        tv_note_money = (TextView) view.findViewById(R.id.tv_note_money);
        tv_total_result = (TextView) view.findViewById(R.id.tv_total_result);
        layout_bottom = (RelativeLayout) view.findViewById(R.id.layout_bottom);
        btn_last = (Button) view.findViewById(R.id.btn_last);
        btn_next = (Button) view.findViewById(R.id.btn_next);
        tv_current = (TextView) view.findViewById(R.id.tv_current);
        tv_total_page = (TextView) view.findViewById(R.id.tv_total_page);

        btn_last.setText("<<上一页");
        btn_next.setText("下一页>>");
        btn_last.setTextSize(16);
        btn_next.setTextSize(16);
        btn_last.setPadding(20, 0, 20, 0);
        btn_next.setPadding(20, 0, 20, 0);
    }

    /**
     * Requests one page and renders it. The currentPage parameter shadows the field, so inside the
     * callback the plain name means the requested page, and the field is reached through
     * NotKnotDetailedFragment.this. A loading dialog is shown before the request and dismissed in
     * both callbacks.
     */
    private void getToDayKnotData(final Context context, String settled, int currentPage, boolean isReLogin) {
        // Example: settled "false" with page 3 gives the API base followed by
        // /rest/member/bets?settled=false&page=3.
        String url = String.format("%s%s?settled=%s&page=%d", APIAddress.getApiMain(), "/rest/member/bets",
                settled, currentPage);
        try {
            final Loading loading = new Loading(context, "正在加载");
            loading.show();
            VolleyGet.getJsonData(context, url, new VolleyGet.getJsonListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    Log.d(TAG, "今日未结数据:" + response.toString());
                    // The dialog is dismissed only while the host activity is not finishing, so a
                    // response that arrives after the activity finished leaves it alone.
                    if (context != null && !notKnotDetailedActivity.isFinishing()) {
                        loading.dismiss();
                    }

                    try {
                        String status = response.getString("status");
                        if ("success".equals(status)) {
                            String result = response.getString("result");
                            JSONObject resultObject = new JSONObject(result);
                            int pageCount = resultObject.getInt("pageCount");
                            // A success without a list key means there is nothing to show. The
                            // no-data view replaces the list and the paging bar, and both page
                            // fields keep their old values.
                            boolean isHaveList = resultObject.has("list");
                            if (isHaveList) {
                                String list = resultObject.getString("list");
                                // total carries the record count c, the amount, the dividend and
                                // an optional freeze total, which defaults to 0 when it is
                                // missing.
                                JSONObject totalObject = new JSONObject(resultObject.getString("total"));
                                String c = totalObject.getString("c");
                                String amount = totalObject.getString("amount");
                                String dividend = totalObject.getString("dividend");
                                double freezeAmountTotal = totalObject.optDouble("freezeAmountTotal", 0);
                                Gson mGson = new Gson();
                                ArrayList<ToDayKnot> mList = mGson.fromJson(list, new TypeToken<ArrayList<ToDayKnot>>() {
                                }.getType());
                                // The size check holds for any list, so rendering is skipped only
                                // when Gson returns null. An empty list still reaches the adapter.
                                if (mList != null && mList.size() >= 0) {
                                    initAdapter(mList);
                                    // On page 1 the previous button is always disabled. Next is
                                    // enabled only when this page returned at least 15 rows and c
                                    // exceeds 15; for example, 15 rows with c = 15 disables next,
                                    // while 15 rows with c = 16 enables it.
                                    if (1 == currentPage) {
                                        btn_last.setEnabled(false);
                                        btn_last.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                        btn_last.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                                        if (mList.size() > 14) {
                                            if (Integer.parseInt(c) > 15) {
                                                btn_next.setEnabled(true);
                                                btn_next.setBackgroundResource(R.drawable.rectangle_line);
                                                btn_next.setTextColor(ContextCompat.getColor(context, R.color.main_text));
                                            } else {
                                                btn_next.setEnabled(false);
                                                btn_next.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                                btn_next.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                                            }
                                        } else {
                                            btn_next.setEnabled(false);
                                            btn_next.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                            btn_next.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                                        }
                                    } else if (totalPage > currentPage) {
                                        btn_next.setEnabled(true);
                                        btn_next.setBackgroundResource(R.drawable.rectangle_line);
                                        btn_next.setTextColor(ContextCompat.getColor(context, R.color.main_text));

                                        btn_last.setEnabled(true);
                                        btn_last.setBackgroundResource(R.drawable.rectangle_line);
                                        btn_last.setTextColor(ContextCompat.getColor(context, R.color.main_text));
                                    } else if (totalPage == currentPage) {
                                        btn_next.setEnabled(false);
                                        btn_next.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                        btn_next.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));

                                        btn_last.setEnabled(true);
                                        btn_last.setBackgroundResource(R.drawable.rectangle_line);
                                        btn_last.setTextColor(ContextCompat.getColor(context, R.color.main_text));
                                    }
                                    // The page count and page number are committed only here,
                                    // after the list has been rendered, and the note in onClick
                                    // relies on this.
                                    totalPage = pageCount;
                                    NotKnotDetailedFragment.this.currentPage = currentPage;

                                    tv_note.setText(c);
                                    // A positive freeze total is appended in brackets after the
                                    // amount, formatted by NumberUtils. A zero or missing total
                                    // leaves the amount as the server sent it.
                                    if (freezeAmountTotal > 0) {
                                        amount = String.format("%s (+%s)", amount, NumberUtils.wholeOrOneDecimalStr(freezeAmountTotal));
                                    }
                                    tv_note_money.setText(amount);

                                    // Values that MainUtils.isDigits accepts are shown as sent.
                                    // Others are rounded to one decimal with half-even rounding,
                                    // so "12.35" shows 12.4 and "12.25" shows 12.2.
                                    if (MainUtils.isDigits(dividend)) {
                                        tv_total_result.setText(dividend);
                                    } else {
                                        BigDecimal bigDecimal = new BigDecimal(dividend);
                                        String mDividend = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_EVEN).toString();
                                        tv_total_result.setText(mDividend);
                                    }
                                    // compareTo returns 1 only for a strictly positive dividend,
                                    // which is shown in blue; zero and negative values are shown
                                    // in red. A dividend that BigDecimal cannot parse throws, and
                                    // the catch below then ends rendering with the earlier steps
                                    // already applied.
                                    if (new BigDecimal(dividend).compareTo(new BigDecimal("0")) == 1) {
                                        tv_total_result.setTextColor(ContextCompat.getColor(context, R.color.blue));
                                    } else {
                                        tv_total_result.setTextColor(ContextCompat.getColor(context, R.color.red));
                                    }
                                    tv_current.setText(currentPage + "");
                                    // The footer shows the record count c and the page count that
                                    // was just stored.
                                    tv_total_page.setText("共" + c + "笔记录" + "  共" + totalPage + "页");
                                }
                            } else {
                                layout_not_data.setVisibility(View.VISIBLE);
                                layout_bottom.setVisibility(View.GONE);
                            }
                        } else if (MainUtils.unauthor.equals(status)) {
                            UnAuthorDialog unAuthorDialog = new UnAuthorDialog(context, response.getString("message"));
                            unAuthorDialog.show();
                        } else {
                            String message = response.getString("message");
                            FailedDialog failedDialog = new FailedDialog(context, message);
                            failedDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (context != null && !notKnotDetailedActivity.isFinishing()) {
                        loading.dismiss();
                    }
                    // Only failures that carry a response body produce a message. The bytes are
                    // decoded with the platform default charset and passed to
                    // MainUtils.requestFailShow. Errors without a response only close the loading
                    // dialog.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String errorMessage = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, errorMessage);
                    }
                }
            });
        } catch (Exception e) {
            // Failures while creating or showing the dialog or issuing the request are printed,
            // and nothing is loaded.
            e.printStackTrace();
        }
    }

}
