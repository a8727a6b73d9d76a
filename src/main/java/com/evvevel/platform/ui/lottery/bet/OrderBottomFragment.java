/*
 * Drives a bottom sheet for reviewing and placing lottery bets: it keeps a de-duplicated, ordered
 * set of Order objects, applies one stake amount to all of them, shows the running total and posts
 * the bets to the server. A text watcher on the amount box feeds setMoney, while the adapter's
 * edit/delete callbacks and updateOrders feed refreshBetTotal; both rewrite the amounts stored on
 * the shared Orders. beginBet picks one of two request paths by a flag derived from the lottery
 * code at creation: periodsBet for ordinary draws, or saveChangLoongbets, which also resolves
 * display names from a bundled asset file. Results go back to the hosting lottery fragment through
 * OrderBottomListener, which is only found once the activity exists.
 */
package com.evvevel.platform.ui.lottery.bet;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.daimajia.swipe.util.Attributes;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.OrderAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.databinding.FragmentOrderBottomBinding;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.PresetBalanceDialog;
import com.evvevel.platform.ui.base.BaseFragment;
import com.evvevel.platform.ui.lottery.common.SimpleLotteryFragment;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyGet;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the adapter's callback for per-row deletes and amount edits, and as the preset dialog's
 * callback to reload quick amounts after they change.
 */
public class OrderBottomFragment extends BaseFragment implements OrderAdapter.SaveEditListener, PresetBalanceDialog.OnChangePresetListener {

    private FragmentOrderBottomBinding mBinding;
    private OrderAdapter mOrderAdapter;
    private OrderBottomListener mListener;
    /**
     * Draw number for the ordinary path; it is sent as drawNumber, and beginBet sends nothing when
     * it is empty.
     */
    private String mPeriods = "";
    /**
     * Only used to build the amount hint; it keeps 1 when the config value is missing or not an
     * integer.
     */
    private int mMinStake = 1;

    private String mLotteryCode;
    private String mLotteryName;   // 玩法名称
    private String mUsername = "";
    /**
     * True for both the ChangLong and the YiLou codes; it routes beginBet to saveChangLoongbets
     * instead of periodsBet.
     */
    private boolean isChangLoong = false;   // 判断是否为长隆、易楼玩法
    /**
     * Set only for YiLou codes; it stops loadOddsKeyFromAssets from searching the Dragon section,
     * so only MissingBet entries can match.
     */
    private boolean isYiLou = false;
    /**
     * Server flag telling whether the member's own quick amounts should be used; it stays false
     * until the quick-amount request succeeds.
     */
    private boolean isQuickAmt = false;   // 是否启用会员快速投注金额
    /**
     * Insertion order is kept so the odds array returned on an odds change can be matched to
     * orders by index; duplicates are dropped by Order's equality.
     */
    private Set<Order> mOrderSet = new LinkedHashSet<Order>();

    /**
     * Holds whichever list resetPresetAmount chose for the five preset buttons; it is assigned by
     * reference, not copied.
     */
    private ArrayList<String> balance = new ArrayList<>();
    private String[] defaultAmt = {"5", "10", "20", "50", "100"};   // 默认快速投注金额
    /**
     * Starts as the built-in amounts and is replaced by the server defaults, always five entries,
     * once the quick-amount request succeeds.
     */
    private ArrayList<String> defaultQuickAmt = new ArrayList<>(Arrays.asList(defaultAmt));   // 服务器返回的默认快速投注金额
    /**
     * Empty until the request succeeds, which is why the preset dialog falls back to balance while
     * this has fewer than five entries.
     */
    private ArrayList<String> memberQuickAmt = new ArrayList<>();     // 用户设置的快速投注金额

    /**
     * Implemented by the hosting lottery fragment; every call is skipped when onActivityCreated
     * did not find such a fragment.
     */
    public interface OrderBottomListener {
        /**
         * Called after a successful bet on either path and from the dismiss button, always after
         * onBetSuccess when both run.
         */
        void onDismiss();

        /**
         * Lets the host unselect the order that the user swiped away here.
         */
        void onDeleteOrder(Order order);

        /**
         * Fired only when the server answered odds_changed and sent a result array of new odds.
         */
        void onErrorOddsChanged();

        // 投注成功时
        void onBetSuccess(ArrayList<String> betIds, String lotteryName,boolean isChanLoong,ArrayList<ToDayKnot> ToDayKnotModels);
    }

