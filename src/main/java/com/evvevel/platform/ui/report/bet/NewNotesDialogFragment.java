/*
 * Shows a dialog listing bets with their total stake, total winnings and count. With bet ids in
 * its arguments, it pages through the member's unsettled bets from the server, 1000 per request,
 * keeps only those whose bid is in the id list, and totals them in displayResults after the last
 * page. Without ids, in the isChangLoong mode, it shows the items passed to newInstance and totals
 * them in onCreateView, leaving out failed ones. mNewNotesList is the one list both paths fill and
 * hand to the adapter.
 */
package com.evvevel.platform.ui.report.bet;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.adapter.NewNoteAdapter;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.ToDayKnot;
import com.evvevel.platform.databinding.DialogNewNotesBinding;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.NumberUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 展示新投注记录
 */
public class NewNotesDialogFragment extends DialogFragment {

    private static final String BET_IDS_KEY = "BET_IDS_KEY";

    private static final String BET_ITEM_KEY = "BET_ITEM_KEY";

    /**
     * Only written when the flag is true, so its absence reads back as false.
     */
    private static final String BET_CL_KEY = "BET_CL_KEY";
    private static final String BET_NAME_KEYS = "BET_NAME_KEYS";
    private NewNoteAdapter mAdapter;
    private DialogNewNotesBinding mBinding;

    /**
     * Null means no server request is made; otherwise it filters the fetched bets.
     */
    private ArrayList<String> mBetIds;

    //存储从会员今日注单中得到的注单信息
    private List<ToDayKnot> mNewNotesList = new ArrayList<>();
    private String mLotteryCode;
    private boolean isChangLoong = false;

    /**
     * Page total from the last successful response; it stays 0 until one arrives, so a non-success
     * first page ends paging at once.
     */
    private int pageCount = 0;

    /**
     * betIds may be null. The flag and items are stored only for the isChangLoong case; otherwise
     * arrayList is dropped.
     */
    public static NewNotesDialogFragment newInstance(ArrayList<String> betIds, String lotteryCode, boolean isChangLoong, ArrayList<ToDayKnot> arrayList) {
        Bundle args = new Bundle();
        args.putStringArrayList(BET_IDS_KEY, betIds);
        if (isChangLoong) {
            args.putBoolean(BET_CL_KEY, true);
            args.putParcelableArrayList(BET_ITEM_KEY, arrayList);
        }
        NewNotesDialogFragment fragment = new NewNotesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_notes, container, false);
        mBinding = DataBindingUtil.bind(view);

        isChangLoong = getArguments().getBoolean(BET_CL_KEY, false);
        ArrayList<ToDayKnot> knots = getArguments().getParcelableArrayList(BET_ITEM_KEY);
        if (isChangLoong && knots != null) {
            mNewNotesList.addAll(knots);
        }

        // Built after isChangLoong is read, since the adapter takes that flag when constructed.
        initRecyclerView();

