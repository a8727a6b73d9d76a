/*
 * Maps Chinese betting phrases to short game codes and to one-letter pick codes, using one shared
 * instance that genInstance creates on first use. Some lookups compare the input against entries
 * of the SSCText arrays by index. That lets a caller pair the letter from getZHContent, getZHFirst
 * or twoFaceContent with the game code that another method picks for the same array index. Other
 * lookups match string literals directly in if-chains or switch statements. Nearly every lookup
 * returns an empty string when nothing matches; the getZH...Games methods instead return a B code
 * for an empty name.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;

/**
 * 时时彩播报规则话语转游戏
 */

public class SSCUtils {

    /**
     * Holds the instance that genInstance creates. Because this field has the same simple name as
     * the class, Java reads the bare name SSCUtils inside an expression as this field, not as the
     * type.
     */
    private static SSCUtils SSCUtils;
    /**
     * Game codes handed back by the lookup methods. They are instance fields, so callers read them
     * through the object returned by genInstance.
     */
    public String SSC_B1 = "B1";   // 总和百位
    public String SSC_B2 = "B2";   // 总和十位
    public String SSC_B3 = "B3";   // 总和个位
    public String SSC_B4 = "B4";   // 总和千位
    public String SSC_B5 = "B5";   // 总和万位
    public String SSC_DX1 = "DX1"; // 大小 百位
    public String SSC_DX2 = "DX2"; // 大小 十位
    public String SSC_DX3 = "DX3"; //大小 个位
    public String SSC_DX4 = "DX4";// 大小 千位
    public String SSC_DX5 = "DX5";// 大小 万位
    public String SSC_DS1 = "DS1"; //单双 百位
    public String SSC_DS2 = "DS2"; //单双 十位
    public String SSC_DS3 = "DS3";// 单双 个位
    public String SSC_DS4 = "DS4";// 单双 千位
    public String SSC_DS5 = "DS5";// 单双 万位
    public String SSC_LH = "LH"; // 龙虎
    public String SSC_ZDX = "ZDX";// 总和大小
    public String SSC_ZDS = "ZDS";// 总和单双
    public String SSC_TS1 = "TS1"; //梅花形状 前三 中位
    public String SSC_TS2 = "TS2"; //梅花形状 中三 右位
    public String SSC_TS3 = "TS3"; //梅花形状 后三 左位

