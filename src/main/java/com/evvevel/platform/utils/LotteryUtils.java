/*
 * Keeps per-lottery tables of minimum bet amounts, keyed by game code, and derives the minimum
 * that a batch of orders needs. getMinAmount reads a table through getLotteryMinAmount. On a cache
 * miss that method starts getLotteryData and returns whatever is stored at that moment. That stays
 * null until the success callback fills mLotteryMinAmounts and notifies the LotteryDataListener,
 * so callers can recompute then. resetData empties the cache so the next lookup fetches again, and
 * the single instance from genInstance holds the cache between calls.
 */
package com.evvevel.platform.utils;

import android.content.Context;

import com.android.volley.VolleyError;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.dialog.UnAuthorDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LotteryUtils {
    private static LotteryUtils mInstance;
    /**
     * Maps a lottery code to a table of game code to minimum amount. Entries are added only by the
     * success callback. A reply with no list still stores an empty table, which counts as cached,
     * so no further request is made until resetData.
     */
    private Map<String, Map<String, Integer>> mLotteryMinAmounts = new HashMap<>();

    private LotteryUtils() {
    }

    public static LotteryUtils genInstance() {
        if (mInstance == null) {
            mInstance = new LotteryUtils();
        }
        return mInstance;
    }

    /**
     * Returns the largest minimum among the orders, never below 1; a missing or empty table gives
     * 1 without reading the orders. Example: with table {MP:5, BALL:2} and orders "LM3" and "B1",
     * "LM3" misses, strips to "LM" and takes MP=5, while "B1" strips to "B", is absent, and takes
     * BALL=2; the result is 5.
     */
    public int getMinAmount(Context context, String lotteryCode, ArrayList<Order> orders, LotteryDataListener listener) {
        int result = 1;
        Map<String, Integer> lotteryData = getLotteryMinAmount(context, lotteryCode, listener);
        if (lotteryData != null && !lotteryData.isEmpty()) {
            for (Order order : orders) {
                String key = order.getGame();
                Integer value = lotteryData.get(key);
                if (value == null) {
                    // 去掉数字和*后按玩法类别查找最低金额
                    String newKey = key.replaceAll("[*0-9]", "");
                    // The order of checks matters: LM and QZX go to MP even when the table has
                    // their stripped key. The DS/DX/LH test looks at the unstripped key and runs
                    // only when the stripped key is absent and is not B.
                    if(newKey.equals("LM") || newKey.equals("QZX")) {
                        value = lotteryData.get("MP");
                    } else if (lotteryData.containsKey(newKey)) {
                        value = lotteryData.get(newKey);
                    } else if (newKey.equals("B")) {
                        value = lotteryData.get("BALL");
                    } else if (key.contains("DS") || key.contains("DX") || key.contains("LH")) {
                        value = lotteryData.get("LM");
                    }
                }
                // Games with no match, and minimums of 1 or less, leave the result unchanged.
                if (value != null && value > result) {
                    result = value;
                }
            }
        }
        return result;
    }

    public Map<String, Integer> getLotteryMinAmount(Context context, String lotteryCode, LotteryDataListener listener) {
        if (!mLotteryMinAmounts.containsKey(lotteryCode)) {
            getLotteryData(context, lotteryCode, listener);
        }
        return mLotteryMinAmounts.get(lotteryCode);
    }

    /**
     * Shows a loading dialog, posts with no body, and on a success status builds a fresh
     * game-to-minAmount table. Any other status shows the unauthorized dialog for
     * MainUtils.unauthor, or else a failure dialog with the reply message. Parsing errors before
     * the store are only printed and leave the cache as it was.
     */
    private void getLotteryData(Context context, final String lotteryCode, final LotteryDataListener listener) {
        final Loading loading;
        String url = APIAddress.getApiMain() + "/rest/member/info";
        try {
            loading = new Loading(context, "正在加载");
            loading.show();
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject response) {
                    if (context != null) {
                        loading.dismiss();
                    }
                    try {
                        String status = response.getString("status");
                        if ("success".equals(status)) {
                            String result = response.getString("result");
                            // The result field holds JSON text, so it is read as a string and
                            // parsed a second time.
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.optJSONArray("list");
                            Map<String, Integer> lotteryData = new HashMap<>();
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject gameObject = jsonArray.optJSONObject(i);
                                    if (gameObject != null) {
                                        String name = gameObject.optString("game");
                                        // A missing minAmount becomes 0 through optInt, and a
                                        // repeated game name keeps the later value.
                                        int minAmount = gameObject.optInt("minAmount");
                                        lotteryData.put(name, minAmount);
                                    }
                                }
                            }
                            mLotteryMinAmounts.put(lotteryCode, lotteryData);
                            if (listener != null) {
                                listener.onObtainLotteryData();
                            }
                        } else {
                            if (MainUtils.unauthor.equals(status)) {
                                new UnAuthorDialog(context, response.getString("message")).show();
                            } else {
                                new FailedDialog(context, response.getString("message")).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if(context != null) {
                        loading.dismiss();
                    }
                    // Without a response body no dialog is shown; only the loading dialog is
                    // dismissed.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        byte[] htmlBodyBytes = error.networkResponse.data;
                        String response = new String(htmlBodyBytes);
                        MainUtils.genInstance().requestFailShow(context, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetData() {
        mLotteryMinAmounts.clear();
    }

    public interface LotteryDataListener {
        void onObtainLotteryData();
    }
}
