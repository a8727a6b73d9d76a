/*
 * Translates the Chinese labels of 3-digit lottery play options into short game codes and option
 * codes. A caller gets the shared object from genInstance. It then passes a selected label to a
 * game method, which returns one of the codes held in the instance fields, or to getOneZiContent
 * or getGoDoorSubContents, which return an option code; together the two describe one bet. Some
 * lookups compare the label with indexed F3DPL3Text entries, so those arrays and the if-chains
 * here must stay in the same order, while others switch on fixed labels. Every lookup method
 * returns an empty string when nothing matches.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;

/**
 * 福彩3D和体彩排列3通用游戏代码工具类
 */
public class F3DPL3Utils {
    /**
     * Created on the first genInstance call and reused for every call after that; nothing resets
     * it.
     */
    private static F3DPL3Utils f3DPL3Utils;
    /**
     * Codes are public, non-final instance fields, so reassigning one on the shared instance
     * changes what every later lookup returns. Position digits in the codes follow
     * getLocationNumber: 1 for 佰, 2 for 拾, 3 for 个.
     */
    public String D3_DW = "DW";//定位
    public String D3_2DW = "2DW";//二定位
    public String D3_3DW = "3DW";//三定位
    public String D3_1Z = "1Z";//一字
    public String D3_2Z = "2Z";//两字
    public String D3_3Z = "3Z";//三字
    public String D3_2ZHS = "2ZHS";//两字和数
    public String D3_HS = "HS";//和数

    /**
     * 一字码
     */
    public String D3_DX1 = "DX1";//第一位大小
    public String D3_DX2 = "DX2";//第二位大小
    public String D3_DX3 = "DX3";//第三位大小
    public String D3_DS1 = "DS1";//第一位单双
    public String D3_DS2 = "DS2";//第二位单双
    public String D3_DS3 = "DS3";//第三位单双
    public String D3_ZIH1 = "ZIH1";//第一位质合
    public String D3_ZIH2 = "ZIH2";//第二位质合
    public String D3_ZIH3 = "ZIH3";//第三位质合

    /**
     * 两字码
     */
    public String D3_ZIH12 = "ZIH12";//第一位、第二位质合
    public String D3_ZIH13 = "ZIH13";//第一位、第三位质合
    public String D3_ZIH23 = "ZIH23";//第二位、第三位质合
    public String D3_DS12 = "DS12";//第一位、第二位单双
    public String D3_DS13 = "DS13";//第一位、第三位单双
    public String D3_DS23 = "DS23";//第二位、第三位单双
    public String D3_DX12 = "DX12";//第一位、第二位大小
    public String D3_DX13 = "DX13";//第一位、第三位大小
    public String D3_DX23 = "DX23";//第二位、第三位大小
    public String D3_DW1 = "DW1";//第一位定位
    public String D3_DW2 = "DW2";//第二位定位
    public String D3_DW3 = "DW3";//第三位定位
    public String D3_DW12 = "DW12";//第一位、第二位定位
    public String D3_DW13 = "DW13";//第一位、第三位定位
    public String D3_DW23 = "DW23";//第二位、第三位定位
    public String D3_HS12 = "HS12";//第一位、第二位和数
    public String D3_HS13 = "HS13";//第一位、第三位和数
    public String D3_HS23 = "HS23";//第二位、第三位和数
    public String D3_HWS12 = "HWS12";//第一位、第二位和尾数
    public String D3_HWS13 = "HWS13";//第一位、第三位和尾数
    public String D3_HWS23 = "HWS23";//第二位、第三位和尾数

    /**
     * 三字码
     */
    public String D3_3DX = "3DX";//第一位、第二位、第三位大小
    public String D3_3DS = "3DS";//第一位、第二位、第三位单双
    public String D3_DX123 = "DX123";
    public String D3_3ZIH = "3ZIH";//第一位、第二位、第三位质合
    public String D3_KD = "KD";//跨度
    public String D3_HWS123 = "HWS123";//和尾数
    public String D3_ZX3 = "ZX3";//组选3
    public String D3_ZX6 = "ZX6";//组选6
    public String D3_HWS = "HWS";//和尾数
    public String D3_FS = "FS";//复式
    public String D3_1ZGG = "1ZGG";//1字构成

    public static F3DPL3Utils genInstance() {
        if (f3DPL3Utils == null) {
            f3DPL3Utils = new F3DPL3Utils();
        }
        return f3DPL3Utils;
    }

