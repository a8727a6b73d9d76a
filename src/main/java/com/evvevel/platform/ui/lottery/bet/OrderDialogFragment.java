/*
 * A bottom sheet that shows the pending bets, lets the user set one stake for every order and
 * posts the whole list to the placebet endpoint. Arguments from newInstance are read in initView,
 * and the order list is handed to a child OrderFragment, which reports the count and total back
 * through setGrounpNumber and setTotalMoney. Typing in the stake field pushes the amount into the
 * child, which rewrites each order's amount. On submit the child's list is turned into JSON and
 * posted. A success reply updates stored balance lists, tells the parent listener, broadcasts and
 * dismisses, while an "odds_changed" reply refreshes odds in place.
 */
package com.evvevel.platform.ui.lottery.bet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.MyDialogFragment;
import com.evvevel.platform.dialog.PresetBalanceDialog;
import com.evvevel.platform.ui.lottery.common.BaseBettingFragment;
import com.evvevel.platform.utils.LotteryUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.SharePreferencesUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.android.gms.analytics.HitBuilders;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

//下注详情
public class OrderDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, LotteryUtils.LotteryDataListener {
    /**
     * Child list fragment created in showFirstFragment; the stake watcher and getBetContent both
     * go through it, so it must exist before either runs.
     */
    public OrderFragment orderFragment;
    private TextView tv_total_bet, tv_grounp_number;
    private EditText et_min_quota;
    private Button btn_quota_money;
    /**
     * Draw number sent as drawNumber; getBetContent posts nothing unless both this and lotteryCode
     * are non-empty.
     */
    private String periods = "";
    /**
     * Starts at "0" so the BigDecimal parse still works when the account JSON has no "result"; a
     * later reply without "result" reuses the value kept from an earlier one.
     */
    private String toDayResult = "0";
    /**
     * Overwritten from the account JSON on each successful bet and written into the stored
     * "unsettled" list.
     */
    private String betting = "0";
    /**
     * Starts at 1, may be replaced by the app-wide minimum in initView and raised by
     * onObtainLotteryData; it only drives the input hint and is not checked before betting.
     */
    private int mMinStake = 1;
    private static final String TAG = "log";
    private CheckBox cb_default_money;
    private TextView odds_change_text_view;

    /**
     * -1 means no height was passed, and onResume then leaves the list container at its layout
     * size.
     */
    private int mHeight = -1;

    /**
     * Implemented by the hosting parent fragment and picked up in onActivityCreated; it receives
     * the server ids of the bets just placed.
     */
    public interface OnBetSuccessListener {
        void onBetSuccess(ArrayList<String> ids);
    }

    /**
     * The bundle keys here are the ones initView reads back; height is the space available to the
     * sheet, used in onResume.
     */
    public static OrderDialogFragment newInstance(ArrayList<Order> orderList, String lottery, String lotteryName, String periods, int height) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderList", orderList);
        bundle.putString("lottery", lottery);
        bundle.putString("lotteryName", lotteryName);
        bundle.putString("periods", periods);
        bundle.putInt("height", height);
        OrderDialogFragment fragment = new OrderDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private ImageView btn_back, iv_quota;
    private TextView tv_title;
    private Button btn_bet;
    private ArrayList<Order> orders;
    private String lotteryCode;
    private String lotteryName;

    private final int request_code = 546;
    private final int result_code = 819;

    private OnBetSuccessListener mListener;

    public OrderDialogFragment() {
        super();
    }


    /**
     * Order matters: initView loads orders and views, showFirstFragment builds the child from
     * those orders, and initListener attaches a watcher that calls into that child.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_order, container, false);
        initView(view);
        initClick();
        showFirstFragment();
        initListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The sheet's frame is looked up when the dialog shows, and its peek height is set to the
        // full screen height so it opens fully expanded rather than partly collapsed.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(Resources.getSystem()
                    .getDisplayMetrics().heightPixels);
            coordinatorLayout.getParent().requestLayout();
        });
        // Without such a parent, a successful bet still dismisses but notifies nobody.
        if (getParentFragment() != null && getParentFragment() instanceof OnBetSuccessListener) {
            mListener = (OnBetSuccessListener) getParentFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the list container once: only when a height was passed and the current height is
        // match_parent, wrap_content or zero. For example 1600 minus 112 action bar minus 144
        // bottom bar plus 24 spacing gives 1368 pixels.
        if (mHeight > 0) {
            if (container.getLayoutParams().height <= 0) {
                container.getLayoutParams().height = mHeight - getResources().getDimensionPixelSize(R.dimen.action_bar_height) -
                        getResources().getDimensionPixelSize(R.dimen.bet_bottom_height) +
                        getResources().getDimensionPixelSize(R.dimen.space_height);
                container.requestLayout();
            }
        }
    }

    /**
     * Hosts the child OrderFragment (R.id.fragment) and is resized in onResume.
     */
    private ViewGroup container;

