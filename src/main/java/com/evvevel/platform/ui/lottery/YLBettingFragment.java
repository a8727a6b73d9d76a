/*
 * Shows a list of lottery games with miss, hot and cold odds, keeps them current by polling, and
 * gathers the user's picks into an order list shown in a bottom fragment. A games request fills
 * mYLMap, keyed "lottery|game", and adds display names taken from the cl_elements.json asset;
 * setupAdapter then renders the entries sorted by rank. A LotteryRefreshRunnable started in
 * onViewCreated calls updateOddsPeriods through a SimpleHandler. That call runs getCLOdds and then
 * getCLPeriods, which write fresh odds and period fields into the same mYLMap objects and
 * re-render. Adapter callbacks such as placeBet, stopAllSales and onGameClosed edit mOrders and
 * mYLMap, while showOrderBottomFragment and clearAllData keep the bottom fragment and its reserved
 * space in step with mOrders.
 */
package com.evvevel.platform.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.YLBetsAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.bean.YLGamePeriod;
import com.evvevel.platform.databinding.FragmentClBettingBinding;
import com.evvevel.platform.dialog.BetCreditDetailDialog;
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
 * Serves as the listener for both the row adapter (bet placement, game closing, order removal) and
 * the bottom order fragment (bet success, dismiss), so every order change passes through this
 * class.
 */
public class YLBettingFragment extends BaseFragment implements YLBetsAdapter.YLBetListener, OrderBottomFragment.OrderBottomListener {
    protected FragmentClBettingBinding mBinding;
    protected YLBetsAdapter mAdapter;
    /**
     * Game entries keyed "lottery|game". getYLGames builds a new map on each successful load, and
     * later requests mutate its values in place.
     */
    protected Map<String, YLGamePeriod> mYLMap = new HashMap<>();
    /**
     * Position of each key in the server's games array. It is written and removed alongside
     * mYLMap, but setupAdapter uses the rank-sorted position instead.
     */
    protected Map<String, Integer> mYLIndexMap = new HashMap<>();
    protected String lotteryName;
    /**
     * Orders picked by the user, in pick order. Duplicate checks use contains, so they depend on
     * Order's equality.
     */
    protected ArrayList<Order> mOrders = new ArrayList<>();
    protected Map<String, List<Order>> mOrderMap = new HashMap<>();
    /**
     * Top-level closeTime of every loaded game. It is sorted descending so the latest close can be
     * read from index 0.
     */
    protected ArrayList<Long> closedTimes = new ArrayList<>();
    /**
     * Largest value in closedTimes. getCLPeriods compares it with the server's current time to
     * decide whether to pause one refresh.
     */
    protected long latestGameClosedTime = 0L;
    /**
     * Set by getCLPeriods when the latest close is at most three seconds away. The next
     * updateOddsPeriods call clears it instead of refreshing, so exactly one poll is skipped.
     */
    protected boolean terminateUpdate = false;

    private LotteryRefreshRunnable mRefreshRunnable;
    /**
     * Resource ids for the balance labels. updateMoney reads only the first three.
     */
    private int[] moneyCategoryTexts = {R.string.info_quick_money, R.string.info_country_money, R.string.info_hk_money, R.string.info_convertable_money};
    /**
     * -1 makes setupAdapter refresh every row; any other value is a position in the rank-sorted
     * list and refreshes just that row. getCLPeriods resets it to -1 before each refresh.
     */
    protected int updateTargetIndex = -1;