    public String SSC_1ZTS1 = "1ZTS1"; //一字组合(前二)  百位
    public String SSC_1ZTS2 = "1ZTS2"; //一字组合(后二)  个位
    public String SSC_1ZTS3 = "1ZTS3"; //一字组合(任二)  十位
    public String SSC_1ZTS5 = "1ZTS5"; //一字组合(任三)  多位
    public String SSC_2ZTS1 = "2ZTS1";//二字组合 前三 中位
    public String SSC_2ZTS2 = "2ZTS2";//二字组合 中三 右位
    public String SSC_2ZTS3 = "2ZTS3";//二字组合 后三 左位
    public String SSC_3ZTS1 = "3ZTS1";//三字组合 前三 中位
    public String SSC_3ZTS2 = "3ZTS2";//三字组合 中三 右位
    public String SSC_3ZTS3 = "3ZTS3";//三字组合 后三 左位
    public String SSC_DW54 = "DW54";//任选三 不定位 开奖号码的前三位
    public String SSC_DW53 = "DW53";//三字不定位 顺子、任选二
    public String SSC_DW52 = "DW52";//二字不定位 前二
    public String SSC_DW51 = "DW51";//一字不定位 前一
    public String SSC_DW43 = "DW43";//任选三 前三的不定位
    public String SSC_DW42 = "DW42";//任选二 前二
    public String SSC_DW41 = "DW41";//一字不定位 前一
    public String SSC_DW32 = "DW32";//前二 顺子
    public String SSC_DW31 = "DW31";//前一 顺子 一星
    public String SSC_DW21 = "DW21";//后一 顺子 一星
    public String SSC_DW543 = "DW543"; //定位 前中后 百 千 万   454(前三)--- # 号码：n&&(m>=n)
    public String SSC_DW432 = "DW432"; //定位 中后  百 十 千     345(中三)--- # 号码：n&&(m>=n)
    public String SSC_DW321 = "DW321"; //定位 后  个 十 百      234(后三)---# 号码：n&&(m<n)
    public String SSC_HS54 = "HS54";//任选三 混合  前三取3位 66
    public String SSC_HS53 = "HS53";//三字混合任选 前三 三字
    public String SSC_HS52 = "HS52";//二字混合任选 前三 二字
    public String SSC_HS51 = "HS51";//一字混合任选 前三 一字
    public String SSC_HS43 = "HS43";//任选三 混合  前四 3位 4个
    public String SSC_HS42 = "HS42";//任选二 混合  前四 2位 6个
    public String SSC_HS41 = "HS41";//一字混合任选 前四 一字
    public String SSC_HS21 = "HS21";//一字混合任选 后二
    public String SSC_HWS54 = "HWS54";//任选三 正好  前三取3位 66
    public String SSC_HWS53 = "HWS53";//三字正好 前三 三字
    public String SSC_HWS52 = "HWS52";//二字正好 前三 二字
    public String SSC_HWS51 = "HWS51";//一字正好 前三 一字
    public String SSC_HWS43 = "HWS43";//任选三 正好  前四 3位 4个
    public String SSC_HWS42 = "HWS42";//任选二 正好  前四 2位 6个
    public String SSC_HWS41 = "HWS41";//一字正好 前四 一字
    public String SSC_HWS32 = "HWS32";//二字正好 后三 二字
    public String SSC_HWS31 = "HWS31";//一字正好 后三 一字
    public String SSC_HWS21 = "HWS21";//一字正好 后二
    /**
     * These six codes are picked by getThreeJoinGame: the HS or HWS family comes from its sign
     * argument, and the digit suffix comes from the front, middle or back phrase.
     */
    public String SSC_HS543 = "HS543";//三字组合 混合  前三 432的星（三星复式）
    public String SSC_HS432 = "HS432";//三字组合 混合  中三 321的星（三星复式）
    public String SSC_HS321 = "HS321";//三字组合 混合  后三 210的星（三星复式）
    public String SSC_HWS543 = "HWS543";//三字组合 好  前三 432的星（三星复式）
    public String SSC_HWS432 = "HWS432";//三字组合 好  中三 321的星（三星复式）
    public String SSC_HWS321 = "HWS321";//三字组合 好  后三 210的星（三星复式）
    /**
     * The suffixes 1, 2 and 3 here and in the FS and KD codes below follow the front, middle and
     * back order of the phrases matched by getZuXuan3Game, getZuXuan6Game, getFushiGame and
     * getKuaDuGame.
     */
    public String SSC_ZX3TS1 = "ZX3TS1";//组选三 前三组选 中位（后同）
    public String SSC_ZX3TS2 = "ZX3TS2";
    public String SSC_ZX3TS3 = "ZX3TS3";
    public String SSC_ZX6TS1 = "ZX6TS1";//组选六 前三组选
    public String SSC_ZX6TS2 = "ZX6TS2";
    public String SSC_ZX6TS3 = "ZX6TS3";
    public String SSC_FSTS1 = "FSTS1";//复式位置 号码：n&&(m=n)
    public String SSC_FSTS2 = "FSTS2";//复式位置 号码：n&&(m=n)
    public String SSC_FSTS3 = "FSTS3";//复式位置 号码：n&&(m=n)
    public String SSC_KDTS1 = "KDTS1";//跨度三字 号码：n&&(m=n)
    public String SSC_KDTS2 = "KDTS2";//跨度三字 号码：n&&(m=n)
    public String SSC_KDTS3 = "KDTS3";//跨度三字 号码：n&&(m=n)
    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static SSCUtils genInstance() {
        if (SSCUtils == null) {
            SSCUtils = new SSCUtils();
        }
        return SSCUtils;
    }