    private void initView(View view) {
        btn_back = (ImageView) view.findViewById(R.id.btn_back);
        iv_quota = (ImageView) view.findViewById(R.id.iv_quota);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        et_min_quota = (EditText) view.findViewById(R.id.et_min_quota);
        btn_quota_money = (Button) view.findViewById(R.id.btn_quota_money);
        btn_bet = (Button) view.findViewById(R.id.btn_bet);
        tv_total_bet = (TextView) view.findViewById(R.id.tv_total_bet);
        tv_grounp_number = (TextView) view.findViewById(R.id.tv_grounp_number);
        container = (ViewGroup) view.findViewById(R.id.fragment);
        cb_default_money = (CheckBox) view.findViewById(R.id.cb_default_money);
        odds_change_text_view = (TextView) view.findViewById(R.id.odds_change_text_view);

        if (getArguments() != null) {
            orders = (ArrayList<Order>) getArguments().getSerializable("orderList");
            lotteryCode = getArguments().getString("lottery");
            lotteryName = getArguments().getString("lotteryName");
            periods = getArguments().getString("periods");
            mHeight = getArguments().getInt("height", -1);
        }
        // A missing list becomes empty so later loops are safe; with orders present the title
        // shows the first order's play name, and an empty list keeps the layout's title.
        if (orders == null) {
            orders = new ArrayList<Order>();
        } else if (!orders.isEmpty()) {
            String title = orders.get(0).getPlayName();
            tv_title.setText(title);
        }

        // A value that is not a whole number is logged and mMinStake keeps its previous value.
        String minStake = MyApplication.genInstance().getMinStake();
        if (!TextUtils.isEmpty(minStake)) {
            try {
                mMinStake = Integer.valueOf(minStake);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        et_min_quota.setHint("最低投注" + mMinStake + "元");

        // The negative attribute matches the unchecked state; colors pair with states by index, so
        // unchecked uses main_bottom and checked uses check_color.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{ContextCompat.getColor(getActivity(), R.color.main_bottom), ContextCompat.getColor(getActivity(), R.color.check_color)};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(cb_default_money, colorStateList);

        // Restores the saved default stake. The watcher is not attached yet, so setText does not
        // reach the child; the amounts are written straight into the orders, which then reach the
        // child with them.
        if (SharePreferencesUtils.getBoolean(getActivity(), "default_money_check", false)) {
            cb_default_money.setChecked(true);
            int default_money = SharePreferencesUtils.getInt(getActivity(), "default_money", 0);
            if (default_money > 0) {
                et_min_quota.setText(String.valueOf(default_money));
                for (Order order : orders) {
                    order.setAmount(default_money);
                }
            }
        }
    }

    private void initClick() {
        btn_back.setOnClickListener(this);
        iv_quota.setOnClickListener(this);
        btn_quota_money.setOnClickListener(this);
        btn_bet.setOnClickListener(this);
        // Saves the checkbox state. When checked with text, the typed amount becomes the stored
        // default; when unchecked or empty, the default resets to 0; unparsable text is logged and
        // leaves the stored default as it was. Each toggle also sends an analytics event.
        cb_default_money.setOnCheckedChangeListener((compoundButton, b) -> {
            SharePreferencesUtils.setBoolean(getActivity(), "default_money_check", b);
            if (b && !TextUtils.isEmpty(et_min_quota.getText())) {
                try {
                    int i = Integer.parseInt(et_min_quota.getText().toString());
                    SharePreferencesUtils.setInt(getActivity(), "default_money", i);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                SharePreferencesUtils.setInt(getActivity(), "default_money", 0);
            }
            MyApplication.genInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("bet")
                    .setAction("default_money")
                    .setLabel(b ? "check" : "uncheck")
                    .build());
        });

    }


    /**
     * Replaces whatever is in the container with a new child built from the current orders.
     */
    private void showFirstFragment() {
        orderFragment = OrderFragment.newInstance(orders, lotteryCode, lotteryName);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment, orderFragment);
        fragmentTransaction.commit();
    }

    private void initListener() {
        et_min_quota.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text, such as a number too large for an int, becomes 0, so
                // clearing the field sets every order's amount to 0.
                int money = 0;
                if (!TextUtils.isEmpty(s)) {
                    try {
                        money = Integer.parseInt(s + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                orderFragment.getBalance(money);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back dismisses the sheet, the tip icon and the preset button open their dialogs, and the
        // bet button submits.
        switch (v.getId()) {
            case R.id.btn_back://back
                dismiss();
                break;
            case R.id.iv_quota://tip
                showPresetDialog();
                break;
            case R.id.btn_quota_money://preset money
                showPresetBalanceDialog();
                break;
            case R.id.btn_bet:
                getBetContent();
                break;
        }
    }

    private void showPresetDialog() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        MyDialogFragment dialogFragment = new MyDialogFragment();

        // show commits a fragment transaction, which throws IllegalStateException once state is
        // saved; the exception is logged so a late click does not crash.
        try {
            dialogFragment.show(fragmentTransaction, "myDialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void showPresetBalanceDialog() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        PresetBalanceDialog presetBalanceDialog = new PresetBalanceDialog();
        try {
            presetBalanceDialog.show(fragmentTransaction, PresetBalanceDialog.class.getSimpleName());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by OrderFragment whenever its list is built or changes.
     */
    public void setGrounpNumber(int number) {
        tv_grounp_number.setText(number + "");
    }

    /**
     * The total arrives as a plain number string and is shown with the yuan sign in front.
     */
    public void setTotalMoney(String t) {
        tv_total_bet.setText("￥" + t);
    }

    //内容拿去下注
    private void getBetContent() {
        // Reads the child's list rather than the local one, so rows deleted in the child are not
        // submitted.
        ArrayList<Order> dataList = orderFragment.orders;
        if (dataList != null && dataList.size() > 0) {
            try {
                JSONArray array = new JSONArray();
                for (int i = 0; i < dataList.size(); i++) {
                    JSONObject data = new JSONObject();
                    Order order = dataList.get(i);
                    data.put("game", order.getGame());
                    data.put("contents", order.getContents());
                    data.put("odds", order.getOdds());
                    data.put("amount", order.getAmount());
                    if (!"".equals(order.getState()) || order.getState() != null) {
                        data.put("state", order.getState());
                    }
                    // Falls back to the sequence name when the order has no title.
                    String title = TextUtils.isEmpty(order.getTitle()) ? order.getSequenceName() : order.getTitle();
                    data.put("title", title);
                    // multiple is sent only when positive; OrderFragment counts a non-positive
                    // multiple as 1 when totalling.
                    if (order.getMultiple() > 0) {
                        data.put("multiple", order.getMultiple());
                    }
                    array.put(data);
                }
                Log.d(TAG, "下注内容--》" + array.toString());
                // With no lottery code or draw number, nothing is sent and no message is shown.
                if (!TextUtils.isEmpty(lotteryCode) && !TextUtils.isEmpty(periods)) {
                    periodsBet(getContext(), lotteryCode, periods, array);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An empty or missing list shows a failure dialog instead of posting.
            new FailedDialog(getContext(), "没有投注内容").show();
        }
    }

    /**
     * 普通玩法 投注接口
     */
    private void periodsBet(Context context, String lotteryCode, String periods, JSONArray dataArray) {
        // The lottery code goes both in the query string and in the JSON body.
        String url = APIAddress.getApiMain() + "/rest/member/placebet" + "?lottery=" + lotteryCode;
        JSONObject data = new JSONObject();
        final ArrayList<String> ids = new ArrayList<>();
        try {
            // The loading dialog is shown before the request and closed in both callbacks.
            final Loading loading = new Loading(context, "正在投注");
            loading.show();
            data.put("lottery", lotteryCode);
            data.put("drawNumber", periods);
            data.put("bets", dataArray);//list数组
            VolleyPostHeader.postJsonData(context, url, null, data, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    try {
                        Log.d(TAG, "====>" + response.toString());
                        // Dismisses only while the activity is alive, so a reply that arrives
                        // after it finishes does not touch a dead window.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            loading.dismiss();
                        }
                        String status = response.getString("status");
                        if ("success".equals(status)) {
                            // getString followed by parsing accepts result either as a nested
                            // object or as JSON text, since getString returns an object's text
                            // form; the same holds for account, ids and odds.
                            String result = response.getString("result");
                            JSONObject resultJson = new JSONObject(result);
                            String account = resultJson.getString("account");
                            JSONObject accountJson = new JSONObject(account);
                            String idsString = resultJson.getString("ids");
                            String odds = resultJson.getString("odds");
                            JSONArray idsArray = new JSONArray(idsString);
                            JSONArray oddsArray = new JSONArray(odds);
                            String balance = accountJson.getString("balance");
                            betting = accountJson.getString("betting");
                            if (accountJson.has("result")) {
                                toDayResult = accountJson.getString("result");
                            }

                            // type indexes the stored balance, unsettled and settled lists; the
                            // default -1, or an index past a list's end, skips that list.
                            int type = accountJson.optInt("type", -1);
                            BigDecimal big_balance = new BigDecimal(balance);
                            BigDecimal big_result = new BigDecimal(toDayResult);

                            ArrayList<String> balances = SharePreferencesUtils.getStringList(getActivity(), "balance");
                            if (type >= 0 && type < balances.size()) {
                                // Rounded to one decimal with ties going down, for example 12.35
                                // becomes 12.3 and 12.36 becomes 12.4.
                                balances.set(type, big_balance.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString());
                                SharePreferencesUtils.setStringList(context, "balance", balances);
                            }

                            ArrayList<String> unsettleds = SharePreferencesUtils.getStringList(getActivity(), "unsettled");
                            if (type >= 0 && type < unsettleds.size()) {
                                unsettleds.set(type, betting);
                                SharePreferencesUtils.setStringList(context, "unsettled", unsettleds);
                            }
                            ArrayList<String> settleds = SharePreferencesUtils.getStringList(getActivity(), "settled");
                            if (type >= 0 && type < settleds.size()) {
                                settleds.set(type, big_result.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString());
                                SharePreferencesUtils.setStringList(context, "settled", settleds);
                            }

                            // Each id is turned into a string whatever its JSON type, for example
                            // 1024 becomes "1024".
                            for (int i = 0; i < idsArray.length(); i++) {
                                String id = "" + idsArray.get(i);
                                ids.add(id);
                            }
                            if (mListener != null) {
                                mListener.onBetSuccess(ids);
                            }

                            // A broadcast with this action and no extras is sent before
                            // dismissing.
                            Intent intent = new Intent();
                            intent.setAction("com.evvevel.topamount");
                            context.sendBroadcast(intent);
                            dismiss();
                        } else if ("odds_changed".equals(status)) {
                            odds_change_text_view.setVisibility(View.VISIBLE);
                            JSONArray result = response.optJSONArray("result");
                            if (result != null) {
                                for (int i = 0; i < result.length() && i < orders.size(); i++) {
                                    orders.get(i).setOdds(result.optString(i));
                                }
                                orderFragment.updateOdds(orders);
                                if (getParentFragment() != null && getParentFragment() instanceof BaseBettingFragment) {
                                    ((BaseBettingFragment) getParentFragment()).getPlayOdds(context, lotteryCode);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A missing field in the reply is logged; the loading dialog is already
                        // closed by then.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        // The server's error body is decoded and passed to requestFailShow; when
                        // the error has no network response the exception is caught and no message
                        // is shown.
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String failValue = new String(htmlBodyBytes);
                        // 错误操作
                        MainUtils.genInstance().requestFailShow(context, failValue);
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
     * Setting the text fires the watcher, so the chosen amount also reaches every order through
     * the child.
     */
    public void setMoney(int money) {
        Map data = new HashMap();
        data.put("lottery", lotteryName);
        data.put("lottery_id", lotteryCode);
        data.put("amount", String.valueOf(money));
        et_min_quota.setText(String.valueOf(money));
    }

    /**
     * Raises the minimum only when the lottery's minimum for these orders is larger; it never
     * lowers it and only changes the hint.
     */
    @Override
    public void onObtainLotteryData() {
        int minAmount = LotteryUtils.genInstance().getMinAmount(getContext(), lotteryCode, orders, null);
        if (minAmount > mMinStake) {
            mMinStake = minAmount;
            et_min_quota.setHint("最低投注" + mMinStake + "元");
        }
    }
}
