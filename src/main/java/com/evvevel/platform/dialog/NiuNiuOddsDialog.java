/*
 * Shows, as a dialog-styled activity, the odds for one of two play modes chosen by the TYPE_KEY
 * extra: "FB" selects one mode and any other value selects the other. onCreate sets placeholder
 * odds and mode-specific info text. getOddsLoad then posts to the member odds endpoint and passes
 * the parsed values to initOdds, which formats each one through getOddsString. In "FB" mode,
 * positive odds are also cached in the static staticOdds array, which every instance shares. A
 * reopened dialog therefore shows the last known values until the request answers or
 * resetStaticOdds clears them.
 */
package com.evvevel.platform.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evvevel.platform.R;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.utils.MainUtils;
import com.evvevel.platform.utils.NumberUtils;
import com.evvevel.platform.utils.VolleyPostHeader;

import org.json.JSONObject;

public class NiuNiuOddsDialog extends AppCompatActivity {

    private ImageView closeButton;
    private TextView titleTextView, odds1TextView, odds2TextView, odds3TextView, odds4TextView, odds5TextView, info1TextView, info2TextView;
    public static final String TYPE_KEY = "TYPE_KEY";
    /**
     * Overwritten in onCreate from the TYPE_KEY extra; every branch in this class compares it
     * against "FB".
     */
    private String mType = "FB";

    /**
     * Holds the last positive "FB" odds per slot and survives across instances because it is
     * static. A slot of 0.0 means nothing is cached, which getOddsString shows as "--".
     */
    private static double[] staticOdds = {0.0, 0.0, 0.0, 0.0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_niuniu_odds, null));
        setFinishOnTouchOutside(true);

        mType = getIntent().getStringExtra(TYPE_KEY);
        boolean isFan = "FB".equals(mType);
        initViewId();
        titleTextView.setText(getString(R.string.niuniu_dialog_title, isFan ? "翻" : "平"));
        if (isFan) {
            // An all-zero array makes every slot fall back to the cached staticOdds value, or to
            // "--" when nothing is cached yet.
            initOdds(new double[4]);
            info1TextView.setText(getString(R.string.niuniu_dialog_info1, "4"));
            info2TextView.setText(getString(R.string.niuniu_dialog_info2, "4", "5", "4", "3", "2"));
        } else {
            // Non-"FB" mode starts with 2.0 in each slot and never caches. A later non-positive
            // server value replaces a slot with "--", since this mode has no cache fallback.
            initOdds(new double[] {2.0, 2.0, 2.0, 2.0});
            info1TextView.setText(R.string.niuniu_dialog_info_default);
            info2TextView.setVisibility(View.GONE);
        }
        // Runs after the placeholders are set, so the network result overwrites them when it
        // arrives.
        getOddsLoad(this);
        closeButton.setOnClickListener(view -> finish());
    }

    private void initViewId() {
        titleTextView = findViewById(R.id.title_text_view);
        odds1TextView = findViewById(R.id.odds1_text_view);
        odds2TextView = findViewById(R.id.odds2_text_view);
        odds3TextView = findViewById(R.id.odds3_text_view);
        odds4TextView = findViewById(R.id.odds4_text_view);
        odds5TextView = findViewById(R.id.odds5_text_view);
        info1TextView = findViewById(R.id.info1_text_view);
        info2TextView = findViewById(R.id.info2_text_view);
        closeButton = findViewById(R.id.close_button);
    }

    /**
     * Slot 0 feeds both the first and second text views, and slots 1 to 3 feed the third to fifth.
     * An array shorter than four leaves the texts unchanged but still applies visibility.
     */
    private void initOdds(double[] odds) {
        if (odds.length >= 4) {
            odds1TextView.setText(getOddsString(odds[0], 0));
            odds2TextView.setText(getOddsString(odds[0], 0));
            odds3TextView.setText(getOddsString(odds[1], 1));
            odds4TextView.setText(getOddsString(odds[2], 2));
            odds5TextView.setText(getOddsString(odds[3], 3));
        }
        // The second and fourth views are visible only in "FB" mode, so non-"FB" mode displays
        // slots 0, 1 and 3.
        odds2TextView.setVisibility("FB".equals(mType) ? View.VISIBLE : View.GONE);
        odds4TextView.setVisibility(!"FB".equals(mType) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns "1:" plus the formatted value for a positive input. Otherwise it returns the cached
     * slot in "FB" mode, or "--". Example in "FB" mode: a server NaN for slot 2 with staticOdds[2]
     * = 1.95 yields "1:" plus 1.95 formatted, because NaN > 0.0 is false and NaN is handled like
     * zero.
     */
    private String getOddsString(double odds, int index) {
        if (odds > 0.0) {
            if ("FB".equals(mType)) {
                if (index < staticOdds.length) staticOdds[index] = odds;
            }
            return "1:" + NumberUtils.trimDecimalZero(odds);
        } else {
            if ("FB".equals(mType)) {
                if (index < staticOdds.length && staticOdds[index] > 0.0) {
                    return "1:" + NumberUtils.trimDecimalZero(staticOdds[index]);
                }
            }
        }
        return "--";
    }

    /**
     * Clears the shared cache so the next "FB" dialog shows "--" until odds load; nothing in this
     * class calls it.
     */
    public static void resetStaticOdds() {
        for (int i = 0; i < staticOdds.length; i++) {
            staticOdds[i] = 0.0;
        }
    }

    /**
     * 賠率
     */
    private void getOddsLoad(final Context context) {
        // The lottery query parameter is fixed, so both modes read the same response and differ
        // only in key names.
        String domain = APIAddress.getApiMain() + "/rest/member/odds/load?lottery=" + LotteryEnum.PK10JSCNN.name();
        VolleyPostHeader.postJsonData(context, domain, null, new VolleyPostHeader.PostJsonListener() {
            @Override
            public void onSuccee(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if ("success".equals(status)) {
                        String result = response.getString("result");
                        JSONObject object = new JSONObject(result);
                        double[] odds = new double[4];
                        // "FB" reads keys FB_1_1 to FB_1_4, and any other type T reads T_1_1 to
                        // T_4_1. optDouble yields NaN for a missing or non-numeric key, which
                        // getOddsString renders as "--" or as the cached value.
                        for (int i = 0; i < 4; i++) {
                            if (mType.equals("FB")) {
                                odds[i] = object.optDouble(mType + "_1_" + (i+1));
                            } else {
                                odds[i] = object.optDouble(mType + "_" + (i+1) + "_1");
                            }
                        }
                        initOdds(odds);
                    } else if (MainUtils.unauthor.equals(status)) {
                        UnAuthorDialog unAuthorDialog = new UnAuthorDialog(context, response.getString("message"));
                        unAuthorDialog.show();
                    } else {
                        FailedDialog failedDialog = new FailedDialog(context, response.getString("message"));
                        failedDialog.show();
                    }

                } catch (Exception e) {
                    // JSON errors, including a missing status or message key, are only logged, and
                    // the dialog keeps its placeholders.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(VolleyError networkResponse) {
                try {
                    // When the error carries no HTTP response or body, the resulting exception is
                    // caught below and nothing is shown.
                    byte[] htmlBodyBytes = networkResponse.networkResponse.data;
                    String s = new String(htmlBodyBytes);
                    MainUtils.genInstance().requestFailShow(context, s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