    /***
     * 三星单
     * @param str
     * @return
     */
    public  String getZHContent(String str) {
        // A null or empty input skips all comparisons and falls through to the empty result.
        if(!TextUtils.isEmpty(str)){
            // Checks run in the order written and stop at the first match, so if two SSCText.str1
            // entries were equal, the earlier branch would win. For example, input equal to
            // str1[5] fails the checks on indices 0, 2, 1, 3 and 4, then returns "H". getZHGames
            // uses the same indices, so str1[5] gives "H" here and the LH code there.
            if (SSCText.str1[0].equals(str) || SSCText.str1[2].equals(str)) {
                return "D";
            } else if (SSCText.str1[1].equals(str)) {
                return "X";
            } else if (SSCText.str1[3].equals(str)) {
                return "S";
            } else if (SSCText.str1[4].equals(str)) {
                return "L";
            } else if (SSCText.str1[5].equals(str)) {
                return "H";
            }
            else if(SSCText.str1[6].equals(str)){
                return "T";
            }
        }
        return "";
    }

    /***
     * 三星单
     * @param str
     * @return
     */
    public  String getZHFirst(String str) {
        // Same scheme as getZHContent but over the first four entries of SSCText.str2 only, so it
        // can yield only D, X or S.
        if(!TextUtils.isEmpty(str)){
            // Indices 0 and 2 give "D", 1 gives "X" and 3 gives "S". This is the same index layout
            // that the getZH...Games methods split into DX (indices 0 and 1) and DS (indices 2 and
            // 3).
            if (SSCText.str2[0].equals(str) || SSCText.str2[2].equals(str)) {
                return "D";
            } else if (SSCText.str2[1].equals(str)) {
                return "X";
            } else if (SSCText.str2[3].equals(str)) {
                return "S";
            }
        }
        return "";
    }
    /***
     * b1 dx1 dS1
     * @param name
     * @return
     */
    public String getZHFirstGames(String name){
        // The empty case is reversed from the other lookups: a null or empty name returns the B1
        // code. A non-empty name that matches none of str2[0] to str2[3] returns "". For example,
        // str2[3] gives DS1 here and "S" from getZHFirst.
        if(!TextUtils.isEmpty(name)){
            if (SSCText.str2[0].equals(name) || SSCText.str2[1].equals(name)) {
                return SSC_DX1;
            }else if(SSCText.str2[2].equals(name)||SSCText.str2[3].equals(name)){
                return SSC_DS1;
            }
            // Reached only for a non-empty name that matches no entry.
            return "";
        }
        return SSC_B1;
    }
    /***
     * b2 dx2 dS2
     * @param name
     * @return
     */
    public String getZHSecondGames(String name){
        // Same logic as getZHFirstGames, with the second-position codes: empty gives B2, str2[0]
        // or str2[1] gives DX2, and str2[2] or str2[3] gives DS2.
        if(!TextUtils.isEmpty(name)){
            if (SSCText.str2[0].equals(name) || SSCText.str2[1].equals(name)) {
                return SSC_DX2;
            }else if(SSCText.str2[2].equals(name)||SSCText.str2[3].equals(name)){
                return SSC_DS2;
            }
            return "";
        }
        return SSC_B2;
    }
    /***
     * b3 dx3 dS3
     * @param name
     * @return
     */
    public String getZHThirdGames(String name){
        // Third-position copy of the same mapping; only the returned B3, DX3 and DS3 codes differ.
        if(!TextUtils.isEmpty(name)){
            if (SSCText.str2[0].equals(name) || SSCText.str2[1].equals(name)) {
                return SSC_DX3;
            }else if(SSCText.str2[2].equals(name)||SSCText.str2[3].equals(name)){
                return SSC_DS3;
            }
            return "";
        }
        return SSC_B3;
    }
    /***
     * b4 dx4 dS4
     * @param name
     * @return
     */
    public String getZHFourGames(String name){
        // Fourth-position copy of the same mapping, returning B4, DX4 or DS4.
        if(!TextUtils.isEmpty(name)){
            if (SSCText.str2[0].equals(name) || SSCText.str2[1].equals(name)) {
                return SSC_DX4;
            }else if(SSCText.str2[2].equals(name)||SSCText.str2[3].equals(name)){
                return SSC_DS4;
            }
            return "";
        }
        return SSC_B4;
    }
    /***
     * b5 dx5 dS5
     * @param name
     * @return
     */
    public String getZHFiveGames(String name){
        // Fifth-position copy of the same mapping, returning B5, DX5 or DS5.
        if(!TextUtils.isEmpty(name)){
            if (SSCText.str2[0].equals(name) || SSCText.str2[1].equals(name)) {
                return SSC_DX5;
            }else if(SSCText.str2[2].equals(name)||SSCText.str2[3].equals(name)){
                return SSC_DS5;
            }
            return "";
        }
        return SSC_B5;
    }


