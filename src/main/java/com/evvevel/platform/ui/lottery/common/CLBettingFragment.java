/*
 * Shows a list of betting periods loaded from the server, lets the user pick one of the two sides
 * in each period, and gathers the picks into an order panel at the bottom of the screen. onCreate
 * loads the periods once through getCLGames, which fills mCLMap under "lottery|game" keys and
 * redraws through setupAdapter. Once the view exists, a background runnable calls
 * updateOddsPeriods every 3000 ms, which chains getCLOdds, getCLBetCounts and getCLPeriods; each
 * one updates the same mCLMap entries in place, and the last one redraws the list. Adapter and
 * order panel callbacks add or remove entries in mOrders and show or dismiss the panel, and a
 * successful bet clears every pick.
 */
package com.evvevel.platform.ui.lottery.common;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.CLBetsAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.CLGame;
import com.evvevel.platform.bean.CLGamePeriod;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.databinding.FragmentClBettingBinding;
import com.evvevel.platform.dialog.BetCreditDetailDialog;
import com.evvevel.platform.dialog.CLAmountDialog;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.thread.LotteryRefreshRunnable;
import com.evvevel.platform.thread.SimpleHandler;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.ui.lottery.bet.OrderBottomFragment;
import com.evvevel.platform.ui.report.bet.NewNotesDialogFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyGet;
import com.evvevel.platform.utils.VolleyPostHeader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces, so that adapter rows and the bottom order panel report
 * selections, deletions and bet results back to this fragment.
 */
public class CLBettingFragment extends BaseFragment implements CLBetsAdapter.CLBetListener, OrderBottomFragment.OrderBottomListener {
    /**
     * Argument key under which newInstance stores the lottery code and onCreate reads it back.
     */
    private static final String KEY = "clLottery";
    protected FragmentClBettingBinding mBinding;
    protected CLBetsAdapter mAdapter;
    protected String lotteryName;
    /**
     * Periods keyed as "lottery|game" (for example "A|G"). setupAdapter hands the adapter these
     * same objects, so the refresh chain changes odds, counts and times in place and a redraw
     * shows them.
     */
    protected Map<String, CLGamePeriod> mCLMap = new HashMap<>();
    /**
     * Records each period's position in the last games response, under the same "lottery|game" key
     * as mCLMap; entries are dropped together with mCLMap in onGameClosed.
     */
    protected Map<String, Integer> mCLIndexMap = new HashMap<>();
    /**
     * The current picks in the order they were made; placeBet does not add an order that
     * contains() already finds in the list.
     */
    protected ArrayList<Order> mOrders = new ArrayList<>();
    /**
     * Entries are removed by an order's map name in stopAllSales, and clearAllData empties each
     * list while keeping its key.
     */
    protected Map<String, List<Order>> mOrderMap = new HashMap<>();
    /**
     * -1 makes setupAdapter redraw every row; any other value is a position in the rank-sorted
     * list, and only that row is updated.
     */
    protected int updateTargetIndex = -1;
    private String mLotteryCode;
    private LotteryRefreshRunnable mRefreshRunnable;
    /**
     * Lets only one period request run at a time; set before the request is posted and cleared
     * when its success or failure callback runs.
     */
    protected boolean isCountRequesting = false;
    protected boolean isAmountChanged = false;
    /**
     * Count passed to the last getCLGames call. It starts at 6, the same count onCreate loads and
     * the default read back from the amount dialog.
     */
    protected int currentCLAmount = 6;
    /**
     * Close time of each loaded period, sorted newest first once a games response is parsed.
     */
    protected ArrayList<Long> closedTimes = new ArrayList<>();
    /**
     * Newest close time among the loaded periods; getCLPeriods compares it with the server time to
     * decide whether to pause refreshing.
     */
    protected long latestGameClosedTime = 0;
    /**
     * Set when the newest period is at most 3 seconds from closing; the next tick skips its
     * refresh and clears the flag, so exactly one tick is skipped.
     */
    protected boolean terminateUpdate = false;
    /**
     * Request code for starting the amount dialog and the result code it must return before
     * onActivityResult acts on the result.
     */
    private final int request_code = 0x100, result_code = 0x101;

