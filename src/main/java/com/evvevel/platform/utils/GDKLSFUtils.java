/*
 * Translates option labels held in the GDKLSFText arrays total, firstBall, fiveBall, twoFace and
 * lianMa into short string codes. Each array has two kinds of lookup: a play method that maps a
 * label to a group code carrying a ball position (such as "DX3" or "FW5"), and, for total,
 * firstBall and twoFace, a content method that maps the same label to its pick inside that group
 * (such as "D", "S", "0" or "L"). Every lookup compares the input with equals against fixed array
 * indices, returns on the first match, and gives the empty string for null, empty or unmatched
 * input. The methods read only the code fields and the GDKLSFText arrays, so they can be called in
 * any order on the instance from genInstance.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;

public class GDKLSFUtils {
    /**
     * Single shared instance, created lazily by genInstance and kept for the life of the class.
     */
    private static GDKLSFUtils gdklsfUtils;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GDKLSFUtils genInstance() {
        if (gdklsfUtils == null) {
            gdklsfUtils = new GDKLSFUtils();
        }
        return gdklsfUtils;
    }

    /**
     * Code fields that the play methods return. They are public and not final, so assigning a new
     * value to one changes what every later lookup returns. The digit suffix is the ball position,
     * 1 to 8, passed through unchanged. For example, getThirdGames returns KLSF_DX3, and
     * getBallNumberGame6 returns KLSF_FW6.
     */
    public String KLSF_B1 = "B1";
    public String KLSF_B2 = "B2";
    public String KLSF_B3 = "B3";
    public String KLSF_B4 = "B4";
    public String KLSF_B5 = "B5";
    public String KLSF_B6 = "B6";
    public String KLSF_B7 = "B7";
    public String KLSF_B8 = "B8";
    public String KLSF_DX1 = "DX1";
    public String KLSF_DX2 = "DX2";
    public String KLSF_DX3 = "DX3";
    public String KLSF_DX4 = "DX4";
    public String KLSF_DX5 = "DX5";
    public String KLSF_DX6 = "DX6";
    public String KLSF_DX7 = "DX7";
    public String KLSF_DX8 = "DX8";
    public String KLSF_DS1 = "DS1";
    public String KLSF_DS2 = "DS2";
    public String KLSF_DS3 = "DS3";
    public String KLSF_DS4 = "DS4";
    public String KLSF_DS5 = "DS5";
    public String KLSF_DS6 = "DS6";
    public String KLSF_DS7 = "DS7";
    public String KLSF_DS8 = "DS8";
    public String KLSF_WDX1 = "WDX1";
    public String KLSF_WDX2 = "WDX2";
    public String KLSF_WDX3 = "WDX3";
    public String KLSF_WDX4 = "WDX4";
    public String KLSF_WDX5 = "WDX5";
    public String KLSF_WDX6 = "WDX6";
    public String KLSF_WDX7 = "WDX7";
    public String KLSF_WDX8 = "WDX8";
    public String KLSF_HDS1 = "HDS1";
    public String KLSF_HDS2 = "HDS2";
    public String KLSF_HDS3 = "HDS3";
    public String KLSF_HDS4 = "HDS4";
    public String KLSF_HDS5 = "HDS5";
    public String KLSF_HDS6 = "HDS6";
    public String KLSF_HDS7 = "HDS7";
    public String KLSF_HDS8 = "HDS8";
    public String KLSF_FW1 = "FW1";
    public String KLSF_FW2 = "FW2";
    public String KLSF_FW3 = "FW3";
    public String KLSF_FW4 = "FW4";
    public String KLSF_FW5 = "FW5";
    public String KLSF_FW6 = "FW6";
    public String KLSF_FW7 = "FW7";
    public String KLSF_FW8 = "FW8";
    public String KLSF_ZFB1 = "ZFB1";
    public String KLSF_ZFB2 = "ZFB2";
    public String KLSF_ZFB3 = "ZFB3";
    public String KLSF_ZFB4 = "ZFB4";
    public String KLSF_ZFB5 = "ZFB5";
    public String KLSF_ZFB6 = "ZFB6";
    public String KLSF_ZFB7 = "ZFB7";
    public String KLSF_ZFB8 = "ZFB8";
    /**
     * These four codes carry no ball number. None of the methods in this class returns KLSF_ZM or
     * the KLSF_B codes.
     */
    public String KLSF_ZM = "ZM";
    public String KLSF_ZDX = "ZDX";
    public String KLSF_ZDS = "ZDS";
    public String KLSF_ZWDX = "ZWDX";
    /**
     * Only balls 1 to 4 get an LH code, from getFirstGames to getFourGames and from
     * getBallNumberGame1 to getBallNumberGame4.
     */
    public String KLSF_LH1 = "LH1";
    public String KLSF_LH2 = "LH2";
    public String KLSF_LH3 = "LH3";
    public String KLSF_LH4 = "LH4";
    /**
     * Codes for the lianMa array. They are returned only by getLianMaGames, one array index per
     * code.
     */
    public String KLSF_LM2 = "LM2";
    public String KLSF_LM3 = "LM3";
    public String KLSF_LM4 = "LM4";
    public String KLSF_LM5 = "LM5";
    /**
     * LM22 and LM32 are separate codes from LM2 and LM3, picked by lianMa indices 1 and 3.
     */
    public String KLSF_LM22 = "LM22";
    public String KLSF_LM32 = "LM32";

    /**
     * 总和类型下
     */
    public String getTotalContent(String item) {
        // TextUtils.isEmpty is true for both null and "", so either input skips every comparison
        // and falls through to the empty string. Calling equals on the array element, not on the
        // argument, means a null argument cannot throw here.
        if (!TextUtils.isEmpty(item)) {
            // The even indices 0, 2 and 4 all map to "D", one per group in getTotalGame: pairs
            // (0,1), (2,3) and (4,5). So the letter alone does not say which group was chosen, and
            // callers need getTotalGame for that. For example, total[2] gives "D" here and
            // KLSF_ZDS there.
            if (GDKLSFText.total[0].equals(item) || GDKLSFText.total[2].equals(item) || GDKLSFText.total[4].equals(item)) {
                return "D";
            }
            // Index 3 is missing from this test even though it is the second member of a pair, so
            // it falls to the "S" branch below.
            if (GDKLSFText.total[1].equals(item) || GDKLSFText.total[5].equals(item)) {
                return "X";
            }
            if (GDKLSFText.total[3].equals(item)) {
                return "S";
            }
        }
        // Reached for null, empty, or any text that equals none of total[0..5]. A non-matching
        // input compares against all six entries, so total must have at least six elements, or
        // indexing throws ArrayIndexOutOfBoundsException.
        return "";
    }

    //总和
    public String getTotalGame(String bgGames) {
        // Maps a total label to its group code by index pair: (0,1) gives ZDX, (2,3) gives ZDS and
        // (4,5) gives ZWDX. The getTotalContent result for the same label tells which member of
        // the pair it is.
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.total[0].equals(bgGames) || GDKLSFText.total[1].equals(bgGames)) {
                return KLSF_ZDX;
            }
            if (GDKLSFText.total[2].equals(bgGames) || GDKLSFText.total[3].equals(bgGames)) {
                return KLSF_ZDS;
            }
            if (GDKLSFText.total[4].equals(bgGames) || GDKLSFText.total[5].equals(bgGames)) {
                return KLSF_ZWDX;
            }
        }
        // Empty string means the label is not one of total[0..5], the same rule getTotalContent
        // uses.
        return "";
    }

    //第一球玩法
    public String getFirstContent(String item) {
        // Same even/odd scheme as getTotalContent, over ten firstBall entries. Indices 0, 2, 4 and
        // 6 give "D", 1 and 5 give "X", 3 and 7 give "S", and 8 and 9 give "L" and "H". Unmatched
        // input reads all ten entries, so firstBall needs at least ten.
        if (!TextUtils.isEmpty(item)) {
            if (GDKLSFText.firstBall[0].equals(item) || GDKLSFText.firstBall[2].equals(item) || GDKLSFText.firstBall[4].equals(item) || GDKLSFText.firstBall[6].equals(item)) {
                return "D";
            }
            if (GDKLSFText.firstBall[1].equals(item) || GDKLSFText.firstBall[5].equals(item)) {
                return "X";
            }
            if (GDKLSFText.firstBall[3].equals(item) || GDKLSFText.firstBall[7].equals(item)) {
                return "S";
            }
            // Indices 8 and 9 form the pair that getFirstGames maps to KLSF_LH1, so the letters
            // "L" and "H" mark which member of that pair was picked.
            if (GDKLSFText.firstBall[8].equals(item)) {
                return "L";
            }
            if (GDKLSFText.firstBall[9].equals(item)) {
                return "H";
            }
        }
        return "";
    }

    //第一球
    public String getFirstGames(String bgGames) {
        // Pairs firstBall indices into five groups: (0,1) DX, (2,3) DS, (4,5) WDX, (6,7) HDS and
        // (8,9) LH, each tagged with ball 1. For example, firstBall[7] gives KLSF_HDS1 here and
        // "S" from getFirstContent.
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.firstBall[0].equals(bgGames) || GDKLSFText.firstBall[1].equals(bgGames)) {
                return KLSF_DX1;
            }
            if (GDKLSFText.firstBall[2].equals(bgGames) || GDKLSFText.firstBall[3].equals(bgGames)) {
                return KLSF_DS1;
            }
            if (GDKLSFText.firstBall[4].equals(bgGames) || GDKLSFText.firstBall[5].equals(bgGames)) {
                return KLSF_WDX1;
            }
            if (GDKLSFText.firstBall[6].equals(bgGames) || GDKLSFText.firstBall[7].equals(bgGames)) {
                return KLSF_HDS1;
            }
            // Last group checked. Text equal to none of firstBall[0..9] falls out of the block and
            // returns "".
            if (GDKLSFText.firstBall[8].equals(bgGames) || GDKLSFText.firstBall[9].equals(bgGames)) {

                return KLSF_LH1;
            }
        }
        return "";
    }

    //第二球
    public String getSecondGames(String bgGames) {
        // Same index pairing as getFirstGames, also over firstBall, but it returns the ball-2
        // codes. A label therefore maps to the same group for balls 1 to 4, and only the suffix
        // differs.
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.firstBall[0].equals(bgGames) || GDKLSFText.firstBall[1].equals(bgGames)) {
                return KLSF_DX2;
            }
            if (GDKLSFText.firstBall[2].equals(bgGames) || GDKLSFText.firstBall[3].equals(bgGames)) {
                return KLSF_DS2;
            }
            if (GDKLSFText.firstBall[4].equals(bgGames) || GDKLSFText.firstBall[5].equals(bgGames)) {
                return KLSF_WDX2;
            }
            if (GDKLSFText.firstBall[6].equals(bgGames) || GDKLSFText.firstBall[7].equals(bgGames)) {
                return KLSF_HDS2;
            }
            if (GDKLSFText.firstBall[8].equals(bgGames) || GDKLSFText.firstBall[9].equals(bgGames)) {

                return KLSF_LH2;
            }
        }
        return "";
    }

    //第三球
    public String getThirdGames(String bgGames) {
        // Ball-3 version of the firstBall pairing. For example, firstBall[4] gives KLSF_WDX3.
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.firstBall[0].equals(bgGames) || GDKLSFText.firstBall[1].equals(bgGames)) {
                return KLSF_DX3;
            }
            if (GDKLSFText.firstBall[2].equals(bgGames) || GDKLSFText.firstBall[3].equals(bgGames)) {
                return KLSF_DS3;
            }
            if (GDKLSFText.firstBall[4].equals(bgGames) || GDKLSFText.firstBall[5].equals(bgGames)) {
                return KLSF_WDX3;
            }
            if (GDKLSFText.firstBall[6].equals(bgGames) || GDKLSFText.firstBall[7].equals(bgGames)) {
                return KLSF_HDS3;
            }
            if (GDKLSFText.firstBall[8].equals(bgGames) || GDKLSFText.firstBall[9].equals(bgGames)) {
                return KLSF_LH3;
            }
        }
        return "";
    }

    //第四球
    public String getFourGames(String bgGames) {
        // Ball-4 version of the firstBall pairing. This is the last position that reads firstBall
        // and the last one with an LH group.
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.firstBall[0].equals(bgGames) || GDKLSFText.firstBall[1].equals(bgGames)) {
                return KLSF_DX4;
            }
            if (GDKLSFText.firstBall[2].equals(bgGames) || GDKLSFText.firstBall[3].equals(bgGames)) {
                return KLSF_DS4;
            }
            if (GDKLSFText.firstBall[4].equals(bgGames) || GDKLSFText.firstBall[5].equals(bgGames)) {
                return KLSF_WDX4;
            }
            if (GDKLSFText.firstBall[6].equals(bgGames) || GDKLSFText.firstBall[7].equals(bgGames)) {
                return KLSF_HDS4;
            }
            if (GDKLSFText.firstBall[8].equals(bgGames) || GDKLSFText.firstBall[9].equals(bgGames)) {
                return KLSF_LH4;
            }
        }
        return "";
    }

    //第五球
    public String getFiveGames(String bgGames) {
        // Balls 5 to 8 read fiveBall instead of firstBall and check only four pairs: (0,1) DX,
        // (2,3) DS, (4,5) WDX and (6,7) HDS. Unmatched input reads eight entries, so fiveBall
        // needs at least eight. For example, fiveBall[5] gives KLSF_WDX5.
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.fiveBall[0].equals(bgGames) || GDKLSFText.fiveBall[1].equals(bgGames)) {
                return KLSF_DX5;
            }
            if (GDKLSFText.fiveBall[2].equals(bgGames) || GDKLSFText.fiveBall[3].equals(bgGames)) {
                return KLSF_DS5;
            }
            if (GDKLSFText.fiveBall[4].equals(bgGames) || GDKLSFText.fiveBall[5].equals(bgGames)) {
                return KLSF_WDX5;
            }
            if (GDKLSFText.fiveBall[6].equals(bgGames) || GDKLSFText.fiveBall[7].equals(bgGames)) {
                return KLSF_HDS5;
            }
        }
        return "";
    }

    //第六球
    public String getSixGames(String bgGames) {
        // Ball-6 version of the fiveBall pairing. Apart from the suffix, its result is identical
        // to getFiveGames.
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.fiveBall[0].equals(bgGames) || GDKLSFText.fiveBall[1].equals(bgGames)) {
                return KLSF_DX6;
            }
            if (GDKLSFText.fiveBall[2].equals(bgGames) || GDKLSFText.fiveBall[3].equals(bgGames)) {
                return KLSF_DS6;
            }
            if (GDKLSFText.fiveBall[4].equals(bgGames) || GDKLSFText.fiveBall[5].equals(bgGames)) {
                return KLSF_WDX6;
            }
            if (GDKLSFText.fiveBall[6].equals(bgGames) || GDKLSFText.fiveBall[7].equals(bgGames)) {
                return KLSF_HDS6;
            }

        }
        return "";
    }

    //第七球
    public String getSevenGames(String bgGames) {
        // Ball-7 version of the fiveBall pairing. For example, fiveBall[2] gives KLSF_DS7.
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.fiveBall[0].equals(bgGames) || GDKLSFText.fiveBall[1].equals(bgGames)) {
                return KLSF_DX7;
            }
            if (GDKLSFText.fiveBall[2].equals(bgGames) || GDKLSFText.fiveBall[3].equals(bgGames)) {
                return KLSF_DS7;
            }
            if (GDKLSFText.fiveBall[4].equals(bgGames) || GDKLSFText.fiveBall[5].equals(bgGames)) {
                return KLSF_WDX7;
            }
            if (GDKLSFText.fiveBall[6].equals(bgGames) || GDKLSFText.fiveBall[7].equals(bgGames)) {
                return KLSF_HDS7;
            }

        }
        return "";
    }

    //第八球
    public String getEightGames(String bgGames) {
        // Ball-8 version of the fiveBall pairing. Text outside fiveBall[0..7] gives "".
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.fiveBall[0].equals(bgGames) || GDKLSFText.fiveBall[1].equals(bgGames)) {
                return KLSF_DX8;
            }
            if (GDKLSFText.fiveBall[2].equals(bgGames) || GDKLSFText.fiveBall[3].equals(bgGames)) {
                return KLSF_DS8;
            }
            if (GDKLSFText.fiveBall[4].equals(bgGames) || GDKLSFText.fiveBall[5].equals(bgGames)) {
                return KLSF_WDX8;
            }
            if (GDKLSFText.fiveBall[6].equals(bgGames) || GDKLSFText.fiveBall[7].equals(bgGames)) {
                return KLSF_HDS8;
            }

        }
        return "";
    }

    //两面下处理结果
    public String getBallNumber(String item) {
        // Content lookup over seventeen twoFace entries, checked in order. Indices 0 to 7 reuse
        // the D/X/S letters of the firstBall scheme. Indices 8 to 14 give digits, and 15 and 16
        // give "L" and "H". Unmatched input reads all seventeen, so twoFace needs at least
        // seventeen elements.
        if (!TextUtils.isEmpty(item)) {
            // The even indices of the first four pairs all give "D", so the group has to come from
            // a getBallNumberGameN call on the same label.
            if (GDKLSFText.twoFace[0].equals(item) || GDKLSFText.twoFace[2].equals(item) || GDKLSFText.twoFace[4].equals(item) || GDKLSFText.twoFace[6].equals(item)) {
                return "D";
            }
            if (GDKLSFText.twoFace[1].equals(item) || GDKLSFText.twoFace[5].equals(item)) {
                return "X";
            }
            if (GDKLSFText.twoFace[3].equals(item) || GDKLSFText.twoFace[7].equals(item)) {
                return "S";
            }
            // The digit is the offset inside its group from getBallNumberGameN. The FW group
            // starts at 8, so indices 8, 9, 10 and 11 give 0 to 3. The ZFB group starts at 12, so
            // 12, 13 and 14 give 0 to 2. For example, twoFace[13] gives "1" because 13 - 12 = 1.
            if (GDKLSFText.twoFace[8].equals(item) || GDKLSFText.twoFace[12].equals(item)) {
                return "0";
            }
            if (GDKLSFText.twoFace[9].equals(item) || GDKLSFText.twoFace[13].equals(item)) {
                return "1";
            }
            if (GDKLSFText.twoFace[10].equals(item) || GDKLSFText.twoFace[14].equals(item)) {
                return "2";
            }
            // "3" exists only for the FW group, because ZFB has three members and FW has four.
            if (GDKLSFText.twoFace[11].equals(item)) {
                return "3";
            }
            // "L" and "H" come back for balls 1 to 8 alike. getBallNumberGame5 to
            // getBallNumberGame8 give "" for these two indices, since they have no LH group.
            if (GDKLSFText.twoFace[15].equals(item)) {
                return "L";
            }
            if (GDKLSFText.twoFace[16].equals(item)) {
                return "H";
            }
        }
        return "";
    }

    /**
     * Groups twoFace indices for ball 1: (0,1) DX, (2,3) DS, (4,5) WDX, (6,7) HDS, 8 to 11 FW, 12
     * to 14 ZFB, and (15,16) LH. For example, twoFace[10] gives KLSF_FW1, and getBallNumber gives
     * "2".
     */
    public String getBallNumberGame1(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.twoFace[0].equals(bgGames) || GDKLSFText.twoFace[1].equals(bgGames)) {
                return KLSF_DX1;
            }
            if (GDKLSFText.twoFace[2].equals(bgGames) || GDKLSFText.twoFace[3].equals(bgGames)) {
                return KLSF_DS1;
            }
            if (GDKLSFText.twoFace[4].equals(bgGames) || GDKLSFText.twoFace[5].equals(bgGames)) {
                return KLSF_WDX1;
            }
            if (GDKLSFText.twoFace[6].equals(bgGames) || GDKLSFText.twoFace[7].equals(bgGames)) {
                return KLSF_HDS1;
            }
            // Four-member group. Its digit from getBallNumber is the index minus 8.
            if (GDKLSFText.twoFace[8].equals(bgGames) || GDKLSFText.twoFace[9].equals(bgGames) || GDKLSFText.twoFace[10].equals(bgGames) || GDKLSFText.twoFace[11].equals(bgGames)) {
                return KLSF_FW1;
            }
            // Three-member group. Its digit from getBallNumber is the index minus 12.
            if (GDKLSFText.twoFace[12].equals(bgGames) || GDKLSFText.twoFace[13].equals(bgGames) || GDKLSFText.twoFace[14].equals(bgGames)) {
                return KLSF_ZFB1;
            }
            // Last group for ball 1. Unmatched input leaves the block after reading
            // twoFace[0..16].
            if (GDKLSFText.twoFace[15].equals(bgGames) || GDKLSFText.twoFace[16].equals(bgGames)) {
                return KLSF_LH1;
            }
        }
        return "";
    }

    /**
     * Ball-2 version of the twoFace grouping, with the same seven groups. For example, twoFace[13]
     * gives KLSF_ZFB2.
     */
    public String getBallNumberGame2(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.twoFace[0].equals(bgGames) || GDKLSFText.twoFace[1].equals(bgGames)) {
                return KLSF_DX2;
            }
            if (GDKLSFText.twoFace[2].equals(bgGames) || GDKLSFText.twoFace[3].equals(bgGames)) {
                return KLSF_DS2;
            }
            if (GDKLSFText.twoFace[4].equals(bgGames) || GDKLSFText.twoFace[5].equals(bgGames)) {
                return KLSF_WDX2;
            }
            if (GDKLSFText.twoFace[6].equals(bgGames) || GDKLSFText.twoFace[7].equals(bgGames)) {
                return KLSF_HDS2;
            }
            if (GDKLSFText.twoFace[8].equals(bgGames) || GDKLSFText.twoFace[9].equals(bgGames) || GDKLSFText.twoFace[10].equals(bgGames) || GDKLSFText.twoFace[11].equals(bgGames)) {
                return KLSF_FW2;
            }
            if (GDKLSFText.twoFace[12].equals(bgGames) || GDKLSFText.twoFace[13].equals(bgGames) || GDKLSFText.twoFace[14].equals(bgGames)) {
                return KLSF_ZFB2;
            }
            if (GDKLSFText.twoFace[15].equals(bgGames) || GDKLSFText.twoFace[16].equals(bgGames)) {
                return KLSF_LH2;
            }
        }
        return "";
    }

    /**
     * Ball-3 version of the twoFace grouping. For example, twoFace[6] gives KLSF_HDS3.
     */
    public String getBallNumberGame3(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.twoFace[0].equals(bgGames) || GDKLSFText.twoFace[1].equals(bgGames)) {
                return KLSF_DX3;
            }
            if (GDKLSFText.twoFace[2].equals(bgGames) || GDKLSFText.twoFace[3].equals(bgGames)) {
                return KLSF_DS3;
            }
            if (GDKLSFText.twoFace[4].equals(bgGames) || GDKLSFText.twoFace[5].equals(bgGames)) {
                return KLSF_WDX3;
            }
            if (GDKLSFText.twoFace[6].equals(bgGames) || GDKLSFText.twoFace[7].equals(bgGames)) {
                return KLSF_HDS3;
            }
            if (GDKLSFText.twoFace[8].equals(bgGames) || GDKLSFText.twoFace[9].equals(bgGames) || GDKLSFText.twoFace[10].equals(bgGames) || GDKLSFText.twoFace[11].equals(bgGames)) {
                return KLSF_FW3;
            }
            if (GDKLSFText.twoFace[12].equals(bgGames) || GDKLSFText.twoFace[13].equals(bgGames) || GDKLSFText.twoFace[14].equals(bgGames)) {
                return KLSF_ZFB3;
            }
            if (GDKLSFText.twoFace[15].equals(bgGames) || GDKLSFText.twoFace[16].equals(bgGames)) {
                return KLSF_LH3;
            }
        }
        return "";
    }

    /**
     * Ball-4 version of the twoFace grouping. This is the last position that returns an LH code
     * for twoFace[15] and [16].
     */
    public String getBallNumberGame4(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.twoFace[0].equals(bgGames) || GDKLSFText.twoFace[1].equals(bgGames)) {
                return KLSF_DX4;
            }
            if (GDKLSFText.twoFace[2].equals(bgGames) || GDKLSFText.twoFace[3].equals(bgGames)) {
                return KLSF_DS4;
            }
            if (GDKLSFText.twoFace[4].equals(bgGames) || GDKLSFText.twoFace[5].equals(bgGames)) {
                return KLSF_WDX4;
            }
            if (GDKLSFText.twoFace[6].equals(bgGames) || GDKLSFText.twoFace[7].equals(bgGames)) {
                return KLSF_HDS4;
            }
            if (GDKLSFText.twoFace[8].equals(bgGames) || GDKLSFText.twoFace[9].equals(bgGames) || GDKLSFText.twoFace[10].equals(bgGames) || GDKLSFText.twoFace[11].equals(bgGames)) {
                return KLSF_FW4;
            }
            if (GDKLSFText.twoFace[12].equals(bgGames) || GDKLSFText.twoFace[13].equals(bgGames) || GDKLSFText.twoFace[14].equals(bgGames)) {
                return KLSF_ZFB4;
            }
            if (GDKLSFText.twoFace[15].equals(bgGames) || GDKLSFText.twoFace[16].equals(bgGames)) {
                return KLSF_LH4;
            }
        }
        return "";
    }

    /**
     * Balls 5 to 8 stop after the ZFB group, so only twoFace[0..14] is read. Indices 15 and 16,
     * and any unmatched text, give "".
     */
    public String getBallNumberGame5(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.twoFace[0].equals(bgGames) || GDKLSFText.twoFace[1].equals(bgGames)) {
                return KLSF_DX5;
            }
            if (GDKLSFText.twoFace[2].equals(bgGames) || GDKLSFText.twoFace[3].equals(bgGames)) {
                return KLSF_DS5;
            }
            if (GDKLSFText.twoFace[4].equals(bgGames) || GDKLSFText.twoFace[5].equals(bgGames)) {
                return KLSF_WDX5;
            }
            if (GDKLSFText.twoFace[6].equals(bgGames) || GDKLSFText.twoFace[7].equals(bgGames)) {
                return KLSF_HDS5;
            }
            if (GDKLSFText.twoFace[8].equals(bgGames) || GDKLSFText.twoFace[9].equals(bgGames) || GDKLSFText.twoFace[10].equals(bgGames) || GDKLSFText.twoFace[11].equals(bgGames)) {
                return KLSF_FW5;
            }
            if (GDKLSFText.twoFace[12].equals(bgGames) || GDKLSFText.twoFace[13].equals(bgGames) || GDKLSFText.twoFace[14].equals(bgGames)) {
                return KLSF_ZFB5;
            }
        }
        return "";
    }

    /**
     * Ball-6 version of the reduced twoFace grouping. For example, twoFace[9] gives KLSF_FW6.
     */
    public String getBallNumberGame6(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.twoFace[0].equals(bgGames) || GDKLSFText.twoFace[1].equals(bgGames)) {
                return KLSF_DX6;
            }
            if (GDKLSFText.twoFace[2].equals(bgGames) || GDKLSFText.twoFace[3].equals(bgGames)) {
                return KLSF_DS6;
            }
            if (GDKLSFText.twoFace[4].equals(bgGames) || GDKLSFText.twoFace[5].equals(bgGames)) {
                return KLSF_WDX6;
            }
            if (GDKLSFText.twoFace[6].equals(bgGames) || GDKLSFText.twoFace[7].equals(bgGames)) {
                return KLSF_HDS6;
            }
            if (GDKLSFText.twoFace[8].equals(bgGames) || GDKLSFText.twoFace[9].equals(bgGames) || GDKLSFText.twoFace[10].equals(bgGames) || GDKLSFText.twoFace[11].equals(bgGames)) {
                return KLSF_FW6;
            }
            if (GDKLSFText.twoFace[12].equals(bgGames) || GDKLSFText.twoFace[13].equals(bgGames) || GDKLSFText.twoFace[14].equals(bgGames)) {
                return KLSF_ZFB6;
            }
        }
        return "";
    }

    /**
     * Ball-7 version of the reduced twoFace grouping. For example, twoFace[1] gives KLSF_DX7.
     */
    public String getBallNumberGame7(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.twoFace[0].equals(bgGames) || GDKLSFText.twoFace[1].equals(bgGames)) {
                return KLSF_DX7;
            }
            if (GDKLSFText.twoFace[2].equals(bgGames) || GDKLSFText.twoFace[3].equals(bgGames)) {
                return KLSF_DS7;
            }
            if (GDKLSFText.twoFace[4].equals(bgGames) || GDKLSFText.twoFace[5].equals(bgGames)) {
                return KLSF_WDX7;
            }
            if (GDKLSFText.twoFace[6].equals(bgGames) || GDKLSFText.twoFace[7].equals(bgGames)) {
                return KLSF_HDS7;
            }
            if (GDKLSFText.twoFace[8].equals(bgGames) || GDKLSFText.twoFace[9].equals(bgGames) || GDKLSFText.twoFace[10].equals(bgGames) || GDKLSFText.twoFace[11].equals(bgGames)) {
                return KLSF_FW7;
            }
            if (GDKLSFText.twoFace[12].equals(bgGames) || GDKLSFText.twoFace[13].equals(bgGames) || GDKLSFText.twoFace[14].equals(bgGames)) {
                return KLSF_ZFB7;
            }
        }
        return "";
    }

    /**
     * Ball-8 version of the reduced twoFace grouping. For example, twoFace[12] gives KLSF_ZFB8.
     */
    public String getBallNumberGame8(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            if (GDKLSFText.twoFace[0].equals(bgGames) || GDKLSFText.twoFace[1].equals(bgGames)) {
                return KLSF_DX8;
            }
            if (GDKLSFText.twoFace[2].equals(bgGames) || GDKLSFText.twoFace[3].equals(bgGames)) {
                return KLSF_DS8;
            }
            if (GDKLSFText.twoFace[4].equals(bgGames) || GDKLSFText.twoFace[5].equals(bgGames)) {
                return KLSF_WDX8;
            }
            if (GDKLSFText.twoFace[6].equals(bgGames) || GDKLSFText.twoFace[7].equals(bgGames)) {
                return KLSF_HDS8;
            }
            if (GDKLSFText.twoFace[8].equals(bgGames) || GDKLSFText.twoFace[9].equals(bgGames) || GDKLSFText.twoFace[10].equals(bgGames) || GDKLSFText.twoFace[11].equals(bgGames)) {
                return KLSF_FW8;
            }
            if (GDKLSFText.twoFace[12].equals(bgGames) || GDKLSFText.twoFace[13].equals(bgGames) || GDKLSFText.twoFace[14].equals(bgGames)) {
                return KLSF_ZFB8;
            }
        }
        return "";
    }

    /**
     * One-to-one map from lianMa[0..5] to a code, with no position suffix and no content lookup.
     * Unmatched input reads all six entries, so lianMa needs at least six elements.
     */
    public String getLianMaGames(String bgGames) {
        if (!TextUtils.isEmpty(bgGames)) {
            // The index order puts each plain code before its variant: LM2, LM22, LM3, LM32, then
            // LM4 and LM5.
            if (GDKLSFText.lianMa[0].equals(bgGames)) {
                return KLSF_LM2;
            }
            if (GDKLSFText.lianMa[1].equals(bgGames)) {
                return KLSF_LM22;
            }
            if (GDKLSFText.lianMa[2].equals(bgGames)) {
                return KLSF_LM3;
            }
            if (GDKLSFText.lianMa[3].equals(bgGames)) {
                return KLSF_LM32;
            }
            if (GDKLSFText.lianMa[4].equals(bgGames)) {
                return KLSF_LM4;
            }
            if (GDKLSFText.lianMa[5].equals(bgGames)) {
                return KLSF_LM5;
            }
        }
        // Null, empty, or text not in lianMa[0..5] gives the empty string, as in every other
        // lookup here.
        return "";
    }
}