    /***
     * 该方法只是为了区分 单双，大小，龙虎和，之间的区别
     * @param type
     * @return
     */
    public String getZHGames(String type){
        // Groups SSCText.str1 by index: 0 and 1 give ZDX, 2 and 3 give ZDS, and 4 to 6 give LH.
        // Because getZHContent reads the same indices, str1[6] yields "T" there and LH here. Empty
        // or unmatched input returns "".
        if(!TextUtils.isEmpty(type)){
            if(SSCText.str1[0].equals(type)||SSCText.str1[1].equals(type)){
                return SSC_ZDX;//待定
            }else if(SSCText.str1[2].equals(type)||SSCText.str1[3].equals(type)){
                return SSC_ZDS;//待定
            }else if(SSCText.str1[4].equals(type)||SSCText.str1[5].equals(type)||SSCText.str1[6].equals(type)){
                return SSC_LH;
            }
        }
        return "";
    }


    /***
     * 二面
     * @param type
     * @return
     */
    public String getTwoFace(String type) {
        // Matches literal words rather than SSCText entries. Only the plain 大/小 and 单/双 words
        // depend on position, giving the position-1 DX or DS code. 龙, 虎 and 和 give LH, and the
        // words prefixed with 总和 give the ZDX or ZDS code.
        if (!TextUtils.isEmpty(type)) {
            if ("大".equals(type) || "小".equals(type)) {
                return SSC_DX1;
            } else if ("单".equals(type) || "双".equals(type)) {
                return SSC_DS1;
            } else if ("龙".equals(type) || "虎".equals(type) || "和".equals(type)) {
                return SSC_LH;//待定
            } else if ("总和大".equals(type) || "总和小".equals(type)) {
                return SSC_ZDX;//待定
            } else if ("总和单".equals(type) || "总和双".equals(type)) {
                return SSC_ZDS;//待定
            }
        }
        return "";
    }
    /**
     * Identical to getTwoFace except that 大/小 and 单/双 return the position-2 codes. The LH, ZDX and
     * ZDS results are the same in all five getTwoFace variants.
     */
    public String getTwoFace2(String type) {
        if (!TextUtils.isEmpty(type)) {
            if ("大".equals(type) || "小".equals(type)) {
                return SSC_DX2;
            } else if ("单".equals(type) || "双".equals(type)) {
                return SSC_DS2;
            } else if ("龙".equals(type) || "虎".equals(type) || "和".equals(type)) {
                return SSC_LH;//待定
            } else if ("总和大".equals(type) || "总和小".equals(type)) {
                return SSC_ZDX;//待定
            } else if ("总和单".equals(type) || "总和双".equals(type)) {
                return SSC_ZDS;//待定
            }

        }
        return "";
    }
    /**
     * Position-3 variant: only the DX3 and DS3 results differ from getTwoFace.
     */
    public String getTwoFace3(String type) {
        if (!TextUtils.isEmpty(type)) {
            if ("大".equals(type) || "小".equals(type)) {
                return SSC_DX3;
            } else if ("单".equals(type) || "双".equals(type)) {
                return SSC_DS3;
            } else if ("龙".equals(type) || "虎".equals(type) || "和".equals(type)) {
                return SSC_LH;//待定
            } else if ("总和大".equals(type) || "总和小".equals(type)) {
                return SSC_ZDX;//待定
            } else if ("总和单".equals(type) || "总和双".equals(type)) {
                return SSC_ZDS;//待定
            }

        }
        return "";
    }
    /**
     * Position-4 variant, returning DX4 or DS4 for the position-dependent words.
     */
    public String getTwoFace4(String type) {
        if (!TextUtils.isEmpty(type)) {
            if ("大".equals(type) || "小".equals(type)) {
                return SSC_DX4;
            } else if ("单".equals(type) || "双".equals(type)) {
                return SSC_DS4;
            } else if ("龙".equals(type) || "虎".equals(type) || "和".equals(type)) {
                return SSC_LH;//待定
            } else if ("总和大".equals(type) || "总和小".equals(type)) {
                return SSC_ZDX;//待定
            } else if ("总和单".equals(type) || "总和双".equals(type)) {
                return SSC_ZDS;//待定
            }
        }
        return "";
    }
    /**
     * Position-5 variant, returning DX5 or DS5 for the position-dependent words.
     */
    public String getTwoFace5(String type) {
        if (!TextUtils.isEmpty(type)) {
            if ("大".equals(type) || "小".equals(type)) {
                return SSC_DX5;
            } else if ("单".equals(type) || "双".equals(type)) {
                return SSC_DS5;
            } else if ("龙".equals(type) || "虎".equals(type) || "和".equals(type)) {
                return SSC_LH;//待定
            } else if ("总和大".equals(type) || "总和小".equals(type)) {
                return SSC_ZDX;//待定
            } else if ("总和单".equals(type) || "总和双".equals(type)) {
                return SSC_ZDS;//待定
            }
        }
        return "";
    }

