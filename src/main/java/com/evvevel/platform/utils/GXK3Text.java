/*
 * Holds the fixed Chinese labels and drawable ids used by the dice-game screens, and GXK3Utils
 * compares incoming text against some of these constants with equals to pick play codes. A label
 * that appears both as a single constant and inside an array must stay identical in both places,
 * or the matching stops working. The int arrays hold the icon_gxk3 drawables, and their lengths
 * line up with the label arrays that share their size.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

public class GXK3Text {

    /**
     * Top-level option labels, four entries, shown in this index order.
     */
    public static final String[] content = {"长龙", "遗漏", "大小骰宝", "鱼虾蟹骰宝"};
    public static final String[] content1 = {"大", "小"};
    public static final String[] content2 = {"全骰"};
    /**
     * Fourteen point labels from 4点 to 17点, the same strings as the point4 to point17 constants
     * below, in the same order, so content3[i] equals the constant for point i+4.
     */
    public static final String[] content3 = {"4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点"};
    /**
     * Six labels, the same count as image and image3, so an index into one stays valid in the
     * others.
     */
    public static final String[] content4 = {"鱼", "虾", "葫芦", "金钱", "螃蟹", "鸡"};

    public static final String title1 = "三军、大小";
    public static final String title2 = "围骰、全骰";
    public static final String title3 = "点数";
    public static final String title4 = "长牌";
    public static final String title5 = "短牌";
    public static final String title6 = "鱼虾蟹骰宝";
    /**
     * big and small repeat the two entries of content1; GXK3Utils.getType3G matches text against
     * these two constants.
     */
    public static final String big = "大";
    public static final String small = "小";
    public static final String point4 = "4点";
    public static final String point5 = "5点";
    public static final String point6 = "6点";
    public static final String point7 = "7点";
    public static final String point8 = "8点";
    public static final String point9 = "9点";
    public static final String point10 = "10点";
    public static final String point11 = "11点";
    public static final String point12 = "12点";
    public static final String point13 = "13点";
    public static final String point14 = "14点";
    public static final String point15 = "15点";
    public static final String point16 = "16点";
    public static final String point17 = "17点";
    /**
     * Same string as the only entry of content2.
     */
    public static final String quanGu = "全骰";

    /**
     * Six drawables, icon_gxk3_1 to icon_gxk3_6, where index i holds number i+1.
     */
    public static final int[] image = {
            R.drawable.icon_gxk3_1,
            R.drawable.icon_gxk3_2,
            R.drawable.icon_gxk3_3,
            R.drawable.icon_gxk3_4,
            R.drawable.icon_gxk3_5,
            R.drawable.icon_gxk3_6};
    /**
     * image1 and image2 both have 15 entries, and read at the same index they list every pair of
     * distinct icon_gxk3 numbers 1 to 6 exactly once, smaller number first; e.g. index 0 gives 1
     * and 2, index 5 gives 2 and 3, index 14 gives 5 and 6.
     */
    public static final int[] image1 = {
            R.drawable.icon_gxk3_1,
            R.drawable.icon_gxk3_1,
            R.drawable.icon_gxk3_1,
            R.drawable.icon_gxk3_1,
            R.drawable.icon_gxk3_1,
            R.drawable.icon_gxk3_2,
            R.drawable.icon_gxk3_2,
            R.drawable.icon_gxk3_2,
            R.drawable.icon_gxk3_2,
            R.drawable.icon_gxk3_3,
            R.drawable.icon_gxk3_3,
            R.drawable.icon_gxk3_3,
            R.drawable.icon_gxk3_4,
            R.drawable.icon_gxk3_4,
            R.drawable.icon_gxk3_5};
    public static final int[] image2 = {
            R.drawable.icon_gxk3_2,
            R.drawable.icon_gxk3_3,
            R.drawable.icon_gxk3_4,
            R.drawable.icon_gxk3_5,
            R.drawable.icon_gxk3_6,
            R.drawable.icon_gxk3_3,
            R.drawable.icon_gxk3_4,
            R.drawable.icon_gxk3_5,
            R.drawable.icon_gxk3_6,
            R.drawable.icon_gxk3_4,
            R.drawable.icon_gxk3_5,
            R.drawable.icon_gxk3_6,
            R.drawable.icon_gxk3_5,
            R.drawable.icon_gxk3_6,
            R.drawable.icon_gxk3_6};
    /**
     * Six icon_gxk3_2_N drawables, N from 1 to 6, the same length as content4.
     */
    public static final int[] image3 = {
            R.drawable.icon_gxk3_2_1,
            R.drawable.icon_gxk3_2_2,
            R.drawable.icon_gxk3_2_3,
            R.drawable.icon_gxk3_2_4,
            R.drawable.icon_gxk3_2_5,
            R.drawable.icon_gxk3_2_6};
}
