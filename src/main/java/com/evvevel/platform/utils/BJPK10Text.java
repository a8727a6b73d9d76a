/*
 * Holds the fixed Chinese labels for a ten-place race lottery: the place names, the big, small,
 * odd, even, dragon and tiger outcomes, and the first-plus-second sum options. Arrays group these
 * labels into option lists and title rows, and a drawable table supplies the ball icons. Every
 * member is static, so callers read the values without creating an instance.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

public class BJPK10Text {

    //第一名，第二名，冠亚和
    public static final String top = "冠军";
    public static final String asia = "亚军";
    public static final String topAsia = "冠亚和";
    public static final String topAsia2 = "冠、亚军组合";

    public static final String third = "第三名";
    public static final String four = "第四名";
    public static final String five = "第五名";
    public static final String six = "第六名";
    public static final String seven = "第七名";
    public static final String eight = "第八名";
    public static final String night = "第九名";
    public static final String ten = "第十名";

    public static final String big = "大";
    public static final String small = "小";
    public static final String single = "单";
    public static final String both = "双";
    public static final String loong = "龙";
    public static final String tiger = "虎";

    public static final String topAsiaSingle = "冠亚单";
    public static final String topAsiaBig = "冠亚大";
    public static final String topAsiaDouble = "冠亚双";
    public static final String topAsiaSmall = "冠亚小";

    /**
     * content and content4 hold the same four sum labels in the same order. Final fixes only the
     * array reference, not its elements, so assigning into any of these arrays changes it for
     * every reader.
     */
    public static final String[] content = new String[]{topAsiaBig, topAsiaSmall, topAsiaSingle, topAsiaDouble};
    /**
     * content1 puts dragon and tiger after the four plain outcomes. BJPK10Utils.checkCont accepts
     * each of these six labels.
     */
    public static final String[] content1 = new String[]{big, small, single, both, loong, tiger};
    public static final String[] content2 = new String[]{big, small, single, both};
    public static final String[] content3 = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public static final String[] content4 = new String[]{topAsiaBig, topAsiaSmall, topAsiaSingle, topAsiaDouble};
    public static final String[] str = new String[]{"长龙", "遗漏", "两面", "1~10名", "冠亚和"};


    /**
     * str1 is str2 with the sum label in front, so index i in str2 is index i + 1 in str1.
     */
    public static final String[] str1 = new String[]{topAsia, top, asia, third, four, five, six, seven, eight, night, ten};

    public static final String[] str2 = new String[]{top, asia, third, four, five, six, seven, eight, night, ten};

    public static final String[] luzhuTitles = new String[]{top, asia, third, four, five, six, seven, eight, night, ten};

    /**
     * Matches content3 by position: image[0] is icon_bjpk10_1 and content3[0] is "1", so ball n
     * uses index n - 1.
     */
    public static final int image[] = new int[]{
            R.drawable.icon_bjpk10_1, R.drawable.icon_bjpk10_2, R.drawable.icon_bjpk10_3, R.drawable.icon_bjpk10_4,
            R.drawable.icon_bjpk10_5, R.drawable.icon_bjpk10_6, R.drawable.icon_bjpk10_7, R.drawable.icon_bjpk10_8,
            R.drawable.icon_bjpk10_9, R.drawable.icon_bjpk10_10
    };


}
