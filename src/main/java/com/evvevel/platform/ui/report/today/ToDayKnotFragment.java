/*
 * Loads settled bets page by page from the bets endpoint and shows them in a list, with count,
 * amount and dividend totals and a previous/next footer. onCreateView binds views, wires the two
 * page buttons and requests the first page. Each button asks for the neighbouring page through the
 * same getToDayKnotData, whose success callback fills the list through initAdapter, moves
 * currentPage, sets the button states from totalPage and only then stores the new page count. A
 * loading dialog covers each request, and failures end in a dialog or a printed stack trace.
 */
package com.evvevel.platform.ui.report.today;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.evvevel.platform.utils.VolleyGet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONObject;

public class ToDayKnotFragment extends Fragment implements View.OnClickListener{
    private TextView tv_note,tv_note_money,tv_total_result;
    private LinearLayout layout_not_data;
    private ListView listView;
    private Button btn_last,btn_next;
    private TextView tv_current,tv_total_page;
    private ToDayKnotAdapter adapter;
    private RelativeLayout layout_bottom;
    private static final String TAG="log";
    /**
     * Page count from the last successful response; it is 0 until one arrives, and the button
     * logic reads it before it is updated.
     */
    private int totalPage;
    private int currentPage=1;//当前页
    private ToDayKnotActivity toDayKnotActivity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_today_knot, null);
        // The cast throws ClassCastException if this fragment is hosted by any other activity; the
        // reference is used for isFinishing checks in the callbacks.
        toDayKnotActivity = (ToDayKnotActivity) getActivity();
        initView(view);
        initClick();
        // currentPage starts at 1, so the first load asks for page 1; a recreated view reloads the
        // page that was last loaded.
        getToDayKnotData(getActivity(),"true",currentPage,false);
        return view;
    }

    private void initClick() {
        btn_last.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    private void initAdapter(ArrayList<ToDayKnot>list){
        // A null or empty list shows the no-data layout and hides the paging footer.
        if (list == null || list.size()==0) {
            layout_not_data.setVisibility(View.VISIBLE);
            layout_bottom.setVisibility(View.GONE);
        } else {
            layout_not_data.setVisibility(View.GONE);
            layout_bottom.setVisibility(View.VISIBLE);
            // A new adapter is built for each page, and setSelection(0) scrolls back so a new page
            // starts at its first row.
            adapter = new ToDayKnotAdapter(getActivity(), list,true);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.setSelection(0);
        }
    }

    private void initView(View view) {
        layout_not_data=(LinearLayout)view.findViewById(R.id.layout_not_data);
        listView = (ListView) view.findViewById(R.id.listView);

        tv_note = (TextView) view.findViewById(R.id.tv_note);
        tv_note_money = (TextView) view.findViewById(R.id.tv_note_money);
        tv_total_result= (TextView) view.findViewById(R.id.tv_total_result);

        layout_bottom=(RelativeLayout)view.findViewById(R.id.layout_bottom);
        btn_last=(Button)view.findViewById(R.id.btn_last);
        btn_next=(Button)view.findViewById(R.id.btn_next);
        tv_current=(TextView)view.findViewById(R.id.tv_current);
        tv_total_page=(TextView)view.findViewById(R.id.tv_total_page);

        btn_last.setText("<<上一页");
        btn_next.setText("下一页>>");
        btn_last.setTextSize(16);
        btn_next.setTextSize(16);
        btn_last.setPadding(20,0,20,0);
        btn_next.setPadding(20,0,20,0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_last:
                // The page number changes only once the requested page has loaded, so currentPage
                // stays as it was if the request fails.
                getToDayKnotData(getActivity(),"true",currentPage-1,true);
                break;
            case R.id.btn_next:
                getToDayKnotData(getActivity(),"true",currentPage+1,true);
                break;
            default:
                break;
        }
    }

    /**
     * 获取今日已结数据
     */
    private void getToDayKnotData(final Context context, String isSettle, int page, final boolean isNext) {
        // With page 2 this builds the API base followed by /rest/member/bets?settled=true&page=2;
        // isSettle is inserted as given.
        String url = String.format("%s%s?settled=%s&page=%d",APIAddress.getApiMain(),"/rest/member/bets",isSettle,page);
        Loading loading = null;
        try {
            // The dialog is shown before the request and dismissed in both callbacks; finalLoading
            // gives the anonymous listener an effectively final reference to it.
            loading = new Loading(context,"正在加载");
            final Loading finalLoading = loading;
            loading.show();
            VolleyGet.getJsonData(context, url, new VolleyGet.getJsonListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    Log.d(TAG, "今日已结数据:" + response.toString());
                    // Dismissal is skipped once the host activity is finishing, so the dialog is
                    // not touched after the screen has gone.
                    if (context != null && !toDayKnotActivity.isFinishing()) {
                        finalLoading.dismiss();
                    }
                    try {
                        String status = response.getString("status");
                        if ("success".equals(status)) {
                            // result arrives as a JSON string, so it is read as text and parsed a
                            // second time; total below is handled the same way.
                            String result=response.getString("result");
                            JSONObject o=new JSONObject(result);
                            int pageCount=o.getInt("pageCount");
                            // Without a total object the page counts as empty: initAdapter(null)
                            // shows the no-data layout, and currentPage and the footer stay as
                            // they were.
                            if (o.has("total")){
                                JSONObject o1 = new JSONObject(o.getString("total"));
                                String c = o1.getString("c");
                                String amount = o1.getString("amount");
                                String dividend = o1.getString("dividend");
                                String list = o.getString("list");
                                Gson gson = new Gson();
                                // The TypeToken keeps the generic element type, so Gson maps the
                                // list array onto ToDayKnot objects.
                                ArrayList<ToDayKnot> arrayList = gson.fromJson(list, new TypeToken<ArrayList<ToDayKnot>>() {
                                }.getType());
                                if (arrayList != null && arrayList.size() >= 0) {
                                    initAdapter(arrayList);
                                    currentPage = page;
                                    // On page 1 the previous button is disabled, and next is
                                    // enabled only when this page holds more than 14 rows and c is
                                    // above 15. For example, 15 rows with c=40 enables it, while
                                    // 15 rows with c=15, or 10 rows with any c, disable it.
                                    if (1==page){
                                        btn_last.setEnabled(false);
                                            btn_last.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                            btn_last.setTextColor(ContextCompat.getColor(context,R.color.main_bottom));
                                        if (arrayList.size() > 14) {
                                            if (Integer.parseInt(c) > 15) {
                                                    btn_next.setEnabled(true);
                                                    btn_next.setBackgroundResource(R.drawable.rectangle_line);
                                                    btn_next.setTextColor(ContextCompat.getColor(context,R.color.main_text));
                                            } else {
                                                    btn_next.setEnabled(false);
                                                    btn_next.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                                    btn_next.setTextColor(ContextCompat.getColor(context,R.color.main_bottom));
                                            }
                                        } else {
                                                btn_next.setEnabled(false);
                                                btn_next.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                                btn_next.setTextColor(ContextCompat.getColor(context,R.color.main_bottom));
                                        }
                                    }else if (totalPage>page){
                                        btn_next.setEnabled(true);
                                        btn_next.setBackgroundResource(R.drawable.rectangle_line);
                                        btn_next.setTextColor(ContextCompat.getColor(context,R.color.main_text));
                                        btn_last.setEnabled(true);
                                        btn_last.setBackgroundResource(R.drawable.rectangle_line);
                                        btn_last.setTextColor(ContextCompat.getColor(context,R.color.main_text));
                                    }else if (totalPage==page){
                                        btn_next.setEnabled(false);
                                            btn_next.setBackgroundResource(R.drawable.bg_not_rectangle_line);
                                            btn_next.setTextColor(ContextCompat.getColor(context,R.color.main_bottom));
                                        btn_last.setEnabled(true);
                                            btn_last.setBackgroundResource(R.drawable.rectangle_line);
                                            btn_last.setTextColor(ContextCompat.getColor(context,R.color.main_text));
                                    }
                                    // Stored after the button logic, so the new count takes effect
                                    // from the next request.
                                    totalPage = pageCount;
                                    // This count is c, the record count over all pages, as in the
                                    // footer.
                                    tv_note.setText(c);
                                    tv_note_money.setText(amount);
                                    // Dividend text that MainUtils.isDigits accepts is shown
                                    // unchanged; otherwise it is rounded to one decimal place with
                                    // half-even rounding, so 12.35 shows 12.4 and 12.25 shows
                                    // 12.2.
                                    if (MainUtils.isDigits(dividend)){
                                        tv_total_result.setText(dividend);
                                    }else {
                                        // A dividend that BigDecimal cannot parse throws
                                        // NumberFormatException, which the catch below only
                                        // prints, so the steps after this one are not applied.
                                        BigDecimal b=new BigDecimal(dividend);
                                        tv_total_result.setText(b.setScale(1,BigDecimal.ROUND_HALF_EVEN).toString());
                                    }
                                    BigDecimal b1 = new BigDecimal("0");
                                    BigDecimal b2=new BigDecimal(dividend);
                                    int i = b2.compareTo(b1);
                                    // compareTo returns 1 only when dividend is above zero, so
                                    // positive results are blue and zero or negative results are
                                    // red.
                                    if (i == 1) {//大于0
                                        tv_total_result.setTextColor(ContextCompat.getColor(context, R.color.blue));
                                    }else{
                                        tv_total_result.setTextColor(ContextCompat.getColor(context, R.color.red));
                                    }
                                    tv_current.setText(""+page);
                                    // The footer joins the overall record count c with the page
                                    // count just stored; for example, c=40 and pageCount=3 put 40
                                    // and 3 into this text.
                                    tv_total_page.setText("共"+c+"笔记录"+"  共"+totalPage+"页");
                                }
                            }else {
                                initAdapter(null);
                            }
                        } else if (MainUtils.unauthor.equals(status)) {
                            String message = response.getString("message");
                            new UnAuthorDialog(context, message).show();
                        } else {
                            String message = response.getString("message");
                            new FailedDialog(context, message).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (context != null && !toDayKnotActivity.isFinishing()) {
                        finalLoading.dismiss();
                    }
                    // Only errors that carry a response body reach requestFailShow; a failure with
                    // no network response, such as a timeout, only dismisses the dialog.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        String body = new String(error.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(context, body);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
