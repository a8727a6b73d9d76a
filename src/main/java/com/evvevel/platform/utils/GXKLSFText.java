/*
 * Holds the Chinese labels and drawable ids for the five-ball game screens, and GXKLSFUtils
 * matches labels against these constants with equals to choose play codes and type letters. The
 * arrays are built from the named constants, so editing a constant changes both the arrays and the
 * matching together. gameList gives the tab order, content and content2 list ball options,
 * content1 lists total options, and luzhuTitles names the five balls.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

public class GXKLSFText {

    public static final String loong = "龙";
    public static final String tiger = "虎";
    public static final String twoFace = "两面";
    public static final String red = "红";
    public static final String green = "绿";
    public static final String blue = "蓝";
    public static final String fu = "福";
    public static final String lu = "禄";
    public static final String shou = "寿";
    public static final String xi = "喜";
    public static final String single = "单";
    public static final String both = "双";
    public static final String big = "大";
    public static final String small = "小";
    public static final String HD = "合单";
    public static final String HS = "合双";
    public static final String WD = "尾大";
    public static final String WX = "尾小";
    public static final String totalValue = "总和、龙虎";
    public static final String totalBoth = "总和双";
    public static final String totalBig = "总和大";
    public static final String totalSmall = "总和小";
    public static final String totalSingle = "总和单";
    public static final String totalWD = "总尾大";
    public static final String totalWX = "总尾小";
    public static final String fistBall = "第一球";
    public static final String secondBall = "第二球";
    public static final String thirdBall = "第三球";
    public static final String fourBall = "第四球";
    public static final String fiveBall = "第五球";
    public static final String ballNumber = "球号";
    /**
     * Nine entries: two plain literals, then twoFace and one more literal, then the five ball
     * labels that luzhuTitles also holds.
     */
    public static final String[] gameList = {"长龙", "遗漏", twoFace, "单号1~5", fistBall, secondBall, thirdBall, fourBall, fiveBall};
    /**
     * Fifteen options; each one falls into exactly one branch of GXKLSFUtils.getSequence and of
     * getBallSeqGames.
     */
    public static final String[] content = {red, green, blue, fu, lu, shou, xi, big, small, single, both, WD, WX, HD, HS};
    /**
     * Eight total options; each is mapped by both getTotalLHGames and getTotalLH.
     */
    public static final String[] content1 = {totalBig, totalSmall, totalSingle, totalBoth, totalWD, totalWX, loong, tiger};
    /**
     * The last eight entries of content in the same order, without the colour and 福禄寿喜 labels;
     * each is handled by getFirstBall and getFirstBallGames.
     */
    public static final String[] content2 = {big, small, single, both, WD, WX, HD, HS};
    public static final String[] luzhuTitles = {fistBall, secondBall, thirdBall, fourBall, fiveBall};
    /**
     * Twenty-one drawables, icon_gx_happy1 to icon_gx_happy21, where index i holds number i+1.
     */
    public static final int[] image = {R.drawable.icon_gx_happy1, R.drawable.icon_gx_happy2, R.drawable.icon_gx_happy3, R.drawable.icon_gx_happy4, R.drawable.icon_gx_happy5, R.drawable.icon_gx_happy6, R.drawable.icon_gx_happy7,
            R.drawable.icon_gx_happy8, R.drawable.icon_gx_happy9, R.drawable.icon_gx_happy10, R.drawable.icon_gx_happy11, R.drawable.icon_gx_happy12, R.drawable.icon_gx_happy13, R.drawable.icon_gx_happy14, R.drawable.icon_gx_happy15,
            R.drawable.icon_gx_happy16, R.drawable.icon_gx_happy17, R.drawable.icon_gx_happy18, R.drawable.icon_gx_happy19, R.drawable.icon_gx_happy20, R.drawable.icon_gx_happy21};
}
