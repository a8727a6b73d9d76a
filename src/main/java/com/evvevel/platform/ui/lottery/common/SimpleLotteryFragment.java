/*
 * Drives one lottery betting screen: it reads the lottery code and section labels from its
 * arguments, loads cached odds, and swaps in the child betting fragments that subclasses supply
 * when a section is tapped. Three endpoints feed it: the period countdown, the odds and the last
 * result. They are polled, along with the user balance, on a repeating refresh timer. Child
 * fragments report selections through updateBet into mOrderMap, which decides whether the order
 * bottom sheet is shown, updated or removed, and the sheet reports back through the
 * OrderBottomListener callbacks. Each countdown response rebuilds the period and result timers;
 * when either runs out, stopAllSales drops the odds and clears every bet, and the end of the
 * result timer also requests a fresh countdown. All timers are cancelled in onDestroy.
 */
package com.evvevel.platform.ui.lottery.common;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.LotterySectionAdapter;
import com.evvevel.platform.adapter.PeriodResultAdapter;
import com.evvevel.platform.adapter.ResultsAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.databinding.FragmentSimpleLotteryBinding;
import com.evvevel.platform.dialog.DrawCloseDialog;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.base.AppActivity;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.ui.lottery.ChangLoongBaseLotteryActivity;
import com.evvevel.platform.ui.lottery.bet.OrderBottomFragment;
import com.evvevel.platform.ui.report.bet.NewNotesDialogFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyPostHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclasses must return betting fragments whose positions line up with the section labels,
 * because the click handler uses one position to index both arrays.
 */
public abstract class SimpleLotteryFragment extends BaseFragment implements OrderBottomFragment.OrderBottomListener {
    /**
     * Repeating timer that counts to the next automatic refresh; it is nulled in onDestroy, and
     * the null check in onFinish keeps it from restarting after that.
     */
    private RefreshTimer mRefreshTimer;
    /**
     * Section labels from the arguments; onCreate guarantees a non-null array.
     */
    private String[] mSections = new String[]{};
    /**
     * Counts down to the period's open or close time; the field is nulled when the timer finishes
     * so the next countdown response builds a fresh one.
     */
    protected PeriodTimer mPeriodTimer;
    private ResultTimer mResultTimer;

    /**
     * Key used in every request URL and in each LotteryEnum lookup; it stays null if no arguments
     * were given.
     */
    protected String mLotteryCode;
    /**
     * Current odds pushed to the child fragments; null means sales are stopped, and updateOdds
     * does nothing until new odds arrive.
     */
    private JSONObject mJsonOdds;

    protected FragmentSimpleLotteryBinding mBinding;
    protected LotterySectionAdapter mLotterySectionAdapter;

    /**
     * Sale status from the countdown response: only 1 triggers an odds request, and 2, the
     * starting value, hides the countdown when the period is not in open-time mode.
     */
    private int mSaleStatus = 2;
    /**
     * These flags keep a countdown or result request from starting while one is still in flight;
     * both callbacks clear them at the end, even after a parsing exception.
     */
    private boolean isCountRequesting = false;
    private boolean isLotteryRequesting = false;

    /**
     * Tallest height measured so far for the next-period label, used to pin its height so it does
     * not shrink between updates.
     */
    private int mPeriodTextViewHeight = 0;

    /**
     * Orders per source key: either a fragment name, or "name---sub" for sub-category fragments.
     * The lists are cleared in place rather than removed, so keys persist once added.
     */
    private Map<String, List<Order>> mOrderMap = new HashMap<>();

    private ResultsAdapter mResultsAdapter;
    protected PeriodResultAdapter mPeriodResultAdapter;
    /**
     * Indexed by the lottery category ordinal; the same index selects entries from the stored
     * balance, unsettled and settled lists.
     */
    private int[] moneyCategoryTexts = new int[]{R.string.info_quick_money, R.string.info_country_money, R.string.info_hk_money, R.string.info_convertable_money};
    /**
     * Makes sure the draw-close dialog appears at most once for each fragment instance.
     */
    private boolean isDialogShown = false;

    /**
     * Cleared in onDestroy so that countdown responses arriving afterwards do not start new
     * timers.
     */
    private boolean isAlive = true;

