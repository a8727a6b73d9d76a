/*
 * Shows a grid of games for one product type and passes a tapped game on to a login request.
 * onViewCreated builds a grid whose column count depends on screen density. It fills the grid from
 * a list cached in shared preferences, or, when that list is missing or empty, from a network
 * request whose parsed and sorted result goes to the same initAdapter. The span lookup reads
 * mAdapter, so each path that shows data sets that field first. Taps arrive through
 * onLotterySelected, which checks the account state kept in MyApplication before asking APIManager
 * to log in to the chosen game.
 */
package com.evvevel.platform.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LotteryMainAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.api.APIManager;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.WinStartDialog;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyGet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainWinWinFragment extends BaseFragment implements
        LotteryMainAdapter.OnLotterySelectedListener {
    private RecyclerView recyclerView;
    private LotteryMainAdapter mAdapter;

    public static MainWinWinFragment newInstance() {
        // The fragment's arguments are built by the base class helper from the win_win_type string
        // resource.
        Bundle args = initName(MyApplication.genInstance().getString(R.string.win_win_type));
        MainWinWinFragment fragment = new MainWinWinFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_lottery, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Display density decides the column count: 1.5 or below gives 3 columns, anything higher
        // gives 4, so a density of 2.0 yields a four-column grid.
        float density = getResources().getDisplayMetrics().density;

        GridLayoutManager manager = null;
        if (density <= 1.5) {
            manager = new GridLayoutManager(getActivity(), 3);
        } else {
            manager = new GridLayoutManager(getActivity(), 4);
        }

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Items whose view type is not 0 take one cell, and type 0 items fill a whole row.
                // Density is read again here so the full-row width matches the column count chosen
                // above, for example 4 cells at density 2.0.
                if (mAdapter.getItemViewType(position) != 0) {
                    return 1;
                }
                float density = getResources().getDisplayMetrics().density;

                if (density <= 1.5) {
                    return 3;
                }
                return 4;
            }
        });
        recyclerView.setLayoutManager(manager);

        // A cached list under the "winPlaylist" key skips the network call; both null and empty
        // fall through to the request.
        ArrayList<Lottery> datas = SharePreferencesUtils.getArrayList(
                getActivity(), "winPlaylist", Lottery.class);

        if (datas != null && datas.size() > 0) {
            initAdapter(datas);
        } else {
            getSYGames(getContext());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 获取三赢游戏列表
     *
     * @param context
     */
    private void getSYGames(Context context) {
        // The formatted path becomes /rest/productGame/SY/productGameList, appended to the main
        // API address.
        VolleyGet.getJsonData(context, APIAddress.getApiMain()
        + String.format("/rest/productGame/%s/productGameList", "SY"), new VolleyGet.getJsonListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // The games sit under result.productGameList. A missing key or bad JSON
                    // throws, is printed, and leaves the grid without an adapter.
                    JSONObject resultJson = response.getJSONObject("result");
                    JSONArray winPlaylist = resultJson.getJSONArray("productGameList");
                    ArrayList<Lottery> lotteryList = SharePreferencesUtils.sortWinGames(winPlaylist);
                    initAdapter(lotteryList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(VolleyError volleyError) {
                try {
                    // Volley leaves networkResponse null when no response arrived, such as on a
                    // timeout or with no connection. In that case the lost-connection message is shown.
                    if (volleyError.networkResponse == null) {
                        new FailedDialog(context, context.getString(R.string.connection_lost_message)).show();
                        return;
                    }
                    // When a response is present, its body is decoded with the platform default
                    // charset and handed to MainUtils, which turns it into the error that is
                    // shown.
                    byte[] htmlBodyBytes = volleyError.networkResponse.data;
                    String code = new String(htmlBodyBytes);
                    MainUtils.genInstance().requestFailShow(context, code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化Adapter
     *
     * @param lotteryList
     */
    private void initAdapter(List<Lottery> lotteryList) {
        // Each call replaces the adapter that the span lookup reads and registers this fragment as
        // the selection listener.
        mAdapter = new LotteryMainAdapter(lotteryList, this);
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onLotterySelected(Lottery data) {
        // Account states above 0 other than 4 block entry: state 1 shows the bet-freeze message,
        // and any other blocked state, such as 2, shows the money-freeze message. States 0, 4 and
        // negative values go on to the game login.
        if (MyApplication.genInstance().getAccState() > 0
                && MyApplication.genInstance().getAccState() != 4) {
            FailedDialog failedDialog = new FailedDialog(getActivity(),
                    MyApplication.genInstance().getAccState() == 1
                            ? getString(R.string.freeze_error_bet)
                            : getString(R.string.freeze_error_money));
            failedDialog.show();
        } else {
            APIManager.instance.loginWinGame(getActivity(), data.getId(), response -> {

                // A null response shows nothing. An empty or absent message counts as success, and
                // the balance and game URL go to WinStartDialog; optDouble gives NaN when balance
                // is missing. A non-empty message is shown in a FailedDialog instead.
                if (response != null) {
                    double balance = response.optDouble("balance");
                    String gameUrl = response.optString("gameUrl");
                    String message = response.optString("message");
                    if (TextUtils.isEmpty(message)) {
                        WinStartDialog winStartDialog = WinStartDialog.newInstance(balance, gameUrl);
                        winStartDialog.show(getBaseActivity().getSupportFragmentManager(), null);
                    } else {
                        FailedDialog failedDialog = new FailedDialog(getContext(),message);
                        failedDialog.show();
                    }
                }
            });
        }
    }
}
