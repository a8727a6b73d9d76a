/*
 * Singleton that sends requests to the game-wallet endpoints. Each public method builds a URL from
 * APIAddress.getApiMain() plus a path, shows a Loading dialog, and sends a GET through VolleyGet
 * or a POST through VolleyPostHeader. On success, the response's "result" object goes to the
 * listener when statusCode is 200 or absent; otherwise the server message is shown in a
 * FailedDialog. On failure the raw error body goes to MainUtils.requestFailShow. Only loginWinGame
 * also reports failures back to its listener.
 */
package com.evvevel.platform.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.evvevel.platform.dialog.FailedDialog;
import com.evvevel.platform.dialog.Loading;
import com.evvevel.platform.listener.BasicListener;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.VolleyGet;
import com.evvevel.platform.utils.VolleyPostHeader;

import org.json.JSONObject;

/**
 * 数据请求类
 */
public class APIManager {

    /**
     * Created once in the static block when the class loads; with the constructor private, this is
     * the only instance made here.
     */
    public static APIManager instance;

    static {
        instance = new APIManager();
    }

    private APIManager() {
        super();
    }


    /**
     * 登录Win游戏
     */
    public void loginWinGame(Context context, final String moduleId, final BasicListener.JsonListener listener) {
        String url = APIAddress.getApiMain() + String.format(APIAddress.winLogin, "SY") + "?moduleId=" + moduleId;
        final Loading loading = new Loading(context, "正在加载");
        loading.show();
        try {
            VolleyGet.getJsonData(context, url,
                    new VolleyGet.getJsonListener() {
                        @Override
                        public void onSuccess(JSONObject jsonResult) {
                            // getActivity returns null for contexts that are not an Activity; the
                            // isFinishing check avoids touching a dialog whose Activity is
                            // closing.
                            if (getActivity(context) != null && !getActivity(context).isFinishing()) {
                                loading.dismiss();
                            }
                            try {
                                JSONObject result = jsonResult.optJSONObject("result");
                                // statusCode defaults to 200 when missing, so a body that has a
                                // "result" object and no status counts as success. Example:
                                // {"statusCode":200,"result":{...}} delivers only the inner object
                                // to onFinish.
                                if (result != null && jsonResult.optInt("statusCode", 200) == 200) {
                                    if (listener != null) {
                                        listener.onFinish(result);
                                    }
                                } else {
                                    // A dialog appears only when there is a non-empty message and
                                    // an explicit non-200 status; a 200 body lacking "result", or
                                    // an error without a message, ends here without calling the
                                    // listener.
                                    if (!TextUtils.isEmpty(jsonResult.optString("message")) && jsonResult.optInt("statusCode", 200) != 200) {
                                        FailedDialog failedDialog = new FailedDialog(context, jsonResult.optString("message"));
                                        failedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                if (listener != null) {
                                                    // Receives the whole response rather than "result",
                                                    // and only after the user closes the dialog, so the
                                                    // listener has to tell this error object apart from
                                                    // a success result.
                                                    listener.onFinish(jsonResult);
                                                }
                                            }
                                        });
                                        failedDialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(VolleyError error) {
                            if (getActivity(context) != null && !getActivity(context).isFinishing()) {
                                loading.dismiss();
                            }
                            // Only errors that carry a response body are reported; in Volley,
                            // connection failures and timeouts usually have no networkResponse, so
                            // they show nothing and do not reach the listener.
                            if (error.networkResponse != null
                                    && error.networkResponse.data != null) {
                                // The bytes are decoded with the platform default charset.
                                String result = new String(error.networkResponse.data);
                                MainUtils.genInstance().requestFailShow(context, result);
                                if (listener != null) {
                                    // null tells the listener the request failed, distinct from
                                    // the error-response JSON passed after the dialog closes.
                                    listener.onFinish(null);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取游戏用户信息
     */
    public void fetchWinUserInfo(Context context, String type, final BasicListener.JsonListener listener) {
        // type fills the %s segment; for example "SY" gives /rest/productGame/SY/balance.
        String url = APIAddress.getApiMain() + String.format(APIAddress.winUserInfo, type);
        final Loading loading = new Loading(context, "正在加载");
        loading.show();
        try {
            VolleyGet.getJsonData(context, url, new VolleyGet.getJsonListener() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            if (getActivity(context) != null && !getActivity(context).isFinishing()) {
                                loading.dismiss();
                            }
                            try {
                                JSONObject result = jsonObject.optJSONObject("result");
                                if (result != null && jsonObject.optInt("statusCode", 200) == 200) {
                                    if (listener != null) {
                                        listener.onFinish(result);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(jsonObject.optString("message")) && jsonObject.optInt("statusCode", 200) != 200) {
                                        FailedDialog failedDialog = new FailedDialog(context, jsonObject.optString("message"));
                                        // Unlike in loginWinGame, the listener is not told about
                                        // this failure.
                                        failedDialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(VolleyError error) {
                            if (getActivity(context) != null && !getActivity(context).isFinishing()) {
                                loading.dismiss();
                            }
                            if (error.networkResponse != null
                                    && error.networkResponse.data != null) {
                                String result = new String(error.networkResponse.data);
                                MainUtils.genInstance().requestFailShow(context, result);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交金额转账
     */
    public void sendWinAmountTransfer(Context context, String type, String amount, boolean isCredit, final BasicListener.JsonListener listener) {
        String url = APIAddress.getApiMain() + String.format(APIAddress.winAmountTransfer, type);
        final Loading loading = new Loading(context, "正在加载");
        loading.show();
        // The try is required because JSONObject.put declares the checked JSONException.
        try {
            //转账参数
            JSONObject jsonObject = new JSONObject();
            // credit is sent as a JSON boolean, while amount is sent as the string it was given
            // rather than as a number.
            jsonObject.put("credit", isCredit);
            jsonObject.put("amount", amount);
            VolleyPostHeader.postJsonData(context, url, jsonObject, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jsonObject) {
                    if (getActivity(context) != null && !getActivity(context).isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        JSONObject result = jsonObject.optJSONObject("result");
                        if (result != null && jsonObject.optInt("statusCode", 200) == 200) {
                            if (listener != null) {
                                listener.onFinish(result);
                            }
                        } else {
                            if (!TextUtils.isEmpty(jsonObject.optString("message")) && jsonObject.optInt("statusCode", 200) != 200) {
                                FailedDialog failedDialog = new FailedDialog(context, jsonObject.optString("message"));
                                failedDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (getActivity(context) != null && !getActivity(context).isFinishing()) {
                        loading.dismiss();
                    }
                    if (error.networkResponse != null
                            && error.networkResponse.data != null) {
                        String result = new String(error.networkResponse.data);
                        // The listener is not called on this path, so callers get no signal that
                        // the transfer failed.
                        MainUtils.genInstance().requestFailShow(context, result);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交金额转账全部到主账户
     */
    public void sendWinAmountTransferAllToMain(Context context, final BasicListener.JsonListener listener) {
        // This path has no %s segment, so no game type is needed.
        String url = APIAddress.getApiMain() + APIAddress.winAmountTransferAllToMain;
        final Loading loading = new Loading(context, "正在加载");
        loading.show();
        try {
            // null is passed as the request body, so no JSON payload is built for this call.
            VolleyPostHeader.postJsonData(context, url, null, new VolleyPostHeader.PostJsonListener() {
                @Override
                public void onSuccee(JSONObject jsonObject) {
                    if (getActivity(context) != null && !getActivity(context).isFinishing()) {
                        loading.dismiss();
                    }
                    try {
                        JSONObject result = jsonObject.optJSONObject("result");
                        if (result != null && jsonObject.optInt("statusCode", 200) == 200) {
                            if (listener != null) {
                                listener.onFinish(result);
                            }
                        } else {
                            if (!TextUtils.isEmpty(jsonObject.optString("message")) && jsonObject.optInt("statusCode", 200) != 200) {
                                FailedDialog failedDialog = new FailedDialog(context, jsonObject.optString("message"));
                                failedDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(VolleyError error) {
                    if (getActivity(context) != null && !getActivity(context).isFinishing()) {
                        loading.dismiss();
                    }
                    if (error.networkResponse != null
                            && error.networkResponse.data != null) {
                        String result = new String(error.networkResponse.data);
                        MainUtils.genInstance().requestFailShow(context, result);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the context as an Activity only when it is one; a wrapper context that merely holds
     * an Activity yields null.
     */
    private Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }
}
