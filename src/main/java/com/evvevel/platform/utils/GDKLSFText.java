package com.evvevel.platform.utils;

import com.evvevel.platform.R;

/**
 * Texts and images of 快乐十分 (GDKLSF, also 幸运农场): tab names, play names and the 20 balls.
 */
public class GDKLSFText {
    /**
     * Tabs in the order GDKLBettingFragment builds them: 长龙, 遗漏, 两面, 1~8, one per ball, 正码,
     * and 连码 last.
     */
    public static final String[] content = {"长龙", "遗漏", "两面", "1~8", "第一球", "第二球", "第三球", "第四球", "第五球", "第六球", "第七球", "第八球", "正码", "连码"};
    /**
     * Row titles: str1[0] the sum row, str1[1..8] the balls.
     */
    public static final String[] str1 = {"总和", "第一球", "第二球", "第三球", "第四球", "第五球", "第六球", "第七球", "第八球"};
    /**
     * A ball page: its numbers, its two-sided plays and 正码.
     */
    public static final String[] str2 = {"号码", "两面", "正码"};
    /**
     * The sum row: 总和大/小, 总和单/双, 总尾大/小.
     */
    public static final String[] total = {"总和大", "总和小", "总和单", "总和双", "总尾大", "总尾小"};
    /**
     * Two-sided plays of balls 1 to 4 (8 plays plus 龙/虎).
     */
    public static final String[] firstBall = {"大", "小", "单", "双", "尾大", "尾小", "合单", "合双", "龙", "虎"};
    /**
     * Two-sided plays of balls 5 to 8, which have no 龙/虎.
     */
    public static final String[] fiveBall = {"大", "小", "单", "双", "尾大", "尾小", "合单", "合双"};
    /**
     * A ball page's two-sided plays: 8 two-sided, 东南西北, 中发白, and 龙/虎 for balls 1 to 4.
     */
    public static final String[] twoFace = {"大", "小", "单", "双", "尾大", "尾小", "合单", "合双", "东", "南", "西", "北", "中", "发", "白", "龙", "虎"};
    public static final String[] lianMa = {"任选二", "选二连组", "任选三", "选三前组", "任选四", "任选五"};
    /**
     * Bead-road titles: the eight balls.
     */
    public static final String[] luzhuTitles = {"第一球", "第二球", "第三球", "第四球", "第五球", "第六球", "第七球", "第八球"};
    /**
     * Balls 1 to 20; image[n - 1] is ball n.
     */
    public static final int[] image = {R.drawable.icon_klsf1,
            R.drawable.icon_klsf2,
            R.drawable.icon_klsf3,
            R.drawable.icon_klsf4,
            R.drawable.icon_klsf5,
            R.drawable.icon_klsf6,
            R.drawable.icon_klsf7,
            R.drawable.icon_klsf8,
            R.drawable.icon_klsf9,
            R.drawable.icon_klsf10,
            R.drawable.icon_klsf11,
            R.drawable.icon_klsf12,
            R.drawable.icon_klsf13,
            R.drawable.icon_klsf14,
            R.drawable.icon_klsf15,
            R.drawable.icon_klsf16,
            R.drawable.icon_klsf17,
            R.drawable.icon_klsf18,
            R.drawable.icon_klsf19,
            R.drawable.icon_klsf20};
}