        mBetIds = getArguments().getStringArrayList(BET_IDS_KEY);
        if (mBetIds != null) {
            // Starts at page 1; further pages are requested from the response callback.
            getBettingResults(getContext(), 1);
        }else {
            if (isChangLoong) {
                double mAmountF = 0.0;
                double mAmountL = 0.0;
                double mDividend = 0.0;
                for (ToDayKnot newNote : mNewNotesList) {
                    // Any status containing "|" is skipped by the first test, so the second only
                    // catches a plain "fail" in any letter case, e.g. "FAIL" is skipped while
                    // "win" is counted.
                    if (newNote.getStatus().contains("|") || newNote.getStatus().split("\\|")[0].equalsIgnoreCase("fail")) {
                        continue;
                    }
                    mAmountF += newNote.getFreezeAmount();
                    // Amount and dividend are strings parsed as doubles; a non-numeric value
                    // throws NumberFormatException.
                    mAmountL += Double.valueOf(newNote.getAmount());
                    mDividend += Double.valueOf(newNote.getDividend());
                }
                // The freeze amount is appended in parentheses only when positive, e.g. an amount
                // total of 20.0 with no freeze shows "20.0".
                mBinding.moneyTextView.setText(mAmountF > 0 ? String.format("%s (+%s)" ,String.valueOf(mAmountL),NumberUtils.wholeOrOneDecimalStr(mAmountF)) : String.valueOf(mAmountL));
                // One decimal place, e.g. a dividend total of 12.34 shows "12.3".
                mBinding.winTextView.setText(String.format(Locale.CHINA, "%.1f", mDividend));
                // mBetIds is null here, so displayResults only sets the count, hides loading and
                // fills the list.
                displayResults();
            }
        }
        mBinding.dismissButton.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Title removal and background are applied only when the dialog has a window;
        // requestFeature has to come before content is set, which is why it is done while the
        // dialog is created.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_back_bg));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Widens the dialog to the full screen width at start, overriding the window's default
            // width.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException, such as one from showing after the host's state is saved,
            // is printed and the dialog is simply not shown.
            super.show(manager, tag);
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Same handling as show: a failed dismiss is printed instead of crashing.
            super.dismiss();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    private void initRecyclerView() {
        mAdapter = new NewNoteAdapter(isChangLoong);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void displayResults() {
        long amountSum = 0;
        double winSum = 0;
        double freezeSum = 0;

        // Without bet ids the totals were set from the passed dragon items, failed ones left out,
        // so they are summed here only for fetched bets.
        if (mBetIds != null) {
            for (ToDayKnot newNote : mNewNotesList) {
                freezeSum += newNote.getFreezeAmount();
                // Here amounts are parsed with Long.valueOf, so each fetched amount must be a
                // whole-number string; "10.5" would throw.
                amountSum += Long.valueOf(newNote.getAmount());
                winSum += Double.valueOf(newNote.getDividend());
            }

            // The stake total has no decimals and winnings have one, e.g. amounts "10" and "20"
            // give "30", and dividends 1.5 and 2 give "3.5".
            String amountStr = String.format("%d", amountSum);
            String winStr = String.format("%.1f", winSum);
            if (!MainUtils.isDigits(winStr)) {
                try {
                    winStr = String.format("%.1f", winSum);
                } catch (NumberFormatException ex) {
                }
            }

            mBinding.moneyTextView.setText(freezeSum > 0 ? String.format("%s (+%s)", amountStr , NumberUtils.wholeOrOneDecimalStr(freezeSum)) : amountStr);
            mBinding.winTextView.setText(winStr);
        }
        // The count is the full list size; in the isChangLoong path it includes failed items left
        // out of the totals.
        mBinding.sumTextView.setText(getString(R.string.report_bottom_sum, mNewNotesList.size()));
        mBinding.loadingLayout.setVisibility(View.GONE);
        if (mAdapter != null && mNewNotesList != null) {
            mAdapter.setNewNotesList(mNewNotesList);
        }
    }

    private void getBettingResults(Context context, int page) {
        String url = APIAddress.getApiMain() + "/rest/member/bets";
        try {
            mBinding.loadingLayout.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            // Asks for unsettled bets only, up to 1000 per page.
            jsonObject.put("settled", false);
            jsonObject.put("page", page);
            jsonObject.put("size", 1000);
            VolleyPostHeader.postJsonData(context, url, jsonObject, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        if ("success".equals(status)) {
                            String result = response.getString("result");
                            JSONObject resultJSONObject = new JSONObject(result);
                            String resultList = resultJSONObject.getString("list");
                            Gson gson = new Gson();
                            ArrayList<ToDayKnot> arrayList = gson.fromJson(resultList, new TypeToken<ArrayList<ToDayKnot>>() {
                            }.getType());
                            if (arrayList != null) {
                                for (ToDayKnot item : arrayList) {
                                    // Keeps only bets whose bid is among the ids passed in; others
                                    // on the page are dropped.
                                    if (mBetIds.contains(item.getBid())) {
                                        mNewNotesList.add(item);
                                    }
                                }
                            }
                            // Defaults to 1 when the response omits pageCount, which stops paging
                            // after this page.
                            pageCount = resultJSONObject.optInt("pageCount", 1);
                        } else if (MainUtils.unauthor.equals(status)) {
                            new UnAuthorDialog(context, response.getString("message")).show();
                        } else {
                            new FailedDialog(context, response.getString("message")).show();
                        }
                        // Runs for every status. Pages are fetched one after another, e.g. with
                        // pageCount 3: page 1 requests 2, page 2 requests 3, and page 3 shows
                        // results since 3 is not greater than 3.
                        if (pageCount > page) {
                            getBettingResults(context, page + 1);
                        }else {
                            displayResults();
                        }
                    } catch (Exception e) {
                        // A parse error is printed and ends the paging without updating the view.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    // Shows whatever was collected before the failure, unless the dialog was
                    // dismissed meanwhile. networkResponse is null when no response arrived, and
                    // the catch below covers that.
                    if (isAdded()) displayResults();
                    try {
                        // The error body is decoded with the platform default charset and passed
                        // to requestFailShow.
                        byte[] byteDate = error.networkResponse.data;
                        String responseStr = new String(byteDate);
                        MainUtils.genInstance().requestFailShow(context, responseStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            // Catches a failure while building the request body, in which case no request is sent.
            ex.printStackTrace();
        }
    }
}