    /**
     * Builds the arguments that onCreate reads back; the two keys must match those used there.
     */
    protected static Bundle initialiseBundle(String lotteryCode, String[] sections) {
        Bundle bundle = new Bundle();
        bundle.putString("lotteryCode", lotteryCode);
        bundle.putStringArray("sections", sections);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mLotteryCode stays null and the sections stay empty.
        if(getArguments() != null) {
            mLotteryCode = getArguments().getString("lotteryCode");
            mSections = getArguments().getStringArray("sections");
        }

        // getStringArray returns null when the key is absent, so this falls back to an empty
        // array.
        if(mSections == null) {
            mSections = new String[] {};
        }

        // The cached odds are a JSON array of entries holding an id and an odds string; the entry
        // whose id matches the lottery code, ignoring case, is parsed. Any parse failure is caught
        // and leaves mJsonOdds null.
        try {
            JSONArray oddsArray = new JSONArray(SharePreferencesUtils.getString(getContext(), "oddsDefault", ""));
            for(int i = 0; i < oddsArray.length(); i++) {
                JSONObject jObject = oddsArray.getJSONObject(i);
                if(jObject.getString("id").equalsIgnoreCase(mLotteryCode)) {
                    mJsonOdds = new JSONObject(jObject.getString("odds"));
                    // This runs before the view exists; updateOdds skips any child fragment whose
                    // getName is null.
                    updateOdds();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_lottery, container, false);
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean listIndexOne = false;
        boolean listIndexTwo = false;
        LotteryEnum fixedLotenum = LotteryEnum.getEnum(mLotteryCode);
        // The two type lists are identical except that PCDD appears only in the first. That type
        // therefore opens on section 1, the other listed types open on section 2, and any unlisted
        // type opens on section 0.
        if (fixedLotenum.getType().equals(LotteryEnum.Type.BJKL10) || fixedLotenum.getType().equals(LotteryEnum.Type.BJKL8)
                || fixedLotenum.getType().equals(LotteryEnum.Type.F3DPL3) || fixedLotenum.getType().equals(LotteryEnum.Type.SSC) || fixedLotenum.getType().equals(LotteryEnum.Type.GD11X5) || fixedLotenum.getType().equals(LotteryEnum.Type.GDKLSF) || fixedLotenum.getType().equals(LotteryEnum.Type.HK6) || fixedLotenum.getType().equals(LotteryEnum.Type.PCDD) || fixedLotenum.getType().equals(LotteryEnum.Type.GXK3) || fixedLotenum.getType().equals(LotteryEnum.Type.ZODIAC) || fixedLotenum.getType().equals(LotteryEnum.Type.GXKLSF) || fixedLotenum.getType().equals(LotteryEnum.Type.LUCKY)) {
            listIndexOne = true;
        }
        if (fixedLotenum.getType().equals(LotteryEnum.Type.BJKL10) || fixedLotenum.getType().equals(LotteryEnum.Type.BJKL8)
                || fixedLotenum.getType().equals(LotteryEnum.Type.F3DPL3) || fixedLotenum.getType().equals(LotteryEnum.Type.SSC)
                || fixedLotenum.getType().equals(LotteryEnum.Type.GD11X5) || fixedLotenum.getType().equals(LotteryEnum.Type.GDKLSF)
                || fixedLotenum.getType().equals(LotteryEnum.Type.HK6) || fixedLotenum.getType().equals(LotteryEnum.Type.GXK3)
                || fixedLotenum.getType().equals(LotteryEnum.Type.ZODIAC) || fixedLotenum.getType().equals(LotteryEnum.Type.GXKLSF)
                || fixedLotenum.getType().equals(LotteryEnum.Type.LUCKY)) {
            listIndexTwo = true;
        }
        // The section adapter must exist before the starting section is selected below, and the
        // result adapter before the first result response lands.
        initView();
        initPlayAdapter();
        initResultAdapter();
        initClick();
        updateMoney();
        refreshLotteryData();
        if (listIndexOne && listIndexTwo) {
            mLotterySectionAdapter.setSelectItem(2);
            mLotterySectionAdapter.notifyDataSetChanged();
            displayFragment(2);
        } else if (!listIndexOne && !listIndexTwo) {
            displayFragment(0);
        } else {
            mLotterySectionAdapter.setSelectItem(1);
            mLotterySectionAdapter.notifyDataSetChanged();
            displayFragment(1);
        }
        // Counts down 11 seconds in 1-second ticks, showing the remaining seconds, then refreshes
        // and restarts itself.
        mRefreshTimer = new RefreshTimer(11000, 1000);
        mRefreshTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before the timers are cancelled, so that in-flight network callbacks cannot
        // recreate them.
        isAlive = false;

        if (mPeriodTimer != null) {
            mPeriodTimer.cancel();
            mPeriodTimer = null;
        }
        if (mResultTimer != null) {
            mResultTimer.cancel();
            mResultTimer = null;
        }
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
    }

    private void initView() {
        // A stored value of "right" brings the section list to the front of the layout.
        String leftOrRightPosition = SharePreferencesUtils.getString(getActivity(), "leftOrRight", "left");
        if(leftOrRightPosition.equalsIgnoreCase("right")) {
            mBinding.sectionListView.bringToFront();
        }
    }

    private void initPlayAdapter() {

        mLotterySectionAdapter = new LotterySectionAdapter(getActivity(), mSections);
        mBinding.sectionListView.setAdapter(mLotterySectionAdapter);
        mBinding.sectionListView.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.section_row_divider));
        // Taps beyond the number of betting fragments are ignored. Two labelled sections, at
        // positions 0 and 1, hand off to other screens of the host activity after clearing any
        // pending orders. The cast requires the host to be a ChangLoongBaseLotteryActivity. Every
        // other tap swaps the child fragment.
        mBinding.sectionListView.setOnItemClickListener((parent, view, position, id) -> {
            if(position >= 0 && position < getBettingFragments().length) {
                // Each hand-off applies only when there is more than one betting fragment, and
                // only when the label, compared case-insensitively, sits at its fixed position.
                boolean changlongClicked = getBettingFragments().length > 1 && mSections[position].equalsIgnoreCase("长龙") && position == 0;
                boolean yilouClicked = getBettingFragments().length > 1 && mSections[position].equalsIgnoreCase("遗漏") && position == 1;

                if(changlongClicked) {
                    if(mOrderMap.size() > 0) {
                        clearAllData(false);
                    }
                    ((ChangLoongBaseLotteryActivity)getActivity()).goToChangLoong();
                } else if(yilouClicked) {
                    if(mOrderMap.size() > 0) {
                        clearAllData(false);
                    }
                    ((ChangLoongBaseLotteryActivity)getActivity()).goToYiLou();
                } else {
                    mLotterySectionAdapter.setSelectItem(position);
                    mLotterySectionAdapter.notifyDataSetChanged();
                    displayFragment(position);
                }
            }
        });
    }