    /**
     * 定直类子选项内容转换
     */
    public String getOneZiContent(String content) {
        // Starts empty so that null, empty or unknown labels all give "".
        String str = "";
        if (!TextUtils.isEmpty(content)) {
            // Entries 0 and 2 of content4 both give "D", so the letter alone cannot tell them
            // apart. The caller also needs the game code from getOneGames1, 2 or 3, which puts
            // entry 0 under DX and entry 2 under DS.
            if (F3DPL3Text.content4[0].equals(content)//定大
                    || F3DPL3Text.content4[2].equals(content)) {//定单
                str = "D";
            } else if (F3DPL3Text.content4[1].equals(content)) {//定小
                str = "X";
            } else if (F3DPL3Text.content4[3].equals(content)) {//定双
                str = "S";
            } else if (F3DPL3Text.content4[4].equals(content)) {//定质
                str = "Z";
            } else if (F3DPL3Text.content4[5].equals(content)) {//定合
                str = "H";
            }
        }
        return str;
    }

    /**
     * 定直子选项1
     */
    public String getOneGames1(String content) {
        // getOneGames1, 2 and 3 have the same shape and differ only in the position digit of the
        // code. Each pairs adjacent content4 entries: 0–1 give DX, 2–3 give DS, and 4–5 give ZIH.
        // For example, entry 3 gives DS1 here, DS2 in getOneGames2 and DS3 in getOneGames3.
        String str = "";
        if (!TextUtils.isEmpty(content)) {
            if (F3DPL3Text.content4[0].equals(content)//定大
                    || F3DPL3Text.content4[1].equals(content)) {//定小
                str = D3_DX1;
            } else if (F3DPL3Text.content4[2].equals(content)//定单
                    || F3DPL3Text.content4[3].equals(content)) {//定双
                str = D3_DS1;
            } else if (F3DPL3Text.content4[4].equals(content)//定质
                    || F3DPL3Text.content4[5].equals(content)) {//定合
                str = D3_ZIH1;
            }
        }
        return str;
    }

    /**
     * 定直子选项2
     */
    public String getOneGames2(String content) {
        String str = "";
        if (!TextUtils.isEmpty(content)) {
            if (F3DPL3Text.content4[0].equals(content)//定大
                    || F3DPL3Text.content4[1].equals(content)) {//定小
                str = D3_DX2;
            } else if (F3DPL3Text.content4[2].equals(content)//定单
                    || F3DPL3Text.content4[3].equals(content)) {//定双
                str = D3_DS2;
            } else if (F3DPL3Text.content4[4].equals(content)//定质
                    || F3DPL3Text.content4[5].equals(content)) {//定合
                str = D3_ZIH2;
            }
        }
        return str;
    }

    /**
     * 定直子选项3
     */
    public String getOneGames3(String content) {
        String str = "";
        if (!TextUtils.isEmpty(content)) {
            if (F3DPL3Text.content4[0].equals(content)//定大
                    || F3DPL3Text.content4[1].equals(content)) {//定小
                str = D3_DX3;
            } else if (F3DPL3Text.content4[2].equals(content)//定单
                    || F3DPL3Text.content4[3].equals(content)) {//定双
                str = D3_DS3;
            } else if (F3DPL3Text.content4[4].equals(content)//定质
                    || F3DPL3Text.content4[5].equals(content)) {//定合
                str = D3_ZIH3;
            }
        }
        return str;
    }

