/*
 * Holds fixed Chinese display labels and one drawable id table as static constants, with no
 * methods. Single labels are declared once and reused inside several arrays, so changing one of
 * those constants changes every array that references it. Entries typed out as literals inside an
 * array must be edited in place.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

public class SSCText {
    public static final String totalValue = "总和-龙虎和";
    public static final String first = "第一球";
    public static final String second = "第二球";
    public static final String third = "第三球";
    public static final String four = "第四球";
    public static final String five = "第五球";
    public static final String topThird = "前三";
    public static final String middleThird = "中三";
    public static final String afterThird = "后三";
    public static final String tiger = "虎";
    public static final String loong = "龙";
    public static final String value = "和";

    /**
     * Sixteen labels written as literals, so its 两面 and 斗牛 entries are separate strings from
     * twoFace and douniu and do not follow edits to those constants.
     */
    public static final String[] cqSScList = new String[]{
            "长龙", "遗漏", "两面", "1~5", "一字组合", "二字组合", "三字组合", "二字定位", "三字定位", "二字和数", "三字和数", "组选三", "组选六", "复式组合", "跨度", "斗牛"
    };

    /**
     * Nine entries in this order: the total/dragon-tiger label, the five ball labels from first to
     * fifth, then the front, middle and back three labels.
     */
    public static final String[] subTitles = new String[]{totalValue, first, second, third, four, five, topThird, middleThird, afterThird};

    public static final String big = "大";
    public static final String small = "小";
    public static final String single = "单";
    public static final String both = "双";
    public static final String totalBig = "总和大";
    public static final String totalSmall = "总和小";
    public static final String totalSingle = "总和单";
    public static final String totalBoth = "总和双";

    public static final String baoZi = "豹子";
    public static final String shunZi = "顺子";
    public static final String duiZi = "对子";
    public static final String banShun = "半顺";
    public static final String zaLiu = "杂六";

    public static final String douniu = "斗牛";
    public static final String douniuLm = "斗牛两面";
    public static final String douniuSH = "斗牛梭哈";

    public static final String ball = "球号";
    public static final String heWeiSu = "和尾数";

    public static final String heSu = "和数";
    public static final String twoFace = "两面";

    /**
     * Seven labels: the four total labels, then dragon, tiger and tie.
     */
    public static final String[] str1 = new String[]{totalBig, totalSmall, totalSingle, totalBoth, loong, tiger, value};

    public static final String[] str2 = new String[]{big, small, single, both};

    public static final String[] str3 = new String[]{baoZi, shunZi, duiZi, banShun, zaLiu};

    /**
     * Eleven entries: the four entries of str2 followed by the seven of str1, in the same order.
     */
    public static final String[] str4 = new String[]{
            big, small, single, both, totalBig, totalSmall, totalSingle, totalBoth, loong, tiger, value
    };

    public static final String[] str5 = new String[]{
            "一字组合(前三)", "一字组合(中三)", "一字组合(后三)", "一字组合(全五)"
    };

    /**
     * Digit strings whose index equals the digit, so content1[7] is "7".
     */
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
     * All ten pairs from the five positions 万, 千, 佰, 拾 and 个, grouped by the earlier position, so
     * the four pairs starting with 万 come first.
     */
    public static final String[] str8 = new String[]{
            "万千" ,"万佰", "万拾", "万个", "千佰", "千拾", "千个", "佰拾", "佰个", "拾个"
    };

    public static final String[] str9 = new String[]{
            "前三定位", "中三定位", "后三定位"
    };

    /**
     * The three runs of consecutive positions, in the same front, middle and back order as str9
     * and str10.
     */
    public static final String[] str9_1 = new String[]{
            "万千佰", "千佰拾", "佰拾个"
    };

    public static final String[] str10 = new String[]{
            "前三", "中三", "后三"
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
     * Eleven entries: 无牛 at index 0, 牛一 to 牛九 at indexes 1 to 9, and 牛牛 at index 10.
     */
    public static final String[] str15 = new String[]{
            "无牛", "牛一", "牛二", "牛三", "牛四", "牛五", "牛六", "牛七", "牛八", "牛九", "牛牛"
    };

    public static final String[] str16 = new String[]{
            "牛大", "牛小", "牛单", "牛双"
    };

    public static final String[] str17 = new String[]{
            "高牌", "一对", "两对" ,"三条" , "顺子" , "葫芦", "四条", "五条"
    };

    /**
     * Eleven buckets covering 0 to 18: the ends are grouped as 0~4 and 14~18, and each value from
     * 5 to 13 has its own entry.
     */
    public static final String[] content2 = new String[]{
            "0~4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14~18"
    };

    /**
     * Sixteen buckets covering 0 to 27: the ends are grouped as 0~6 and 21~27, and each value from
     * 7 to 20 has its own entry.
     */
    public static final String[] content3 = new String[]{
            "0~6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21~27"
    };

    /**
     * Reuses the four big/small/odd/even constants, then adds two literal labels.
     */
    public static final String[] content4 = new String[]{
            big, small, single, both, "质", "合"
    };

    public static final String[] content5 = new String[]{
            "零头", "一头", "二头", "三头", "四头", "五头", "六头", "七头", "八头", "九头"
    };

    public static final String[] content6 = new String[]{
            "佰位", "拾位", "个位"
    };

    /**
     * Reuses the five ball labels in order, with douniu as a sixth entry.
     */
    public static final String[] luzhuTitles = new String[]{
            first, second, third, four, five, douniu
    };

    /**
     * Ten drawable ids where index i holds icon_ssci, matching content1's indexing so a digit's
     * position also selects its icon.
     */
    public static final int[] image = new int[]{
            R.drawable.icon_ssc0, R.drawable.icon_ssc1, R.drawable.icon_ssc2, R.drawable.icon_ssc3, R.drawable.icon_ssc4,
            R.drawable.icon_ssc5, R.drawable.icon_ssc6, R.drawable.icon_ssc7, R.drawable.icon_ssc8, R.drawable.icon_ssc9
    };
}
