/*
 * Maps option labels, matched by position against HK6Text arrays, to short content codes and to
 * the HK6_* game codes below, and picks the zodiac order and element table that apply to a given
 * date. Most lookups come in pairs over the same array: a Content method returns which side or
 * value the label is, and a Game(s) method returns the play it belongs to. Callers need both,
 * because codes such as "D" repeat across games. Label lookups keep no state, and most return ""
 * for empty or unmatched input. The date lookups share caches held by the instance from
 * genInstance, and getWhichElements loads hk6_elements.json from assets on first use.
 */
package com.evvevel.platform.utils;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HK6Utils {
    /**
     * Lazily created shared instance; the zodiac dates, element dates and parsed element data
     * cached in the fields further down live as long as this object does.
     */
    private static HK6Utils hk6Utils;
    /**
     * Game codes as public, non-final instance fields; every mapping method returns one of these
     * or a value built from one, and getLianMaFuShiGame reads them through genInstance, so
     * reassigning a field on the shared instance changes what callers receive.
     */
    public String HK6_ZLM="ZLM";
    public String HK6_TMA="TMA";
    public String HK6_TMB="TMB";
    public String HK6_DS="DS";
    public String HK6_DX="DX";
    public String HK6_HDS="HDS";
    public String HK6_HDX="HDX";
    public String HK6_TDX="TDX";
    public String HK6_QHX="QHX";
    public String HK6_JQYS="JQYS";
    public String HK6_WDX="WDX";
    public String HK6_SB="SB";
    public String HK6_BBDX="BBDX";
    public String HK6_BBDS="BBDS";
    public String HK6_BBB="BBB";    //一般波色
    public String HK6_SX="SX";
    public String HK6_HX="HX";
    public String HK6_HXBZ="HXBZ";
    public String HK6_TMTS="TMTS";
    public String HK6_TMWS="TMWS";
    public String HK6_WX="WX";
    public String HK6_ZM="ZM";   //正码包括正码1--正码6
    public String HK6_ZDS="ZDS";    //正码1-6的单双
    public String HK6_ZDX="ZDX";    //正码1-6的大小
    public String HK6_TDXDS="TDXDS";
    public String HK6_ZMT1="ZMT1";
    public String HK6_ZMT2="ZMT2";
    public String HK6_ZMT3="ZMT3";
    public String HK6_ZMT4="ZMT4";
    public String HK6_ZMT5="ZMT5";
    public String HK6_ZMT6="ZMT6";
    public String HK6_ZMDS1="ZMDS1";
    public String HK6_ZMDS2="ZMDS2";
    public String HK6_ZMDS3="ZMDS3";
    public String HK6_ZMDS4="ZMDS4";
    public String HK6_ZMDS5="ZMDS5";
    public String HK6_ZMDS6="ZMDS6";
    public String HK6_ZMDX1="ZMDX1";
    public String HK6_ZMDX2="ZMDX2";
    public String HK6_ZMDX3="ZMDX3";
    public String HK6_ZMDX4="ZMDX4";
    public String HK6_ZMDX5="ZMDX5";
    public String HK6_ZMDX6="ZMDX6";
    public String HK6_ZHDS1="ZHDS1";
    public String HK6_ZHDS2="ZHDS2";
    public String HK6_ZHDS3="ZHDS3";
    public String HK6_ZHDS4="ZHDS4";
    public String HK6_ZHDS5="ZHDS5";
    public String HK6_ZHDS6="ZHDS6";
    public String HK6_ZHDX1="ZHDX1";
    public String HK6_ZHDX2="ZHDX2";
    public String HK6_ZHDX3="ZHDX3";
    public String HK6_ZHDX4="ZHDX4";
    public String HK6_ZHDX5="ZHDX5";
    public String HK6_ZHDX6="ZHDX6";
    public String HK6_ZMSB1="ZMSB1";
    public String HK6_ZMSB2="ZMSB2";
    public String HK6_ZMSB3="ZMSB3";
    public String HK6_ZMSB4="ZMSB4";
    public String HK6_ZMSB5="ZMSB5";
    public String HK6_ZMSB6="ZMSB6";
    public String HK6_ZMWDX1="ZMWDX1";
    public String HK6_ZMWDX2="ZMWDX2";
    public String HK6_ZMWDX3="ZMWDX3";
    public String HK6_ZMWDX4="ZMWDX4";
    public String HK6_ZMWDX5="ZMWDX5";
    public String HK6_ZMWDX6="ZMWDX6";
    public String HK6_YX="YX";   //一般生肖
    public String HK6_WS="WS";
    public String HK6_7SB="7SB";
    public String HK6_ZSX="ZSX";
    public String HK6_LM3Z2="LM3Z2";
    public String HK6_LM2QZ="LM2QZ";
    public String HK6_LM3QZ="LM3QZ";
    public String HK6_LM4QZ="LM4QZ";
    public String HK6_LM2ZT="LM2ZT";
    public String HK6_LMTC="LMTC";
    public String HK6_ZSXDS="ZSXDS";    //生肖的单双
    public String HK6_ZX="ZX";   //中肖
    public String HK6_ZXBZ="ZXBZ";   //中肖不中
    public String HK6_LX2="LX2";   //二连肖(中)
    public String HK6_LX3="LX3";   //三连肖(中)
    public String HK6_LX4="LX4";   //四连肖(中)
    public String HK6_LX5="LX5";   //五连肖(中)
    public String HK6_LXBZ2="LXBZ2";    //二连肖不中
    public String HK6_LXBZ3="LXBZ3";    //三连肖不中
    public String HK6_LXBZ4="LXBZ4";    //四连肖不中
    public String HK6_LXBZ5="LXBZ5";    //五连肖不中
    public String HK6_LW2="LW2";   //二连尾(中)
    public String HK6_LW3="LW3";   //三连尾(中)
    public String HK6_LW4="LW4";   //四连尾(中)
    public String HK6_LW5="LW5";   //五连尾(中)
    public String HK6_LWBZ2="LWBZ2";    //二连尾不中
    public String HK6_LWBZ3="LWBZ3";    //三连尾不中
    public String HK6_LWBZ4="LWBZ4";    //四连尾不中
    public String HK6_7MDS="7MDS"; //七码单双
    public String HK6_7MDX="7MDX"; //七码大小
    public String HK6_ZMGG="ZMGG";

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share its caches.
     */
    public static HK6Utils genInstance(){
        if(hk6Utils==null){
            hk6Utils=new HK6Utils();
        }
        return hk6Utils;
    }

    /**
     * 根据数字得到属于哪个生肖
     */
    public String getWhichXiao(String content, Date date) {
        // Row i of HK6Text.zodiacNumber is paired with entry i of the rotated list, so row 0
        // resolves to the label of the year the date falls in and each later row steps one year
        // back through the cycle.
        List<String> list = getZodiacReverseOrder(date);
        int lastIndex = HK6Text.zodiacNumber.length;
        for (int i = 0; i < lastIndex; i++) {
            for (int j = 0; j < HK6Text.zodiacNumber[i].length; j++) {
                // Exact string equality, so a number written with a leading zero only matches an
                // identically written entry; the first row holding the number wins, and a number
                // in no row falls through to "".
                if (HK6Text.zodiacNumber[i][j].equals(content)) {
                    return list.get(i);
                }
            }
        }
        return "";
    }

    public ArrayList<String> getZodiacReverseOrder(Date date) {

        // Ends up as the HK6Text.content3 position of the date's year; in the table branch it
        // stays 0 for dates before 2014-01-31, the first start date.
        int lastIndex = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // The map iterates in insertion order, which is chronological, so the loop keeps the
            // value of the last start date not after the date and stops at the first later one.
            // Example: 2021-06-01 passes 2021-02-12 (value 1), then breaks at 2022-02-01, giving
            // 1; any date after 2023-01-22 keeps 3.
            for (Map.Entry<Date, Integer> entry : getZodiacData().entrySet()) {
                if (date.before(entry.getKey())) {
                    break;
                }
                lastIndex = entry.getValue();
            }
        } else {
            // ICU's ChineseCalendar.YEAR is the year within the 60-year cycle (1 to 60), not the
            // Gregorian year. Example: a date in the lunar year starting 2020-01-25 is cycle year
            // 37, and 37 % 12 - 1 = 0, the same value the table gives for that date.
            ChineseCalendar calendar = new ChineseCalendar(date);
            int year = calendar.get(ChineseCalendar.YEAR);
            // When the cycle year is a multiple of 12 (12, 24, 36, 48, 60) this gives -1; the
            // first loop below then adds nothing and the second adds every entry from last to
            // first, the same order 11 would give with twelve entries. Cycle year 36 is the year
            // starting 2019-02-05, which the table also maps to 11.
            lastIndex = year % 12 - 1;
        }
        // Builds a rotation: content3 from lastIndex down to 0, then from the last entry down to
        // lastIndex + 1. Example: twelve entries and lastIndex 3 give the order 3, 2, 1, 0, 11,
        // 10, ..., 4, so element 0 is the date's year and each next element is one year earlier.
        ArrayList<String> list = new ArrayList<>();
        for (int i = lastIndex; i >= 0; i--) {
            list.add(HK6Text.content3[i]);
        }
        for (int i = HK6Text.content3.length - 1; i > lastIndex; i--) {
            list.add(HK6Text.content3[i]);
        }
        return list;
    }

    public Map<String, List<Double>> getWhichElements(Context context, Date date) {
        // The element table is parsed from assets only once; if reading fails the field stays null
        // and the next call tries the read again.
        if (mElementsData == null) {
            readElementsFromAssets(context);
        }
        int lastIndex = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ChineseCalendar calendar = new ChineseCalendar(date);
            int year = calendar.get(ChineseCalendar.YEAR);
            // Cycle year 32 maps to index 0. Below 32 the difference is negative and Java's
            // remainder keeps the sign, so Math.max clamps it to 0. Example: cycle year 37 (the
            // 2020 lunar year) gives 5, the same index the date list gives for 2020-01-25; cycle
            // year 60 gives 28.
            lastIndex = Math.max(0, (year - 32) % 30);
        } else {
            // getElementYears is called on every pass but builds its list only once. The index is
            // that of the last start date not after the date, so dates before 2016-02-08,
            // including those before 2015-02-19, give 0, and dates after 2023-01-22 give 8.
            for (int i = 0; i < getElementYears().size(); i++) {
                if (date.before(getElementYears().get(i))) {
                    break;
                }
                lastIndex = i;
            }
        }
        // Direct index into the parsed JSON list; the file must hold an entry for every index
        // either branch above can produce.
        Map<String, List<Double>> element = mElementsData.get(lastIndex);
        return element;
    }

    //特码(正,总,连码(二中特,三中二,四全中,三全中,二全中)
    public String getTwoFaceContent(String input){
        // Works with getTwoFaceGame over the same HK6Text.content1 positions: the game code names
        // the pair a label belongs to and this code names the side, so "D" at index 0 (under DX)
        // and "D" at index 4 (under DS) are different choices. Positions 6, 7, 10 and 11 give
        // two-letter codes that all share the TDXDS game.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content1[0].equals(input) || HK6Text.content1[2].equals(input) ||
                    HK6Text.content1[4].equals(input) || HK6Text.content1[8].equals(input) ||
                    HK6Text.content1[12].equals(input)) {
                return "D";
            }
            if (HK6Text.content1[1].equals(input) || HK6Text.content1[3].equals(input) ||
                    HK6Text.content1[9].equals(input)) {
                return "X";
            }
            if (HK6Text.content1[5].equals(input) || HK6Text.content1[13].equals(input)) {
                return "S";
            }
            if (HK6Text.content1[6].equals(input)) {
                return "DD";
            }
            if (HK6Text.content1[7].equals(input)) {
                return "DS";
            }
            if (HK6Text.content1[10].equals(input)) {
                return "XD";
            }
            if (HK6Text.content1[11].equals(input)) {
                return "XS";
            }
        }
        return "";
    }

    /**
     * Groups HK6Text.content1 as 0-1 DX, 2-3 WDX, 4-5 DS, 8-9 HDX, 12-13 HDS, with 6, 7, 10 and 11
     * together as TDXDS; each of positions 0 to 13 also has a content code in getTwoFaceContent,
     * so a label added to one method needs a matching branch in the other.
     */
    public String getTwoFaceGame(String input){
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content1[0].equals(input) || HK6Text.content1[1].equals(input)) {
                return HK6_DX;
            }
            if (HK6Text.content1[2].equals(input) || HK6Text.content1[3].equals(input)) {
                return HK6_WDX;
            }
            if (HK6Text.content1[4].equals(input) || HK6Text.content1[5].equals(input)) {
                return HK6_DS;
            }
            if (HK6Text.content1[6].equals(input) || HK6Text.content1[7].equals(input) ||
                    HK6Text.content1[10].equals(input) || HK6Text.content1[11].equals(input)) {
                return HK6_TDXDS;
            }
            if (HK6Text.content1[8].equals(input) || HK6Text.content1[9].equals(input)) {
                return HK6_HDX;
            }
            if (HK6Text.content1[12].equals(input) || HK6Text.content1[13].equals(input)) {
                return HK6_HDS;
            }
        }
        return "";
    }

    //正码1-6
    public String getTwoFaceContent1(String input){
        // Same scheme as getTwoFaceContent over the 24 positions of HK6Text.content2, paired with
        // getTwoFaceGame1. In the TDX pair, index 8 gives T and 9 gives D. In the TDXDS block,
        // index 21 is XD and 22 is DS, whereas content1 puts DS at 7 and XD at 10.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content2[0].equals(input) || HK6Text.content2[2].equals(input) ||
                    HK6Text.content2[4].equals(input) || HK6Text.content2[6].equals(input) ||
                    HK6Text.content2[9].equals(input) || HK6Text.content2[14].equals(input) ||
                    HK6Text.content2[16].equals(input) || HK6Text.content2[18].equals(input)) {
                return "D";
            }
            if (HK6Text.content2[1].equals(input) || HK6Text.content2[5].equals(input) ||
                    HK6Text.content2[15].equals(input) || HK6Text.content2[19].equals(input)) {
                return "X";
            }
            if (HK6Text.content2[3].equals(input) || HK6Text.content2[7].equals(input) ||
                    HK6Text.content2[17].equals(input)) {
                return "S";
            }
            if (HK6Text.content2[8].equals(input)) {
                return "T";
            }
            if (HK6Text.content2[10].equals(input)) {
                return "Q";
            }
            if (HK6Text.content2[11].equals(input)) {
                return "H";
            }
            if (HK6Text.content2[12].equals(input)) {
                return "JQ";
            }
            if (HK6Text.content2[13].equals(input)) {
                return "YS";
            }
            if (HK6Text.content2[20].equals(input)) {
                return "DD";
            }
            if (HK6Text.content2[21].equals(input)) {
                return "XD";
            }
            if (HK6Text.content2[22].equals(input)) {
                return "DS";
            }
            if (HK6Text.content2[23].equals(input)) {
                return "XS";
            }
        }
        return "";
    }

    /**
     * Maps content2 in consecutive pairs from 0-1 to 18-19 onto DX, DS, HDX, HDS, TDX, QHX, JQYS,
     * WDX, ZDS and ZDX, then 20 to 23 together onto TDXDS; checks run in order and return on the
     * first match, so a label that appeared at two positions would take the earlier group.
     */
    public String getTwoFaceGame1(String input){
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content2[0].equals(input) || HK6Text.content2[1].equals(input)) {
                return HK6_DX;
            }
            if (HK6Text.content2[2].equals(input) || HK6Text.content2[3].equals(input)) {
                return HK6_DS;
            }
            if (HK6Text.content2[4].equals(input) || HK6Text.content2[5].equals(input)) {
                return HK6_HDX;
            }
            if (HK6Text.content2[6].equals(input) || HK6Text.content2[7].equals(input)) {
                return HK6_HDS;
            }
            if (HK6Text.content2[8].equals(input) || HK6Text.content2[9].equals(input)) {
                return HK6_TDX;
            }
            if (HK6Text.content2[10].equals(input) || HK6Text.content2[11].equals(input)) {
                return HK6_QHX;
            }
            if (HK6Text.content2[12].equals(input) || HK6Text.content2[13].equals(input)) {
                return HK6_JQYS;
            }
            if (HK6Text.content2[14].equals(input) || HK6Text.content2[15].equals(input)) {
                return HK6_WDX;
            }
            if (HK6Text.content2[16].equals(input) || HK6Text.content2[17].equals(input)) {
                return HK6_ZDS;
            }
            if (HK6Text.content2[18].equals(input) || HK6Text.content2[19].equals(input)) {
                return HK6_ZDX;
            }
            if (HK6Text.content2[20].equals(input) || HK6Text.content2[21].equals(input) ||
                    HK6Text.content2[22].equals(input) || HK6Text.content2[23].equals(input)) {
                return HK6_TDXDS;
            }
        }
        return "";
    }

    //正码1-6
    public String getZMContent(String input){
        // The content code depends only on the HK6Text.content7 index and is shared by all six
        // positions; getZMOneGames through getZMSixGames add the position through their game
        // codes. Indexes 0, 2, 4, 6, 8 give D, 1, 5, 9 give X, 3 and 7 give S, and 10 to 12 give
        // the colour codes R, B, G.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content7[0].equals(input) || HK6Text.content7[2].equals(input) ||
                    HK6Text.content7[4].equals(input) || HK6Text.content7[6].equals(input)
                    || HK6Text.content7[8].equals(input)) {
                return "D";
            }
            if (HK6Text.content7[1].equals(input) || HK6Text.content7[5].equals(input)
                    || HK6Text.content7[9].equals(input)) {
                return "X";
            }
            if (HK6Text.content7[3].equals(input) || HK6Text.content7[7].equals(input)) {
                return "S";
            }
            if (HK6Text.content7[10].equals(input)) {
                return "R";
            }
            if (HK6Text.content7[11].equals(input)) {
                return "B";
            }
            if (HK6Text.content7[12].equals(input)) {
                return "G";
            }
        }
        return "";
    }

    //正1特
    public String getZMOneGames(String input){
        // Groups content7 as 0-1 ZMDX1, 2-3 ZMDS1, 4-5 ZHDX1, 6-7 ZHDS1, 8-9 ZMWDX1 and 10-12
        // ZMSB1. Example: index 3 yields content S from getZMContent with game ZMDS1 from here.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content7[0].equals(input) || HK6Text.content7[1].equals(input)) {
                return HK6_ZMDX1;
            }
            if (HK6Text.content7[2].equals(input) || HK6Text.content7[3].equals(input)) {
                return HK6_ZMDS1;
            }
            if (HK6Text.content7[4].equals(input) || HK6Text.content7[5].equals(input)) {
                return HK6_ZHDX1;
            }
            if (HK6Text.content7[6].equals(input) || HK6Text.content7[7].equals(input)) {
                return HK6_ZHDS1;
            }
            if (HK6Text.content7[8].equals(input) || HK6Text.content7[9].equals(input)) {
                return HK6_ZMWDX1;
            }
            if (HK6Text.content7[10].equals(input) || HK6Text.content7[11].equals(input)
                    || HK6Text.content7[12].equals(input)) {
                return HK6_ZMSB1;
            }
        }
        return "";
    }

    //正2特
    public String getZMTwoGames(String input){
        // Identical content7 grouping to getZMOneGames, returning the codes that end in 2; a
        // change to the grouping has to be copied into all six of these methods.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content7[0].equals(input) || HK6Text.content7[1].equals(input)) {
                return HK6_ZMDX2;
            }
            if (HK6Text.content7[2].equals(input) || HK6Text.content7[3].equals(input)) {
                return HK6_ZMDS2;
            }
            if (HK6Text.content7[4].equals(input) || HK6Text.content7[5].equals(input)) {
                return HK6_ZHDX2;
            }
            if (HK6Text.content7[6].equals(input) || HK6Text.content7[7].equals(input)) {
                return HK6_ZHDS2;
            }
            if (HK6Text.content7[8].equals(input) || HK6Text.content7[9].equals(input)) {
                return HK6_ZMWDX2;
            }
            if (HK6Text.content7[10].equals(input) || HK6Text.content7[11].equals(input)
                    || HK6Text.content7[12].equals(input)) {
                return HK6_ZMSB2;
            }
        }
        return "";
    }

    //正3特
    public String getZMThreeGames(String input){
        // Same grouping again, returning the codes that end in 3; an unmatched label falls through
        // to "".
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content7[0].equals(input) || HK6Text.content7[1].equals(input)) {
                return HK6_ZMDX3;
            }
            if (HK6Text.content7[2].equals(input) || HK6Text.content7[3].equals(input)) {
                return HK6_ZMDS3;
            }
            if (HK6Text.content7[4].equals(input) || HK6Text.content7[5].equals(input)) {
                return HK6_ZHDX3;
            }
            if (HK6Text.content7[6].equals(input) || HK6Text.content7[7].equals(input)) {
                return HK6_ZHDS3;
            }
            if (HK6Text.content7[8].equals(input) || HK6Text.content7[9].equals(input)) {
                return HK6_ZMWDX3;
            }
            if (HK6Text.content7[10].equals(input) || HK6Text.content7[11].equals(input)
                    || HK6Text.content7[12].equals(input)) {
                return HK6_ZMSB3;
            }
        }
        return "";
    }

    //正4特
    public String getZMFourGames(String input){
        // Same grouping, returning the codes that end in 4.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content7[0].equals(input) || HK6Text.content7[1].equals(input)) {
                return HK6_ZMDX4;
            }
            if (HK6Text.content7[2].equals(input) || HK6Text.content7[3].equals(input)) {
                return HK6_ZMDS4;
            }
            if (HK6Text.content7[4].equals(input) || HK6Text.content7[5].equals(input)) {
                return HK6_ZHDX4;
            }
            if (HK6Text.content7[6].equals(input) || HK6Text.content7[7].equals(input)) {
                return HK6_ZHDS4;
            }
            if (HK6Text.content7[8].equals(input) || HK6Text.content7[9].equals(input)) {
                return HK6_ZMWDX4;
            }
            if (HK6Text.content7[10].equals(input) || HK6Text.content7[11].equals(input)
                    || HK6Text.content7[12].equals(input)) {
                return HK6_ZMSB4;
            }
        }
        return "";
    }

    //正5特
    public String getZMFiveGames(String input){
        // Same grouping, returning the codes that end in 5.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content7[0].equals(input) || HK6Text.content7[1].equals(input)) {
                return HK6_ZMDX5;
            }
            if (HK6Text.content7[2].equals(input) || HK6Text.content7[3].equals(input)) {
                return HK6_ZMDS5;
            }
            if (HK6Text.content7[4].equals(input) || HK6Text.content7[5].equals(input)) {
                return HK6_ZHDX5;
            }
            if (HK6Text.content7[6].equals(input) || HK6Text.content7[7].equals(input)) {
                return HK6_ZHDS5;
            }
            if (HK6Text.content7[8].equals(input) || HK6Text.content7[9].equals(input)) {
                return HK6_ZMWDX5;
            }
            if (HK6Text.content7[10].equals(input) || HK6Text.content7[11].equals(input)
                    || HK6Text.content7[12].equals(input)) {
                return HK6_ZMSB5;
            }
        }
        return "";
    }

    //正6特
    public String getZMSixGames(String input){
        // Same grouping, returning the codes that end in 6; the three colour positions 10 to 12
        // all fall under ZMSB6.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content7[0].equals(input) || HK6Text.content7[1].equals(input)) {
                return HK6_ZMDX6;
            }
            if (HK6Text.content7[2].equals(input) || HK6Text.content7[3].equals(input)) {
                return HK6_ZMDS6;
            }
            if (HK6Text.content7[4].equals(input) || HK6Text.content7[5].equals(input)) {
                return HK6_ZHDX6;
            }
            if (HK6Text.content7[6].equals(input) || HK6Text.content7[7].equals(input)) {
                return HK6_ZHDS6;
            }
            if (HK6Text.content7[8].equals(input) || HK6Text.content7[9].equals(input)) {
                return HK6_ZMWDX6;
            }
            if (HK6Text.content7[10].equals(input) || HK6Text.content7[11].equals(input)
                    || HK6Text.content7[12].equals(input)) {
                return HK6_ZMSB6;
            }
        }
        return "";
    }

    //七码
    public String getSevenCodeContent(String input) {
        // Builds the code from characters 1 to 3 of the label instead of a table lookup: character
        // 2 becomes S when it is 双 and X otherwise, and characters 1 and 3 are copied unchanged.
        // Example: a four-character label "单3双4" gives "D3S4". Labels shorter than four characters
        // give "", and a null input throws NullPointerException at length().
        String str = "";
        if (input.length() >= 4) {
            char output=input.charAt(2);
            char rt='X';
            if(output=='双'){
                rt='S';
            }else {
                rt='X';
            }
            str = String.format("D%c%c%c", input.charAt(1),rt,input.charAt(3));
        }
        return str;
    }

    public String getSevenCodeGame(String input) {
        // Only the first character decides: 单 selects 7MDS and 大 selects 7MDX, and anything else,
        // the empty string included, stays "". The content code for the same label comes from
        // getSevenCodeContent.
        String game = "";
        if (input.startsWith("单")) {
            game = HK6_7MDS;
        } else if (input.startsWith("大")) {
            game = HK6_7MDX;
        }
        return game;
    }

    //七色
    public String getSevenSeboContent(String input){
        // Maps the four HK6Text.content10 positions one to one onto R, B, G and TIE.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content10[0].equals(input)) {
                return "R";
            }
            if (HK6Text.content10[1].equals(input)) {
                return "B";
            }
            if (HK6Text.content10[2].equals(input)) {
                return "G";
            }
            if (HK6Text.content10[3].equals(input)) {
                return "TIE";
            }
        }
        return "";
    }

    //半半波和一般半波
    public String getBanBoContent(String input){
        // Shares HK6Text.content3_1 with getBanBoGames, which puts 0-5 under BBDS and 6-11 under
        // BBDX. So 0 and 6 both give RD (likewise 1/7 BD and 2/8 GD), and only the game code
        // separates them; 3-5 give the S codes and 9-11 the X codes.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content3_1[0].equals(input) || HK6Text.content3_1[6].equals(input)) {
                return "RD";
            }
            if (HK6Text.content3_1[1].equals(input) || HK6Text.content3_1[7].equals(input)) {
                return "BD";
            }
            if (HK6Text.content3_1[2].equals(input) || HK6Text.content3_1[8].equals(input)) {
                return "GD";
            }
            if (HK6Text.content3_1[3].equals(input)) {
                return "RS";
            }
            if (HK6Text.content3_1[4].equals(input)) {
                return "BS";
            }
            if (HK6Text.content3_1[5].equals(input)) {
                return "GS";
            }
            if (HK6Text.content3_1[9].equals(input)) {
                return "RX";
            }
            if (HK6Text.content3_1[10].equals(input)) {
                return "BX";
            }
            if (HK6Text.content3_1[11].equals(input)) {
                return "GX";
            }
        }
        return "";
    }

    //判断一般半波和半半波属于什么游戏
    public String getBanBoGames(String input) {
        String game = "";
        if (!TextUtils.isEmpty(input)) {
            // Splits content3_1 into two blocks of six: any of positions 0-5 is BBDS, any of 6-11
            // is BBDX, and empty or unmatched input leaves game as "".
            if (HK6Text.content3_1[0].equals(input) || HK6Text.content3_1[1].equals(input) || HK6Text.content3_1[2].equals(input) ||
                    HK6Text.content3_1[3].equals(input) || HK6Text.content3_1[4].equals(input) || HK6Text.content3_1[5].equals(input)) {
                game = HK6_BBDS;
            } else if (HK6Text.content3_1[6].equals(input) || HK6Text.content3_1[7].equals(input) || HK6Text.content3_1[8].equals(input) ||
                    HK6Text.content3_1[9].equals(input) || HK6Text.content3_1[10].equals(input) || HK6Text.content3_1[11].equals(input)) {
                game = HK6_BBDX;
            }
        }
        return game;
    }

    public String getBanBanBoContent(String input){
        // Maps the twelve HK6Text.content3_2 positions one to one, cycling colour R, B, G within
        // each of the suffixes DD, DS, XD and XS in that order.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content3_2[0].equals(input)) {
                return "RDD";
            }
            if (HK6Text.content3_2[1].equals(input)) {
                return "BDD";
            }
            if (HK6Text.content3_2[2].equals(input)) {
                return "GDD";
            }
            if (HK6Text.content3_2[3].equals(input)) {
                return "RDS";
            }
            if (HK6Text.content3_2[4].equals(input)) {
                return "BDS";
            }
            if (HK6Text.content3_2[5].equals(input)) {
                return "GDS";
            }
            if (HK6Text.content3_2[6].equals(input)) {
                return "RXD";
            }
            if (HK6Text.content3_2[7].equals(input)) {
                return "BXD";
            }
            if (HK6Text.content3_2[8].equals(input)) {
                return "GXD";
            }
            if (HK6Text.content3_2[9].equals(input)) {
                return "RXS";
            }
            if (HK6Text.content3_2[10].equals(input)) {
                return "BXS";
            }
            if (HK6Text.content3_2[11].equals(input)) {
                return "GXS";
            }
        }
        return "";
    }

    public String getHeadTailContent(String input){
        // Returns a digit string used by both game codes. With getHeadTailGames, positions 0, 3,
        // 6, 9, 12 (TMTS) give 0 to 4, and positions 14, 1, 4, 7, 10, 13, 2, 5, 8, 11 (TMWS) give
        // 0 to 9 in that order. The game code is what tells TMTS digit 1 (index 3) from TMWS digit
        // 1 (index 1).
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content4[0].equals(input) || HK6Text.content4[14].equals(input)) {
                return "0";
            }
            if (HK6Text.content4[1].equals(input) || HK6Text.content4[3].equals(input)) {
                return "1";
            }
            if (HK6Text.content4[4].equals(input) || HK6Text.content4[6].equals(input)) {
                return "2";
            }
            if (HK6Text.content4[7].equals(input) || HK6Text.content4[9].equals(input)) {
                return "3";
            }
            if (HK6Text.content4[10].equals(input) || HK6Text.content4[12].equals(input)) {
                return "4";
            }
            if (HK6Text.content4[13].equals(input)) {
                return "5";
            }
            if (HK6Text.content4[2].equals(input)) {
                return "6";
            }
            if (HK6Text.content4[5].equals(input)) {
                return "7";
            }
            if (HK6Text.content4[8].equals(input)) {
                return "8";
            }
            if (HK6Text.content4[11].equals(input)) {
                return "9";
            }
        }
        return "";
    }

    public String getHeadTailGames(String input){
        if (!TextUtils.isEmpty(input)) {
            // Only positions 0, 3, 6, 9 and 12 are tested; every other non-empty input, even one
            // found nowhere in content4, is classed as TMWS, and only empty or null input gives
            // "".
            if (HK6Text.content4[0].equals(input) || HK6Text.content4[3].equals(input) ||
                    HK6Text.content4[6].equals(input) || HK6Text.content4[9].equals(input) || HK6Text.content4[12].equals(input)) {
                return HK6_TMTS;
            }
            return HK6_TMWS;
        }
        return "";
    }

    public String getZMTwoFaceContent(String input) {
        // HK6Text.content5 positions 0 and 2 both give D and are separated by getZMTwoFaceGames,
        // which puts 0-1 under ZDX and 2-3 under ZDS; 1 gives X and 3 gives S.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content5[0].equals(input) || HK6Text.content5[2].equals(input)) {
                return "D";
            }
            if (HK6Text.content5[1].equals(input)) {
                return "X";
            }
            if (HK6Text.content5[3].equals(input)) {
                return "S";
            }
        }
        return "";
    }

    //正码独立玩法
    public String getZMTwoFaceGames(String input) {
        if (!TextUtils.isEmpty(input)) {
            // These game codes carry no position digit, unlike the ZMDX1-style codes used for the
            // single positions.
            if (HK6Text.content5[0].equals(input) || HK6Text.content5[1].equals(input)) {
                return HK6_ZDX;
            }
            if (HK6Text.content5[2].equals(input) || HK6Text.content5[3].equals(input)) {
                return HK6_ZDS;
            }
        }
        return "";
    }

    //正码1
    public String getZMT2FaceContent1(String input) {
        // Nine-label layout of HK6Text.content6: positions 0 to 2 all give D and differ only in
        // the game from getZMT2FaceGame1, 3 gives X, 4 and 5 give S, and 6 to 8 give R, B, G. The
        // methods for positions 2 to 6 repeat this layout over content6_1 to content6_5.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content6[0].equals(input) || HK6Text.content6[1].equals(input) || HK6Text.content6[2].equals(input)) {
                return "D";
            }
            if (HK6Text.content6[3].equals(input)) {
                return "X";
            }
            if (HK6Text.content6[4].equals(input) || HK6Text.content6[5].equals(input)) {
                return "S";
            }
            if (HK6Text.content6[6].equals(input)) {
                return "R";
            }
            if (HK6Text.content6[7].equals(input)) {
                return "B";
            }
            if (HK6Text.content6[8].equals(input)) {
                return "G";
            }
        }
        return "";
    }

    public String getZMT2FaceGame1(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Checks the index pairs (0,3), (2,5), (1,4), so each column of the layout shares one
            // game: 0 D and 3 X under ZMDX1, 1 D and 4 S under ZMDS1, 2 D and 5 S under ZHDS1,
            // with 6 to 8 under ZMSB1.
            if (HK6Text.content6[0].equals(input) || HK6Text.content6[3].equals(input)) {
                return HK6_ZMDX1;
            }
            if (HK6Text.content6[2].equals(input) || HK6Text.content6[5].equals(input)) {
                return HK6_ZHDS1;
            }
            if (HK6Text.content6[1].equals(input) || HK6Text.content6[4].equals(input)) {
                return HK6_ZMDS1;
            }
            if (HK6Text.content6[6].equals(input) || HK6Text.content6[7].equals(input) || HK6Text.content6[8].equals(input)) {
                return HK6_ZMSB1;
            }
        }
        return "";
    }

    //正码2
    public String getZMT2FaceContent2(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same nine-label layout as getZMT2FaceContent1, read from HK6Text.content6_1 instead.
            if (HK6Text.content6_1[0].equals(input) || HK6Text.content6_1[1].equals(input) || HK6Text.content6_1[2].equals(input)) {
                return "D";
            }
            if (HK6Text.content6_1[3].equals(input)) {
                return "X";
            }
            if (HK6Text.content6_1[4].equals(input) || HK6Text.content6_1[5].equals(input)) {
                return "S";
            }
            if (HK6Text.content6_1[6].equals(input)) {
                return "R";
            }
            if (HK6Text.content6_1[7].equals(input)) {
                return "B";
            }
            if (HK6Text.content6_1[8].equals(input)) {
                return "G";
            }
        }
        return "";
    }

    public String getZMT2FaceGame2(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same column pairing as getZMT2FaceGame1 over content6_1, returning the codes that
            // end in 2.
            if (HK6Text.content6_1[0].equals(input) || HK6Text.content6_1[3].equals(input)) {
                return HK6_ZMDX2;
            }
            if (HK6Text.content6_1[2].equals(input) || HK6Text.content6_1[5].equals(input)) {
                return HK6_ZHDS2;
            }
            if (HK6Text.content6_1[1].equals(input) || HK6Text.content6_1[4].equals(input)) {
                return HK6_ZMDS2;
            }
            if (HK6Text.content6_1[6].equals(input) || HK6Text.content6_1[7].equals(input) || HK6Text.content6_1[8].equals(input)) {
                return HK6_ZMSB2;
            }
        }
        return "";
    }

    //正码3
    public String getZMT2FaceContent3(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same layout over HK6Text.content6_2; index 2 gives D here and ZHDS3 from
            // getZMT2FaceGame3.
            if (HK6Text.content6_2[0].equals(input) || HK6Text.content6_2[1].equals(input) || HK6Text.content6_2[2].equals(input)) {
                return "D";
            }
            if (HK6Text.content6_2[3].equals(input)) {
                return "X";
            }
            if (HK6Text.content6_2[4].equals(input) || HK6Text.content6_2[5].equals(input)) {
                return "S";
            }
            if (HK6Text.content6_2[6].equals(input)) {
                return "R";
            }
            if (HK6Text.content6_2[7].equals(input)) {
                return "B";
            }
            if (HK6Text.content6_2[8].equals(input)) {
                return "G";
            }
        }
        return "";
    }

    public String getZMT2FaceGame3(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same column pairing over content6_2, returning the codes that end in 3.
            if (HK6Text.content6_2[0].equals(input) || HK6Text.content6_2[3].equals(input)) {
                return HK6_ZMDX3;
            }
            if (HK6Text.content6_2[2].equals(input) || HK6Text.content6_2[5].equals(input)) {
                return HK6_ZHDS3;
            }
            if (HK6Text.content6_2[1].equals(input) || HK6Text.content6_2[4].equals(input)) {
                return HK6_ZMDS3;
            }
            if (HK6Text.content6_2[6].equals(input) || HK6Text.content6_2[7].equals(input) || HK6Text.content6_2[8].equals(input)) {
                return HK6_ZMSB3;
            }
        }
        return "";
    }

    //正码4
    public String getZMT2FaceContent4(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same layout over HK6Text.content6_3.
            if (HK6Text.content6_3[0].equals(input) || HK6Text.content6_3[1].equals(input) || HK6Text.content6_3[2].equals(input)) {
                return "D";
            }
            if (HK6Text.content6_3[3].equals(input)) {
                return "X";
            }
            if (HK6Text.content6_3[4].equals(input) || HK6Text.content6_3[5].equals(input)) {
                return "S";
            }
            if (HK6Text.content6_3[6].equals(input)) {
                return "R";
            }
            if (HK6Text.content6_3[7].equals(input)) {
                return "B";
            }
            if (HK6Text.content6_3[8].equals(input)) {
                return "G";
            }
        }
        return "";
    }

    public String getZMT2FaceGame4(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same column pairing over content6_3, returning the codes that end in 4.
            if (HK6Text.content6_3[0].equals(input) || HK6Text.content6_3[3].equals(input)) {
                return HK6_ZMDX4;
            }
            if (HK6Text.content6_3[2].equals(input) || HK6Text.content6_3[5].equals(input)) {
                return HK6_ZHDS4;
            }
            if (HK6Text.content6_3[1].equals(input) || HK6Text.content6_3[4].equals(input)) {
                return HK6_ZMDS4;
            }
            if (HK6Text.content6_3[6].equals(input) || HK6Text.content6_3[7].equals(input) || HK6Text.content6_3[8].equals(input)) {
                return HK6_ZMSB4;
            }
        }
        return "";
    }

    //正码5
    public String getZMT2FaceContent5(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same layout over HK6Text.content6_4.
            if (HK6Text.content6_4[0].equals(input) || HK6Text.content6_4[1].equals(input) || HK6Text.content6_4[2].equals(input)) {
                return "D";
            }
            if (HK6Text.content6_4[3].equals(input)) {
                return "X";
            }
            if (HK6Text.content6_4[4].equals(input) || HK6Text.content6_4[5].equals(input)) {
                return "S";
            }
            if (HK6Text.content6_4[6].equals(input)) {
                return "R";
            }
            if (HK6Text.content6_4[7].equals(input)) {
                return "B";
            }
            if (HK6Text.content6_4[8].equals(input)) {
                return "G";
            }
        }
        return "";
    }

    public String getZMT2FaceGame5(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same column pairing over content6_4, returning the codes that end in 5.
            if (HK6Text.content6_4[0].equals(input) || HK6Text.content6_4[3].equals(input)) {
                return HK6_ZMDX5;
            }
            if (HK6Text.content6_4[2].equals(input) || HK6Text.content6_4[5].equals(input)) {
                return HK6_ZHDS5;
            }
            if (HK6Text.content6_4[1].equals(input) || HK6Text.content6_4[4].equals(input)) {
                return HK6_ZMDS5;
            }
            if (HK6Text.content6_4[6].equals(input) || HK6Text.content6_4[7].equals(input) || HK6Text.content6_4[8].equals(input)) {
                return HK6_ZMSB5;
            }
        }
        return "";
    }

    //正码6
    public String getZMT2FaceContent6(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same layout over HK6Text.content6_5; empty, null or unmatched input gives "".
            if (HK6Text.content6_5[0].equals(input) || HK6Text.content6_5[1].equals(input) || HK6Text.content6_5[2].equals(input)) {
                return "D";
            }
            if (HK6Text.content6_5[3].equals(input)) {
                return "X";
            }
            if (HK6Text.content6_5[4].equals(input) || HK6Text.content6_5[5].equals(input)) {
                return "S";
            }
            if (HK6Text.content6_5[6].equals(input)) {
                return "R";
            }
            if (HK6Text.content6_5[7].equals(input)) {
                return "B";
            }
            if (HK6Text.content6_5[8].equals(input)) {
                return "G";
            }
        }
        return "";
    }

    public String getZMT2FaceGame6(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Same column pairing over content6_5, returning the codes that end in 6.
            if (HK6Text.content6_5[0].equals(input) || HK6Text.content6_5[3].equals(input)) {
                return HK6_ZMDX6;
            }
            if (HK6Text.content6_5[2].equals(input) || HK6Text.content6_5[5].equals(input)) {
                return HK6_ZHDS6;
            }
            if (HK6Text.content6_5[1].equals(input) || HK6Text.content6_5[4].equals(input)) {
                return HK6_ZMDS6;
            }
            if (HK6Text.content6_5[6].equals(input) || HK6Text.content6_5[7].equals(input) || HK6Text.content6_5[8].equals(input)) {
                return HK6_ZMSB6;
            }
        }
        return "";
    }

    public String getGeneralXiaoContent(String input){
        // HK6Text.content11 positions 0 to 5 give the digits 2 to 7 in order, position 6 gives D
        // and 7 gives S.
        if (!TextUtils.isEmpty(input)) {
            if (HK6Text.content11[0].equals(input)) {
                return "2";
            }
            if (HK6Text.content11[1].equals(input)) {
                return "3";
            }
            if (HK6Text.content11[2].equals(input)) {
                return "4";
            }
            if (HK6Text.content11[3].equals(input)) {
                return "5";
            }
            if (HK6Text.content11[4].equals(input)) {
                return "6";
            }
            if (HK6Text.content11[5].equals(input)) {
                return "7";
            }
            if (HK6Text.content11[6].equals(input)) {
                return "D";
            }
            if (HK6Text.content11[7].equals(input)) {
                return "S";
            }
        }
        return "";
    }

    public String getGeneralXiaoGames(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Positions 6 and 7 go to ZSXDS. Any other label of two or more characters gets its
            // first character prefixed to ZSX; because one operand is a String this is string
            // concatenation, so a label starting with 4 yields "4ZSX" rather than a numeric sum. A
            // one-character label that is not position 6 or 7 gives "".
            if (HK6Text.content11[6].equals(input) || HK6Text.content11[7].equals(input)) {
                return HK6_ZSXDS;
            }
            if(input.length()>=2){
                return input.charAt(0)+HK6_ZSX;
            }

        }
        return "";
    }

    public String getLianXiaoGame(String input,boolean isZhong) {
        // The label must match exactly; isZhong picks between the 中 codes LX2-LX5 and the 不中 codes
        // LXBZ2-LXBZ5. Other labels give "", and a null label throws NullPointerException because
        // a String switch dereferences it.
        switch (input) {
            case "二连肖":
                return isZhong?HK6_LX2:HK6_LXBZ2;
            case "三连肖":
                return isZhong?HK6_LX3:HK6_LXBZ3;
            case "四连肖":
                return isZhong?HK6_LX4:HK6_LXBZ4;
            case "五连肖":
                return isZhong?HK6_LX5:HK6_LXBZ5;
            default:
                return "";
        }
    }

    public String getLianWeiGame(String input,boolean isZhong){
        // Same 中 / 不中 choice for the LW codes; only the two-, three- and four-length labels are
        // cases, and every other label returns "".
        switch (input){
            case "二连尾":
                return isZhong?HK6_LW2:HK6_LWBZ2;
            case "三连尾":
                return isZhong?HK6_LW3:HK6_LWBZ3;
            case "四连尾":
                return isZhong?HK6_LW4:HK6_LWBZ4;
            default:
                return "";
        }
    }

    //自选不中玩法
    public String getGoDoorSubContents(String input) {
        String str = "";
        // Translates each label straight to a content code, reusing the letter patterns of the
        // two-face methods; for example 合大 becomes HDXD, the HDX family plus side D. Unmatched
        // labels leave str as "", and a null label throws NullPointerException.
        switch (input){
            case "红波":
                str="R";
                break;
            case "蓝波":
                str="B";
                break;
            case "绿波":
                str="G";
                break;
            case "单":
                str="DSD";
                break;
            case "双":
                str="DSS";
                break;
            case "大":
                str="DXD";
                break;
            case "小":
                str="DXX";
                break;
            case "合单":
                str="HDSD";
                break;
            case "合双":
                str="HDSS";
                break;
            case "合大":
                str="HDXD";
                break;
            case "合小":
                str="HDXX";
                break;
            case "尾大":
                str="WD";
                break;
            case "尾小":
                str="WX";
                break;

        }
        return str;
    }

    //连码复式获得对应的中得哪张牌玩法
    public String getLianMaFuShiGame(String input) {
        // Each of the six labels returns its LM* code read from the instance given by genInstance
        // rather than this object; any other label returns the empty text.
        String text = "";
        switch (input){
            case "三中二":
                return genInstance().HK6_LM3Z2;
            case "二中特":
                return genInstance().HK6_LM2ZT;
            case "特串":
                return genInstance().HK6_LMTC;
            case "四全中":
                return genInstance().HK6_LM4QZ;
            case "三全中":
                return genInstance().HK6_LM3QZ;
            case "二全中":
                return genInstance().HK6_LM2QZ;
        }
        return text;
    }


    /**
     * Start date of each lunar year mapped to that year's HK6Text.content3 position; only read by
     * getZodiacReverseOrder below API 24 and built once.
     */
    private LinkedHashMap<Date, Integer> mZodiacData;

    private Map<Date, Integer> getZodiacData() {
        if (mZodiacData == null) {
            // LinkedHashMap keeps insertion order, which the scan in getZodiacReverseOrder depends
            // on, so entries must be added in ascending date order.
            mZodiacData = new LinkedHashMap<>();
            // SimpleDateFormat parses in the default time zone, so each boundary falls at local
            // midnight of that day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                //马
                mZodiacData.put(format.parse("2014-01-31"), 6);
                //羊
                mZodiacData.put(format.parse("2015-02-19"), 7);
                //猴
                mZodiacData.put(format.parse("2016-02-08"), 8);
                //鸡
                mZodiacData.put(format.parse("2017-01-28"), 9);
                //狗
                mZodiacData.put(format.parse("2018-02-16"), 10);
                //猪
                mZodiacData.put(format.parse("2019-02-05"), 11);
                //鼠
                mZodiacData.put(format.parse("2020-01-25"), 0);
                //牛
                mZodiacData.put(format.parse("2021-02-12"), 1);
                //虎
                mZodiacData.put(format.parse("2022-02-01"), 2);
                //兔
                mZodiacData.put(format.parse("2023-01-22"), 3);
            } catch (ParseException e) {
                // A ParseException skips the remaining puts but keeps the entries already added,
                // and since the map is no longer null it is not rebuilt on later calls.
                e.printStackTrace();
            }
        }
        return mZodiacData;
    }

    /**
     * Start dates of the element years in ascending order; the list index is the element index, so
     * 2015-02-19 is 0, matching cycle year 32 in the ChineseCalendar formula of getWhichElements.
     */
    private List<Date> mElementYears;

    private List<Date> getElementYears() {
        if (mElementYears == null) {
            // Built once; entries must stay sorted because getWhichElements stops at the first
            // date later than its input.
            mElementYears = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                //羊
                mElementYears.add(format.parse("2015-02-19"));
                //猴
                mElementYears.add(format.parse("2016-02-08"));
                //鸡
                mElementYears.add(format.parse("2017-01-28"));
                //狗
                mElementYears.add(format.parse("2018-02-16"));
                //猪
                mElementYears.add(format.parse("2019-02-05"));
                //鼠
                mElementYears.add(format.parse("2020-01-25"));
                //牛
                mElementYears.add(format.parse("2021-02-12"));
                //虎
                mElementYears.add(format.parse("2022-02-01"));
                //兔
                mElementYears.add(format.parse("2023-01-22"));
            } catch (ParseException e) {
                // As with the zodiac map, a parse error leaves a partial list that is kept for
                // later calls.
                e.printStackTrace();
            }
        }
        return mElementYears;
    }


    /**
     * Parsed hk6_elements.json: one map per element index, from a key to a list of numbers; null
     * until readElementsFromAssets completes.
     */
    private List<Map<String, List<Double>>> mElementsData;

    private void readElementsFromAssets(Context context) {
        BufferedReader reader = null;
        try {
            // Opens the asset through the AssetManager; a missing file raises IOException, which
            // is printed, and mElementsData stays null.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("hk6_elements.json")));
            String jsonString;
            StringBuilder builder = new StringBuilder();
            // Joins lines without separators; raw line breaks in JSON are only whitespace between
            // tokens, so the parsed result is the same.
            while ((jsonString = reader.readLine()) != null) {
                builder.append(jsonString);
            }
            Gson gson = new Gson();
            // Parsing into the raw List class makes Gson build untyped values: objects become
            // maps, arrays become lists and every number becomes a Double, which is why the field
            // declares List<Double>. The assignment is unchecked, so a file of another shape only
            // fails later when entries are read as that type.
            mElementsData = gson.fromJson(builder.toString(), List.class);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally after both success and failure; an error while
            // closing is only printed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