    /**
     * Each returned array element is shown for the section at the same index; elements may be null
     * or unnamed, and the update loops skip those.
     */
    abstract protected AbsBettingFragment[] getBettingFragments();

    private void initResultAdapter() {
        mResultsAdapter = new ResultsAdapter(mLotteryCode);
        // Ten result numbers per row; vertical scrolling is disabled so the grid lays out at full
        // height inside its parent.
        mBinding.resultRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 10) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.resultRecyclerView.setAdapter(mResultsAdapter);
    }

    private void initClick() {
        mBinding.ivIsVisible.setOnClickListener(v -> {
            // Toggles the top summary area between visible and gone.
            mBinding.layoutTop.setVisibility(mBinding.layoutTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        mBinding.refreshButton.setOnClickListener(v -> {
            // Restarting the timer means the next automatic refresh comes a full interval after
            // this manual one.
            if (mRefreshTimer != null) {
                mRefreshTimer.cancel();
                mRefreshTimer.start();
            }
            refreshLotteryData();
        });
    }

    /**
     * Swaps the child container to the fragment at this position. commit throws
     * IllegalStateException once state is saved, so it retries with commitAllowingStateLoss, which
     * may drop the change on restore; a second failure is only logged.
     */
    protected void displayFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(mBinding.childFragment.getId(), getBettingFragments()[position]);
        try {
            transaction.commit();
        } catch(IllegalStateException ex) {
            try {
                getChildFragmentManager().beginTransaction()
                        .replace(mBinding.childFragment.getId(), getBettingFragments()[position])
                        .commitAllowingStateLoss();
            } catch (IllegalStateException ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Fires three independent requests; the countdown and result requests are skipped while an
     * earlier one of the same kind is still pending.
     */
    private void refreshLotteryData() {
        getCountDown(getActivity(), mLotteryCode);
        getLotteryResult(getActivity(), mLotteryCode);
        MainUtils.genInstance().getUserBalance(getActivity());
    }

    /**
     * Flattens every order list. With at least one order it clears all data; with none it shows a
     * failure dialog with a fixed message.
     */
    private void showOrderView() {
        try {
            List<Order> selectedOrderList = new ArrayList<>();

            for (List<Order> orders : mOrderMap.values()) {
                selectedOrderList.addAll(orders);
            }

            if(selectedOrderList.size() > 0) {
                clearAllData(false);
            } else {
                new FailedDialog(getActivity(), "您还未选择").show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empties every order list but keeps the keys, asks each named child fragment to clear its
     * bets, and then removes the bottom sheet. The flag is true only on the stop-sale paths.
     */
    private void clearAllData(boolean torFActionStopSale) {
        for (List<Order> orderList : mOrderMap.values()) {
            orderList.clear();
        }
        for(AbsBettingFragment fragment : getBettingFragments()) {
            if(fragment != null && fragment.getName() != null) {
                fragment.clearBets(torFActionStopSale);
            }
        }
        dismissOrderBottomFragment();
    }

    /**
     * With the odds dropped, the children keep no odds until the odds endpoint supplies new ones.
     */
    private void stopAllSales() {
        // Clear all betting screens
        mJsonOdds = null;
        clearAllData(true);
    }

    /**
     * Safe to call before the view exists, because a null binding returns early.
     */
    public void updateMoney() {
        if(mBinding == null) return;
        try {
            // For example, a category ordinal of 1 picks the second label and the second entry of
            // each stored list. TWDLT always uses index 2, and any missing list entry shows "0.0".
            int index = LotteryEnum.getEnum(mLotteryCode).getCategory().ordinal();
            if(mLotteryCode.equalsIgnoreCase(LotteryEnum.TWDLT.name())) {
                index = 2;
            }
            mBinding.tvText.setText(moneyCategoryTexts[index]);
            ArrayList<String> balanceList = SharePreferencesUtils.getStringList(getActivity(), "balance");
            mBinding.tvQuota.setText(index < balanceList.size() ? balanceList.get(index) : "0.0");
            ArrayList<String> unsettledList = SharePreferencesUtils.getStringList(getActivity(), "unsettled");
            mBinding.tvNotKnotAmount.setText(index < unsettledList.size() ? unsettledList.get(index) : "0.0");
            ArrayList<String> settledList = SharePreferencesUtils.getStringList(getActivity(), "settled");

            if(index < settledList.size()) {
                mBinding.tvTodayWinLose.setText(settledList.get(index));
                // The value turns red when negative and uses main_top otherwise, including zero. A
                // non-numeric value throws NumberFormatException, an IllegalArgumentException,
                // after the text is already set.
                BigDecimal bigDecimal = new BigDecimal(settledList.get(index));
                mBinding.tvTodayWinLose.setTextColor(ContextCompat.getColor(getActivity()
                        , bigDecimal.compareTo(new BigDecimal("0")) < 0 ? R.color.red : R.color.main_top));
            } else {
                mBinding.tvTodayWinLose.setText("0.0");
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sizes the bottom spacer only before it has a laid-out height and only under an AppActivity.
     * The height is the order sheet plus one space, minus the host's bottom navigation offset.
     */
    private void adjustBottomHeight() {
        if (mBinding.bottomSpace.getHeight() <= 0 && getActivity() instanceof AppActivity) {
            AppActivity main = (AppActivity) getActivity();
            mBinding.bottomSpace.getLayoutParams().height
                    = getResources().getDimensionPixelSize(R.dimen.order_bottom_height)
                    + getResources().getDimensionPixelSize(R.dimen.space_height)
                    - main.getBottomNaviOffsetHeight();
            mBinding.bottomSpace.requestLayout();
        }
    }

    /**
     * Hook for subclasses: a non-empty value is appended to the countdown URL as the games
     * parameter.
     */
    protected String getPeriodGames() {
        return null;
    }

    /**
     * The sheet lives in the activity's fragment manager under its class name. If a visible one
     * exists, it receives the full list and the list from the current source. Otherwise a new
     * sheet is added with all orders, the lottery code and the period text currently shown.
     */
    private void showOrderBottomFragment(ArrayList<Order> orders, List<Order> currentPlayOrders) {
        if (getActivity() != null) {
            Fragment orderBottomFrag = getActivity().getSupportFragmentManager().findFragmentByTag(OrderBottomFragment.class.getSimpleName());
            if (orderBottomFrag != null && orderBottomFrag.isVisible() && orderBottomFrag instanceof OrderBottomFragment){
                ((OrderBottomFragment) orderBottomFrag).updateOrders(orders, currentPlayOrders);
            } else if(mBinding != null) {
                OrderBottomFragment fragment = OrderBottomFragment.newInstance(orders, mLotteryCode
                        , mBinding.nextPeriodTextView.getText().toString());

                getActivity().getSupportFragmentManager().
                        beginTransaction()
                        .add(R.id.bottom_layout, fragment, OrderBottomFragment.class.getSimpleName())
                        .commit();
            }
            adjustBottomHeight();
            mBinding.bottomSpace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failures from a missing activity or an already-saved state are swallowed; the spacer is
     * hidden either way.
     */
    private void dismissOrderBottomFragment() {
        try {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(OrderBottomFragment.class.getSimpleName());
            if(fragment != null && fragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        } catch (IllegalStateException | NullPointerException ex) {
        }
        mBinding.bottomSpace.setVisibility(View.GONE);
    }

    /**
     * Shows the bet results dialog in this fragment's child manager.
     */
    @Override
    public void onBetSuccess(ArrayList<String> result, String winText, boolean isTrace, ArrayList<ToDayKnot> orderIds) {
        NewNotesDialogFragment.newInstance(result, winText, isTrace, orderIds)
                .show(getChildFragmentManager(), NewNotesDialogFragment.class.getSimpleName());
    }

    @Override
    public void onDismiss() {
        // Closing the order sheet discards every selection across all child fragments.
        clearAllData(false);
    }
    @Override
    public void onDeleteOrder(Order order) {
        // The deletion is routed by the order's key and goes only to the first matching fragment.
        // A sub-category key such as "ABC---x" splits into "ABC" and "x" and matches the fragment
        // named ABC; other fragments need an exact name. Keys missing from mOrderMap are ignored.
        String mapName = order.getMapName();
        if(!TextUtils.isEmpty(mapName) && mOrderMap.containsKey(mapName)) {
            for(AbsBettingFragment fragment : getBettingFragments()) {
                if (fragment instanceof SubCatBettingFragment) {
                    String[] splitOrder = mapName.split("---");
                    if (splitOrder.length >= 2 && splitOrder[0].equals(fragment.getName())) {
                        fragment.removeOrder(order);
                        break;
                    }
                } else if(mapName.equals(fragment.getName())) {
                    fragment.removeOrder(order);
                    break;
                }
            }
        }
    }

    @Override
    public void onErrorOddsChanged() {
        updateOdds();
    }

    public void updateOdds() {
        if(mJsonOdds != null) {
            for(AbsBettingFragment fragment: getBettingFragments()) {
                if(fragment != null && fragment.getName() != null) {
                    fragment.updateOdds(mJsonOdds);
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when the code has no LotteryEnum entry.
     */
    public LotteryEnum getLotteryEnum() {
        try {
            return LotteryEnum.getEnum(mLotteryCode);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * Reuses the existing list for this key, so references held elsewhere, such as currentList
     * passed to the sheet, see the new contents.
     */
    public void updateBet(List<Order> orderList, String mapName, boolean isFav) {
        List<Order> currentList;
        if (mOrderMap.containsKey(mapName)) {
            currentList = mOrderMap.get(mapName);
        } else {
            currentList = new ArrayList<>();
        }
        currentList.clear();
        currentList.addAll(orderList);
        mOrderMap.put(mapName, currentList);

        ArrayList<Order> allOrderList = new ArrayList<>();
        for (List<Order> orders : mOrderMap.values()) {
            allOrderList.addAll(orders);
        }

        // Any remaining order keeps the sheet up. With none left, the isFav path only removes the
        // sheet, while other callers also clear every child fragment's bets.
        if (allOrderList.size() > 0) {
            showOrderBottomFragment(allOrderList, currentList);
        } else {
            if(isFav) {
                dismissOrderBottomFragment();
            } else {
                clearAllData(false);
            }
        }
    }

    /**
     * Only one countdown request runs at a time. Its response sets the sale status, may show the
     * draw-close dialog, updates the period labels and rebuilds both countdown timers.
     */
    protected void getCountDown(final Context context, String lotteryEnumString) {
        if (!isCountRequesting) {
            isCountRequesting = true;

            String url = APIAddress.getApiMain() + "/rest/member/period?lottery="+lotteryEnumString;
            if(!TextUtils.isEmpty(getPeriodGames())) {
                url = url + "&games=" + getPeriodGames();
            }
            VolleyPostHeader.postJsonData(context, url, null,
                    new VolleyPostHeader.PostJsonListener() {
                      @Override
                      public void onSuccee(JSONObject object) {
                          try {
                              if ("success".equals(object.getString("status"))) {
                                  // The result field holds a JSON string, which is parsed a second
                                  // time.
                                  JSONObject jsonResult = new JSONObject(object.getString("result"));
                                  // With a status present, getPlayOdds decides between fetching
                                  // odds and stopping sales; without one, sales stop immediately.
                                  if (jsonResult.has("status")) {
                                      mSaleStatus = jsonResult.getInt("status");
                                      getPlayOdds(getContext(), mLotteryCode);
                                  } else {
                                      stopAllSales();
                                  }

                                  // The presence of nextOpenTime shows the draw-close dialog once,
                                  // and the odds and bets are cleared with the stop-sale flag.
                                  if (!isDialogShown && jsonResult.has("nextOpenTime")) {
                                      DrawCloseDialog.newInstance(getContext(), mLotteryCode, jsonResult.getLong("nextOpenTime")).show();
                                      isDialogShown = true;

                                      // Stop all sales when the draw close dialog appears
                                      mJsonOdds = null;
                                      clearAllData(true);
                                  }

                                  final long closeTime = jsonResult.getLong("closeTime");
                                  final long currentTime = jsonResult.getLong("currentTime");
                                  final String drawNumber = jsonResult.getString("drawNumber");
                                  // Measured against the server's currentTime, so the device clock
                                  // plays no part. For example, drawTime 1000060000 and
                                  // currentTime 1000000000 give 60000 ms, so the result timer
                                  // starts at 01:00; a negative value shows "--" for the next
                                  // period.
                                  final long drawTime = jsonResult.getLong("drawTime") - currentTime;
                                  mBinding.nextPeriodTextView.setText(drawTime < 0 ? "--" : drawNumber);
                                  // The first measurement is only recorded, because oldHeight is
                                  // 0. A later, taller measurement fixes the layout height at that
                                  // value, so the label never shrinks back.
                                  if (mBinding.nextPeriodTextView.getHeight() > mPeriodTextViewHeight) {
                                      final int oldHeight = mPeriodTextViewHeight;
                                      mPeriodTextViewHeight = mBinding.nextPeriodTextView.getHeight();
                                      if (oldHeight > 0) {
                                          mBinding.nextPeriodTextView.getLayoutParams().height = mBinding.nextPeriodTextView.getHeight();
                                          mBinding.nextPeriodTextView.requestLayout();
                                      }
                                  }

                                  // A missing openTime defaults to 0, which means closing-time
                                  // mode. When openTime is still ahead, the label, the green
                                  // colour and the timer target switch to the opening time.
                                  final long openTime = jsonResult.optLong("openTime", 0L);
                                  final boolean isOpenTime = openTime > currentTime;
                                  mBinding.tvTimerLabel.setText(isOpenTime ? R.string.bet_open_time : R.string.bet_close_time);
                                  mBinding.periodMinTextView.setTextColor(ContextCompat.getColor(context, isOpenTime ? R.color.main_top : R.color.red));
                                  mBinding.periodSecTextView.setTextColor(ContextCompat.getColor(context, isOpenTime ? R.color.main_top : R.color.red));
                                  // In closing mode, the countdown is hidden and the end text
                                  // shown if the status is 2 or the close time has passed. For
                                  // example, status 1 with 30000 ms left keeps the countdown
                                  // visible.
                                  mBinding.periodLayout.setVisibility(!isOpenTime && (mSaleStatus == 2 || closeTime - currentTime <= 0) ? View.GONE : View.VISIBLE);
                                  mBinding.periodEndTextView.setVisibility(!isOpenTime && (mSaleStatus == 2 || closeTime - currentTime <= 0) ? View.VISIBLE : View.GONE);

                                  // Each response replaces any running period timer, so the
                                  // display is resynchronised to server time on every refresh.
                                  if (mPeriodTimer == null && isAlive) {
                                      mPeriodTimer = new PeriodTimer(isOpenTime ? openTime - currentTime : closeTime - currentTime, 1000);
                                      mPeriodTimer.start();
                                  } else if(isAlive) {
                                      mPeriodTimer.cancel();
                                      mPeriodTimer = new PeriodTimer(isOpenTime ? openTime - currentTime : closeTime - currentTime, 1000);
                                      mPeriodTimer.start();
                                  }
                                  // The result timer is replaced the same way. When it finishes,
                                  // it stops sales and requests the next period, which repeats the
                                  // cycle for each draw.
                                  if (mResultTimer == null && isAlive) {
                                      mResultTimer = new ResultTimer(drawTime, 1000);
                                      mResultTimer.start();
                                  } else if(isAlive) {
                                      mResultTimer.cancel();
                                      mResultTimer = new ResultTimer(drawTime, 1000);
                                      mResultTimer.start();
                                  }
                              }
                          } catch (Exception ex) {
                              ex.printStackTrace();
                          }
                          // Cleared after the handler finishes, even on exceptions, so the next
                          // refresh can send a request.
                          isCountRequesting = false;
                      }
                      @Override
                      public void onFail(VolleyError error) {
                          try {
                              // networkResponse is null when no response arrived; the resulting
                              // exception is caught. A body whose status equals MainUtils.unauthor
                              // opens UnAuthorDialog with the server message.
                              byte[] htmlBodyBytes = error.networkResponse.data;
                              String result = new String(htmlBodyBytes);
                              JSONObject jsonObject = new JSONObject(result);
                              if (MainUtils.unauthor.equals(jsonObject.optString("status"))) {
                                  new UnAuthorDialog(context, jsonObject.optString("message")).show();
                              }
                          } catch (Exception ex) {
                              ex.printStackTrace();
                          }
                          isCountRequesting = false;
                      }
                  }
            );
        }
    }

    private void getPlayOdds(final Context context, final String lottery) {
        // Odds are fetched only for sale status 1; any other status stops sales. This request has
        // no in-flight guard.
        if(mSaleStatus != 1) {
            stopAllSales();
            return;
        }

        String url = APIAddress.getApiMain() + "/rest/member/odds?lottery="+lottery;
        try {
            VolleyPostHeader.postJsonData(context, url, null,
                    new VolleyPostHeader.PostJsonListener() {

                        @Override
                        public void onSuccee(JSONObject object) {
                            try {
                                if ("success".equals(object.getString("status"))) {
                                    String odds = object.getString("result");
                                    // A literal empty object means there are no odds, which stops
                                    // sales; any other result is parsed and pushed to every named
                                    // child fragment.
                                    if("{}".equals(odds)) {
                                        stopAllSales();
                                    } else {
                                        mJsonOdds = new JSONObject(odds);
                                        updateOdds();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(VolleyError error) {
                            // The raw failure body is passed to the shared unauthorized check.
                            try {
                                String result = new String(error.networkResponse.data);
                                MainUtils.genInstance().checkUnAuthorFailure(context, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only one result request runs at a time. Its response fills the last period number, the
     * result grid and, when a subclass set one, the per-number bet result adapter.
     */
    private void getLotteryResult(final Context context, String lotteryEnum) {
        if (!isLotteryRequesting) {
            isLotteryRequesting = true;

            //URL Setting
            String ip = APIAddress.getApiMain();
            String url = ip+"/rest/member/lastResult?lottery="+lotteryEnum;

            VolleyPostHeader.postJsonData(context, url, null,
                    new VolleyPostHeader.PostJsonListener() {
                        @Override
                        public void onSuccee(JSONObject object) {
                            try {
                                if ("success".equals(object.getString("status"))) {
                                    JSONObject result = new JSONObject(object.getString("result"));

                                    String period = result.getString("drawNumber");
                                    if (!TextUtils.isEmpty(period)) {
                                        mBinding.periodTextView.setText(period);
                                    }
                                    // Non-integer parts are skipped, so "3,x,7" yields [3, 7].
                                    String[] n = result.getString("result").split(",");
                                    List<Integer> results = new ArrayList<>();
                                    for (String num : n) {
                                        try {
                                            results.add(Integer.parseInt(num));
                                        } catch (NumberFormatException ex) {
                                            ex.printStackTrace();
                                        }
                                    }

                                    // drawTime defaults to -1. The grid changes only when at least
                                    // one number parsed, so an empty result keeps the previous
                                    // numbers.
                                    long drawTime = result.optLong("drawTime", -1);
                                    if (!results.isEmpty() && mResultsAdapter != null) {
                                        mResultsAdapter.setTimestamp(drawTime);
                                        mResultsAdapter.setResultNumbers(results);
                                    }
                                    // Each detail entry becomes a pair of resultNum, defaulting to
                                    // 0, and betResult. getInt throws when betResult is absent,
                                    // which skips setData for that response.
                                    if (mPeriodResultAdapter != null) {
                                        JSONArray detailJSONArray = result.optJSONArray("detail");
                                        List<Pair<Integer, Integer>> listBetResults = new ArrayList<>();
                                        for (int index = 0; detailJSONArray != null && index < detailJSONArray.length(); index++) {
                                            JSONObject currentJSONObject = detailJSONArray.optJSONObject(index);
                                            if (currentJSONObject != null) {
                                                Pair<Integer, Integer> pair = new Pair(currentJSONObject.optInt("resultNum"), currentJSONObject.getInt("betResult"));
                                                listBetResults.add(pair);
                                            }
                                        }
                                        mPeriodResultAdapter.setData(listBetResults);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            isLotteryRequesting = false;
                        }

                        @Override
                        public void onFail(VolleyError error) {
                            try {
                                byte[] htmlBodyBytes = error.networkResponse.data;
                                String result = new String(htmlBodyBytes);
                                JSONObject jsonObject = new JSONObject(result);
                                if (MainUtils.unauthor.equals(jsonObject.optString("status"))) {
                                    new UnAuthorDialog(context, jsonObject.optString("message")).show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            isLotteryRequesting = false;
                        }
                    });
        }
    }

    /**
     * Timer that refreshes the lottery data and restarts itself when it finishes.
     */
    class RefreshTimer extends CountDownTimer {

        public RefreshTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining whole seconds as two digits.
            long seconds = (millisUntilFinished / 1000) % 60;
            if (mBinding != null) {
                mBinding.countDownTextView.setText(String.format("%02d", seconds));
            }
        }

        @Override
        public void onFinish() {
            // Restarts the same instance after refreshing; once onDestroy has nulled the field,
            // the loop ends.
            refreshLotteryData();
            if (mRefreshTimer != null) {
                mRefreshTimer.start();
            }
        }
    }

    /**
     * Counts down to the draw time and displays minutes and seconds.
     */
    class ResultTimer extends CountDownTimer {
        public ResultTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 125000 ms gives 125 s, shown as "02:" and "05".
            long time = millisUntilFinished / 1000;
            long minutes = time / 60;
            long seconds = time % 60;

            if (mBinding != null) {
                mBinding.resultMinTextView.setText(String.format("%02d:", minutes));
                mBinding.resultSecTextView.setText(String.format("%02d", seconds));
            }
        }

        @Override
        public void onFinish() {
            // Nulling the field lets the following countdown response create a new result timer.
            if (mResultTimer != null) {
                mResultTimer.cancel();
                mResultTimer = null;
            }
            mBinding.resultSecTextView.setText("00");

            // Stops sales before asking for the next period, so no bet stays open across the draw.
            stopAllSales();
            getCountDown(getActivity(), mLotteryCode);
        }
    }

    public class PeriodTimer extends CountDownTimer {
        public PeriodTimer(long millisInFuture, long countDownInterval) {
            // The extra 500 ms makes the first tick still show the full starting value, because of
            // the truncating division in onTick. For example, 60000 becomes 60500 and shows 01:00.
            super(millisInFuture + 500, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long time = millisUntilFinished / 1000;
            long minutes = time / 60;
            long seconds = time % 60;

            if (mBinding != null) {
                mBinding.periodMinTextView.setText(String.format("%02d:", minutes));
                mBinding.periodSecTextView.setText(String.format("%02d", seconds));
            }
        }

        @Override
        public void onFinish() {
            // Switches to the period-end display and stops sales. Unlike the result timer, it
            // requests nothing; the next data comes from the refresh or result timer.
            if (mPeriodTimer != null) {
                mPeriodTimer.cancel();
                mPeriodTimer = null;
            }
            mBinding.periodSecTextView.setText("00");

            mBinding.periodLayout.setVisibility(View.GONE);
            mBinding.periodEndTextView.setVisibility(View.VISIBLE);

            stopAllSales();
        }
    }
}
