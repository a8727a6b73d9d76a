/*
 * Holds the fixed Chinese labels and icon ids for the Guangdong 11-choose-5 screens. GD11X5Utils
 * matches user choices against content1, content2 and content3 by index, so reordering one of
 * those arrays changes the codes its lookups return.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

/**
 * 广东十一选五的文字常量
 */
public class GD11X5Text {

    //玩法
    public static final String[] contentList = {"长龙", "遗漏", "两面", "单号", "连码", "直选"};
    //子选项
    public static final String[] content1 = {"总和大", "总和小", "总和单", "总和双", "总和尾大", "总和尾小", "龙", "虎"};

    ///子选项
    public static final String[] content2 = {"大", "小", "单", "双"};
    /**
     * getLMGames maps these indexes in order to LM2 through LM8, then LM30 and LM32.
     */
    public static final String[] content3 = {"任选二中二", "任选三中三", "任选四中四", "任选五中五", "任选六中五", "任选七中五", "任选八中五", "前二组选", "前三组选"};
    public static final String[] str = {"一中一", "第一球", "第二球", "第三球", "第四球", "第五球"};
    public static final String[] cat = {"前二直选", "前三直选"};

    public static final String firstBall = "第一球";
    public static final String secondBall = "第二球";
    public static final String thirdBall = "第三球";
    public static final String fourBall = "第四球";
    public static final String fiveBall = "第五球";
    public static final String totalValue = "总和";
    public static final String oneToOne = "一中一";
    public static final String zx2 = "前二直选";
    public static final String zx3 = "前三直选";

    ///路珠的tab显示内容
    public static final String[] luzhuTitles = {"第一球", "第二球", "第三球", "第四球", "第五球"};

    /**
     * Eleven drawable ids at indexes 0–10; the first nine reuse the icon_ssc set.
     */
    public static final int[] image = {R.drawable.icon_ssc1, R.drawable.icon_ssc2, R.drawable.icon_ssc3,
            R.drawable.icon_ssc4, R.drawable.icon_ssc5, R.drawable.icon_ssc6, R.drawable.icon_ssc7,
            R.drawable.icon_ssc8, R.drawable.icon_ssc9, R.drawable.icon_gd11_10, R.drawable.icon_gd11_11};

}
