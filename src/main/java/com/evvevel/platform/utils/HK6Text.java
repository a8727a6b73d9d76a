/*
 * Holds constant arrays that the 六合彩 screens read by position: tab names, play names grouped per
 * tab, the 49 ball images, colour subsets of those images, and number tables by zodiac slot and by
 * last digit. No method computes anything here, so the meaning of every entry is its index.
 * Inserting or reordering an entry shifts the index of every later entry in that array.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

/**
 * Texts and images of 六合彩 (HK6, HK6JSC, TWDLT): tab names, play names in the order the betting
 * fragments and HK6Utils read them, the 49 balls and their colour sets.
 */
public class HK6Text {
    /**
     * Tabs, indexed as HK6BettingFragment builds them.
     */
    public static final String[] listContent = {"长龙", "遗漏", "特码", "两面", "色波", "生肖/头尾", "合肖", "正码", "正码特", "正码1-6", "过关", "正肖/七色波", "一肖/尾数", "不中", "连码", "连肖连尾", "七码五行", "中一"};
    /**
     * Two entries: 特码A at 0 and 特码B at 1.
     */
    public static final String[] cat1 = {"特码A", "特码B"};
    /**
     * Same six names as str4_2 but a separate array, so an edit to one does not reach the other.
     */
    public static final String[] cat2 = {"正一特", "正二特", "正三特", "正四特", "正五特", "正六特"};
    public static final String[] str4_2 = {"正一特", "正二特", "正三特", "正四特", "正五特", "正六特"};
    /**
     * 特码 two-sided plays (DX, DS, WDX, TDXDS, HDX, HDS), in HK6TeMaFragment's order.
     */
    public static final String[] content1 = {"特大", "特小", "特单", "特双", "特尾大", "特尾小", "特大单", "特大双", "特合大", "特合小", "特小单", "特小双", "特合单", "特合双"};
    /**
     * 两面 plays, in HK6BettingFragment's order; 天肖/地肖 are 8 and 9.
     */
    public static final String[] content2 = {"特大", "特小", "特单", "特双", "特合大", "特合小", "特合单", "特合双", "特天肖", "特地肖", "特前肖", "特后肖", "特家禽", "特野兽", "特尾大", "特尾小", "总单", "总双", "总大", "总小", "特大单", "特小单", "特大双", "特小双"};
    /**
     * The twelve zodiacs; slot 0 is the zodiac of 2020, as HK6Utils.getZodiacReverseOrder counts.
     */
    public static final String[] content3 = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Index is group * 3 + colour, with groups 单, 双, 大, 小 and colours red, blue, green; for
     * example, 绿双 is 1 * 3 + 2 = 5.
     */
    public static final String[] content3_1 = {"红单", "蓝单", "绿单", "红双", "蓝双", "绿双", "红大", "蓝大", "绿大", "红小", "蓝小", "绿小"};
    /**
     * Same layout with groups 大单, 大双, 小单, 小双; for example, 蓝小单 is 2 * 3 + 1 = 7.
     */
    public static final String[] content3_2 = {"红大单", "蓝大单", "绿大单", "红大双", "蓝大双", "绿大双", "红小单", "蓝小单", "绿小单", "红小双", "蓝小双", "绿小双"};
    /**
     * 头数 and 尾数: the first character is the digit, the second 头 or 尾.
     */
    public static final String[] content4 = {"0头", "1头", "2头", "3头", "4头", "0尾", "1尾", "2尾", "3尾", "4尾", "5尾", "6尾", "7尾", "8尾", "9尾"};
    /**
     * Four sum plays: 大 and 小 at 0 and 1, 单 and 双 at 2 and 3.
     */
    public static final String[] content5 = {"总和大", "总和小", "总和单", "总和双"};
    /**
     * Nine plays for 正一, in the order 单, 大, 合单, 小, 双, 合双, then red, blue and green waves.
     * content6_1 to content6_5 repeat this order for 正二 to 正六, so index k names the same play in
     * all six arrays; index 6, for example, is always the red wave.
     */
    public static final String[] content6 = {"正一单", "正一大", "正一合单", "正一小", "正一双", "正一合双", "正一红波", "正一蓝波", "正一绿波"};
    public static final String[] content6_1 = {"正二单", "正二大", "正二合单", "正二小", "正二双", "正二合双", "正二红波", "正二蓝波", "正二绿波"};
    public static final String[] content6_2 = {"正三单", "正三大", "正三合单", "正三小", "正三双", "正三合双", "正三红波", "正三蓝波", "正三绿波"};
    public static final String[] content6_3 = {"正四单", "正四大", "正四合单", "正四小", "正四双", "正四合双", "正四红波", "正四蓝波", "正四绿波"};
    public static final String[] content6_4 = {"正五单", "正五大", "正五合单", "正五小", "正五双", "正五合双", "正五红波", "正五蓝波", "正五绿波"};
    public static final String[] content6_5 = {"正六单", "正六大", "正六合单", "正六小", "正六双", "正六合双", "正六红波", "正六蓝波", "正六绿波"};
    /**
     * 正码1-6 plays per position, in HK6BettingFragment's order.
     */
    public static final String[] content7 = {"大", "小", "单", "双", "合大", "合小", "合单", "合双", "尾大", "尾小", "红波", "蓝波", "绿波"};
    /**
     * Five elements, 金 at 0 through 土 at 4.
     */
    public static final String[] content8 = {"金", "木", "水", "火", "土"};
    /**
     * content9[i] is "i尾", so content9[7] is "7尾"; it matches content4 from index 5 on.
     */
    public static final String[] content9 = {"0尾", "1尾", "2尾", "3尾", "4尾", "5尾", "6尾", "7尾", "8尾", "9尾"};
    /**
     * The three waves in red, blue, green order, then 和局 at index 3.
     */
    public static final String[] content10 = {"红波", "蓝波", "绿波", "和局"};
    /**
     * Entries 0 to 5 are (i + 2)肖, so index 3 is 5肖; 总肖单 and 总肖双 sit at 6 and 7.
     */
    public static final String[] content11 = {"2肖", "3肖", "4肖", "5肖", "6肖", "7肖", "总肖单", "总肖双"};
    /**
     * 过关 plays per position, in HK6BettingFragment's order.
     */
    public static final String[] content13 = {"单", "双", "大", "小", "合单", "合双", "合大", "合小", "尾大", "尾小", "红波", "蓝波", "绿波"};
    /**
     * Red, blue, green: the same order as content10[0..2] and as the colours inside each
     * content3_1 group.
     */
    public static final String[] str1 = {"红波", "蓝波", "绿波"};
    /**
     * Three titles; 色波 is the first.
     */
    public static final String[] str1_1 = {"色波", "半波", "半半波"};
    /**
     * Three titles, with 生肖 first and 头尾数 last.
     */
    public static final String[] str2 = {"生肖", "色波", "头尾数"};
    /**
     * Two titles: 正码 at 0 and 总和 at 1.
     */
    public static final String[] str3 = {"正码", "总和"};
    /**
     * Same six names as str10, kept as separate arrays.
     */
    public static final String[] str5 = {"正码一", "正码二", "正码三", "正码四", "正码五", "正码六"};
    /**
     * A one-entry array.
     */
    public static final String[] str5_5 = {"七码"};
    /**
     * A one-entry array, like str5_5.
     */
    public static final String[] str5_6 = {"五行"};
    /**
     * Three titles: 一肖, 尾数, 总肖.
     */
    public static final String[] str6 = {"一肖", "尾数", "总肖"};
    /**
     * Two titles: 正肖 at 0 and 七色波 at 1.
     */
    public static final String[] str7_1 = {"正肖", "七色波"};
    /**
     * 连肖 (二肖连 to 五肖连) then 连尾 (二尾连 to 四尾连), one per HK6ZocTailComboFragment tab.
     */
    public static final String[] str8 = {"二肖连", "三肖连", "四肖连", "五肖连", "二尾连", "三尾连", "四尾连"};
    /**
     * Six 连码 plays, from 四全中 at 0 to 特串 at 5.
     */
    public static final String[] str9 = {"四全中", "三全中", "三中二", "二全中", "二中特", "特串"};
    /**
     * Two entries: 中二 at 0, 中三 at 1.
     */
    public static final String[] str9_1 = {"中二", "中三"};
    /**
     * Two entries: 中特 at 0, 中二 at 1.
     */
    public static final String[] str9_2 = {"中特", "中二"};
    /**
     * Identical in content to str5.
     */
    public static final String[] str10 = {"正码一", "正码二", "正码三", "正码四", "正码五", "正码六"};
    /**
     * str11[i] means i + 5 numbers, so str11[7] is 十二不中; there are eight entries.
     */
    public static final String[] str11 = {"五不中", "六不中", "七不中", "八不中", "九不中", "十不中", "十一不中", "十二不中"};
    /**
     * str12[i] likewise means i + 5 numbers, from 五中一 at 0 to 十中一 at 5.
     */
    public static final String[] str12 = {"五中一", "六中一", "七中一", "八中一", "九中一", "十中一"};
    /**
     * Six titles, from 复式 at 0 to 任意 at 5.
     */
    public static final String[] str13 = {"复式", "拉头", "生肖", "尾数", "对碰", "任意"};
    /**
     * Two 对碰 titles: 生肖 at 0 and 尾数 at 1.
     */
    public static final String[] str13_1 = {"生肖对碰", "尾数对碰"};
    /**
     * Two group labels: 第一组 at 0 and 第二组 at 1.
     */
    public static final String[] str13_2 = {"第一组", "第二组"};
    /**
     * Balls 1 to 49; image[n - 1] is ball n.
     */
    public static final int[] image = {R.drawable.icon_hk6_1, R.drawable.icon_hk6_2, R.drawable.icon_hk6_3, R.drawable.icon_hk6_4, R.drawable.icon_hk6_5, R.drawable.icon_hk6_6, R.drawable.icon_hk6_7, R.drawable.icon_hk6_8, R.drawable.icon_hk6_9, R.drawable.icon_hk6_10, R.drawable.icon_hk6_11, R.drawable.icon_hk6_12, R.drawable.icon_hk6_13, R.drawable.icon_hk6_14, R.drawable.icon_hk6_15, R.drawable.icon_hk6_16, R.drawable.icon_hk6_17, R.drawable.icon_hk6_18, R.drawable.icon_hk6_19, R.drawable.icon_hk6_20, R.drawable.icon_hk6_21, R.drawable.icon_hk6_22, R.drawable.icon_hk6_23, R.drawable.icon_hk6_24, R.drawable.icon_hk6_25, R.drawable.icon_hk6_26, R.drawable.icon_hk6_27, R.drawable.icon_hk6_28, R.drawable.icon_hk6_29, R.drawable.icon_hk6_30, R.drawable.icon_hk6_31, R.drawable.icon_hk6_32, R.drawable.icon_hk6_33, R.drawable.icon_hk6_34, R.drawable.icon_hk6_35, R.drawable.icon_hk6_36, R.drawable.icon_hk6_37, R.drawable.icon_hk6_38, R.drawable.icon_hk6_39, R.drawable.icon_hk6_40, R.drawable.icon_hk6_41, R.drawable.icon_hk6_42, R.drawable.icon_hk6_43, R.drawable.icon_hk6_44, R.drawable.icon_hk6_45, R.drawable.icon_hk6_46, R.drawable.icon_hk6_47, R.drawable.icon_hk6_48, R.drawable.icon_hk6_49};
    /**
     * The 17 red balls in ascending order. Unlike image, the index is not the ball number minus
     * one; redImage[2] is ball 7.
     */
    public static final int[] redImage = {R.drawable.icon_hk6_1, R.drawable.icon_hk6_2, R.drawable.icon_hk6_7, R.drawable.icon_hk6_8, R.drawable.icon_hk6_12, R.drawable.icon_hk6_13, R.drawable.icon_hk6_18, R.drawable.icon_hk6_19, R.drawable.icon_hk6_23, R.drawable.icon_hk6_24, R.drawable.icon_hk6_29, R.drawable.icon_hk6_30, R.drawable.icon_hk6_34, R.drawable.icon_hk6_35, R.drawable.icon_hk6_40, R.drawable.icon_hk6_45, R.drawable.icon_hk6_46};
    /**
     * The 16 blue balls in ascending order.
     */
    public static final int[] blueImage = {R.drawable.icon_hk6_3, R.drawable.icon_hk6_4, R.drawable.icon_hk6_9, R.drawable.icon_hk6_10, R.drawable.icon_hk6_14, R.drawable.icon_hk6_15, R.drawable.icon_hk6_20, R.drawable.icon_hk6_25, R.drawable.icon_hk6_26, R.drawable.icon_hk6_31, R.drawable.icon_hk6_36, R.drawable.icon_hk6_37, R.drawable.icon_hk6_41, R.drawable.icon_hk6_42, R.drawable.icon_hk6_47, R.drawable.icon_hk6_48};
    /**
     * The 16 green balls in ascending order. With red and blue this covers all 49 balls, each
     * exactly once.
     */
    public static final int[] greenImage = {R.drawable.icon_hk6_5, R.drawable.icon_hk6_6, R.drawable.icon_hk6_11, R.drawable.icon_hk6_16, R.drawable.icon_hk6_17, R.drawable.icon_hk6_21, R.drawable.icon_hk6_22, R.drawable.icon_hk6_27, R.drawable.icon_hk6_28, R.drawable.icon_hk6_32, R.drawable.icon_hk6_33, R.drawable.icon_hk6_38, R.drawable.icon_hk6_39, R.drawable.icon_hk6_43, R.drawable.icon_hk6_44, R.drawable.icon_hk6_49};
    /**
     * Row i holds the numbers of position i of HK6Utils.getZodiacReverseOrder: the year's zodiac has 01, 13, 25, 37, 49.
     */
    public static final String[][] zodiacNumber = {
            {"01", "13", "25", "37", "49"},
            {"02", "14", "26", "38"},
            {"03", "15", "27", "39"},
            {"04", "16", "28", "40"},
            {"05", "17", "29", "41"},
            {"06", "18", "30", "42"},
            {"07", "19", "31", "43"},
            {"08", "20", "32", "44"},
            {"09", "21", "33", "45"},
            {"10", "22", "34", "46"},
            {"11", "23", "35", "47"},
            {"12", "24", "36", "48"}
    };
    /**
     * Row i holds the numbers whose last digit is i.
     */
    public static final String[][] mantissaNumber = {
            {"10", "20", "30", "40"},
            {"01", "11", "21", "31", "41"},
            {"02", "12", "22", "32", "42"},
            {"03", "13", "23", "33", "43"},
            {"04", "14", "24", "34", "44"},
            {"05", "15", "25", "35", "45"},
            {"06", "16", "26", "36", "46"},
            {"07", "17", "27", "37", "47"},
            {"08", "18", "28", "38", "48"},
            {"09", "19", "29", "39", "49"}
    };
    /**
     * The same layout as mantissaNumber, but with images. Row 0 holds balls 10, 20, 30 and 40; in
     * rows 1 to 9, cell [i][j] is ball 10j + i, so [3][2] is ball 23.
     */
    public static final int[][] mantissa_all = {
            {R.drawable.icon_hk6_10, R.drawable.icon_hk6_20, R.drawable.icon_hk6_30, R.drawable.icon_hk6_40},
            {R.drawable.icon_hk6_1, R.drawable.icon_hk6_11, R.drawable.icon_hk6_21, R.drawable.icon_hk6_31, R.drawable.icon_hk6_41},
            {R.drawable.icon_hk6_2, R.drawable.icon_hk6_12, R.drawable.icon_hk6_22, R.drawable.icon_hk6_32, R.drawable.icon_hk6_42},
            {R.drawable.icon_hk6_3, R.drawable.icon_hk6_13, R.drawable.icon_hk6_23, R.drawable.icon_hk6_33, R.drawable.icon_hk6_43},
            {R.drawable.icon_hk6_4, R.drawable.icon_hk6_14, R.drawable.icon_hk6_24, R.drawable.icon_hk6_34, R.drawable.icon_hk6_44},
            {R.drawable.icon_hk6_5, R.drawable.icon_hk6_15, R.drawable.icon_hk6_25, R.drawable.icon_hk6_35, R.drawable.icon_hk6_45},
            {R.drawable.icon_hk6_6, R.drawable.icon_hk6_16, R.drawable.icon_hk6_26, R.drawable.icon_hk6_36, R.drawable.icon_hk6_46},
            {R.drawable.icon_hk6_7, R.drawable.icon_hk6_17, R.drawable.icon_hk6_27, R.drawable.icon_hk6_37, R.drawable.icon_hk6_47},
            {R.drawable.icon_hk6_8, R.drawable.icon_hk6_18, R.drawable.icon_hk6_28, R.drawable.icon_hk6_38, R.drawable.icon_hk6_48},
            {R.drawable.icon_hk6_9, R.drawable.icon_hk6_19, R.drawable.icon_hk6_29, R.drawable.icon_hk6_39, R.drawable.icon_hk6_49}
    };
}
