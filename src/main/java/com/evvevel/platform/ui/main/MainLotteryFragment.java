/*
 * Fills the first pager tab with a grid of lotteries and opens a lottery on selection when the
 * account state allows betting. onViewCreated sets up the grid layout, and each onResume then
 * fetches the list from the server, sorts it, caches it under "playlist", saves the id-to-name
 * mapping and builds a new adapter. The cached playlist is deleted once, the first time the view
 * is created, while the "firstLoad" preference is still unset or true.
 */
package com.evvevel.platform.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LotteryMainAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainLotteryFragment extends BaseFragment implements LotteryMainAdapter.OnLotterySelectedListener {
    private static final String TAG = MainLotteryFragment.class.getName();

    private RecyclerView recyclerView;
    private LotteryMainAdapter mAdapter;

    /**
     * The tab title comes from the lottery_type string, packed into the arguments by
     * BaseFragment.initName.
     */
    public static MainLotteryFragment newInstance() {
        Bundle args = initName(MyApplication.genInstance().getString(R.string.lottery_type));
        MainLotteryFragment fragment = new MainLotteryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_lottery, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // Screens at density 1.5 or lower get 3 columns; denser screens get 4.
        int SPAN_COUNT = 4;
        if (getResources().getDisplayMetrics().density <= 1.5) {
            SPAN_COUNT = 3;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
        // Items of view type 0 span the whole row, using the same density rule so they match the
        // column count. The other types take one cell. mAdapter is only asked once an adapter is
        // attached, which happens in initAdapter.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 類型 0 佔滿整行
                if (mAdapter.getItemViewType(position) == 0) {
                    int spanCount = 4;
                    if (getResources().getDisplayMetrics().density <= 1.5) {
                        spanCount = 3;
                    }
                    return spanCount;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        //Clear the game list on first load
        boolean first = SharePreferencesUtils.getBoolean(getActivity(), "firstLoad", true);
        // The preference defaults to true, so the old playlist is cleared only until this first
        // run writes false.
        if (first) {
            //Delete the playlist
            SharePreferencesUtils.deleteData(getActivity(), "playlist");
            //Set the first load to false
            SharePreferencesUtils.setBoolean(getActivity(), "firstLoad", false);
        }
    }

    /**
     * 初始化playlist adapter
     */
    private void initAdapter(List<Lottery> lotteryList) {
        // A new adapter is made for each fetch. If the view is gone and recyclerView is null, the
        // adapter is built but not attached.
        mAdapter = new LotteryMainAdapter(lotteryList, this);
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onLotterySelected(Lottery lottery) {
        // States 1 and any other positive value except 4 block betting: 1 shows the betting-freeze
        // message and the others the money-freeze message. States 0, 4 and negative values open
        // the lottery with the "main" source tag.
        if (MyApplication.genInstance().getAccState() > 0 && MyApplication.genInstance().getAccState() != 4) {// 帐号凍結 限制下注
            new FailedDialog(getActivity(), getString(MyApplication.genInstance().getAccState() == 1 ? R.string.freeze_error_bet : R.string.freeze_error_money)).show();
        } else {
            MainUtils.genInstance().setWhichLottery(getBaseActivity(), lottery.getId(), lottery.getName(), "main");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This logs the cached playlist size before the refresh below replaces it.
        Log.v("MainLotteryFragment", "Lottery size:" + SharePreferencesUtils.getArrayList(getActivity(), "playlist", Lottery.class).size());
        getLottery();
    }

    /**
     * 獲取彩種表
     */
    private void getLottery() {
        String url = APIAddress.getApiMain() + "/rest/member/lotteries";
        try {
            // The activity is captured when the request starts, so the loader is dismissed through
            // the same activity that showed it.
            final Activity activity = getActivity();
            final Loading loading = new Loading(activity, "正在加载");
            loading.show();

            VolleyPostHeader.postJsonData(getActivity(), url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    Log.d(TAG, "所有彩种：" + response.toString());
                    // The dialog belongs to the activity that showed it, so it is dismissed while
                    // that activity is not finishing, even if the fragment has been detached.
                    if (activity != null && !activity.isFinishing())
                        loading.dismiss();
                    try {
                        String status = response.getString("status");
                        if ("success".equals(status)) {
                            String result = response.getString("result");
                            Gson gson = new Gson();
                            ArrayList<Lottery> lotteryList = gson.fromJson(result, new TypeToken<ArrayList<Lottery>>() {
                            }.getType());

                            // An empty or null result is not cached, but it is still passed to the
                            // adapter and the id-to-name mapping.
                            if (lotteryList != null && lotteryList.size() != 0) {
                                // 排序lotteryList
                                lotteryList = SharePreferencesUtils.sortLottery(lotteryList);
                                SharePreferencesUtils.setArrayList(getActivity(), "playlist", lotteryList);
                            }

                            initAdapter(lotteryList);
                            //Save LotteryId/LotteryName Mapping
                            SharePreferencesUtils.mapLottery(lotteryList);

                        } else if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(getActivity(), response.getString("message")).show();

                        } else {
                            new FailedDialog(getActivity(), response.getString("message")).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (activity != null && !activity.isFinishing())
                        loading.dismiss();
                    // Only a server body is reported. Failures with no response only dismiss the
                    // loader.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        String body = new String(error.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(getActivity(), body);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