    /**
     * 大小类子选项对应的玩法
     */
    public String getOneZiGames(String content) {
        // Each content2 index maps to one game: 0–2 are single positions DX1–DX3, 3–5 are position
        // pairs DX12, DX13 and DX23, 6 gives 3DX and 7 gives DX123. A label matching none of these
        // eight entries leaves "".
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            if (F3DPL3Text.content2[0].equals(content)) {
                game = D3_DX1;
            } else if (F3DPL3Text.content2[1].equals(content)) {
                game = D3_DX2;
            } else if (F3DPL3Text.content2[2].equals(content)) {
                game = D3_DX3;
            } else if (F3DPL3Text.content2[3].equals(content)) {//两字码
                game = D3_DX12;
            } else if (F3DPL3Text.content2[4].equals(content)) {
                game = D3_DX13;
            } else if (F3DPL3Text.content2[5].equals(content)) {
                game = D3_DX23;
            } else if (F3DPL3Text.content2[6].equals(content)) {//三字码
                game = D3_3DX;
            } else if (F3DPL3Text.content2[7].equals(content)) {
                game = D3_DX123;
            }
        }
        return game;
    }

    /**
     * 单双类子选项对应的玩法
     */
    public String getOneZiDGames(String content) {
        // Same index layout as getOneZiGames but with DS codes, and only indexes 0–6 are checked,
        // ending at 3DS.
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            if (F3DPL3Text.content3[0].equals(content)) {
                game = D3_DS1;//第一位单双
            } else if (F3DPL3Text.content3[1].equals(content)) {
                game = D3_DS2;//第二位单双
            } else if (F3DPL3Text.content3[2].equals(content)) {
                game = D3_DS3;//第三位单双
            } else if (F3DPL3Text.content3[3].equals(content)) {//两字码
                game = D3_DS12;
            } else if (F3DPL3Text.content3[4].equals(content)) {
                game = D3_DS13;
            } else if (F3DPL3Text.content3[5].equals(content)) {
                game = D3_DS23;
            } else if (F3DPL3Text.content3[6].equals(content)) {//三字码
                game = D3_3DS;
            }
        }
        return game;
    }

    /**
     * Maps content2_1 indexes 0–6 to ZIH1, ZIH2, ZIH3, ZIH12, ZIH13, ZIH23 and 3ZIH, the same
     * layout as the 单双 lookup. An empty or unmatched label returns "".
     */
    public String getOneZiZHGames(String content) {
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            if (F3DPL3Text.content2_1[0].equals(content)) {
                game = D3_ZIH1;//第一位质合
            } else if (F3DPL3Text.content2_1[1].equals(content)) {
                game = D3_ZIH2;//第二位质合
            } else if (F3DPL3Text.content2_1[2].equals(content)) {
                game = D3_ZIH3;//第三位质合

            } else if (F3DPL3Text.content2_1[3].equals(content)) {//两字码
                game = D3_ZIH12;

            } else if (F3DPL3Text.content2_1[4].equals(content)) {
                game = D3_ZIH13;

            } else if (F3DPL3Text.content2_1[5].equals(content)) {
                game = D3_ZIH23;
            } else if (F3DPL3Text.content2_1[6].equals(content)) {//三字码
                game = D3_3ZIH;
            }
        }
        return game;
    }

    /**
     * Matches fixed labels rather than F3DPL3Text entries and has no empty check: a null argument
     * throws NullPointerException from the String switch, and unknown text returns "". The
     * position characters in the label pick the digits, so 佰个和数 names positions 1 and 3 and gives
     * HS13. The three-position label gives plain HS rather than a numbered code.
     */
    public String getHeShuSubGame(String subGameStr) {
        String game = "";
        switch (subGameStr) {
            case "佰拾个和数":
                game = D3_HS;
                break;
            case "佰个和数":
                game = D3_HS13;
                break;
            case "佰拾和数":
                game = D3_HS12;
                break;
            case "拾个和数":
                game = D3_HS23;
                break;
        }
        return game;
    }

    /**
     * Uses the same position scheme and null behaviour as getHeShuSubGame. Here, though, the
     * three-position label gives HWS123 rather than HWS, so the two sum lookups name the full sum
     * differently.
     */
    public String getHeWeiShuSubGame(String subGameStr) {
        String game = "";
        switch (subGameStr) {
            case "佰个和尾数":
                game = D3_HWS13;
                break;
            case "佰拾和尾数":
                game = D3_HWS12;
                break;
            case "拾个和尾数":
                game = D3_HWS23;
                break;
            case "佰拾个和尾数":
                game = D3_HWS123;
                break;

        }
        return game;
    }

    /**
     * 一字组合及单个位置定位对应的玩法
     */
    public String getOneWordComboGame(String str) {
        // The three single-position labels give DW1–DW3 in 佰/拾/个 order, and 一字组合 gives 1Z. As with
        // the other switch lookups, null throws and unknown text gives "".
        String game = "";
        switch (str) {
            case "拾定位":
                game = D3_DW2;
                break;
            case "个定位":
                game = D3_DW3;
                break;
            case "佰定位":
                game = D3_DW1;
                break;
            case "一字组合":
                game = D3_1Z;
                break;

        }
        return game;
    }

    /**
     * 两个位置定位对应的玩法
     */
    public String getTwoWordLocationGame(String str) {
        // Each pair label takes its digits from its two position characters; for example, 拾个定位
        // names positions 2 and 3 and gives DW23.
        String game = "";
        switch (str) {
            case "佰拾定位":
                game = D3_DW12;
                break;
            case "佰个定位":
                game = D3_DW13;
                break;
            case "拾个定位":
                game = D3_DW23;
                break;

        }
        return game;
    }

    /**
     * 将单双、大小、质合字符转换为对应的选项代码
     */
    public String getGoDoorSubContents(char num) {
        // 单/双 and 大/小 get a two-letter group prefix (DS or DX) followed by the option letter,
        // while 合 and 质 become bare H and Z. Any other char, including a position char, gives "".
        String gameKey = "";
        switch (num) {
            case '单':
                gameKey = "DSD";
                break;
            case '双':
                gameKey = "DSS";
                break;
            case '大':
                gameKey = "DXD";
                break;
            case '小':
                gameKey = "DXX";
                break;
            case '合':
                gameKey = "H";
                break;
            case '质':
                gameKey = "Z";
                break;
        }
        return gameKey;
    }

    /**
     * 根据佰、拾、个字符获取位置序号
     */
    public String getLocationNumber(char num) {
        // Returns the position digit as text, matching the digits used in the D3_ game codes. Any
        // other char gives "".
        String str = "";
        switch (num) {
            case '个':
                str = "3";
                break;
            case '拾':
                str = "2";
                break;
            case '佰':
                str = "1";
                break;
        }
        return str;
    }
}
