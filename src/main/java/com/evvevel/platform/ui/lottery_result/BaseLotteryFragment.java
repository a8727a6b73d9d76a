/*
 * Loads paged draw results for one lottery from the server and hands each successful page to a
 * subclass for display. Every getLotteryResultData overload with arguments ends in the
 * five-argument form. That form builds the query URL, shows a loading dialog and posts the
 * request. On a success status carrying a result, it records the page and calls
 * onLotteryResultData. The isFetching flag is raised for the request and lowered in either
 * callback, and page counters are kept for subclasses through protected accessors.
 */
package com.evvevel.platform.ui.lottery_result;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.utils.AnalyticsUtils;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyPostHeader;
import com.google.android.gms.analytics.HitBuilders;

import org.json.JSONObject;

public abstract class BaseLotteryFragment extends Fragment {

    /**
     * Both this code and mCurrentDate are overwritten by every request, so they reflect the last
     * one asked for rather than the last one that succeeded; mCurrentDate becomes null for undated
     * requests.
     */
    protected String mLotteryCode = "";//彩种代码, cqssc
    /**
     * Never assigned in this class; trackDetailAnalytics sends nothing while it stays empty.
     */
    protected  String mCurrentDetail = "";//玩法名称
    protected String mCurrentDate = "";//日期
    private boolean isFetching = false;//是否正在拉取数据
    /**
     * Held only through the protected accessors below; this class itself never reads or sets it.
     */
    private int totalPage;
    /**
     * Starts at 1 and moves to the requested page only when a response succeeds, so a failed
     * request leaves it on the last loaded page.
     */
    private int currentPage = 1;

    /**
     * 获取彩种结果
     *
     * @param context
     */
    public abstract void getLotteryResultData(Context context);

    /**
     * Empty by default; the result list's scroll listener calls it when the end of the list comes
     * into view, so subclasses that page override it.
     */
    public void getNextPageData(Context context) {

    }

    /**
     *
     * @param context
     * @param lotteryCode 彩种代码
     * @param type 玩法
     * @param page 分页
     */
    public void getLotteryResultData(Context context,String lotteryCode,int type,int page){
        // Undated form: a null date leaves the date parameter out of the URL entirely.
        getLotteryResultData(context, lotteryCode, null,type,page);
    }

    /**
     * 按日期加载第一页数据
     * @param context
     * @param lotteryCode 彩种
     * @param date 日期
     * @param type 玩法
     */
    public void getLotteryResultData(Context context,String lotteryCode,String date,int type){
        getLotteryResultData(context, lotteryCode, date,type,1);
    }

    public void getLotteryResultData(final Context context, String lotteryCode, String date, final int type,final int page) {
        // Raised before the request is sent and cleared in both callbacks, including the early
        // return for a missing network response.
        isFetching = true;
        // Example: lottery cqssc, page 2 and a null date give
        // .../rest/member/dresult?lottery=cqssc&page=2; a non-null date adds &date= and the date
        // at the end.
        String url = APIAddress.getApiMain() + "/rest/member/dresult"
                + "?lottery=" + lotteryCode
                + "&page=" + page
                + (date != null ? "&date=" + date : "");

        mLotteryCode = lotteryCode;
        mCurrentDate = date;
        try {
            final Loading loading = new Loading(context, "正在加载");
            loading.show();
            // The request is posted with a null body and the listener runs later, so this method
            // returns before any data arrives.
            VolleyPostHeader.postJsonData(context, url, null,
                    new VolleyPostHeader.PostJsonListener() {
                        @Override
                        public void onSuccee(JSONObject jsonObject) {
                            try {
                                // Any other status, or a missing result, leaves currentPage
                                // unchanged and skips the subclass callback; an exception thrown
                                // by the subclass is printed and swallowed, and the dialog is
                                // still dismissed below.
                                if ("success".equals(jsonObject.getString("status"))
                                        && jsonObject.has("result")) {
                                    currentPage = page;
                                    onLotteryResultData(jsonObject.optJSONObject("result"),type);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The context is cast to Activity, so callers pass an Activity; the
                            // dialog is dismissed only while that activity is not finishing.
                            if (context != null && !((Activity)context).isFinishing())
                                loading.dismiss();
                            isFetching = false;
                        }

                        @Override
                        public void onFail(VolleyError volleyError) {
                            if (context != null && !((Activity)context).isFinishing())
                                loading.dismiss();
                            try {
                                // If the error carries no networkResponse, a generic failure
                                // message is shown instead.
                                if (volleyError.networkResponse == null) {
                                    Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                                    isFetching = false;
                                    return;
                                }
                                // With a response present, its body bytes are decoded with the
                                // platform default charset and handed on for display.
                                byte[] htmlBodyBytes = volleyError.networkResponse.data;
                                String string = new String(htmlBodyBytes);
                                MainUtils.genInstance().requestFailShow(context, string);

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

    /**
     * 获取到数据
     *
     * @param result json数据
     * @param type 不同玩法
     * @throws Exception 可能的异常
     */
    protected abstract void onLotteryResultData(JSONObject result,int type) throws Exception;

    public void trackDetailAnalytics(){
        // Sends a switch_detail event labelled with the play name and carrying the lottery code as
        // a custom dimension, only when both are non-empty.
        if (!TextUtils.isEmpty(mLotteryCode) && !TextUtils.isEmpty(mCurrentDetail))
            MyApplication.genInstance().getDefaultTracker()
                    .send(new HitBuilders.EventBuilder()
                            .setCategory(AnalyticsUtils.getCategory(getActivity()))
                            .setAction("switch_detail")
                            .setLabel(mCurrentDetail)
                            .setCustomDimension(AnalyticsUtils.EXTRA_PARAMS.get("lottery_id"),
                                    mLotteryCode).build());


    }

    protected boolean isFetching() {
        return isFetching;
    }

    protected void setFetching(boolean fetching) {
        isFetching = fetching;
    }

    protected int getTotalPage() {
        return totalPage;
    }

    protected void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    protected int getCurrentPage() {
        return currentPage;
    }

    protected void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