    /**
     * Packs the orders, the lottery code and the draw number into the arguments bundle so they
     * survive fragment re-creation; onCreate reads them back under the same keys.
     */
    public static OrderBottomFragment newInstance(ArrayList<Order> orders, String lotteryCode, String periods) {
        Bundle args = new Bundle();

        args.putParcelableArrayList("orderList", orders);
        args.putString("lottery", lotteryCode);
        args.putString("periods", periods);

        OrderBottomFragment fragment = new OrderBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments back and derives the mode flags, so they are set before any view code
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ArrayList<Order> orderList = getArguments().getParcelableArrayList("orderList");
            mLotteryCode = getArguments().getString("lottery");
            mPeriods = getArguments().getString("periods");

            // A code such as "XYZ|YiLou" splits into ["XYZ", "YiLou"], which sets both flags; a
            // code with no bar gives a single element and skips this check.
            String[] mLotteryCodes = mLotteryCode.split("\\|");
            if (mLotteryCodes.length > 1 && mLotteryCodes[1].equalsIgnoreCase("YiLou")) {
                isChangLoong = true;
                isYiLou = true;
            }
            // The exact code ChangLong (any case) selects the dragon path without the YiLou
            // restriction.
            if (mLotteryCode.equalsIgnoreCase("ChangLong")) {
                isChangLoong = true;
            }


            // The title comes from the first order only; with no orders the set stays empty and
            // beginBet later refuses to submit.
            if (orderList != null && orderList.size() > 0) {
                mLotteryName = orderList.get(0).getPlayName();
                mOrderSet = new LinkedHashSet<>(orderList);
            }

        }
    }

    /**
     * Inflates and binds the layout; the expand button is placed in a posted runnable because its
     * height is only known after the first layout pass.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_order_bottom, container, false);

        mBinding = DataBindingUtil.bind(view);
        // The runnable can run after the fragment has left its activity, so it returns early
        // rather than touch resources without a context.
        mBinding.extendButton.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.extendButton.getLayoutParams();
                // Bottom margin is the bar height minus half the button height, so the button
                // straddles the bar's top edge; with a 100 px bar and a 40 px button the margin is
                // 80 px.
                params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_bottom_height) - (mBinding.extendButton.getHeight() / 2));
                mBinding.extendButton.setLayoutParams(params);
                mBinding.extendButton.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    /**
     * The init order matters: initView sets text before initListener adds the text watcher, so
     * prefilling the default amount does not call setMoney while mOrderAdapter is still null.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initRecyclerView();
        initClick();
        initListener();
    }

    /**
     * The listener is looked up here and not in onAttach, since it is a sibling fragment found by
     * the simple class name tag in the activity's support fragment manager.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getParentActivity() != null && getParentActivity() instanceof AppCompatActivity) {
            Fragment f = ((AppCompatActivity) getParentActivity()).getSupportFragmentManager().findFragmentByTag(SimpleLotteryFragment.class.getSimpleName());
            // If the tagged fragment is absent or does not implement the interface, mListener
            // stays null and all listener calls in this class are skipped.
            if (f != null && f instanceof OrderBottomListener) {
                mListener = (OrderBottomListener) f;
            }
        }
    }

    /**
     * Fills the title, starts the asynchronous preset-amount request, sets the zero labels, the
     * minimum-stake hint and the checkbox tint, and restores the saved default amount.
     */
    private void initView() {
        if (!TextUtils.isEmpty(mLotteryName)) {
            mBinding.tvTitle.setText(mLotteryName);
        }
        // 快速投注
        getQuickAmtResult(getActivity());
        // Starting labels show a zero total and the current order count; refreshBetTotal or
        // setMoney replace them later.
        mBinding.bettingButton.setText(getString(R.string.bet_total_amount, 0));
        mBinding.extendButton.setText(getString(R.string.bet_number, mOrderSet.size()));

        // The config value is a string; a non-numeric value is caught and mMinStake stays at its
        // previous value.
        String s = MyApplication.genInstance().getConfigsData().optString("user.minStake");
        if (!TextUtils.isEmpty(s)) {
            try {
                mMinStake = Integer.valueOf(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        mBinding.moneyEditText.setHint(getString(R.string.bet_min_amount, mMinStake));

        // Maps the unchecked state to text_icon and the checked state to check_color for the
        // checkbox tint; a ColorStateList picks the first state spec that matches, so the order of
        // the two entries must match the colors array.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked},  // checked
        };
        int[] colors = new int[]{
                ContextCompat.getColor(getActivity(), R.color.text_icon),
                ContextCompat.getColor(getActivity(), R.color.check_color)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);

        CompoundButtonCompat.setButtonTintList(mBinding.defaultCheckBox, colorStateList);

        // 默认金额:如果勾选，下次进入时自动填入保存的金额
        if (SharePreferencesUtils.getBoolean(getActivity(), "default_money_check", false)) {
            mBinding.defaultCheckBox.setChecked(true);
            // A saved amount of zero or less is treated as no default, so the box and the total
            // keep their initial values.
            int money = SharePreferencesUtils.getInt(getActivity(), "default_money", 0);
            if (money > 0) {
                // Each order counts as its arrNum combinations, or as one when arrNum is zero;
                // with a default of 10 and orders of arrNum 3 and 0 the total is (3 + 1) × 10 =
                // 40.
                int arrNums = 0;
                for (Order order : mOrderSet) {
                    order.setAmount(money);
                    arrNums += (order.getArrNum() > 0) ? order.getArrNum() : 1;
                }
                mBinding.moneyEditText.setText(String.valueOf(money));
                mBinding.bettingButton.setText(getString(R.string.bet_total_amount, arrNums * money));
            }
        }

        // The stored user name prefixes the transaction id in trackEcommerce.
        mUsername = SharePreferencesUtils.getString(getActivity(), "userName", "");
    }

    /**
     * The adapter starts empty; its list is filled by extendOrderDetails and setMoney from
     * mOrderSet.
     */
    private void initRecyclerView() {
        mOrderAdapter = new OrderAdapter(new ArrayList<Order>(), this);
        // Single mode lets only one row's swipe menu be open at a time, which the scroll listener
        // relies on when it closes the first open item.
        mOrderAdapter.setMode(Attributes.Mode.Single);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mOrderAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表滑动时收起侧滑菜单
                if (mOrderAdapter != null && mOrderAdapter.getMode() == Attributes.Mode.Single && mOrderAdapter.getOpenItems().size() > 0) {
                    // Only the first open position is checked, which is enough in Single mode,
                    // where at most one row can be open.
                    int pos = mOrderAdapter.getOpenItems().get(0);
                    if (pos >= 0) {
                        mOrderAdapter.closeLayout();
                    }
                }
            }
        });
    }


    /**
     * Wires the preset, dismiss, back, bet, expand, edit, preset-dialog and default-checkbox
     * controls.
     */
    private void initClick() {
        for (Button button : new Button[]{
                mBinding.bet1Button, mBinding.bet2Button, mBinding.bet3Button,
                mBinding.bet4Button, mBinding.bet5Button}) {
            // Copying the label into the amount box fires the text watcher, which applies the
            // amount through setMoney.
            button.setOnClickListener(v -> mBinding.moneyEditText.setText(button.getText().toString()));
        }

        mBinding.dismissButton.setOnClickListener(v -> {

            try {
                if (mListener != null) {
                    mListener.onDismiss();
                }
                // Any failure here, such as a missing context, is caught so a dismiss tap cannot
                // end in an uncaught exception.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.btnBack.setOnClickListener(v -> extendOrderDetails(false));
        mBinding.bettingButton.setOnClickListener(v -> beginBet());
        // Toggles the detail panel: a GONE panel opens, any other state closes.
        mBinding.extendButton.setOnClickListener(v -> {
            extendOrderDetails(mBinding.extendLayout.getVisibility() == View.GONE);
        });

        mBinding.deleteButton.setOnClickListener(v -> {
            // The button's own label is the mode state, so the edit and complete strings must stay
            // distinct.
            if (mBinding.deleteButton.getText().toString().equals(getString(R.string.edit))) {
                mBinding.deleteButton.setText(R.string.complete);
                // Multiple mode with every layout opened shows all rows' swipe actions at once for
                // bulk deleting.
                mOrderAdapter.setMode(Attributes.Mode.Multiple);
                mOrderAdapter.openAllLayout();
            } else {
                mBinding.deleteButton.setText(R.string.edit);
                mOrderAdapter.setMode(Attributes.Mode.Single);
                // Setting the same adapter again rebinds every row, so the swipe layouts opened
                // for editing are redrawn.
                mBinding.recyclerView.setAdapter(mOrderAdapter);
            }
        });

        // Opens the preset editor as a child fragment; when it saves, onChangePreset reloads the
        // amounts from the server.
        mBinding.editButton.setOnClickListener(v -> {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            PresetBalanceDialog dialog = new PresetBalanceDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("enabled", isQuickAmt);
            // Sends the member's list only when it has all five entries, otherwise the list
            // currently on the buttons.
            bundle.putStringArrayList("balance", memberQuickAmt.size() < 5 ? balance : memberQuickAmt);
            dialog.setArguments(bundle);

            // show() can throw IllegalStateException once the fragment state has been saved; it is
            // caught and the dialog is skipped.
            try {
                dialog.show(ft, PresetBalanceDialog.class.getSimpleName());
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        });

        // Persists the checkbox state and the default amount; setMoney keeps that amount updated
        // while the box stays checked.
        mBinding.defaultCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharePreferencesUtils.setBoolean(getActivity(), "default_money_check", isChecked);
            // When the box is checked but the text does not parse, nothing is stored and the
            // earlier default is kept.
            if (isChecked && !TextUtils.isEmpty(mBinding.moneyEditText.getText())) {
                try {
                    int money = Integer.parseInt(mBinding.moneyEditText.getText().toString());
                    SharePreferencesUtils.setInt(getActivity(), "default_money", money);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // Unchecking, or checking with an empty box, clears the saved amount to 0, which
                // initView treats as no default.
                SharePreferencesUtils.setInt(getActivity(), "default_money", 0);
            }

            // Records one analytics event per toggle with the label check or uncheck.
            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory("bet").setAction("default_money").setLabel(isChecked ? "check" : "uncheck").build());
        });
    }

    // 监听金额输入框变化
    private void initListener() {
        // Every text change, including typing, clearing and preset taps, is recomputed in
        // afterTextChanged.
        mBinding.moneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text that fails to parse such as a value beyond int range, counts
                // as 0, so clearing the box sets every order's amount to 0.
                int amount = 0;
                if (!TextUtils.isEmpty(s)) {
                    try {
                        amount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // The value is passed as a string and setMoney parses it again, so a zero here
                // still updates all orders and the total.
                setMoney(String.valueOf(amount));
            }
        });
    }

    /**
     * Merges the host's current selection into mOrderSet; the case is chosen by comparing sizes,
     * then totals are recomputed.
     */
    public void updateOrders(ArrayList<Order> orderList, List<Order> changeOrders) {
        // ArrayList转成LinkedHashSet,去重
        if (orderList.size() < mOrderSet.size()) {
            // A shorter list means orders were removed, so only orders still present are kept and
            // their insertion order stays the same.
            mOrderSet.retainAll(orderList);
        } else if (orderList.size() == mOrderSet.size() && changeOrders.size() == 1) {
            // Same size with one changed order means an edit; a LinkedHashSet does not replace an
            // equal element on add, so it is removed first to store the new instance, which also
            // moves it to the end.
            mOrderSet.remove(changeOrders.get(0));
            mOrderSet.add(changeOrders.get(0));
        } else {
            // Otherwise new orders are appended, and any already held are ignored as equal
            // elements.
            mOrderSet.addAll(orderList);
        }

        // Passing null gives newly added orders the typed amount if they have none, then redraws
        // the total and the count.
        refreshBetTotal(null);
    }

    /**
     * Shows or hides the order list panel; on expand the adapter gets a fresh copy of the set so
     * deletes and edits made since the last expand are shown.
     */
    private void extendOrderDetails(boolean isExtend) {
        if (isExtend) {
            mBinding.extendLayout.setVisibility(View.VISIBLE);
            mBinding.mainLayout.setBackgroundResource(R.color.disable_bg);
            if (mOrderAdapter != null) {
                mOrderAdapter.setOrders(new ArrayList<>(mOrderSet));
            }
        } else {
            mBinding.extendLayout.setVisibility(View.GONE);
            mBinding.mainLayout.setBackgroundResource(0);
        }
        // While expanded the main layout is clickable, so it consumes taps instead of passing them
        // to the views beneath.
        mBinding.mainLayout.setClickable(isExtend);
    }

    /**
     * Chooses the preset list in three steps: the member's amounts when enabled and complete, then
     * the server defaults, then the built-in five.
     */
    private void resetPresetAmount() {
        balance = memberQuickAmt;
        if (!isQuickAmt || balance.size() < 5) balance = defaultQuickAmt;
        // This last fallback makes sure indexes 0 to 4 exist for the loop below, since the server
        // lists can have fewer entries.
        if (balance.size() < 5) balance = new ArrayList<>(Arrays.asList(defaultAmt));

        Button[] buttons = {mBinding.bet1Button, mBinding.bet2Button, mBinding.bet3Button, mBinding.bet4Button, mBinding.bet5Button};
        // Exactly five buttons get text, so only the first five entries of the chosen list are
        // shown.
        for (int i = 0; i < 5; i++) {
            buttons[i].setText(balance.get(i));
        }
    }

    /**
     * Applies one amount to every order, recomputes the total and refreshes the list; the guard
     * covers watcher calls that arrive after the fragment has detached.
     */
    private void setMoney(String money) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        try {
            // Unlike refreshBetTotal, this overwrites amounts on all orders, including ones edited
            // one by one in the list.
            int amount = Integer.parseInt(money);
            int arrNums = 0;
            for (Order order : mOrderSet) {
                order.setAmount(amount);
                arrNums += (order.getArrNum() > 0) ? order.getArrNum() : 1;
            }

            // The total is combinations times amount; with amount 5 and orders of arrNum 2, 0 and
            // 4 it is (2 + 1 + 4) × 5 = 35.
            mBinding.bettingButton.setText(getString(R.string.bet_total_amount, arrNums * amount));
            mOrderAdapter.setOrders(new ArrayList<Order>(mOrderSet));
            // The saved default follows the typed amount only while the default checkbox
            // preference is on.
            if (getActivity() != null && SharePreferencesUtils.getBoolean(getActivity(), "default_money_check", false)) {
                SharePreferencesUtils.setInt(getActivity(), "default_money", amount);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    // 获取快速预设金额
    private void getQuickAmtResult(Context context) {
        // Loads the enabled flag, the server default amounts and the member amounts, then redraws
        // the preset buttons; it runs on open and after the preset dialog saves.
        String url = APIAddress.getApiMain() + "/rest/member/quickAmount";
        try {
            VolleyGet.getJsonData(getActivity(), url, new VolleyGet.getJsonListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        JSONObject result = jsonObject.getJSONObject("result");
                        // optBoolean gives false when the key is missing, which makes
                        // resetPresetAmount skip the member amounts.
                        isQuickAmt = result.optBoolean("enabled");
                        JSONObject defaultQuickAmtObject = result.getJSONObject("defaultQuickAmount");
                        JSONObject memberQuickAmtObject = result.getJSONObject("memberQuickAmount");

                        // New lists are created on each response, so the preset dialog and balance
                        // never keep entries from an older response.
                        defaultQuickAmt = new ArrayList<>();
                        memberQuickAmt = new ArrayList<>();
                        for (int i = 0; i < 5; i++) {
                            // Keys are amount1 to amount5; a missing key becomes an empty string,
                            // so each list always has five entries.
                            defaultQuickAmt.add(i, defaultQuickAmtObject.optString("amount" + (i + 1)));
                            memberQuickAmt.add(i, memberQuickAmtObject.optString("amount" + (i + 1)));
                        }

                        resetPresetAmount();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    try {
                        // Passes the raw error body to the shared failure display; any exception
                        // while reading it is caught and printed.
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String result = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, result);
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
     * Recomputes the total after a per-row edit or an order-set change; the typed amount fills
     * only orders that have none, and self carries a row's new amount into the stored equal order.
     */
    private void refreshBetTotal(Order self) {
        int defaultAmount = 0;
        try {
            // Parse failures leave defaultAmount at 0, which disables filling.
            if (!TextUtils.isEmpty(mBinding.moneyEditText.getText().toString())) {
                defaultAmount = Integer.parseInt(mBinding.moneyEditText.getText().toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int total = 0;
        for (Order order : mOrderSet) {
            // self may be a different instance from the one in the set; matching is by equals, so
            // its amount is copied onto the stored order.
            if (self != null && self.equals(order)) {
                order.setAmount(self.getAmount());
            } else {
                // Orders already holding a positive amount keep it, so individual edits are not
                // overwritten here.
                if (defaultAmount > 0 && order.getAmount() <= 0)
                    order.setAmount(defaultAmount);
            }
            // With a typed 5, order A (arrNum 2, amount 0) becomes 5 and adds 10, order B (arrNum
            // 0, amount 20) adds 20, giving 30.
            total += (order.getArrNum() > 0) ? order.getArrNum() * order.getAmount() : order.getAmount();
        }

        mBinding.bettingButton.setText(getString(R.string.bet_total_amount, total));
        mBinding.extendButton.setText(getString(R.string.bet_number, mOrderSet.size()));
    }

    /**
     * BaseFragment requires this; the view here is refreshed by the other methods instead.
     */
    @Override
    public void updateView() {
    }

    //投注
    private void beginBet() {
        // An empty order set shows a failure dialog and sends no request.
        if ((null == mOrderSet) || (mOrderSet.size() < 1)) {
            new FailedDialog(getContext(), "没有投注内容").show();
            return;
        }

        // The dragon/missing path sends one self-contained item per order, with its own lottery
        // and draw number, to the dragon endpoint.
        if (isChangLoong) {
            try {
                JSONArray bets = new JSONArray();
                boolean isHasAmount = true;
                for (Order order : mOrderSet) {
                    JSONObject beItem = new JSONObject();
                    beItem.put("lottery", order.getLottery());
                    // For this path the draw number comes from each order, not from mPeriods.
                    beItem.put("drawNumber", order.getBetNumber());
                    beItem.put("game", order.getGame());
                    beItem.put("odds", order.getOdds());
                    beItem.put("contents", order.getContents());
                    beItem.put("amount", order.getAmount());
                    // The ignore flag is sent as the string false, not as a JSON boolean.
                    beItem.put("ignore", "false");
                    bets.put(beItem);


                    // One order with a zero amount blocks the whole submission; the array is still
                    // built but then dropped.
                    if (order.getAmount() == 0) {
                        isHasAmount = false;
                    }

                }
                if (isHasAmount) {

                    saveChangLoongbets(getContext(), bets);

                } else {
                    new FailedDialog(getContext(), "请输入金额").show();   //没有金额
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                // The ordinary path leaves lottery and draw number out of each item, since
                // periodsBet sends them once in the request body.
                JSONArray bets = new JSONArray();
                for (Order order : mOrderSet) {
                    JSONObject beItem = new JSONObject();
                    beItem.put("game", order.getGame());
                    beItem.put("contents", order.getContents());
                    beItem.put("odds", order.getOdds());
                    beItem.put("amount", order.getAmount());
                    // Falls back to the sequence name when the order has no title.
                    beItem.put("title", TextUtils.isEmpty(order.getTitle()) ? order.getSequenceName() : order.getTitle());
                    // The state key is added only when the order has a non-empty state, so the
                    // server never gets an empty value.
                    if (!"".equals(order.getState()) && order.getState() != null) {
                        beItem.put("state", order.getState());
                    }

                    // Multiple is sent only when positive; zero or less leaves the key out.
                    if (order.getMultiple() > 0) {
                        beItem.put("multiple", order.getMultiple());
                    }

                    // For games starting with LM the count of comma-separated numbers is added, so
                    // contents "1,5,9" gives 3.
                    if (order.getGame().startsWith("LM")) {
                        // 连码: 号码个数
                        beItem.put("mcount", order.getContents().split(",").length);
                    }
                    bets.put(beItem);
                }

                // Without a lottery code or draw number nothing is sent and no message is shown.
                if (!TextUtils.isEmpty(mLotteryCode) && !TextUtils.isEmpty(mPeriods)) {
                    periodsBet(getContext(), mLotteryCode, mPeriods, bets);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 上报投注电商统计
    private void trackEcommerce(JSONArray jsonArray) {
        // Reports a placed bet as an e-commerce purchase; it is only called after the ordinary
        // path succeeds.
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().setCategory("bet").setAction("product");

        long amount = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                // One product per bet item: the game is the id, the amount is the price, the
                // quantity is 1, and contents and odds go into custom dimensions.
                Product product = new Product()
                        .setId(jsonObject.optString("game"))
                        .setName(mLotteryName)
                        .setPrice(jsonObject.optLong("amount"))
                        .setCategory("bet")
                        .setQuantity(1)
                        .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("contents"), jsonObject.optString("contents"))
                        .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("odds"), jsonObject.optString("odds"));
                eventBuilder.addProduct(product);
                amount += jsonObject.optLong("amount");
            }
        }

        // Revenue is the sum of item amounts, and the id joins the user name with the current
        // millisecond time, so repeat bets get distinct ids.
        ProductAction productAction = new ProductAction("purchase")
                .setTransactionId(mUsername + "-" + Calendar.getInstance().getTimeInMillis())
                .setTransactionRevenue(amount);
        eventBuilder.setProductAction(productAction);
        MyApplication.genInstance().getDefaultTracker().send(eventBuilder.build());
    }

    /**
     * Adapter callback for a swiped-away row; a position outside the adapter's range is ignored.
     */
    @Override
    public void orderDeleted(Order order, int pos) {
        if (pos < 0 || pos >= mOrderAdapter.getItemCount()) {
            return;
        }

        MyApplication.genInstance().getDefaultTracker().send(AnalyticsUtils.getBetExtraBuilder(mLotteryCode, order)
                .setCategory("bet")
                .setAction("remove")
                .setLabel(mLotteryName).build());

        // Removing from both the set and the adapter keeps the two in step without rebuilding the
        // adapter list.
        mOrderSet.remove(order);
        mOrderAdapter.removeOrder(pos);
        // Recomputing with null also updates the order count on the expand button.
        refreshBetTotal(null);

        if (mListener != null) {
            mListener.onDeleteOrder(order);
        }
    }

    /**
     * Adapter callback after a row's amount is edited; refreshBetTotal copies that amount onto the
     * stored equal order.
     */
    @Override
    public void orderMoneyChanged(Order order) {
        refreshBetTotal(order);
    }

    /**
     * Preset dialog callback; it fetches from the server again instead of using local values, so
     * the buttons show what the server stored.
     */
    @Override
    public void onChangePreset() {
        getQuickAmtResult(getActivity());
    }

    //立即投注，高频投注
    private void periodsBet(Context context, String lottery, String drawNumber, JSONArray jsonArray) {
        // Sends one request for the whole set: the lottery goes in both the query string and the
        // body, drawNumber is mPeriods and bets is the array from beginBet.
        String url = APIAddress.getApiMain() + "/rest/member/placebet?lottery=" + lottery;
        JSONObject body = new JSONObject();
        ArrayList<String> ids = new ArrayList<>();
        try {
            // The loading dialog is closed in both callbacks, but only while the activity is still
            // running.
            Loading loading = new Loading(context, "正在投注");
            loading.show();

            body.put("lottery", lottery);
            body.put("drawNumber", drawNumber);
            body.put("bets", jsonArray);

            VolleyPostHeader.postJsonData(context, url, null, body, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jsonObject) {
                    try {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            loading.dismiss();
                        }
                        String status = jsonObject.getString("status");
                        // Only success and odds_changed are handled; any other status just closes
                        // the loading dialog, leaving the sheet open.
                        if ("success".equals(status)) {
                            // 刷新余额
                            MainUtils.genInstance().getUserBalance(getActivity());

                            // Analytics is sent before the result is parsed, so it is recorded
                            // even if parsing the result fails afterwards.
                            trackEcommerce(jsonArray);

                            // result is read as a string and parsed again, which works whether the
                            // server sends it as a JSON object or as a JSON-encoded string.
                            String result = jsonObject.getString("result");
                            JSONObject jsonObject1 = new JSONObject(result);
                            String totalStakeString = jsonObject1.getString("account");
                            JSONObject totalStakeJsonObject = new JSONObject(totalStakeString);

                            //投注IDs
                            String betIds = jsonObject1.getString("ids");
                            // Each bet id is turned into a string whatever its JSON type, before
                            // being passed to the host.
                            JSONArray array = new JSONArray(betIds);
                            for (int i = 0; i < array.length(); i++) {
                                ids.add("" + array.get(i));

                            }


                            // The host gets the ids with the mode flag false and no dragon models,
                            // then is asked to dismiss the sheet.
                            if (mListener != null) {
                                mListener.onBetSuccess(ids, mLotteryName,false,null);
                                mListener.onDismiss();
                            }


                        } else if ("odds_changed".equals(status)) {
                            // 赔率已经变更
                            mBinding.oddsChangeTextView.setVisibility(View.VISIBLE);
                            // 弹开已提交的区域
                            extendOrderDetails(true);
                            // The new odds come as an array aligned by index with mOrderSet's
                            // insertion order; the host is only told when the array is present.
                            JSONArray oddsArr = jsonObject.optJSONArray("result");
                            if (oddsArr != null) {
                                // The copy holds the same Order objects, so setting odds here also
                                // updates the orders in mOrderSet for the next submission.
                                ArrayList<Order> orders = new ArrayList<>(mOrderSet);
                                for (int i = 0; i < oddsArr.length(); i++) {
                                    // Extra odds beyond the number of orders are ignored.
                                    if (i < orders.size()) {
                                        orders.get(i).setOdds(oddsArr.optString(i));
                                    } else {
                                        break;
                                    }
                                }
                                mOrderAdapter.setOrders(orders);
                                if (mListener != null) {
                                    mListener.onErrorOddsChanged();
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    // The loading dialog is closed before reading the body, so it closes even when
                    // reading the body fails.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        loading.dismiss();
                    }
                    try {

                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String result = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places dragon or missing-number bets and converts each returned bet into a ToDayKnot with
     * readable names, then notifies the host, broadcasts the update and dismisses.
     */
    private void saveChangLoongbets(Context context, JSONArray jsonArray) {
        // The body holds only the bets array; each item carries its own lottery and draw number.
        String url = APIAddress.getApiMain() + "/rest/member/dragon/bet";
        try {
            JSONObject body = new JSONObject();
            body.put("bets", jsonArray);

            Loading loading = new Loading(context, "正在投注");
            loading.show();
            ArrayList<String> ids = new ArrayList<>();
            VolleyPostHeader.postJsonData(context, url, null, body, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    try {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            loading.dismiss();
                        }

                        // Any status other than success only closes the loading dialog; no message
                        // is shown and the sheet stays open.
                        String success =  response.getString("status");
                        if (success.equals("success")) {
                            MainUtils.genInstance().getUserBalance(getActivity());
                          // 返回投注结果

                            String result = response.getString("result");
                            // The per-bet outcomes are under result.bets, one entry for each item
                            // sent.
                            JSONObject jsonObject1 = new JSONObject(result);
                            JSONArray array = jsonObject1.getJSONArray("bets");


                            ArrayList<ToDayKnot> ToDayKnotModels = new ArrayList<ToDayKnot>();


                            // Each outcome becomes one ToDayKnot; freeze amount and multiple are
                            // fixed at 0 and "0", and the odds string fills both odds fields.
                            for (int i = 0; i < array.length(); i++) {

                                String bids = array.getJSONObject(i).optString("bid");
                                String lottery = array.getJSONObject(i).optString("lottery");

                                //当日注单
                                ToDayKnot ToDayKnot = new ToDayKnot();

                                //下单金额
                                ToDayKnot.setAmount(array.getJSONObject(i).optString("amount"));
                                ToDayKnot.setOddsText(array.getJSONObject(i).optString("odds"));
                                ToDayKnot.setOddsDetail(array.getJSONObject(i).optString("odds"));
                                ToDayKnot.setLottery(lottery);
                                ToDayKnot.setFreezeAmount(0.0);
                                ToDayKnot.setMultiple("0");
                                ToDayKnot.setDrawNumber(array.getJSONObject(i).optString("drawNumber"));
                                // The lookup key joins game and contents with an underscore,
                                // matching the value keys in the asset file.
                                String strkey = array.getJSONObject(i).optString("game") + "_" + array.getJSONObject(i).optString("contents");
                                // The asset file is read again for every outcome, so this loop
                                // does one file read and JSON parse per bet.
                                String names = loadOddsKeyFromAssets(lottery, strkey);
                                // A found name looks like "ballName|valueName"; a miss gives "-",
                                // so the game text is "-" and the text is empty.
                                String[] mNames = names.split("\\|");
                                ToDayKnot.setGameText(mNames[0]);
                                // When the lookup failed and returned an empty string, split gives
                                // one empty element, so both texts end up empty.
                                ToDayKnot.setText(mNames.length > 1 ? mNames[1] : "");
                                // A non-empty bid marks an accepted bet, which gets the plain
                                // status and the exposure as its dividend.
                                if ((bids != null) && !bids.equalsIgnoreCase("")) {
                                    ToDayKnot.setStatus(array.getJSONObject(i).optString("status"));

                                    ToDayKnot.setDividend(array.getJSONObject(i).optString("exposure"));
                                } else {
                                    // A rejected bet stores status and message joined by a bar, so
                                    // readers of ToDayKnot can split them apart.
                                    ToDayKnot.setStatus(String.format("%1$s|%2$s", array.getJSONObject(i).optString("status"), array.getJSONObject(i).optString("message")));

                                }
                                ToDayKnotModels.add(ToDayKnot);


                            }

                            // The host gets the models with the mode flag true and no ids, before
                            // the broadcast and the dismiss.
                            if (mListener != null) {
                                mListener.onBetSuccess(null, "",true,ToDayKnotModels);
                            }

                            // 发送广播跟新今日注单
                            Intent intent = new Intent();
                            // The broadcast goes to any receiver registered for this action so it
                            // can refresh today's orders.
                            intent.setAction("com.evvevel.topamount");
                            context.sendBroadcast(intent);

                            if (mListener != null) {
                                mListener.onDismiss();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    try {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            loading.dismiss();
                        }

                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String result = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, true);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a game_contents key to "ballName|valueName" from the bundled cl_elements.json; it
     * returns "-" when no name matches and "" when reading or parsing fails.
     */
    public String loadOddsKeyFromAssets(String lotteryCode, String key) {

        // try-with-resources closes the asset stream on every exit path, including a thrown
        // exception.
        try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getActivity().getAssets().open("cl_elements.json")))) {
            // do reading, usually loop until end of file reading
            StringBuilder sb = new StringBuilder();
            // readLine drops line breaks, which does not matter for JSON parsing.
            String mLine = reader.readLine();
            while (mLine != null) {
                sb.append(mLine); // process line
                mLine = reader.readLine();
            }

            // The file's top level is an array of objects, each with a single key whose value
            // holds games and oddsKey arrays.
            JSONArray array = new JSONArray(sb.toString());
            String result;


            // Reassigned on each pass of the loop, so when no group lists the lottery it is left
            // as the last group examined.
            JSONObject lotteries = new JSONObject();

            // 1st pass: find the lottery group containing this lottery code
            boolean found = false;
            for (int i = 0; i < array.length(); i++) {
                JSONObject lottr = array.getJSONObject(i);
                // Only the first key of each group object is read.
                String mm = lottr.names().getString(0);

                lotteries = lottr.getJSONObject(mm);
                JSONArray games = lotteries.getJSONArray("games");
                for (int j = 0; j < games.length(); j++) {
                    // Lottery codes are compared without regard to case against each game's key.
                    if (games.getJSONObject(j).optString("key").equalsIgnoreCase(lotteryCode)) {
                        found = true;
                        break;
                    }
                }
                if (found)
                    break;
            }


            // 2nd pass: look up ball name and value name for the odds key
            found = false;
            // found is reset so the second search starts fresh; the first match across both
            // sections wins.
            result = "-";

            // A group without oddsKey throws here, which the catch turns into the empty-string
            // result.
            JSONArray poss = lotteries.getJSONArray("oddsKey");
            for (int i = 0; i < poss.length(); i++) {
                // Each oddsKey entry is tagged by its key; only the Dragon and MissingBet sections
                // are searched.
                String tmp = ((JSONObject) poss.get(i)).optString("key");
                // 长龙
                if (!isYiLou && tmp.equalsIgnoreCase("Dragon")) {
                    // The Dragon section is skipped in YiLou mode, so for YiLou bets only
                    // MissingBet names can match.
                    JSONArray ball = ((JSONObject) poss.get(i)).getJSONArray("balls");
                    String ballName = "",valueName="";
                    if (ball != null) {
                        for (int ii = 0; ii < ball.length(); ii++) {
                            // Each ball has a name and a value list; the ball name is taken before
                            // searching so it pairs with the matched value.
                            final JSONArray values = ((JSONObject) ball.get(ii)).getJSONArray("value");
                            ballName = ((JSONObject) ball.get(ii)).optString("name");

                            if (values != null) {
                                for (int jj = 0; jj < values.length(); jj++) {
                                    String key_name = ((JSONObject) values.get(jj)).optString("key");
                                    // Value keys are compared without regard to case against the
                                    // full game_contents key.
                                    if (key_name.equalsIgnoreCase(key)){
                                        valueName = ((JSONObject) values.get(jj)).optString("name");
                                        found = true;
                                        break;
                                    }

                                }
                            }

                            if (found) {

                                // Only set on a match; ballName alone is never returned.
                                result = ballName + "|" + valueName;
                                break;

                            }
                        }
                        if (found)
                            break;
                    }
                } else if (tmp.equalsIgnoreCase("MissingBet")) {
                    // MissingBet is searched in both modes, using the same ball and value layout
                    // as Dragon.
                    JSONArray ball = ((JSONObject) poss.get(i)).getJSONArray("balls");
                    String ballName ="",valueName="";

                    if (ball != null) {
                        for (int ii = 0; ii < ball.length(); ii++) {

                            JSONArray values = ((JSONObject) ball.get(ii)).getJSONArray("value");
                            ballName = ((JSONObject) ball.get(ii)).optString("name");

                            if (values != null) {
                                for (int j = 0; j < values.length(); j++) {
                                    String key_name = ((JSONObject) values.get(j)).optString("key");
                                    if (key_name.equalsIgnoreCase(key)){
                                        valueName = ((JSONObject) values.get(j)).optString("name");
                                        found = true;
                                        break;
                                    }

                                }
                            }
                            if (found) {
                                result = ballName + "|" + valueName;

                                break;
                            }
                        }
                        if (found)
                            break;
                    }
                }
            }


            // The outer loop also stops after a match, since found is checked again after each
            // section.
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, so callers see an empty string rather than the "-"
        // placeholder for a plain miss.
        return "";
    }

}
