/*
 * Holds the fixed Chinese labels for a five-ball digit lottery: ball positions, front/middle/back
 * three-ball groups, sum and dragon/tiger/tie outcomes, and pattern names. Arrays group these
 * labels into play categories, sub-titles and option lists. A drawable table gives the digit icons
 * 0 to 9. Every member is static, so no instance is needed.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

public class CQHLSXText {

    public static final String twoFace = "两面";
    public static final String shunZi = "顺子";
    public static final String duiZi = "对子";
    public static final String zaLiu = "杂六";
    public static final String totalBig = "总和大";
    public static final String totalSmall = "总和小";
    public static final String totalSingle = "总和单";
    public static final String totalBoth = "总和双";

    public static final String first = "第一球";
    public static final String second = "第二球";
    public static final String third = "第三球";
    public static final String four = "第四球";
    public static final String five = "第五球";
    public static final String totalValue = "总和-龙虎和";
    public static final String topThird = "前三";
    public static final String middleThird = "中三";
    public static final String afterThird = "后三";
    public static final String big = "大";
    public static final String small = "小";
    public static final String single = "单";
    public static final String both = "双";
    public static final String loong = "龙";
    public static final String tiger = "虎";
    public static final String value = "和";
    public static final String baoZi = "豹子";
    public static final String banShun = "半顺";
    public static final String heSu = "和数";
    public static final String heWeiSu = "和尾数";
    public static final String ball = "球号";

    //第一个String 数组是玩法分类
    public static final String[] cqSScList = new String[]{
            twoFace, "1~5", "一字组合", "二字组合", "三字组合", "二字定位", "三字定位", "二字和数", "三字和数", "组选三", "组选六", "复式组合", "跨度"
    };


    /**
     * 龙, 虎 and 和 are written as literals; they are equal to loong, tiger and value.
     */
    public static final String[] str1 = new String[]{
            totalBig, totalSmall, totalSingle, totalBoth, "龙", "虎", "和"
    };

    public static final String[] str2 = new String[]{
            big, small, single, both
    };

    public static final String[] str3 = new String[]{
            baoZi, shunZi, duiZi, banShun, zaLiu
    };

    /**
     * str4 is str2 followed by str1, giving 11 entries.
     */
    public static final String[] str4 = new String[]{
            big, small, single, both, totalBig, totalSmall, totalSingle, totalBoth, "龙", "虎", "和"
    };

    public static final String[] str5 = new String[]{
            "一字组合(前三)", "一字组合(中三)", "一字组合(后三)", "一字组合(全五)"
    };

    /**
     * The combined sum/dragon-tiger title comes first, then the five balls, then the three groups;
     * luzhuTitles keeps only the five balls.
     */
    public static final String[] subTitles = new String[]{totalValue, first, second, third, four, five, topThird, middleThird, afterThird};

    public static final String[] content1 = new String[]{
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
    };

    public static final String[] str6 = new String[]{
            "二字前三", "二字中三", "二字后三"
    };

    public static final String[] str7 = new String[]{
            "三字前三", "三字中三", "三字后三"
    };

    /**
     * All ten position pairs from 万千佰拾个 (5 choose 2 = 10), each written left position first.
     */
    public static final String[] str8 = new String[]{
            "万千", "万佰", "万拾", "万个", "千佰", "千拾", "千个", "佰拾", "佰个", "拾个"
    };

    public static final String[] str9 = new String[]{
            "前三定位", "中三定位", "后三定位"
    };

    /**
     * Same index as str9: front is 万千佰, middle 千佰拾, back 佰拾个.
     */
    public static final String[] str9_1 = new String[]{
            "万千佰", "千佰拾", "佰拾个"
    };

    public static final String[] str10 = new String[]{
            "前三", "中三", "后三"
    };

    /**
     * Covers 0 to 18, the range of a sum of two digits from 0 to 9. 0~4 and 14~18 are grouped, and
     * 5 to 13 stand alone, giving 11 entries.
     */
    public static final String[] content2 = new String[]{
            "0~4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14~18"
    };

    /**
     * Covers 0 to 27, the range of a sum of three digits. 0~6 and 21~27 are grouped, and 7 to 20
     * stand alone, giving 16 entries.
     */
    public static final String[] content3 = new String[]{
            "0~6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21~27"
    };

    public static final String[] str11 = new String[]{
            "前三组选三", "中三组选三", "后三组选三"
    };

    public static final String[] str12 = new String[]{
            "前三组选六", "中三组选六", "后三组选六"
    };

    public static final String[] str13 = new String[]{
            "前三复式", "中三复式", "后三复式"
    };

    public static final String[] str14 = new String[]{
            "前三跨度", "中三跨度", "后三跨度"
    };

    /**
     * 质 and 合 are prime and composite, following big, small, odd and even.
     */
    public static final String[] content4 = new String[]{
            "大", "小", "单", "双", "质", "合"
    };

    /**
     * Index d holds the label for lead digit d, from 零头 at 0 to 九头 at 9.
     */
    public static final String[] content5 = new String[]{
            "零头", "一头", "二头", "三头", "四头", "五头", "六头", "七头", "八头", "九头"
    };

    public static final String[] content6 = new String[]{
            "佰位", "拾位", "个位"
    };

    public static final String[] luzhuTitles = new String[]{first, second, third, four, five};

    /**
     * Matches content1 by position: image[0] is icon_cqhlsx_0 and content1[0] is "0", so digit d
     * uses index d.
     */
    public static final int image[] = new int[]{
            R.drawable.icon_cqhlsx_0, R.drawable.icon_cqhlsx_1, R.drawable.icon_cqhlsx_2, R.drawable.icon_cqhlsx_3,
            R.drawable.icon_cqhlsx_4, R.drawable.icon_cqhlsx_5, R.drawable.icon_cqhlsx_6, R.drawable.icon_cqhlsx_7,
            R.drawable.icon_cqhlsx_8, R.drawable.icon_cqhlsx_9
    };


}