    /**
     * Stores the given type under the "clLottery" argument key before returning the new fragment.
     */
    public static YLBettingFragment newInstance(String sType) {
        Bundle bundle = new Bundle();
        bundle.putString("clLottery", sType);

        YLBettingFragment fragment = new YLBettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The games request starts here, before the view exists. Its response calls setupAdapter,
        // which binds the RecyclerView through mBinding.
        getYLGames(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cl_betting, container, false);
        // Binds the already inflated view so the generated binding gives typed access to the
        // layout's views.
        mBinding = DataBindingUtil.bind(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshData();
        updateMoney();
        initClick();

        // Stops any runnable left from an earlier view of this fragment, so that recreating the
        // view does not leave two polling threads both calling updateOddsPeriods.
        if (mRefreshRunnable != null) {
            mRefreshRunnable.stopTask();
        }
        // The SimpleHandler wraps updateOddsPeriods as the work for each tick; the runnable is
        // constructed with 3000 and runs on its own thread.
        mRefreshRunnable = new LotteryRefreshRunnable(new SimpleHandler(() -> updateOddsPeriods()), 3000);
        new Thread(mRefreshRunnable).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Polling is stopped here, at fragment destruction, rather than when the view is
        // destroyed.
        if (mRefreshRunnable != null) {
            mRefreshRunnable.stopTask();
        }
    }

    private void initClick() {
        // Tapping the eye icon toggles the balance area between VISIBLE and GONE; any other state
        // is treated as not visible and becomes VISIBLE.
        mBinding.ivIsVisible.setOnClickListener(view -> {
            mBinding.layoutTop.setVisibility(mBinding.layoutTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        mBinding.layoutTop.setOnClickListener(view -> {
            // The balance area opens BetCreditDetailDialog, started as an activity through an
            // explicit Intent.
            Intent intent = new Intent(getActivity(), BetCreditDetailDialog.class);
            startActivity(intent);
        });
    }

    //更新下注賠率
    private void updateOddsPeriods() {
        // Refreshes only when games are loaded. While terminateUpdate is set, this tick only
        // clears the flag. Example: the flag is set at tick N, tick N+1 resets it, and tick N+2
        // refreshes again.
        if (mYLMap.size() > 0 && !terminateUpdate) {
            getCLOdds(getActivity());
        }
        else if (terminateUpdate) {
            terminateUpdate = false;
        }
    }

    //更新金額
    public void updateMoney() {
        if (mBinding == null) return;

        try {
            // The saved "balance" list is read fresh on each call. Missing positions show "0.0",
            // so a one-entry list fills only the first amount.
            ArrayList<String> balances = SharePreferencesUtils.getStringList(getActivity(), "balance");
            mBinding.tvText.setText(moneyCategoryTexts[0]);
            mBinding.tvQuota.setText(balances.size() > 0 ? balances.get(0) : "0.0");

            mBinding.tvText1.setText(moneyCategoryTexts[1]);
            mBinding.tvQuota1.setText(1 < balances.size() ? balances.get(1) : "0.0");

            mBinding.tvText2.setText(moneyCategoryTexts[2]);
            mBinding.tvQuota2.setText(2 < balances.size() ? balances.get(2) : "0.0");
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    //初始化賠率adapter
    public void setupAdapter() {
        // Copies the map values so that sorting does not touch the map. The order of map values is
        // unspecified, so rank is the only ordering applied.
        ArrayList<YLGamePeriod> clList = new ArrayList<>(mYLMap.values());
        Collections.sort(clList, new Comparator<YLGamePeriod>() {
            @Override
            public int compare(YLGamePeriod o1, YLGamePeriod o2) {
                // Sorts by numeric rank, highest first. Ranks "5" and "2" compare as 2 - 5 = -3,
                // so "5" comes first. A rank that is not an integer string, including the empty
                // string optString gives when rank is absent, throws NumberFormatException.
                return Integer.valueOf(o2.getRank()) - Integer.valueOf(o1.getRank());
            }
        });

        // The first call creates and attaches the adapter, even with an empty list. Later calls
        // update the adapter already attached.
        if (mAdapter == null) {
            mAdapter = new YLBetsAdapter(clList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinding.recyclerView.setLayoutManager(layoutManager);
            // With no item animator, row updates on each poll are redrawn without change
            // animations.
            mBinding.recyclerView.setItemAnimator(null);
            mBinding.recyclerView.setAdapter(mAdapter);
        } else if (mYLMap.size() > 0) {
            if (updateTargetIndex == -1) {
                mAdapter.updateChilds(clList);
            }
            else {
                // updateTargetIndex must be a valid position in the sorted clList; otherwise get
                // throws IndexOutOfBoundsException.
                mAdapter.updateSingleChild(clList.get(updateTargetIndex), updateTargetIndex);
            }
        } else {
            // Reached when the map was emptied, for example after a null result or after every
            // game was closed.
            mAdapter.setNoData();
        }
    }

    // BottomFragment height
    private void adjustBottomHeight() {
        // Sizes the spacer only once it has no measured height and the host is an AppActivity. Its
        // height is the order bar height plus the spacing dimension minus the activity's bottom
        // navigation offset, which leaves room under the list for the bottom fragment.
        if (mBinding.bottomSpace.getHeight() <= 0 && getActivity() instanceof AppActivity) {
            AppActivity activity = (AppActivity) getActivity();
            mBinding.bottomSpace.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.order_bottom_height) + getResources().getDimensionPixelSize(R.dimen.space_height) - activity.getBottomNaviOffsetHeight();
            mBinding.bottomSpace.requestLayout();
        }
    }

    private void showOrderBottomFragment(ArrayList<Order> orders, List<Order> betOrders) {
        if (getActivity() != null) {
            // The bottom fragment is found by its class's simple name, the same tag used when it
            // is added and removed.
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(OrderBottomFragment.class.getSimpleName());
            // A visible fragment gets the new orders in place. Otherwise a new one is added, but
            // only while the binding exists; betOrders is passed only on the update path.
            if (fragment != null && fragment.isVisible() && fragment instanceof OrderBottomFragment) {
                ((OrderBottomFragment) fragment).updateOrders(orders, betOrders);
            } else if (mBinding != null) {
                // Creates the fragment with the current orders and the "ChangLong|YiLou" label,
                // and adds it into bottom_layout.
                fragment = OrderBottomFragment.newInstance(orders, "ChangLong|YiLou", "");
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.bottom_layout, fragment, OrderBottomFragment.class.getSimpleName())
                        .commit();
            }

            // The spacer is sized and shown on both paths, so the list keeps space for the bottom
            // fragment.
            adjustBottomHeight();
            mBinding.bottomSpace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unselects every order in the adapter and empties each list in mOrderMap while keeping its
     * keys, then removes the bottom fragment. mOrders itself is left for the callers to clear.
     */
    private void clearAllData() {
        mAdapter.removeAllOrders();
        for (List<Order> orders : mOrderMap.values()) {
            orders.clear();
        }
        dismissOrderBottomFragment();
    }

    private void dismissOrderBottomFragment() {
        // getActivity can be null after detach, and committing after the host saved its state
        // throws IllegalStateException; both failures are caught so that the spacer below is still
        // hidden.
        try {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(OrderBottomFragment.class.getSimpleName());
            if (fragment != null && fragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commit();
            }
        } catch (IllegalStateException | NullPointerException e) {
            e.printStackTrace();
        }

        mBinding.bottomSpace.setVisibility(View.GONE);
    }

    //取得基本賠率盤
    private void getYLGames(Context context) {
        // Loads the base list of games with their odds and current period; each success replaces
        // mYLMap.
        String url = APIAddress.getApiMain() + "/rest/member/missingbet/games";
        // Starts a fresh list of close times for this load.
        closedTimes = new ArrayList<>();
        // A reload discards any pending picks through onDismiss, because the rows they point to
        // are about to be rebuilt.
        if (mOrders.size() > 0) {
            onDismiss();
        }
        // The loading dialog is dismissed in each branch below, but only while the host activity
        // exists and is not finishing.
        final Loading loading = new Loading(context, "正在加载");
        loading.show();
        VolleyGet.getJsonData(context, url, new VolleyGet.getJsonListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.optString("status");
                    if (status.equalsIgnoreCase("success")) {
                        // A fresh map replaces the old one on success, so games the server no
                        // longer returns drop out.
                        mYLMap = new HashMap<>();
                        if (!response.isNull("result")) {
                            JSONArray jinliArr = response.getJSONArray("result");
                            for (int i = 0; i < jinliArr.length(); i++) {
                                JSONObject jinli = jinliArr.getJSONObject(i);
                                YLGamePeriod data = new YLGamePeriod();

                                String lotteryAbbr = jinli.getString("lottery");
                                // Miss, hot and cold keys are prefixed with the game and an
                                // underscore; for game "G" and miss "M" the key is "G_M". These
                                // same keys look up odds in getCLOdds and names in the asset, and
                                // placeBet takes the part after the underscore.
                                String healthMiss = jinli.getString("game") + "_" + jinli.optString("miss");
                                String healthHot = jinli.getString("game") + "_" + jinli.optString("hot");
                                String healthCold = jinli.getString("game") + "_" + jinli.optString("cold");

                                data.setCold(healthCold);
                                data.setColdOdds(jinli.optString("coldOdds"));
                                data.setDrawNumber(jinli.optString("drawNumber"));
                                data.setGame(jinli.optString("game"));
                                data.setHot(healthHot);
                                data.setHotOdds(jinli.optString("hotOdds"));
                                data.setLottery(lotteryAbbr);
                                data.setMiss(healthMiss);
                                data.setMissOdds(jinli.optString("missOdds"));
                                data.setRank(jinli.optString("rank"));

                                JSONObject periods = jinli.getJSONObject("period");
                                data.setCloseTime(periods.optLong("closeTime"));
                                data.setCurrentTime(periods.optLong("currentTime"));
                                data.setDrawDate(periods.optLong("drawDate"));
                                // Time left before closing, minus one second. For closeTime 60000
                                // and currentTime 20000 it gives 39000.
                                data.setUpdatedTime(periods.optLong("closeTime") - periods.optLong("currentTime") - 1000);
                                data.setDrawTime(periods.optLong("drawTime"));
                                data.setOpenTime(periods.optLong("openTime"));
                                data.setPnumber(periods.optString("pnumber"));
                                data.setStatus(periods.optString("status"));

                                // The result has the form
                                // "lotteryName|oddsName|ballTitle|miss|hot|cold". When the lottery
                                // has no match, keySequence stays "-" and only two parts come
                                // back. An empty result on failure has no "|", so the descriptions
                                // stay unset.
                                String keyReturn = loadOddsKeyFromAssets(lotteryAbbr, healthMiss, healthHot, healthCold);
                                if (keyReturn.contains("|")) {
                                    String[] strs = keyReturn.split("\\|");
                                    // With six parts every description is set. With two parts,
                                    // such as "-|-", the whole string becomes the lottery
                                    // description and the game description is empty.
                                    if (strs.length >= 3) {
                                        data.setLotteryDesc(strs[0]);
                                        data.setGameType(strs[1]);
                                        data.setGameDesc(strs[2]);
                                        data.setMissDesc(strs.length > 3 ? strs[3] : "");
                                        data.setHotDesc(strs.length > 4 ? strs[4] : "");
                                        data.setColdDesc(strs.length > 5 ? strs[5] : "");
                                    } else {
                                        data.setLotteryDesc(keyReturn);
                                        data.setGameDesc("");
                                    }
                                }
                                // Uses the game's top-level closeTime, not the one inside
                                // "period"; optLong gives 0 when it is absent.
                                closedTimes.add(jinli.optLong("closeTime"));
                                String mapKey = String.format("%1$s|%2$s", jinli.optString("lottery"), jinli.optString("game"));
                                mYLMap.put(mapKey, data);
                                // Saves the game's position in the response under the same key as
                                // mYLMap.
                                mYLIndexMap.put(mapKey, i);
                            }
                        } else {
                            // A null result empties both maps, and setupAdapter then shows the
                            // no-data state.
                            mYLMap.clear();
                            mYLIndexMap.clear();
                        }
                    } else {
                        // An unauthorized status gets its own dialog; any other non-success status
                        // shows the server message in a failure dialog.
                        if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(context, response.optString("message")).show();
                        } else {
                            new FailedDialog(context, response.optString("message")).show();
                        }
                    }

                    if (closedTimes != null && closedTimes.size() > 0) {
                        // Sorts descending so that the largest close time is at index 0; for
                        // example, [100, 300, 200] becomes [300, 200, 100] and
                        // latestGameClosedTime is 300.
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

                    if ((getActivity() != null) && (!getActivity().isFinishing())) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    if ((getActivity() != null) && (!getActivity().isFinishing())) {
                        loading.dismiss();
                    }
                    e.printStackTrace();
                }

                // Runs after success, failure status or a parse exception alike, so the list is
                // built or refreshed with whatever mYLMap holds.
                setupAdapter();
            }

            @Override
            public void onFail(VolleyError error) {
                try {
                    if ((getActivity() != null) && (!getActivity().isFinishing())) {
                        loading.dismiss();
                    }
                    // networkResponse is null when no response arrived, and the
                    // NullPointerException is caught. This path does not call setupAdapter, so on
                    // a first load no adapter is created.
                    String str = new String(error.networkResponse.data);
                    MainUtils.genInstance().requestFailShow(context, str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //取得下注賠率
    private void getCLOdds(Context context) {
        // Requests current odds for every loaded game, one entry per game of the form {"lottery":
        // ..., "games": ...}, under "oddsRequests".
        String url = APIAddress.getApiMain() + "/rest/member/multipleOdds";
        JSONObject postData = new JSONObject();
        try {
            ArrayList<String> lotteries = new ArrayList<>();
            ArrayList<YLGamePeriod> clList = new ArrayList<>(mYLMap.values());
            boolean isEmpty = false;
            JSONArray oddsReqs = new JSONArray();
            for (YLGamePeriod l : clList) {
                JSONObject JsonArr = new JSONObject();
                // A blank or null lottery on any entry marks the whole batch as unusable.
                if (l.getLottery() == null || l.getLottery().equalsIgnoreCase("")) {
                    isEmpty = true;
                }
                JsonArr.put("lottery", l.getLottery());
                JsonArr.put("games", l.getGame());
                oddsReqs.put(JsonArr);
            }
            postData.put("oddsRequests", oddsReqs);
            // Returns before posting when any entry lacks a lottery or the map is empty; a
            // JSONException while building still falls through to the post.
            if (!isEmpty && clList.size() > 0) {
            } else {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyPostHeader.postJsonData(context, url, postData, new VolleyPostHeader.PostJsonListener() {
            @Override
            public void onSuccee(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if ("success".equals(status)) {
                        JSONArray PRResult = response.getJSONArray("result");
                        for (int i = 0; i < PRResult.length(); i++) {
                            if (!PRResult.isNull(i)) {
                                JSONObject arr = PRResult.getJSONObject(i);
                                // Rebuilds the map key from the result's lottery and its first
                                // field name, cut at the first underscore, which expects odds
                                // names shaped like the "game_miss" keys. A key with no entry
                                // makes get return null and throws, and the catch then skips the
                                // remaining results.
                                String mapKey = String.format("%1$s|%2$s", arr.optString("lottery"), arr.names().optString(0).split("_")[0]);

                                // Odds are read under the stored miss, hot and cold keys;
                                // optString gives an empty string when a key is missing from the
                                // result.
                                String miss = arr.optString(mYLMap.get(mapKey).getMiss());
                                String hot = arr.optString(mYLMap.get(mapKey).getHot());
                                String cold = arr.optString(mYLMap.get(mapKey).getCold());

                                mYLMap.get(mapKey).setMissOdds(miss);
                                mYLMap.get(mapKey).setHotOdds(hot);
                                mYLMap.get(mapKey).setColdOdds(cold);
                            }
                        }
                    } else {
                        if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(context, response.optString("message")).show();
                        } else {
                            new FailedDialog(context, response.optString("message")).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Chains the period refresh after any answered odds request, whatever its status;
                // a network failure ends the chain for this tick.
                getCLPeriods(context);
            }

            @Override
            public void onFail(VolleyError err) {
                try {
                    String str = new String(err.networkResponse.data);
                    MainUtils.genInstance().requestFailShow(context, str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keeps period requests from overlapping between polls. It is cleared on the early return, on
     * success and on failure.
     */
    protected boolean isCountRequesting = false;

    //取得各彩種期數及狀態
    private void getCLPeriods(Context context) {
        // A call made while a request is still pending does nothing, so that tick gets no period
        // refresh and no redraw.
        if (!isCountRequesting) {
            isCountRequesting = true;
            String url = APIAddress.getApiMain() + "/rest/member/multiplePeriod";
            ArrayList<String> lotteries = new ArrayList<>();
            ArrayList<YLGamePeriod> clList = new ArrayList<>(mYLMap.values());
            boolean isEmpty = false;
            ArrayList<String> tmp = new ArrayList<>();
            JSONObject postData = new JSONObject();
            try {
                JSONArray periodReqs = new JSONArray();
                for (YLGamePeriod l : clList) {
                    if (l.getLottery() == null || l.getLottery().equalsIgnoreCase("")) {
                        isEmpty = true;
                    }
                    JSONObject JsonArr = new JSONObject();
                    // Sends each lottery only once, since one period covers every game of that
                    // lottery.
                    if (!tmp.contains(l.getLottery())) {
                        JsonArr.put("lottery", l.getLottery());
                        tmp.add(l.getLottery());
                        periodReqs.put(JsonArr);
                    }
                }
                postData.put("periodRequests", periodReqs);
                if (!isEmpty && clList.size() > 0) {
                } else {
                    isCountRequesting = false;
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            VolleyPostHeader.postJsonData(context, url, postData, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    try {
                        String status = response.optString("status");
                        if ("success".equals(status)) {
                            JSONArray PRResult = response.getJSONArray("result");
                            long currentTime = 0;

                            for (int j = 0; j < PRResult.length(); j++) {
                                JSONObject arr = PRResult.getJSONObject(j);
                                String lottery = arr.optString("lottery");

                                ArrayList<YLGamePeriod> clList = new ArrayList<>(mYLMap.values());
                                // Copies the same period fields onto every game whose lottery
                                // matches, compared case-insensitively; updatedTime is computed as
                                // in getYLGames.
                                for (int i = 0; i < clList.size(); i++) {

                                    if (clList.get(i).getLottery().equalsIgnoreCase(lottery)) {

                                        String mapKey = String.format("%1$s|%2$s", clList.get(i).getLottery(), clList.get(i).getGame());

                                        mYLMap.get(mapKey).setCloseTime(arr.optLong("closeTime"));
                                        mYLMap.get(mapKey).setCurrentTime(arr.optLong("currentTime"));
                                        mYLMap.get(mapKey).setDrawDate(arr.optLong("drawDate"));
                                        mYLMap.get(mapKey).setDrawNumber(arr.optString("drawNumber"));
                                        mYLMap.get(mapKey).setDrawTime(arr.optLong("drawTime"));
                                        mYLMap.get(mapKey).setOpenTime(arr.optLong("openTime"));
                                        mYLMap.get(mapKey).setPnumber(arr.optString("pnumber"));
                                        mYLMap.get(mapKey).setStatus(arr.optString("status"));
                                        mYLMap.get(mapKey).setUpdatedTime(arr.optLong("closeTime") - arr.optLong("currentTime") - 1000);
                                    }
                                }
                                // The server time is taken from the first result only; getLong
                                // throws when it is missing, which skips the rest of the loop.
                                if (currentTime == 0) {
                                    currentTime = arr.getLong("currentTime");
                                }
                            }
                            // Integer division on milliseconds: latestGameClosedTime 1000000 and
                            // currentTime 997500 give dif 2500, and 2500 / 1000 = 2, which is at
                            // most 3, so the next refresh is skipped. A negative dif also sets the
                            // flag.
                            long dif = latestGameClosedTime - currentTime;
                            if (dif / 1000 <= 3) {
                                terminateUpdate = true;
                            }
                        } else {
                            if (MainUtils.unauthor.equals(status)) {
                                new UnAuthorDialog(context, response.optString("message")).show();
                            } else {
                                new FailedDialog(context, response.optString("message")).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clears the guard and forces a full-list refresh, even when the response
                    // failed or threw.
                    isCountRequesting = false;
                    updateTargetIndex = -1;
                    setupAdapter();
                }

                @Override
                public void onFail(VolleyError err) {
                    isCountRequesting = false;
                    try {
                        String str = new String(err.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(context, str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Reads the cl_elements.json asset on every call, once per loaded game. It returns
     * "lotteryName|keySequence", or an empty string if anything throws, including when the
     * fragment has no activity.
     */
    public String loadOddsKeyFromAssets(String lotteryKey, String missKey, String hotKey, String coldKey) {
        String str = "";
        try (BufferedReader stringReader = new BufferedReader(new InputStreamReader(getActivity().getAssets().open("cl_elements.json")))) {
            StringBuilder builder = new StringBuilder();
            String aux;
            while ((aux = stringReader.readLine()) != null) {
                builder.append(aux);
            }
            JSONArray CLArr = new JSONArray(builder.toString());
            JSONObject gameArr = new JSONObject();
            String keySequence = "-";
            String keyReturn = "-";
            boolean boo = false;

            for (int i = 0; i < CLArr.length(); i++) {
                // Each array element is an object with one field, whose value holds a "games" list
                // and an "oddsKey" list. The search stops at the first group whose games contain
                // the lottery key.
                gameArr = CLArr.getJSONObject(i).getJSONObject(CLArr.getJSONObject(i).names().getString(0));
                JSONArray game = gameArr.getJSONArray("games");
                for (int j = 0; j < game.length(); j++) {
                    if (game.getJSONObject(j).optString("key").equalsIgnoreCase(lotteryKey)) {
                        keyReturn = game.getJSONObject(j).optString("name");
                        boo = true;
                        break;
                    }
                }
                if (boo == true) {
                    break;
                }
            }

            // If no group matched, gameArr still holds the last group read, so its oddsKey list is
            // searched with keyReturn left as "-".
            JSONArray requiredKey = gameArr.getJSONArray("oddsKey");
            String keyMiss = "-";
            String keyHot = "-";
            String keyCold = "-";
            for (int h = 0; h < requiredKey.length(); h++) {
                // Only odds entries keyed "MissingBet" are searched for the miss, hot and cold
                // names.
                if (((JSONObject) requiredKey.get(h)).optString("key").equalsIgnoreCase("MissingBet")) {
                    JSONArray king = ((JSONObject) requiredKey.get(h)).getJSONArray("balls");
                    if (king != null) {
                        // keyCount adds up matches across all balls of this entry, so two matches
                        // found in different balls also end the search, under the title of the
                        // ball being scanned at the time.
                        int keyCount = 0;
                        for (int k = 0; k < king.length(); k++) {
                            JSONArray princess = ((JSONObject) king.get(k)).getJSONArray("value");
                            String validKeyTitle = ((JSONObject) king.get(k)).optString("name");
                            if (princess != null) {

                                for (int l = 0; l < princess.length(); l++) {
                                    if (((JSONObject) princess.get(l)).optString("key").equalsIgnoreCase(missKey)) {
                                        keyMiss = ((JSONObject) princess.get(l)).optString("name");
                                        ++keyCount;
                                    }

                                    if (((JSONObject) princess.get(l)).optString("key").equalsIgnoreCase(hotKey)) {
                                        keyHot = ((JSONObject) princess.get(l)).optString("name");
                                        ++keyCount;
                                    }

                                    if (((JSONObject) princess.get(l)).optString("key").equalsIgnoreCase(coldKey)) {
                                        keyCold = ((JSONObject) princess.get(l)).optString("name");
                                        ++keyCount;
                                    }
                                }
                            }
                            // Two or more matches fix the sequence. For odds name "N", ball "B",
                            // and miss and hot names "m" and "h", it becomes "N|B|m|h|-".
                            if (keyCount >= 2) {
                                keySequence = ((JSONObject) requiredKey.get(h)).optString("name") + "|" + validKeyTitle + "|" + keyMiss + "|" + keyHot + "|" + keyCold;
                                break;
                            }
                            // When no ball reaches two matches, the last ball's title is used with
                            // whatever names were found, each still "-" if unmatched.
                            if (k >= king.length() - 1) {
                                keySequence = ((JSONObject) requiredKey.get(h)).optString("name") + "|" + validKeyTitle + "|" + keyMiss + "|" + keyHot + "|" + keyCold;
                            }
                        }
                        if (keyCount >= 2) {
                            break;
                        }
                    }
                }
            }
            return String.format("%1$s|%2$s", keyReturn, keySequence);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void onBetSuccess(ArrayList<String> list, String bet_id, boolean isFreeFlush, ArrayList<ToDayKnot> data) {
        // The notes dialog gets its own copy of a non-empty list, or null when the list is null or
        // empty.
        ArrayList<String> tempList = null;
        if (list != null && list.size() > 0) {
            tempList = new ArrayList<>();
            tempList.addAll(list);
        }
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        NewNotesDialogFragment.newInstance(tempList, bet_id, isFreeFlush, data).show(getChildFragmentManager(), NewNotesDialogFragment.class.getSimpleName());
        // After a bet, the selections, the order list and the order map are all reset.
        clearAllData();
        mOrders.clear();
        mOrderMap.clear();
    }

    @Override
    public void onDismiss() {
        // Clears the order list before the selections and the bottom fragment are removed.
        mOrders.clear();
        clearAllData();
    }

    @Override
    public void onErrorOddsChanged() {

    }

    @Override
    public void onDeleteOrder(Order order) {
        // Only orders with a map name are handled. The order is matched again in stopAllSales by
        // lottery, game and contents joined with an underscore, and passing true makes the adapter
        // unselect it as well.
        if (!TextUtils.isEmpty(order.getMapName())) {
            if (mOrders.contains(order)) {
                int deleteAt = mOrders.indexOf(order);
                stopAllSales(mOrders.get(deleteAt).getLottery(), String.format("%1$s_%2$s", mOrders.get(deleteAt).getGame(), mOrders.get(deleteAt).getContents()), true);
            }
        }
    }

    @Override
    public void onChildItemsChanged(String lotteryName, String missKey) {
        // A change in a row's items is handled the same way as that game closing.
        onGameClosed(lotteryName, missKey);
    }

    @Override
    public void onGameClosed(String lotteryName, String missKey) {
        // Posting to the RecyclerView queues the removal on the UI thread, after the adapter's
        // current work.
        mBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.removeGame(lotteryName, missKey);
                // The map key uses only the part of the miss key before the underscore; for "G_M"
                // the key is "lottery|G". Once removed, the game drops out of later odds and
                // period requests.
                String key = String.format("%1$s|%2$s", lotteryName, missKey.split("_")[0]);
                mYLMap.remove(key);
                mYLIndexMap.remove(key);
            }
        });
    }

    @Override
    public void stopAllSales(String lotteryName, String contentKey, boolean isFromAdapter) {
        boolean isOrderExist = false;
        int deleteAt = 0;
        for (int i = 0; i < mOrders.size(); i++) {
            // contentKey must contain an underscore: the part before it is matched against the
            // game and the part after it against the contents, all case-insensitively. Only the
            // first matching order is removed.
            if (mOrders.get(i).getLottery().equalsIgnoreCase(lotteryName) && mOrders.get(i).getGame().equalsIgnoreCase(contentKey.split("_")[0]) && mOrders.get(i).getContents().equalsIgnoreCase(contentKey.split("_")[1])) {
                isOrderExist = true;
                deleteAt = i;
                break;
            }
        }

        if (isOrderExist) {
            // Only deletions that did not start in the adapter ask it to unselect the row.
            if (isFromAdapter) {
                mAdapter.removeOrder(lotteryName, contentKey);
            }
            String mapName = mOrders.get(deleteAt).getMapName();
            // The map entry is looked up by the order's map name before that order is removed from
            // the list.
            mOrderMap.remove(mapName);
            mOrders.remove(deleteAt);

            // The bottom fragment stays with the remaining orders, or is removed together with the
            // selections when none are left.
            if (mOrders.size() > 0) {
                showOrderBottomFragment(mOrders, new ArrayList<>());
            } else {
                clearAllData();
            }
        }
    }

    @Override
    public void placeBet(YLGamePeriod data, int placementIndex) {
        Order order = new Order();
        order.setLottery(data.getLottery());
        order.setBetNumber(data.getDrawNumber());
        order.setGame(data.getGame());
        // 0 picks miss, 1 hot and 2 cold. Contents is the second underscore-separated part of the
        // chosen key, "M" for "G_M". Any other index leaves odds, contents and bet type unset.
        if (placementIndex == 0) {
            order.setOdds(data.getMissOdds());
            order.setContents(data.getMiss().split("_")[1]);
            order.setBetType(data.getMissDesc());
        } else if (placementIndex == 1) {
            order.setOdds(data.getHotOdds());
            order.setContents(data.getHot().split("_")[1]);
            order.setBetType(data.getHotDesc());
        } else if (placementIndex == 2) {
            order.setOdds(data.getColdOdds());
            order.setContents(data.getCold().split("_")[1]);
            order.setBetType(data.getColdDesc());
        }
        order.setMapName(data.getLotteryDesc());
        order.setSequenceName(data.getGameDesc());
        order.setPlayName("投注清单");
        // A pick equal to one already listed is not added again, but the bottom fragment is still
        // refreshed.
        if (!mOrders.contains(order)) {
            mOrders.add(order);
        }
        if (mOrders.size() > 0) {
            showOrderBottomFragment(mOrders, new ArrayList<>());
        } else {
            clearAllData();
        }
    }

    @Override
    public void onNoGameActive() {
        // With no game active, the whole list is loaded again, which also drops any pending
        // orders.
        getYLGames(getContext());
    }
}
