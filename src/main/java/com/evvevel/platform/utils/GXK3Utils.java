/*
 * Maps dice-game labels to short play codes and one-letter types through one shared instance that
 * genInstance creates on first use. Two of the three getters look only at whether the text is
 * empty, not at what it says.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;
import android.util.Log;

public class GXK3Utils {

    private static final String TAG = "log";
    private static GXK3Utils gxk3Utils;

    public String K3_DX = "DX";
    public String K3_3G = "3G";

    public String K3_WS = "WS";
    public String K3_QS = "QS";

    public String K3_DS = "DS";

    public String K3_CP = "CP";
    public String K3_DP = "DP";

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GXK3Utils genInstance()
    {
        if (gxk3Utils == null)
        {
            gxk3Utils = new GXK3Utils();
        }
        return gxk3Utils;
    }

    /**
     * Any non-empty text, whatever it says, gives K3_DX; null or empty text gives K3_3G.
     */
    public String get3GSequence(String text)
    {
        if (!TextUtils.isEmpty(text))
        {
            return K3_DX;
        }
        return K3_3G;
    }

    // 获取3G玩法类型
    public String getType3G(String text)
    {
        // Stays empty unless the text equals GXK3Text.big, which gives D, or GXK3Text.small, which
        // gives X; null, empty and any other label all return empty.
        String type = "";
        if (!TextUtils.isEmpty(text))
        {
            if (GXK3Text.big.equals(text))
            {
                type = "D";
            } else if (GXK3Text.small.equals(text))
            {
                type = "X";
            }
        }
        return type;
    }

    // 获取围骰、全骰玩法类型
    public String getTypeWQ(String text)
    {
        // Like get3GSequence, only emptiness decides: non-empty text gives K3_QS, null or empty
        // gives K3_WS, and each branch logs its result under TAG.
        String type = "";
        Log.d(TAG, "*****" + text);
        if (!TextUtils.isEmpty(text))
        {
            type = K3_QS;
            Log.d(TAG, "*****" + type);
        } else
        {
            type = K3_WS;
            Log.d(TAG, "*****" + type);
        }
        return type;
    }
}
