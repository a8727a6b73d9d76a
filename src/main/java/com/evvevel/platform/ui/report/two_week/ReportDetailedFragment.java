/*
 * Shows one date's settled bets of one type as a paged list, loaded from /rest/member/bets with
 * settled=true. onCreateView reads date and type from the host's intent before initView, because
 * initView labels the amount column by type, and onViewCreated then requests page 1. The previous
 * and next buttons request the neighbouring page, and only the success callback updates
 * currentPage, totalPage, the button states, the totals and the list. The host must be
 * ReportDetailedActivity, because it is cast to that class and later asked whether it is
 * finishing.
 */
package com.evvevel.platform.ui.report.two_week;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.evvevel.platform.utils.DateUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyGet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONObject;

public class ReportDetailedFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "log";

    private LinearLayout layout_not_data;
    private RelativeLayout layout_bottom;
    private Button btn_last, btn_next;
    private TextView tv_current, tv_total_page, tv_note_money, note_money, tv_note, tv_total_result;
    private ListView listView;
    /**
     * currentPage is the page last loaded successfully, starting at 1; totalPage holds the
     * pageCount from the latest response and is 0 before the first one.
     */
    private int currentPage = 1, totalPage;
    private String date;
    private int mType;

    /**
     * Kept from onCreateView so the callbacks can check whether the host is finishing before
     * dismissing the loading dialog.
     */
    private ReportDetailedActivity reportDetailedActivity;
    private ToDayKnotAdapter adapter;

    public static ReportDetailedFragment newInstance(
            int index) {
        Bundle args = new Bundle();
        ReportDetailedFragment fragment = new ReportDetailedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_knot, null);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        reportDetailedActivity = (ReportDetailedActivity) getActivity();

        // The date extra goes through DateUtils.toLongDate, as in DayReportActivity, before it is
        // used in the query.
        date = DateUtils.toLongDate(getActivity().getIntent()
                .getStringExtra("date"));
        mType = getActivity().getIntent().getIntExtra("type", 0);

        // initView runs after mType is set, because it picks the amount label from it.
        initView(view);
        initClick();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a usable date nothing is requested, and the layout stays as inflated.
        if (!TextUtils.isEmpty(date))
            getToDayKnotData(getActivity(), date, "true", mType, currentPage,
                    false);
    }

    /**
     * Runs for each successful page, empty ones included. It hides the no-data layout, shows the
     * pager bar and replaces the adapter instead of appending, so only the current page is listed;
     * setSelection(0) brings each new page back to its first row.
     */
    private void initAdapter(final ArrayList<ToDayKnot> list) {

        layout_not_data.setVisibility(View.GONE);
        layout_bottom.setVisibility(View.VISIBLE);

        adapter = new ToDayKnotAdapter(getActivity(), list, true);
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
        note_money = (TextView) view.findViewById(R.id.note_money);

        layout_bottom = (RelativeLayout) view.findViewById(R.id.layout_bottom);
        btn_last = (Button) view.findViewById(R.id.btn_last);
        btn_next = (Button) view.findViewById(R.id.btn_next);
        tv_current = (TextView) view.findViewById(R.id.tv_current);
        tv_total_page = (TextView) view.findViewById(R.id.tv_total_page);

        // Labels and padding are set in code and override whatever the layout defines.
        btn_last.setText("<<上一页");
        btn_next.setText("下一页>>");
        btn_last.setPadding(20, 0, 20, 0);
        btn_next.setPadding(20, 0, 20, 0);

        // Type 3 matches the realAmount total chosen in the success callback; other types show the
        // plain amount.
        if (mType == 3) {
            note_money.setText(getString(R.string.product_real_amount));
        } else {
            note_money.setText(getString(R.string.product_amount));
        }
    }

    private void initClick() {
        btn_last.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_last:
                // The counter changes only after a successful response. Only the button states set after
                // each response keep it in range: btn_last is off on page 1, and btn_next is off
                // on the last page.
                getToDayKnotData(getActivity(), date, "true", mType,
                        currentPage - 1, true);
                break;

            case R.id.btn_next:
                getToDayKnotData(getActivity(), date, "true", mType,
                        currentPage + 1, true);
                break;

            default:
                break;
        }
    }

    /**
     * Builds a GET URL from settled, date, page and type, shows a Loading dialog and handles the
     * JSON reply. The currentPage parameter is the page requested; it becomes the field's value
     * only on success, so a failed request leaves the pager where it was.
     */
    private void getToDayKnotData(final Context context, String date,
                                  String settled, int type, int currentPage, final boolean changePage) {
        String toDayKnot = "/rest/member/bets";
        // Example: settled "true", page 2 and type 3 give the base address from APIAddress, then
        // /rest/member/bets?settled=true&date=<converted date>&page=2&type=3.
        String url = String.format("%s%s?settled=%s&date=%s&page=%d&type=%d",
                APIAddress.getApiMain(), toDayKnot, settled, date, currentPage,
                type);
        try {
            final Loading loading = new Loading(context, "正在加载");
            loading.show();
            VolleyGet.getJsonData(context, url, new VolleyGet.getJsonListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    // The whole response is logged at debug level under the "log" tag.
                    Log.d(TAG, "两周报表明细:" + jsonObject.toString());
                    if (context != null && !reportDetailedActivity.isFinishing())
                        loading.dismiss();
                    try {
                        // status and message are read with optString, so a missing status matches
                        // neither known value and leads to the FailedDialog branch instead of
                        // throwing.
                        String status = jsonObject.optString("status");
                        if ("success".equals(status)) {
                            String result = jsonObject.optString("result");
                            // result arrives as text and is parsed into its own JSONObject; getInt
                            // throws if pageCount is missing, and the catch then leaves the list
                            // and pager unchanged.
                            JSONObject jsonObjectResult = new JSONObject(result);
                            int pageCount = jsonObjectResult.getInt("pageCount");

                            // A response without total counts as no data: the else branch shows
                            // the no-data layout and hides the pager bar.
                            if (jsonObjectResult.has("total")) {

                                JSONObject jsonObjectTotal = new JSONObject(
                                        jsonObjectResult.optString("total"));
                                String c = jsonObjectTotal.optString("c");
                                // The summary amount follows the type: realAmount for type 3,
                                // amount for all others.
                                String AmountNot = "";
                                if (mType != 3) {
                                    AmountNot = jsonObjectTotal.optString("amount");
                                } else {
                                    AmountNot = jsonObjectTotal.optString("realAmount");
                                }
                                String dividend = jsonObjectTotal.optString("dividend");
                                String list = jsonObjectResult.optString("list");
                                Gson gson = new Gson();
                                ArrayList<ToDayKnot> toDayKnots = new ArrayList<>();
                                // Other types map straight from the list JSON through Gson; type 3
                                // entries use product-prefixed field names, so each one is copied
                                // by hand into a ToDayKnot.
                                if (mType != 3) {
                                    Type typeClass = new TypeToken<ArrayList<ToDayKnot>>() {
                                    }.getType();
                                    toDayKnots = gson.fromJson(list, typeClass);
                                } else {
                                    Type typeClass = new TypeToken<ArrayList<ToDayKnot>>() {
                                    }.getType();
                                    for (int i = 0; i < jsonObjectResult
                                            .getJSONArray("list").length(); i++) {
                                        JSONObject jsonObjectSettled = jsonObjectResult
                                                .getJSONArray("list").getJSONObject(i);

                                        // Each entry's product fields are moved onto the shared
                                        // ToDayKnot fields, so the adapter gets the same bean for
                                        // every type; fields that are missing become empty strings
                                        // through optString.
                                        ToDayKnot toDayKnot = new ToDayKnot();
                                        toDayKnot.setBid(jsonObjectSettled
                                                .optString("productBid"));
                                        toDayKnot.setCreated(jsonObjectSettled
                                                .optString("productCreateTime"));
                                        toDayKnot.setDrawNumber(jsonObjectSettled
                                                .optString("productBid2"));
                                        toDayKnot.setGameText(jsonObjectSettled
                                                .optString("productGameText"));
                                        toDayKnot.setLottery(jsonObjectSettled
                                                .optString("productGameTypeText"));
                                        toDayKnot
                                                .setAmount(jsonObjectSettled
                                                        .optString("realAmount"));
                                        toDayKnot
                                                .setDividend(jsonObjectSettled
                                                        .optString("productMainDividend"));

                                        toDayKnots.add(toDayKnot);
                                    }
                                }

                                // size() is never negative, so any non-null list is rendered, an
                                // empty page included.
                                if (toDayKnots != null && toDayKnots.size() >= 0) {
                                    initAdapter(toDayKnots);
                                    // The requested page becomes current only here, on the success
                                    // path.
                                    ReportDetailedFragment.this.currentPage = currentPage;
                                    // On page 1 totalPage is not yet known, so next is enabled
                                    // only when the response reports more than one page.
                                    if (1 == currentPage) {
                                        btn_last.setEnabled(false);
                                        btn_last.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                        btn_last.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));

                                        if (pageCount > 1) {
                                            btn_next.setEnabled(true);
                                            btn_next.setBackgroundResource(R.drawable.rectangle_line);
                                            btn_next.setTextColor(ContextCompat.getColor(context, R.color.main_text));
                                        } else {
                                            btn_next.setEnabled(false);
                                            btn_next.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                            btn_next.setTextColor(ContextCompat.getColor(context, R.color.main_bottom));
                                        }
                                    } else {
                                        // Beyond page 1 the check uses totalPage before it is
                                        // overwritten below, which is the pageCount of the
                                        // previous response. Example: with a previous pageCount of
                                        // 3, loading page 2 enables both buttons and loading page
                                        // 3 disables next while enabling previous. If currentPage
                                        // exceeds totalPage, neither branch runs and the buttons
                                        // keep their earlier state.
                                        if (totalPage > currentPage) {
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
                                    }

                                    // Saved after the button checks, so the next page change is
                                    // compared against this response's count.
                                    totalPage = pageCount;

                                    // tv_note shows c, the record count over all pages, as in the
                                    // page line below.
                                    tv_note.setText(c);
                                    // The summary amount is the type-dependent field picked above.
                                    tv_note_money.setText(AmountNot);

                                    tv_current.setText(currentPage + "");
                                    // Example: c "45" with 3 pages shows 共45笔记录  共3页.
                                    tv_total_page
                                            .setText("共" + c + "笔记录  共" + totalPage + "页");

                                    // A digit-only dividend is shown as sent. Otherwise it is
                                    // rounded to one decimal, half-even: "12.25" becomes "12.2"
                                    // and "12.35" becomes "12.4". An empty or non-numeric value
                                    // makes BigDecimal throw, and the catch leaves the list,
                                    // buttons and page labels already updated.
                                    if (MainUtils.isDigits(dividend)) {
                                        tv_total_result.setText(dividend);
                                    } else {
                                        BigDecimal bd = new BigDecimal(dividend);
                                        tv_total_result.setText(bd.setScale(1, BigDecimal.ROUND_HALF_EVEN).toString());
                                    }
                                }
                            } else {
                                // Shown when total is absent; the previous list stays in the
                                // adapter behind the no-data layout.
                                layout_not_data.setVisibility(View.VISIBLE);
                                layout_bottom.setVisibility(View.GONE);
                            }
                        } else if (MainUtils.unauthor.equals(status)) {
                            // An unauthorized status shows UnAuthorDialog with the server message;
                            // every other non-success status shows FailedDialog.
                            UnAuthorDialog dialog = new UnAuthorDialog(context,
                                    jsonObject.optString("message"));
                            dialog.show();
                        } else {
                            FailedDialog dialog = new FailedDialog(context, jsonObject.optString("message"));
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError volleyError) {
                    // Same dismissal guard as on success, checked against the host captured in
                    // onCreateView.
                    if (context != null && !reportDetailedActivity.isFinishing())
                        loading.dismiss();
                    // Only failures that carry an HTTP body are reported, decoded with the
                    // platform default charset, through MainUtils.requestFailShow; the others end
                    // once the dialog closes.
                    if (volleyError.networkResponse != null
                            && volleyError.networkResponse.data != null) {
                        byte[] htmlBodyBytes = volleyError.networkResponse.data;
                        String htmlBody = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, htmlBody);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while the request is being set up are only logged.
            e.printStackTrace();
        }
    }
}