    /***
     * 二面内容转为简写字母
     * @param str
     * @return
     */
    public  String twoFaceContent(String str){
        // Reads SSCText.str4 at indices 0 to 10 in the written order, stopping at the first match.
        // Indices 0, 2, 4 and 6 give "D", 1 and 5 give "X", 3 and 7 give "S", and 8, 9 and 10 give
        // "L", "H" and "T". For example, input equal to str4[7] passes six failed checks before
        // returning "S".
        if(!TextUtils.isEmpty(str)){
            if(SSCText.str4[0].equals(str)||SSCText.str4[2].equals(str)||SSCText.str4[4].equals(str)||SSCText.str4[6].equals(str)){
                return "D";
            }else if(SSCText.str4[1].equals(str)||SSCText.str4[5].equals(str)){
                return "X";
            }else if(SSCText.str4[3].equals(str)||SSCText.str4[7].equals(str)){
                return "S";
            }else if(SSCText.str4[8].equals(str)){
                return "L";
            }else if(SSCText.str4[9].equals(str)){
                return "H";
            }else if(SSCText.str4[10].equals(str)){
                return "T";
            }
        }
        return "";
    }
    /***
     * 三星 前三
     * @param type
     * @return
     */
    public  String getTopThird(String type){
        // Needs an exact match on one of three literals and returns TS1, TS2 or TS3 in front,
        // middle, back order. Any other text, including null, returns "".
        if (!TextUtils.isEmpty(type)) {
            if("前三".equals(type)){
                return SSC_TS1;
            }else if("中三".equals(type)){
                return SSC_TS2;
            }else if("后三".equals(type)){
                return SSC_TS3;
            }
        }
        return "";
    }
    /**
     * Unlike the if-chain methods, a String switch throws NullPointerException on a null type.
     * This holds for every switch-based lookup below that takes a String; an empty or unknown
     * string returns "".
     */
    public String getTwoWordComboGame(String type){
        switch (type) {

            case "二字前三":
                return SSC_2ZTS1;
            case "二字中三":
                return SSC_2ZTS2;
            case "二字后三":
                return SSC_2ZTS3;
        }
        return "";
    }

