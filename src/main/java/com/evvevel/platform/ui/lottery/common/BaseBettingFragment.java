/*
 * Abstract base for lottery betting screens. It holds the play list and the per-play tracking
 * order lists, sets the money-category label, and loads odds from the server. getPlayOdds posts a
 * request and, depending on the reply, closes sales through stopAllSales, hands the odds JSON to
 * updateChildBets, or shows an unauthorized or failure dialog. The track hooks do nothing here,
 * and a successful bet opens the notes dialog.
 */
package com.evvevel.platform.ui.lottery.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.bean.Play;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.UnAuthorDialog;
import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.lottery.bet.OrderDialogFragment;
import com.evvevel.platform.ui.report.bet.NewNotesDialogFragment;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class BaseBettingFragment extends Fragment implements OrderDialogFragment.OnBetSuccessListener {
    /**
     * Log tag used for the raw odds response.
     */
    private static final String TAG = BaseBettingFragment.class.getSimpleName();

    // 销售状态。
    public int saleStatus = 1;

    /**
     * Filled by initData in the order of the given names.
     */
    protected ArrayList<Play> plays = new ArrayList<>();

    /**
     * Each play gets its index as its id: names {"A", "B"} give ids "0" and "1".
     */
    protected void initData(String[] names) {

        for (int i = 0; i < names.length; ++i) {
            Play play = new Play();
            play.setId(i + "");
            play.setName(names[i]);
            plays.add(play);
        }

        // Allocates one order list per play, so clearTrackData can only run after initData has
        // run.
        mTrackOrders = new ArrayList[plays.size()];
        for (int i = 0; i < mTrackOrders.length; i++) {
            mTrackOrders[i] = new ArrayList<>();
        }
    }

    /**
     * Indexed by LotteryEnum.Category ordinal, so the order of this array must follow the order of
     * the category constants.
     */
    protected int[] moneyCategoryTexts = new int[]{
            R.string.info_quick_money,
            R.string.info_country_money,
            R.string.info_hk_money
    };

    /**
     * Does nothing when the view has no tv_text. If the lottery lookup throws
     * IllegalArgumentException, the stack trace is printed and the text is left unchanged.
     */
    protected void initMoneyCatText(View view, String lotteryName) {
        TextView moneyCatTextView = (TextView) view.findViewById(R.id.tv_text);
        if (moneyCatTextView != null) {
            try {
                LotteryEnum lotteryEnum = LotteryEnum.getEnum(lotteryName);
                LotteryEnum.Category category = lotteryEnum.getCategory();
                int stringId = moneyCategoryTexts[category.ordinal()];
                moneyCatTextView.setText(stringId);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void setTopAmountInfo();

    /**
     * Set only when the attaching context is a BaseLotteryActivity; otherwise it stays null.
     */
    private BaseLotteryActivity parentActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseLotteryActivity) {
            parentActivity = (BaseLotteryActivity) context;
        }
    }

    protected void clearTrackData() {
        for (ArrayList<Order> arr : mTrackOrders) {
            arr.clear();
        }
    }

    public abstract void stopTimer();

    /**
     * The odds request is sent asynchronously, so results arrive later through the listener
     * callbacks. Any exception thrown while sending is printed and ignored.
     */
    public void getPlayOdds(final Context context, String lotteryName) {
        // A sale status of 2 closes sales at once without sending a request.
        if (saleStatus == 2) {
            stopAllSales();
            return;
        }
        String url = APIAddress.getApiMain() + "/rest/member/odds?lottery=" + lotteryName;
        try {
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    Log.d(TAG, "--->" + response.toString());
                    try {
                        // A reply is handled only with status "success", the unauthorized status
                        // from MainUtils, or any other status, which is shown as a failure with
                        // the server message.
                        String status = response.getString("status");
                        if ("success".equals(status)) {
                            // The result is read as a string and parsed again, so the empty object
                            // can be detected by comparing the text.
                            String str = response.getString("result");
                            if ("{}".equals(str)) {//没有赔率数据，封盘
                                stopAllSales();
                            } else {
                                JSONObject oddsDetails = new JSONObject(str);
                                updateChildBets(oddsDetails);
                            }
                        } else if (MainUtils.unauthor.equals(status)) {
                            UnAuthorDialog unAuthorDialog = new UnAuthorDialog(context, response.getString("message"));
                            unAuthorDialog.show();
                        } else {
                            FailedDialog failedDialog = new FailedDialog(context, response.getString("message"));
                            failedDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    try {
                        // Volley leaves networkResponse null when no response arrived, e.g. on a
                        // timeout. The lost-connection message is shown in that case.
                        if (error.networkResponse == null) {
                            FailedDialog failedDialog = new FailedDialog(context, context.getString(R.string.connection_lost_message));
                            failedDialog.show();
                            return;
                        }
                        // The response body is converted to text with the platform default charset
                        // before MainUtils shows it.
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String response = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, response);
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
     * Called when sales are closed, either because of the status or because the server returned no
     * odds.
     */
    protected abstract void stopAllSales();

    /**
     * Receives the parsed result object of a successful odds reply.
     */
    protected abstract void updateChildBets(JSONObject oddsDetails);

    /**
     * Empty hook; subclasses override it when they need tracking behaviour.
     */
    protected void trackClearBets() {

    }

    protected void trackRefreshOdds(TextView textView) {

    }

    protected void trackAnalytics(ArrayList<Order> currentOrder, int index) {

    }

    /**
     * Opens the notes dialog with the strings returned for the placed bets, using the child
     * fragment manager of this fragment.
     */
    @Override
    public void onBetSuccess(ArrayList<String> ifSuccess) {
        NewNotesDialogFragment dialogFragment = NewNotesDialogFragment.newInstance(ifSuccess, "", false, null);
        dialogFragment.show(getChildFragmentManager(), NewNotesDialogFragment.class.getSimpleName());
    }

    /**
     * Has the same length as plays after initData; each entry holds the orders tracked for the
     * play at that index.
     */
    private ArrayList<Order>[] mTrackOrders;
}