    /**
     * Puts the code in the argument bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static CLBettingFragment newInstance(String lotteryCode) {
        Bundle args = new Bundle();
        args.putString(KEY, lotteryCode);
        CLBettingFragment fragment = new CLBettingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list request starts here rather than in onViewCreated, so it runs once per fragment
        // instance and not each time the view is rebuilt.
        mLotteryCode = getArguments().getString(KEY);
        getCLGames(getContext(), 6);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cl_betting, container, false);
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
        updateMoney();
        initClick();
        // The runnable gets a 3000 ms interval and a handler that wraps updateOddsPeriods, and
        // runs on its own thread until stopTask is called.
        mRefreshRunnable = new LotteryRefreshRunnable(new SimpleHandler(() -> updateOddsPeriods()), 3000);
        new Thread(mRefreshRunnable).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refresh is started again in onViewCreated when the view is recreated.
        if (mRefreshRunnable != null) {
            mRefreshRunnable.stopTask();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopTask may run twice, once from onDestroyView and once here.
        if (mRefreshRunnable != null) {
            mRefreshRunnable.stopTask();
        }
    }

    private void initClick() {
        // Eye icon shows or hides the top summary section.
        mBinding.ivIsVisible.setOnClickListener(view -> mBinding.layoutTop.setVisibility(mBinding.layoutTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Tapping the summary opens BetCreditDetailDialog, which is started as an activity.
        mBinding.layoutTop.setOnClickListener(view -> startActivity(new Intent(getActivity(), BetCreditDetailDialog.class)));
    }

    /**
     * Refresh tick. It does nothing while no periods are loaded. If getCLPeriods set
     * terminateUpdate, this tick only clears the flag, so the chain resumes on the following tick,
     * 3000 ms later.
     */
    private void updateOddsPeriods() {
        if (mCLMap.size() > 0 && !terminateUpdate) {
            getCLOdds(getActivity());
        } else if (terminateUpdate) {
            terminateUpdate = false;
        }
    }