    /**
     * Same front, middle, back mapping for the three-word phrases, returning the 3ZTS codes with
     * suffixes 1 to 3.
     */
    public String getThreeWordComboGame(String type){
        switch (type) {

            case "三字前三":
                return SSC_3ZTS1;
            case "三字中三":
                return SSC_3ZTS2;
            case "三字后三":
                return SSC_3ZTS3;
        }
        return "";
    }

    /**
     * Returns the three-digit DW code for each phrase: front gives DW543, middle gives DW432 and
     * back gives DW321.
     */
    public String getThreeLocationGame(String type){
        switch (type) {

            case "前三定位":
                return SSC_DW543;
            case "中三定位":
                return SSC_DW432;
            case "后三定位":
                return SSC_DW321;
        }
        return "";
    }
    /**
     *
     * @param type
     * @param sign 为1时返回HS类游戏，否则返回HWS类游戏
     * @return
     */
    public String getThreeJoinGame(String type,int sign){
        // A type that matches none of the three cases returns "" whatever sign is. Within a match,
        // only sign equal to exactly 1 selects the HS code; any other value, such as 0 or 2,
        // selects the HWS code.
        switch (type) {

            case "前三":
                return sign==1?SSC_HS543:SSC_HWS543;
            case "中三":
                return sign==1?SSC_HS432:SSC_HWS432;
            case "后三":
                return sign==1?SSC_HS321:SSC_HWS321;
        }
        return "";
    }
    /**
     * Phrase must include the 组选三 suffix; the bare 前三 words matched by getTopThird or
     * getThreeJoinGame return "" here.
     */
    public String getZuXuan3Game(String type){
        switch (type) {

            case "前三组选三":
                return SSC_ZX3TS1;
            case "中三组选三":
                return SSC_ZX3TS2;
            case "后三组选三":
                return SSC_ZX3TS3;
        }
        return "";
    }
    /**
     * Same shape as getZuXuan3Game, but for phrases ending in 组选六, returning the ZX6 codes.
     */
    public String getZuXuan6Game(String type){
        switch (type) {

            case "前三组选六":
                return SSC_ZX6TS1;
            case "中三组选六":
                return SSC_ZX6TS2;
            case "后三组选六":
                return SSC_ZX6TS3;
        }
        return "";
    }

    /**
     * Maps the three 复式 phrases to FSTS1 to FSTS3 in front, middle, back order.
     */
    public String getFushiGame(String type){
        switch (type) {

            case "前三复式":
                return SSC_FSTS1;
            case "中三复式":
                return SSC_FSTS2;
            case "后三复式":
                return SSC_FSTS3;
        }
        return "";
    }
    /**
     * Maps the three 跨度 phrases to KDTS1 to KDTS3 in the same order.
     */
    public String getKuaDuGame(String type){
        switch (type) {

            case "前三跨度":
                return SSC_KDTS1;
            case "中三跨度":
                return SSC_KDTS2;
            case "后三跨度":
                return SSC_KDTS3;
        }
        return "";
    }
    /**
     * Converts a position number to its character: 1 gives 个 and 5 gives 万. 0, negative numbers
     * and anything above 5 return "". It is the inverse of getLocationNumber, so
     * getLocationNumber(getLocationChar(3).charAt(0)) gives "3".
     */
    public String getLocationChar(int type){
        switch (type) {
            case 1:
                return "个";

            case 2:
                return "拾";
            case 3:
                return "佰";
            case 4:
                return "千";
            case 5:
                return "万";
        }
        return "";
    }

    /**
     * Takes a primitive char, so there is no null case. The digit comes back as a String, and any
     * character other than the five position characters returns "".
     */
    public String getLocationNumber(char c){
        switch (c) {
            case '个':
                return "1";
            case '拾':
                return "2";
            case '佰':
                return "3";
            case '千':
                return "4";
            case '万':
                return "5";
        }
        return "";
    }

}
