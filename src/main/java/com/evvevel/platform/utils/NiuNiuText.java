/*
 * Holds constant label tables and image-resource arrays, plus getOddsIndex, which maps a result
 * label to a tier from 0 to 3. periodResultValues has eleven labels, and win_images and
 * lose_images each have eleven entries to match it in count, while image has ten.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

public class NiuNiuText {
    public static final String[] content = new String[]{"牛牛"};
    public static final String[] content1 = {"极速牛牛【翻倍】", "极速牛牛【平倍】"};
    public static final String[] content2 = {"闲一", "闲二", "闲三", "闲四", "闲五"};
    public static final String[] periodResultTitles = {"庄", "闲一", "闲二", "闲三", "闲四", "闲五"};
    public static final String[] periodResultValues = {"无牛", "牛一", "牛二", "牛三", "牛四", "牛五", "牛六", "牛七", "牛八", "牛九", "牛牛"};
    public static final int[] image = {
            R.drawable.icon_niuniu1,
            R.drawable.icon_niuniu2,
            R.drawable.icon_niuniu3,
            R.drawable.icon_niuniu4,
            R.drawable.icon_niuniu5,
            R.drawable.icon_niuniu6,
            R.drawable.icon_niuniu7,
            R.drawable.icon_niuniu8,
            R.drawable.icon_niuniu9,
            R.drawable.icon_niuniu10,
    };
    public static final int[] win_images = {
            R.drawable.icon_niuniu_win0,
            R.drawable.icon_niuniu_win1,
            R.drawable.icon_niuniu_win2,
            R.drawable.icon_niuniu_win3,
            R.drawable.icon_niuniu_win4,
            R.drawable.icon_niuniu_win5,
            R.drawable.icon_niuniu_win6,
            R.drawable.icon_niuniu_win7,
            R.drawable.icon_niuniu_win8,
            R.drawable.icon_niuniu_win9,
            R.drawable.icon_niuniu_win10,
    };
    public static final int[] lose_images = {
            R.drawable.icon_niuniu_lose0,
            R.drawable.icon_niuniu_lose1,
            R.drawable.icon_niuniu_lose2,
            R.drawable.icon_niuniu_lose3,
            R.drawable.icon_niuniu_lose4,
            R.drawable.icon_niuniu_lose5,
            R.drawable.icon_niuniu_lose6,
            R.drawable.icon_niuniu_lose7,
            R.drawable.icon_niuniu_lose8,
            R.drawable.icon_niuniu_lose9,
            R.drawable.icon_niuniu_lose10,
    };
    /**
     * Holds two codes, as many as content1 has labels.
     */
    public static final String[] games = {"FB", "PB"};

    /**
     * Checks only the last four labels of periodResultValues. With eleven labels, index 10 gives
     * 3, index 9 gives 2, and indexes 8 and 7 give 1. Any other text, including unknown text,
     * gives 0.
     */
    public static int getOddsIndex(String content) {
        int index;
        if (content.equals(periodResultValues[periodResultValues.length - 1])) {
            index = 3;
        } else if (content.equals(periodResultValues[periodResultValues.length - 2])) {
            index = 2;
        } else if (content.equals(periodResultValues[periodResultValues.length - 3])
                || content.equals(periodResultValues[periodResultValues.length - 4])) {
            index = 1;
        } else {
            index = 0;
        }
        return index;
    }
}
