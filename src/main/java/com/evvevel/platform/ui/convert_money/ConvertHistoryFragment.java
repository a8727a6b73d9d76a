/*
 * Lists the member's game-transfer records page by page in a RecyclerView and opens a detail
 * screen when a row is tapped. The first page is requested while the view is built. A scroll
 * listener asks for the next page when the list end is visible, no request is running and the last
 * loaded page is below the server's page count. Responses are parsed with Gson and either replace
 * the adapter data (page 1) or extend it (later pages). The isFetching flag, mCurrentPage and
 * mPageCount are shared between the scroll listener and the request callbacks.
 */
package com.evvevel.platform.ui.convert_money;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.ConvertHistoryAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.ConvertHistory;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONObject;

public class ConvertHistoryFragment extends BaseFragment implements ConvertHistoryAdapter.ConvertHistoryListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Set before each request and cleared at the end of both callbacks, so the scroll listener
     * cannot start overlapping page requests.
     */
    private boolean isFetching;
    /**
     * Total pages from the last successful response. It starts at 1, so no second page is
     * requested before the first reply arrives.
     */
    private int mPageCount = 1;
    /**
     * Last page loaded successfully; it changes only in the success branch.
     */
    private int mCurrentPage = 1;
    private ConvertHistoryAdapter adapter;
    private ViewGroup no_data_layout;
    private Loading mLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_convert_history, null);
        // initView runs first because it finds the RecyclerView that initRecyclerView configures
        // and creates mLoading, which the first fetch shows.
        initView(view);
        initRecyclerView(view);
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        no_data_layout = view.findViewById(R.id.no_data_layout);
        mLoading = new Loading(getActivity(), "正在加载");
        fetchWinGameTransfer(getActivity(), 1);
    }

    private void initRecyclerView(View view) {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ConvertHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Fires when the last visible position reaches the list end; for example, 10 items
                // with 4 visible starting at position 6 gives 4 + 6 >= 10.
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the last
                // check excludes that case.
                if (!isFetching && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                    // With mCurrentPage 2 and mPageCount 3, page 3 is requested; after page 3
                    // loads, 3 < 3 stops further requests.
                    if (mCurrentPage < mPageCount) {
                        fetchWinGameTransfer(getContext(), mCurrentPage + 1);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onConvertHistorySelected(ConvertHistory convertHistory) {
        Intent intent = new Intent(getActivity(), ConvertHistoryDetailedActivity.class);
        intent.putExtra("convertHistory", convertHistory);
        startActivity(intent);
    }

    /**
     * 获取彩金转账记录
     */
    private void fetchWinGameTransfer(Context context, int page) {
        // The page number goes in the query string, and the request body is null.
        String urlStr = APIAddress.getApiMain() + "/rest/member/center/gameTransfer?page=" + page;
        try {
            isFetching = true;
            mLoading.show();
            VolleyPostHeader.postJsonData(context, urlStr, null,
                    new VolleyPostHeader.PostJsonListener() {
                        @Override
                        public void onSuccee(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                if ("success".equals(status)) {
                                    String result = response.getString("result");
                                    // result is read as text and parsed again into the object that
                                    // holds list and pageCount.
                                    JSONObject obj = new JSONObject(result);
                                    String list = obj.getString("list");
                                    Gson gson = new Gson();
                                    ArrayList<ConvertHistory> transactions = gson.fromJson(list, new
                                            TypeToken<ArrayList<ConvertHistory>>() {
                                            }.getType());
                                    mCurrentPage = page;
                                    // A missing pageCount counts as one page, which ends paging.
                                    mPageCount = obj.optInt("pageCount", 1);
                                    // The loading dialog is dismissed only while the parent
                                    // activity exists and is not finishing.
                                    if (context != null && getParentActivity() != null &&
                                            !getParentActivity().isFinishing()) {
                                        mLoading.dismiss();
                                    }
                                    // Later pages are appended. Page 1 replaces the data and shows
                                    // the empty layout when it has no rows.
                                    if (page > 1) {
                                        adapter.addTransactions(transactions);
                                    } else {
                                        adapter.setTransactions(transactions);
                                        if (transactions.size() <= 0) {
                                            no_data_layout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    if (context != null && getParentActivity() != null &&
                                            !getParentActivity().isFinishing()) {
                                        mLoading.dismiss();
                                    }
                                    // An unauthorized status gets its own dialog; any other status
                                    // shows the server message in a failure dialog.
                                    if (MainUtils.unauthor.equals(status)) {
                                        new UnAuthorDialog(context, response.getString("message")).show();
                                    } else {
                                        new FailedDialog(context, response.getString("message")).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Cleared outside the try, so a parse error still re-enables paging.
                            isFetching = false;
                        }

                        @Override
                        public void onFail(VolleyError error) {
                            // Only a failed first page shows the empty layout. A failed later page
                            // leaves the loaded rows and mCurrentPage unchanged, so scrolling to
                            // the end requests that page again.
                            if (page == 1) {
                                no_data_layout.setVisibility(View.VISIBLE);
                            }
                            try {
                                if (context != null && getParentActivity() != null &&
                                        !getParentActivity().isFinishing()) {
                                    mLoading.dismiss();
                                }
                                // The raw error body is handed to the shared failure display. If
                                // there is no network response, the catch block handles it.
                                byte[] htmlBodyBytes = error.networkResponse.data;
                                String errormsg = new String(htmlBodyBytes);
                                MainUtils.genInstance().requestFailShow(context, errormsg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            isFetching = false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
