/*
 * Converts dp to whole pixels by screen density; 12 dp at density 2.5 gives 30.
 */
package com.evvevel.platform.utils;

import android.content.Context;

public class PixelUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