    /**
     * Fills three label and value pairs from the stored "balance" list, showing "0.0" where the
     * list is too short: with two stored values, the third pair shows "0.0". Only the first three
     * of the four label ids are used.
     */
    public void updateMoney() {
        if (mBinding == null) {
            return;
        }
        try {
            ArrayList<String> balanceList = SharePreferencesUtils.getStringList(getActivity(), "balance");
            mBinding.tvText.setText(moneyCategoryTexts[0]);
            mBinding.tvQuota.setText(balanceList.size() > 0 ? balanceList.get(0) : "0.0");
            mBinding.tvText1.setText(moneyCategoryTexts[1]);
            mBinding.tvQuota1.setText(balanceList.size() > 1 ? balanceList.get(1) : "0.0");
            mBinding.tvText2.setText(moneyCategoryTexts[2]);
            mBinding.tvQuota2.setText(balanceList.size() > 2 ? balanceList.get(2) : "0.0");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the periods, sorts them by rank with the highest first, and then either creates the
     * adapter on the first call or updates it in place. Ranks are parsed as integers, so a rank
     * that is not a number throws NumberFormatException from the comparator.
     */
    public void setupAdapter() {
        ArrayList<CLGamePeriod> dataList = new ArrayList<>(mCLMap.values());
        Collections.sort(dataList, new Comparator<CLGamePeriod>() {
            @Override
            public int compare(CLGamePeriod o1, CLGamePeriod o2) {
                // For ranks "3" and "10" this returns 10 - 3 = 7 with o1 being "3", which places
                // "10" first; comparing as numbers keeps "10" ahead of "3" where a string
                // comparison would not.
                return Integer.valueOf(o2.getRank()) - Integer.valueOf(o1.getRank());
            }
        });
        if (mAdapter == null) {
            mAdapter = new CLBetsAdapter(dataList, this);
            // The adapter starts with the current count so its rows match the number of periods
            // just requested.
            mAdapter.selectedCLAmount = currentCLAmount;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mBinding.recyclerView.setLayoutManager(linearLayoutManager);
            // With no item animator, the rows updated every 3000 ms don't play the default change
            // animation on each refresh.
            mBinding.recyclerView.setItemAnimator(null);
            mBinding.recyclerView.setAdapter(mAdapter);
        } else {
            // The count is pushed to the adapter only after a change, so a periodic refresh never
            // overwrites it.
            if (isAmountChanged) {
                mAdapter.selectedCLAmount = currentCLAmount;
            }
            // An empty map switches the adapter to its no-data state rather than drawing an empty
            // list.
            if (mCLMap.size() > 0) {
                if (updateTargetIndex == -1) {
                    mAdapter.updateChilds(dataList);
                } else {
                    // Uses the same sorted order as the full update, so updateTargetIndex must
                    // refer to a position in the list as sorted by rank.
                    mAdapter.updateSingleChild(dataList.get(updateTargetIndex), updateTargetIndex, isAmountChanged);
                }
            } else {
                mAdapter.setNoData();
            }
        }
        // Reset on every path, so an amount change is applied by exactly one redraw.
        isAmountChanged = false;
    }

    /**
     * Sizes the bottom spacer only while its height is still zero or less, so the list can scroll
     * clear of the order panel: order_bottom_height plus space_height minus the activity's bottom
     * navigation offset (for example 120 + 16 - 56 = 80 px). Other host activities leave the
     * height unchanged.
     */
    private void adjustBottomHeight() {
        if (mBinding.bottomSpace.getHeight() <= 0) {
            if (getActivity() instanceof AppActivity) {
                AppActivity activity = (AppActivity) getActivity();
                mBinding.bottomSpace.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.order_bottom_height) + getResources().getDimensionPixelSize(R.dimen.space_height) - activity.getBottomNaviOffsetHeight();
                mBinding.bottomSpace.requestLayout();
            }
        }
    }

    /**
     * Reuses the visible order panel and passes it the new orders; otherwise it adds a new panel
     * to bottom_layout under the class's simple name, which is the tag both lookups use to find it
     * again.
     */
    private void showOrderBottomFragment(ArrayList<Order> bets, List<Order> errorOrders) {
        if (getActivity() != null) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(OrderBottomFragment.class.getSimpleName());
            if (fragment != null && fragment.isVisible() && fragment instanceof OrderBottomFragment) {
                OrderBottomFragment orderBottomFragment = (OrderBottomFragment) fragment;
                orderBottomFragment.updateOrders(bets, errorOrders);
            } else if (mBinding != null) {
                OrderBottomFragment orderBottomDialog = OrderBottomFragment.newInstance(bets, "ChangLong", "");
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.bottom_layout, orderBottomDialog, OrderBottomFragment.class.getSimpleName())
                        .commit();
            }
            // The spacer is sized and shown on either path, so the last rows are not hidden behind
            // the panel.
            adjustBottomHeight();
            mBinding.bottomSpace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the selections in the adapter, empties each list in mOrderMap and removes the panel.
     * It leaves mOrders untouched, so each caller clears that list itself.
     */
    private void clearAllData() {
        mAdapter.removeAllOrders();
        for (List<Order> orders : mOrderMap.values()) {
            orders.clear();
        }
        dismissOrderBottomFragment();
    }

    /**
     * Committing after the activity has saved its state throws IllegalStateException, and a
     * detached fragment has no activity; both are caught so the spacer is still hidden.
     */
    private void dismissOrderBottomFragment() {
        try {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(OrderBottomFragment.class.getSimpleName());
            if (fragment != null && fragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        } catch (IllegalStateException | NullPointerException illE) {
            illE.printStackTrace();
        }
        mBinding.bottomSpace.setVisibility(View.GONE);
    }

    /**
     * Loads `clCount` periods and replaces the whole list. Any picks are dropped first through
     * onDismiss, because they refer to periods that the response replaces. A loading dialog stays
     * up until a callback dismisses it.
     */
    private void getCLGames(final Context ctx, int clCount) {
        currentCLAmount = clCount;
        String url = APIAddress.getApiMain() + "/rest/member/dragon/games?count=" + clCount;
        // A fresh list, so close times from an earlier load do not affect latestGameClosedTime.
        closedTimes = new ArrayList<>();
        // if user has input amount
        if (mOrders.size() > 0) {
            onDismiss();
        }
        Loading loading = new Loading(ctx, "正在加载");
        loading.show();
        VolleyGet.getJsonData(ctx, url, new VolleyGet.getJsonListener() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    String status = result.optString("status");
                    if (status.equalsIgnoreCase("success")) {
                        // A new map replaces the old one, so periods missing from the response
                        // disappear. mCLIndexMap is cleared only when the result is null;
                        // otherwise its entries are overwritten by key.
                        mCLMap = new HashMap<>();
                        if (!result.isNull("result")) {
                            JSONArray data1 = result.getJSONArray("result");
                            for (int i = 0; i < data1.length(); i++) {
                                JSONObject period = data1.getJSONObject(i);
                                CLGamePeriod clGamePeriod = new CLGamePeriod();
                                // Each bet-count entry takes the "a" text and odds when its key
                                // equals aOddsKey (ignoring case), and the "b" pair otherwise.
                                // With keys X and Y and aOddsKey X, X gets aOdds and Y gets bOdds.
                                JSONArray jasonAarray = period.getJSONArray("dragonGameBetCount");
                                JSONObject jsonOdds = period.getJSONObject("dragonGameOdds");
                                ArrayList<CLGame> clGames = new ArrayList<>();
                                for (int j = 0; j < jasonAarray.length(); j++) {
                                    String oddsKey = jsonOdds.optString("aOddsText");
                                    String odds = jsonOdds.optString("aOdds");
                                    if (!jsonOdds.optString("aOddsKey").equalsIgnoreCase(jasonAarray.getJSONObject(j).optString("key"))) {
                                        oddsKey = jsonOdds.optString("bOddsText");
                                        odds = jsonOdds.optString("bOdds");
                                    }
                                    clGames.add(
                                            new CLGame(
                                                    jasonAarray.getJSONObject(j).optString("key"),
                                                    oddsKey,
                                                    odds,
                                                    jasonAarray.getJSONObject(j).optInt("bets"),
                                                    jasonAarray.getJSONObject(j).optInt("order")
                                            )
                                    );
                                }
                                // Sorted by ascending order field, so positions 0 and 1 are fixed;
                                // every refresh method and the asset lookup below read the two
                                // games by those positions.
                                Collections.sort(clGames, new Comparator<CLGame>() {
                                    @Override
                                    public int compare(CLGame o1, CLGame o2) {
                                        return o1.getOrder() - o2.getOrder();
                                    }
                                });
                                clGamePeriod.setGames(clGames);
                                String lotteryStr = period.optString("lottery");
                                // The lookup returns "name|-" when no matching odds entry exists,
                                // five parts such as "N|D|B|T1|T2" when it does, or "" on error.
                                // The five-part form fills the descriptions and both game names,
                                // the two-part form becomes the lottery description whole, and ""
                                // leaves all of them unset.
                                String listAll = loadOddsKeyFromAssets(lotteryStr, clGames.get(0).getKey(), clGames.get(1).getKey());
                                if (listAll.contains("|")) {
                                    String[] oddValues = listAll.split("\\|");
                                    if (oddValues.length >= 3) {
                                        clGamePeriod.setLotteryDesc(oddValues[0]);
                                        clGamePeriod.setGameType(oddValues[1]);
                                        clGamePeriod.setGameDesc(oddValues[2]);
                                        clGamePeriod.getGames().get(0).setName(oddValues[3]);
                                        clGamePeriod.getGames().get(1).setName(oddValues[4]);
                                    } else {
                                        clGamePeriod.setLotteryDesc(listAll);
                                        clGamePeriod.setGameDesc("");
                                    }
                                }
                                JSONObject periodObj = period.getJSONObject("period");
                                clGamePeriod.setCloseTime(periodObj.optLong("closeTime"));
                                // Milliseconds left before close, less one second: a close time
                                // 60000 ms after the server's current time gives 59000.
                                clGamePeriod.setUpdatedTime(periodObj.optLong("closeTime") - periodObj.getLong("currentTime") - 1000);
                                clGamePeriod.setCurrentTime(periodObj.optLong("currentTime"));
                                clGamePeriod.setDrawDate(periodObj.optLong("drawDate"));
                                clGamePeriod.setDrawNumber(periodObj.optString("drawNumber"));
                                clGamePeriod.setDrawTime(periodObj.optLong("drawTime"));
                                clGamePeriod.setOpenTime(periodObj.optLong("openTime"));
                                clGamePeriod.setPnumber(periodObj.optString("pnumber"));
                                clGamePeriod.setStatus(periodObj.optString("status"));
                                closedTimes.add(periodObj.optLong("closeTime"));
                                clGamePeriod.setLottery(lotteryStr);
                                clGamePeriod.setGameKey("");
                                clGamePeriod.setGame(period.optString("game"));
                                clGamePeriod.setRank(period.optString("rank"));
                                clGamePeriod.setContents(period.optString("contents"));
                                // The top-level drawNumber is set after the one inside "period",
                                // so the top-level value is the one kept.
                                clGamePeriod.setDrawNumber(period.optString("drawNumber"));
                                clGamePeriod.setGameClosed(false);
                                // Same "lottery|game" key format that the refresh responses and
                                // onGameClosed rebuild to find this entry.
                                String mapName = String.format("%1$s|%2$s", period.optString("lottery"), period.optString("game"));
                                mCLMap.put(mapName, clGamePeriod);
                                mCLIndexMap.put(mapName, i);
                            }
                        } else {
                            mCLMap.clear();
                            mCLIndexMap.clear();
                        }
                    } else {
                        // "unauthor" status gets the unauthorized dialog; any other non-success
                        // status shows the server message in a failure dialog. The three refresh
                        // methods handle status the same way.
                        if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(ctx, result.optString("message")).show();
                        } else {
                            new FailedDialog(ctx, result.optString("message")).show();
                        }
                    }
                    // Sorted newest first, so index 0 is the latest close: [100, 300, 200] becomes
                    // [300, 200, 100] and gives 300.
                    if (closedTimes != null && closedTimes.size() > 0) {
                        Collections.sort(closedTimes, new Comparator<Long>() {
                            @Override
                            public int compare(Long o1, Long o2) {
                                if (o2 > o1) {
                                    return 1;
                                } else if (o2 < o1) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        latestGameClosedTime = closedTimes.get(0);
                    }
                    // The loading dialog is dismissed only while the host activity is still alive.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        loading.dismiss();
                    }
                    e.printStackTrace();
                }
                // Runs after a failure status or a parse exception too, so the list always shows
                // whatever mCLMap holds.
                setupAdapter();
            }

            @Override
            public void onFail(VolleyError error) {
                try {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        loading.dismiss();
                    }
                    // Volley leaves networkResponse null when no response arrived (for example a
                    // timeout); the resulting exception is caught, and no message is shown.
                    byte[] htmlBodyBytes = error.networkResponse.data;
                    String error_string = new String(htmlBodyBytes);
                    MainUtils.genInstance().requestFailShow(ctx, error_string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for current odds of every loaded period and copies the two odds into each game. Nothing
     * is sent if the map is empty or any period has an empty lottery. After any success response,
     * getCLBetCounts runs next; after a network failure the chain stops until the next tick.
     */
    private void getCLOdds(final Context ctx) {
        String url = APIAddress.getApiMain() + "/rest/member/multipleOdds";
        JSONObject postObj = new JSONObject();
        try {
            new ArrayList<>();
            ArrayList<CLGamePeriod> dataList = new ArrayList<>(mCLMap.values());
            boolean isNoData = false;
            JSONArray jGames = new JSONArray();
            for (CLGamePeriod clGamePeriod : dataList) {
                JSONObject innerObj = new JSONObject();
                if (clGamePeriod.getLottery() == null || clGamePeriod.getLottery().equalsIgnoreCase("")) {
                    isNoData = true;
                }
                innerObj.put("lottery", clGamePeriod.getLottery());
                innerObj.put("games", clGamePeriod.getGame());
                jGames.put(innerObj);
            }
            postObj.put("oddsRequests", jGames);
            if (isNoData || dataList.size() <= 0) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyPostHeader.postJsonData(ctx, url, postObj, new VolleyPostHeader.PostJsonListener() {
            @Override
            public void onSuccee(JSONObject result) {
                try {
                    String status = result.optString("status");
                    if ("success".equals(status)) {
                        JSONArray jResult = result.getJSONArray("result");
                        for (int i = 0; i < jResult.length(); i++) {
                            if (!jResult.isNull(i)) {
                                JSONObject cProduct = jResult.getJSONObject(i);
                                // The game is the part before the first "_" of the response
                                // object's first field name: a field named "G_X" gives game "G".
                                String mapName = String.format("%1$s|%2$s", cProduct.optString("lottery"), cProduct.names().optString(0).split("_")[0]);
                                // Odds are read under each game's own key, and a missing key
                                // yields "". A response item with no matching period throws inside
                                // the loop; the catch below skips the rest of the items, but the
                                // chain still continues.
                                String odd1 = cProduct.optString(mCLMap.get(mapName).getGames().get(0).getKey());
                                String odd2 = cProduct.optString(mCLMap.get(mapName).getGames().get(1).getKey());
                                mCLMap.get(mapName).getGames().get(0).setOdds(odd1);
                                mCLMap.get(mapName).getGames().get(1).setOdds(odd2);
                            }
                        }
                    } else {
                        if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(ctx, result.optString("message")).show();
                        } else {
                            new FailedDialog(ctx, result.optString("message")).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called whatever the status, so bet counts still refresh when odds could not be
                // read.
                getCLBetCounts(ctx);
            }

            @Override
            public void onFail(VolleyError error) {
                try {
                    byte[] htmlBodyBytes = error.networkResponse.data;
                    String error_string = new String(htmlBodyBytes);
                    MainUtils.genInstance().requestFailShow(ctx, error_string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends lottery, game and draw number for each period and stores the bet count of each side.
     * Its payload rules match getCLOdds, and after any success response it chains to getCLPeriods.
     */
    private void getCLBetCounts(final Context ctx) {
        String url = APIAddress.getApiMain() + "/rest/member/dragon/betCount";
        JSONObject postObj = new JSONObject();
        try {
            new ArrayList<>();
            ArrayList<CLGamePeriod> dataList = new ArrayList<>(mCLMap.values());
            boolean isNoData = false;
            JSONArray jGames = new JSONArray();
            for (CLGamePeriod clGamePeriod : dataList) {
                JSONObject innerObj = new JSONObject();
                if (clGamePeriod.getLottery() == null || clGamePeriod.getLottery().equalsIgnoreCase("")) {
                    isNoData = true;
                }
                innerObj.put("lottery", clGamePeriod.getLottery());
                innerObj.put("game", clGamePeriod.getGame());
                innerObj.put("drawNumber", clGamePeriod.getDrawNumber());
                jGames.put(innerObj);
            }
            postObj.put("queries", jGames);
            if (isNoData || dataList.size() <= 0) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyPostHeader.postJsonData(ctx, url, postObj, new VolleyPostHeader.PostJsonListener() {
            @Override
            public void onSuccee(JSONObject result) {
                try {
                    String status = result.optString("status");
                    if ("success".equals(status)) {
                        JSONArray jResult = result.getJSONObject("result").getJSONArray("queries");
                        for (int i = 0; i < jResult.length(); i++) {
                            JSONObject cProduct = jResult.getJSONObject(i);
                            String mapName = String.format("%1$s|%2$s", cProduct.optString("lottery"), cProduct.optString("game"));
                            JSONArray dragonGames = cProduct.getJSONArray("dragonGameBetCount");
                            // Reads exactly the first two entries; a period with fewer entries
                            // throws, and the remaining periods in that response keep their old
                            // counts.
                            for (int j = 0; j < 2; j++) {
                                if (dragonGames.getJSONObject(j).has("key")) {
                                    String keyName = dragonGames.getJSONObject(j).optString("key");
                                    int keyCount = dragonGames.getJSONObject(j).optInt("bets");
                                    // Each entry's key is matched, ignoring case, against game 0
                                    // and then game 1; a key matching neither is ignored.
                                    if (mCLMap.get(mapName).getGames().get(0).getKey().equalsIgnoreCase(keyName)) {
                                        mCLMap.get(mapName).getGames().get(0).setBetsCount(keyCount);
                                    } else if (mCLMap.get(mapName).getGames().get(1).getKey().equalsIgnoreCase(keyName)) {
                                        mCLMap.get(mapName).getGames().get(1).setBetsCount(keyCount);
                                    }
                                }
                            }
                        }
                    } else {
                        if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(ctx, result.optString("message")).show();
                        } else {
                            new FailedDialog(ctx, result.optString("message")).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getCLPeriods(ctx);
            }

            @Override
            public void onFail(VolleyError error) {
                try {
                    byte[] htmlBodyBytes = error.networkResponse.data;
                    String error_string = new String(htmlBodyBytes);
                    MainUtils.genInstance().requestFailShow(ctx, error_string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the current draw period once per distinct lottery and copies it into every loaded
     * period of that lottery. It then decides whether to pause refreshing and redraws the whole
     * list.
     */
    private void getCLPeriods(final Context ctx) {
        if (isCountRequesting) {
            return;
        }
        isCountRequesting = true;
        String url = APIAddress.getApiMain() + "/rest/member/multiplePeriod";
        boolean isNoData = false;
        new ArrayList<>();
        ArrayList<CLGamePeriod> dataList = new ArrayList<>(mCLMap.values());
        ArrayList<String> repeatLotteries = new ArrayList<>();
        JSONObject postObj = new JSONObject();
        try {
            JSONArray jGames = new JSONArray();
            for (CLGamePeriod clGamePeriod : dataList) {
                JSONObject innerObj = new JSONObject();
                if (clGamePeriod.getLottery() == null || clGamePeriod.getLottery().equalsIgnoreCase("")) {
                    isNoData = true;
                }
                // Several games can share a lottery, so the request holds one entry per lottery:
                // three periods of A and one of B send two entries.
                if (!repeatLotteries.contains(clGamePeriod.getLottery())) {
                    innerObj.put("lottery", clGamePeriod.getLottery());
                    repeatLotteries.add(clGamePeriod.getLottery());
                    jGames.put(innerObj);
                }
            }
            postObj.put("periodRequests", jGames);
            if (isNoData || dataList.size() <= 0) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyPostHeader.postJsonData(ctx, url, postObj, new VolleyPostHeader.PostJsonListener() {
            @Override
            public void onSuccee(JSONObject result) {
                try {
                    String status = result.optString("status");
                    if ("success".equals(status)) {
                        JSONArray jResult = result.getJSONArray("result");
                        long latestCurrentTime = 0;
                        for (int i = 0; i < jResult.length(); i++) {
                            JSONObject cProduct = jResult.getJSONObject(i);
                            String lottery = cProduct.optString("lottery");
                            // Every period whose lottery matches, ignoring case, receives the same
                            // period data, because the periods of a lottery share one draw.
                            ArrayList<CLGamePeriod> list = new ArrayList<>(mCLMap.values());
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getLottery().equalsIgnoreCase(lottery)) {
                                    String mapName = String.format("%1$s|%2$s", list.get(j).getLottery(), list.get(j).getGame());
                                    mCLMap.get(mapName).setCloseTime(cProduct.optLong("closeTime"));
                                    mCLMap.get(mapName).setCurrentTime(cProduct.optLong("currentTime"));
                                    mCLMap.get(mapName).setDrawDate(cProduct.optLong("drawDate"));
                                    mCLMap.get(mapName).setDrawNumber(cProduct.optString("drawNumber"));
                                    mCLMap.get(mapName).setDrawTime(cProduct.optLong("drawTime"));
                                    mCLMap.get(mapName).setOpenTime(cProduct.optLong("openTime"));
                                    mCLMap.get(mapName).setPnumber(cProduct.optString("pnumber"));
                                    mCLMap.get(mapName).setStatus(cProduct.optString("status"));
                                    // Same remaining-time formula as getCLGames: close time minus
                                    // server time minus 1000 ms.
                                    mCLMap.get(mapName).setUpdatedTime(cProduct.optLong("closeTime") - cProduct.optLong("currentTime") - 1000);
                                }
                            }
                            // Only the first result item's server time is kept; it stands for the
                            // current time across all lotteries.
                            if (latestCurrentTime == 0) {
                                latestCurrentTime = cProduct.optLong("currentTime");
                            }
                        }
                        // Whole seconds until the newest close, using integer division: a close
                        // 3500 ms away gives 3, which pauses the next tick, while 4500 ms gives 4
                        // and refreshing continues. A close already in the past gives a negative
                        // value and also pauses.
                        if (((latestGameClosedTime - latestCurrentTime) / 1000) <= 3) {
                            terminateUpdate = true;
                        }
                    } else {
                        if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(ctx, result.optString("message")).show();
                        } else {
                            new FailedDialog(ctx, result.optString("message")).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The guard is released before the redraw, and updateTargetIndex is forced to -1
                // so every row shows the new periods.
                isCountRequesting = false;
                updateTargetIndex = -1;
                setupAdapter();
            }

            @Override
            public void onFail(VolleyError error) {
                // Released on failure so the next tick can try again; the list is not redrawn.
                isCountRequesting = false;
                try {
                    byte[] htmlBodyBytes = error.networkResponse.data;
                    String error_string = new String(htmlBodyBytes);
                    MainUtils.genInstance().requestFailShow(ctx, error_string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressWarnings("all")
    public String loadOddsKeyFromAssets(String lottery, String one, String two) {
        String gameName = "-", dragonType = "-";
        boolean findGame = false;
        try {
            StringBuilder buffer = new StringBuilder();
            // try-with-resources closes the reader even when reading fails.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(getActivity().getAssets().open("cl_elements.json")))) {
                String line;
                while ((line = in.readLine()) != null) {
                    buffer.append(line);
                }
            }
            JSONArray jsonArray = new JSONArray(buffer.toString());
            JSONObject currentObj = new JSONObject();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array element holds its entry under its first field name. If no game
                // matches, currentObj remains the last entry read, its odds keys are still
                // searched, and gameName stays "-".
                currentObj = jsonArray.getJSONObject(i).getJSONObject(jsonArray.getJSONObject(i).names().getString(0));
                JSONArray games = currentObj.getJSONArray("games");
                for (int j = 0; j < games.length(); j++) {
                    if (games.getJSONObject(j).optString("key").equalsIgnoreCase(lottery)) {
                        gameName = games.getJSONObject(j).optString("name");
                        findGame = true;
                        break;
                    }
                }
                if (findGame) {
                    break;
                }
            }
            JSONArray oddsKeys = currentObj.getJSONArray("oddsKey");
            // names and match count carry over between balls and entries
            String textBig = "-", textSmall = "-";
            for (int i = 0; i < oddsKeys.length(); i++) {
                if (((JSONObject) oddsKeys.get(i)).optString("key").equalsIgnoreCase("Dragon")) {
                    JSONArray balls = ((JSONObject) oddsKeys.get(i)).getJSONArray("balls");
                    if (balls != null) {
                        int findCounts = 0;
                        for (int j = 0; j < balls.length(); j++) {
                            JSONArray values = ((JSONObject) balls.get(j)).getJSONArray("value");
                            String tempDragonType = ((JSONObject) balls.get(j)).optString("name");
                            if (values != null) {
                                for (int k = 0; k < values.length(); k++) {
                                    if (((JSONObject) values.get(k)).optString("key").equalsIgnoreCase(one)) {
                                        textBig = ((JSONObject) values.get(k)).optString("name");
                                        findCounts++;
                                    }
                                    if (((JSONObject) values.get(k)).optString("key").equalsIgnoreCase(two)) {
                                        textSmall = ((JSONObject) values.get(k)).optString("name");
                                        findCounts++;
                                    }
                                }
                            }
                            // Once both keys have been found, the result is built from the current
                            // ball's name and the search stops.
                            if (findCounts >= 2) {
                                dragonType = ((JSONObject) oddsKeys.get(i)).optString("name") + "|" + tempDragonType + "|" + textBig + "|" + textSmall;
                                break;
                            } else {
                                // At the last ball, without two matches, the result still uses
                                // that ball's name together with whatever names were found, with
                                // "-" for a name that was never found.
                                if (j >= (balls.length() - 1)) {
                                    dragonType = ((JSONObject) oddsKeys.get(i)).optString("name") + "|" + tempDragonType + "|" + textBig + "|" + textSmall;
                                }
                            }
                        }
                        if (findCounts >= 2) {
                            break;
                        }
                    }
                }
            }
            // For example, gameName "N" and dragonType "D|B|T1|T2" give "N|D|B|T1|T2".
            return String.format("%1$s|%2$s", gameName, dragonType);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBetSuccess(ArrayList<String> othersOrders, String betTime, boolean fromGroup, ArrayList<ToDayKnot> knots) {
        ArrayList othersTempOrders = null;
        if (othersOrders != null && othersOrders.size() > 0) {
            othersTempOrders = new ArrayList<>();
            othersTempOrders.addAll(othersOrders);
        }
        NewNotesDialogFragment.newInstance(othersTempOrders, betTime, fromGroup, knots)
                .show(getChildFragmentManager(), NewNotesDialogFragment.class.getSimpleName());
        clearAllData();
        // clear all valid orders after bet success
        mOrders.clear();
        mOrderMap.clear();
    }

    @Override
    public void onErrorOddsChanged() {
    }

    @Override
    public void onDismiss() {
        mOrders.clear();
        clearAllData();
    }

    @Override
    public void onDeleteOrder(Order order) {
        if (!TextUtils.isEmpty(order.getMapName())) {
            if (mOrders.contains(order)) {
                int interruptedType = mOrders.indexOf(order);
                stopAllSales(mOrders.get(interruptedType).getLottery(), String.format("%1$s_%2$s", mOrders.get(interruptedType).getGame(), mOrders.get(interruptedType).getContents()), true);
            }
        }
    }

    @Override
    public void onFollowBetAmountChanged(int oldAmount) {
        // The dialog opens with the current count. It is started from the activity, so the result
        // reaches this fragment's onActivityResult only if the activity passes it on.
        Intent intent = new Intent(getActivity(), CLAmountDialog.class);
        intent.putExtra("amount", oldAmount);
        getActivity().startActivityForResult(intent, request_code);
    }

    @Override
    public void onChildItemsChanged(String lottery, String game) {
        onGameClosed(lottery, game);
    }

    @Override
    public void onGameClosed(String lottery, String tabGameName) {
        // Posting to the list defers the change to a later pass on the UI thread, so the adapter
        // is not changed while the list is laying out or scrolling.
        mBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.removeGame(lottery, tabGameName);
                // The map key uses the part before "_": tab game "G_X" removes "lottery|G".
                String mapName = String.format("%1$s|%2$s", lottery, tabGameName.split("_")[0]);
                mCLMap.remove(mapName);
                mCLIndexMap.remove(mapName);
            }
        });
    }

    @Override
    public void stopAllSales(String lottery, String dragonContent, boolean isAllChildClosed) {
        int i = 0;
        boolean isExistAt = false;
        for (; i < mOrders.size(); i++) {
            if (mOrders.get(i).getLottery().equalsIgnoreCase(lottery)
                    && mOrders.get(i).getGame().equalsIgnoreCase(dragonContent.split("_")[0])
                    && mOrders.get(i).getContents().equalsIgnoreCase(dragonContent.split("_")[1])) {
                isExistAt = true;
                break;
            }
        }
        if (!isExistAt) {
            return;
        }
        if (isAllChildClosed) {
            mAdapter.removeOrder(lottery, dragonContent);
        }
        String mapName = mOrders.get(i).getMapName();
        mOrderMap.remove(mapName);
        mOrders.remove(i);
        if (mOrders.size() > 0) {
            showOrderBottomFragment(mOrders, new ArrayList<>());
        } else {
            clearAllData();
        }
    }

    @Override
    public void placeBet(CLGamePeriod clGamePeriod, CLGame clGame) {
        Order order = new Order();
        order.setLottery(clGamePeriod.getLottery());
        order.setBetNumber(clGamePeriod.getDrawNumber());
        order.setGame(clGamePeriod.getGame());
        order.setOdds(clGame.getOdds());
        order.setContents(clGame.getKey().split("_")[1]);
        order.setBetType(clGame.getName());
        order.setMapName(clGamePeriod.getLotteryDesc());
        order.setSequenceName(clGamePeriod.getGameDesc());
        order.setPlayName("投注清单");
        if (!mOrders.contains(order)) {
            mOrders.add(order);
        }
        // The panel is refreshed on every pick, so it always lists all of mOrders.
        if (mOrders.size() > 0) {
            showOrderBottomFragment(mOrders, new ArrayList<>());
        } else {
            clearAllData();
        }
    }

    @Override
    public void onNoGameActive(int nextGameCount) {
        getCLGames(getContext(), nextGameCount);
    }

    /**
     * Label ids for the balance rows; updateMoney uses the first three.
     */
    private int[] moneyCategoryTexts = new int[]{
            R.string.info_quick_money, R.string.info_country_money, R.string.info_hk_money, R.string.info_convertable_money
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request_code && resultCode == result_code) {
            isAmountChanged = false;
            int amount = data.getIntExtra("amount", 6);
            if (mAdapter.selectedCLAmount != amount) {
                isAmountChanged = true;
                getCLGames(getContext(), amount);
            }
        }
    }
}
