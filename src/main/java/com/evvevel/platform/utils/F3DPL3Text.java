package com.evvevel.platform.utils;

import com.evvevel.platform.R;

/**
 * Texts and images of 福彩3D / 排列3 (F3DPL3). The sub-category names are the ones F3DPL3Utils
 * turns into game codes.
 */
public class F3DPL3Text {
    /**
     * Tabs in F3DBettingFragment's order; 过关 is last.
     */
    public static final String[] listContent = {"长龙", "遗漏", "碗注", "和数", "和尾数", "一字", "二字", "三字", "组选三", "组选六", "复式", "跨度", "过关"};
    /**
     * 跨度 0 to 9.
     */
    public static final String[] content1 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    /**
     * 碗注 大小 by position: 佰 拾 个, the two-position pairs, all three, and 佰拾个 as one number.
     */
    public static final String[] content2 = {"佰", "拾", "个", "佰拾", "佰个", "拾个", "三字", "佰拾个"};
    public static final String[] content2_1 = {"佰", "拾", "个", "佰拾", "佰个", "拾个", "三字"};
    public static final String[] content3 = {"佰", "拾", "个", "佰拾", "佰个", "拾个", "三字"};
    /**
     * 过关 plays per position.
     */
    public static final String[] content4 = {"定大", "定小", "定单", "定双", "定质", "定合"};
    /**
     * 碗注 row titles: str1[1..2] 大小, str1[3..4] 单双, str1[5..6] 质合.
     */
    public static final String[] str1 = {"碗注", "大", "小", "单", "双", "质", "合"};
    public static final String[] str2 = {"一字组合", "佰定位", "拾定位", "个定位"};
    public static final String[] str5 = {"二字组合", "佰拾定位", "佰个定位", "拾个定位"};
    public static final String[] str5_1 = {"三字组合", "三字定位"};
    public static final String[] str7 = {"佰拾个和数", "佰拾和数", "佰个和数", "拾个和数"};
    public static final String[] str8 = {"佰拾个和尾数", "佰拾和尾数", "佰个和尾数", "拾个和尾数"};
    public static final String[] str9 = {"佰位", "拾位", "个位"};
    public static final String[] str10 = {"佰位", "拾位", "个位"};
    /**
     * 三字组合 rows by leading digit.
     */
    public static final String[] str11 = {"0字头", "1字头", "2字头", "3字头", "4字头", "5字头", "6字头", "7字头", "8字头", "9字头"};
    /**
     * Digits 0 to 9.
     */
    public static final int[] image = {R.drawable.icon_ssc0, R.drawable.icon_ssc1, R.drawable.icon_ssc2, R.drawable.icon_ssc3, R.drawable.icon_ssc4, R.drawable.icon_ssc5, R.drawable.icon_ssc6, R.drawable.icon_ssc7, R.drawable.icon_ssc8, R.drawable.icon_ssc9};
}
