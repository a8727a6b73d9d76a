package com.evvevel.platform.utils;

import com.evvevel.platform.R;

/**
 * Texts and images of PC蛋蛋 (PCDD).
 */
public class PcddText {
    /**
     * Tabs: 长龙 (no bets; tapping it opens the 长龙 screen, as in the other families) and 盘口.
     */
    public static final String[] listContent = {"长龙", "盘口"};
    /**
     * Row titles of the 盘口 tab.
     */
    public static final String[] list1 = {"和值", "两面", "色波/豹子", "特码包三"};
    /**
     * Two-sided plays in the order PcddUtils maps them: 大 小 单 双 极大 极小 大单 小单 大双 小双.
     */
    public static final String[] content2 = {"大", "小", "单", "双", "极大", "极小", "大单", "小单", "大双", "小双"};
    public static final String[] content3 = {"红波", "绿波", "蓝波", "豹子"};
    /**
     * The numbers 特码包三 offers in its three spinners.
     */
    public static final String[] temaContent = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27"};
    /**
     * Result balls 0 to 9.
     */
    public static final int[] image1 = {R.drawable.icon_ssc0,
            R.drawable.icon_ssc1,
            R.drawable.icon_ssc2,
            R.drawable.icon_ssc3,
            R.drawable.icon_ssc4,
            R.drawable.icon_ssc5,
            R.drawable.icon_ssc6,
            R.drawable.icon_ssc7,
            R.drawable.icon_ssc8,
            R.drawable.icon_ssc9};
    /**
     * Sums 0 to 27; image2[n] is sum n.
     */
    public static final int[] image2 = {R.drawable.icon_pcdd0,
            R.drawable.icon_pcdd1,
            R.drawable.icon_pcdd2,
            R.drawable.icon_pcdd3,
            R.drawable.icon_pcdd4,
            R.drawable.icon_pcdd5,
            R.drawable.icon_pcdd6,
            R.drawable.icon_pcdd7,
            R.drawable.icon_pcdd8,
            R.drawable.icon_pcdd9,
            R.drawable.icon_pcdd10,
            R.drawable.icon_pcdd11,
            R.drawable.icon_pcdd12,
            R.drawable.icon_pcdd13,
            R.drawable.icon_pcdd14,
            R.drawable.icon_pcdd15,
            R.drawable.icon_pcdd16,
            R.drawable.icon_pcdd17,
            R.drawable.icon_pcdd18,
            R.drawable.icon_pcdd19,
            R.drawable.icon_pcdd20,
            R.drawable.icon_pcdd21,
            R.drawable.icon_pcdd22,
            R.drawable.icon_pcdd23,
            R.drawable.icon_pcdd24,
            R.drawable.icon_pcdd25,
            R.drawable.icon_pcdd26,
            R.drawable.icon_pcdd27};
}
