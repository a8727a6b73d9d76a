/*
 * Turns a five-ball option label from GXKLSFText into a play code and a one-letter type, through
 * one shared instance that genInstance creates on first use. Play codes come either from fixed
 * per-ball methods that return a named field, or from getBallSeqGames, which joins a prefix to an
 * index the caller passes in. The type getters return one letter for the side of a bet, and the
 * code getter for the same label supplies the category. In every getter, a non-empty label that is
 * not listed gives an empty string.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;

public class GXKLSFUtils {

    /**
     * The single shared instance, set on the first genInstance call and then kept.
     */
    private static GXKLSFUtils gxklsfUtils;

    public String GXKLSF_YDS1 = "YDS1"; // 第一球单双1~5
    public String GXKLSF_YDS2 = "YDS2";
    public String GXKLSF_YDS3 = "YDS3";
    public String GXKLSF_YDS4 = "YDS4";
    public String GXKLSF_YDS5 = "YDS5";

    public String GXKLSF_YDX1 = "YDX1"; // 第一球大小1~5
    public String GXKLSF_YDX2 = "YDX2";
    public String GXKLSF_YDX3 = "YDX3";
    public String GXKLSF_YDX4 = "YDX4";
    public String GXKLSF_YDX5 = "YDX5";

    public String GXKLSF_YWDX1 = "YWDX1"; // 第一球尾大小1~5
    public String GXKLSF_YWDX2 = "YWDX2";
    public String GXKLSF_YWDX3 = "YWDX3";
    public String GXKLSF_YWDX4 = "YWDX4";
    public String GXKLSF_YWDX5 = "YWDX5";

    public String GXKLSF_YHDS1 = "YHDS1"; // 合单双1~5
    public String GXKLSF_YHDS2 = "YHDS2";
    public String GXKLSF_YHDS3 = "YHDS3";
    public String GXKLSF_YHDS4 = "YHDS4";
    public String GXKLSF_YHDS5 = "YHDS5";

    /**
     * B1 to B5 come only from getSequenceGames to getSequenceGames5, and only when their text is
     * null or empty.
     */
    public String GXKLSF_B1 = "B1";
    public String GXKLSF_B2 = "B2";
    public String GXKLSF_B3 = "B3";
    public String GXKLSF_B4 = "B4";
    public String GXKLSF_B5 = "B5";

    public String GXKLSF_SB1 = "SB1"; // 红、绿、蓝1~5
    public String GXKLSF_SB2 = "SB2";
    public String GXKLSF_SB3 = "SB3";
    public String GXKLSF_SB4 = "SB4";
    public String GXKLSF_SB5 = "SB5";

    public String GXKLSF_YFLSX1 = "YFLSX1"; // 福禄寿喜1~5
    public String GXKLSF_YFLSX2 = "YFLSX2";
    public String GXKLSF_YFLSX3 = "YFLSX3";
    public String GXKLSF_YFLSX4 = "YFLSX4";
    public String GXKLSF_YFLSX5 = "YFLSX5";

    public String GXKLSF_SB = "SB";
    public String GXKLSF_YFLSX = "YFLSX";

    /**
     * getTotalLHGames returns this for both the loong and the tiger label, so the two sides share
     * one code and only getTotalLH tells them apart, with L or H.
     */
    public String GXKLSF_LH15 = "LH15";

    // ------------------------------------------总和、龙虎-----------------------------------------
    public String GXKLSF_ZDX = "ZDX";
    /**
     * ZDX, ZDS and ZWDX each cover one pair of opposite total labels in getTotalLHGames.
     */
    public String GXKLSF_ZDS = "ZDS";
    public String GXKLSF_ZWDX = "ZWDX";

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * public code fields are shared by every caller.
     */
    public static GXKLSFUtils genInstance() {
        if (gxklsfUtils == null) {
            gxklsfUtils = new GXKLSFUtils();
        }
        return gxklsfUtils;
    }

    // 获取总和，龙虎玩法
    public String getTotalLHGames(String text) {
        // Pairs opposite labels onto one code: total single and total both give ZDS, total big and
        // total small give ZDX, total WD and total WX give ZWDX, and loong and tiger give LH15.
        // E.g. 总和小 gives GXKLSF_ZDX. Null, empty or unlisted text returns empty.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.totalSingle.equals(text) || GXKLSFText.totalBoth.equals(text)) {
                ret = GXKLSF_ZDS;

            } else if (GXKLSFText.totalBig.equals(text) || GXKLSFText.totalSmall.equals(text)) {
                ret = GXKLSF_ZDX;

            } else if (GXKLSFText.totalWD.equals(text) || GXKLSFText.totalWX.equals(text)) {
                ret = GXKLSF_ZWDX;

            } else if (GXKLSFText.loong.equals(text) || GXKLSFText.tiger.equals(text)) {
                ret = GXKLSF_LH15;
            }
        }
        return ret;
    }

    // 获取第一球玩法
    public String getFirstBallGames(String text) {
        // Handles only the four two-sided pairs: big and small give YDX1, single and both give
        // YDS1, WD and WX give YWDX1, HD and HS give YHDS1. Colour and 福禄寿喜 labels return empty
        // here, unlike getSequenceGames. E.g. 尾小 gives YWDX1, the same result as getBallSeqGames
        // with index 1.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX1;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS1;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX1;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS1;
            }
        }
        return ret;
    }

    // 获取第二球玩法
    public String getSecondBallGames(String text) {
        // Same four label pairs as getFirstBallGames, answered with the suffix 2 fields; e.g. 合单
        // gives YHDS2.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX2;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS2;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX2;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS2;
            }
        }
        return ret;
    }

    // 获取第三球玩法
    public String getThirdBallGames(String text) {
        // The same mapping with the suffix 3 fields; e.g. 大 gives YDX3.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX3;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS3;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX3;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS3;
            }
        }
        return ret;
    }

    // 获取第四球玩法
    public String getFourBallGames(String text) {
        // Suffix 4 fields; e.g. 双 gives YDS4, while a colour label falls through to empty.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX4;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS4;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX4;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS4;
            }
        }
        return ret;
    }

    // 获取第五球玩法
    public String getFiveBallGames(String text) {
        // Suffix 5 fields; e.g. 尾大 gives YWDX5.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX5;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS5;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX5;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS5;
            }
        }
        return ret;
    }

    // 获取总和，龙虎玩法类型
    public String getTotalLH(String text) {
        // The letter gives the side, not the category: total single, total big and total WD all
        // give D, so the letter alone cannot tell these three apart, and getTotalLHGames supplies
        // the separating code for the same label. Total small and total WX give X, total both
        // gives S, loong gives L and tiger gives H.
        String type = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.totalSingle.equals(text) || GXKLSFText.totalBig.equals(text) || GXKLSFText.totalWD.equals(text)) {
                type = "D";
            } else if (GXKLSFText.totalSmall.equals(text) || GXKLSFText.totalWX.equals(text)) {
                type = "X";
            } else if (GXKLSFText.totalBoth.equals(text)) {
                type = "S";
            } else if (GXKLSFText.loong.equals(text)) {
                type = "L";
            } else if (GXKLSFText.tiger.equals(text)) {
                type = "H";
            }
        }
        return type;
    }

    // 获取第一球玩法类型
    public String getFirstBall(String text) {
        // Applies the same side-letter rule to the ball options: big, single, WD and HD give D;
        // small and WX give X; both and HS give S. E.g. 合双 gives S, and its code from
        // getFirstBallGames is YHDS1.
        String type = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.big.equals(text) || GXKLSFText.single.equals(text) || GXKLSFText.WD.equals(text) || GXKLSFText.HD.equals(text)) {
                type = "D";
            } else if (GXKLSFText.small.equals(text) || GXKLSFText.WX.equals(text)) {
                type = "X";
            } else if (GXKLSFText.both.equals(text) || GXKLSFText.HS.equals(text)) {
                type = "S";
            }
        }
        return type;
    }

    // 获取大小单双、波色、生肖玩法类型
    public String getSequence(String text) {
        // Extends getFirstBall with colours and 福禄寿喜: red, green and blue give R, G and B, fu
        // gives F and lu gives L. Shou joins both and HS on S, and xi joins small and WX on X, so
        // 寿 and 双 both give S. Each label sits in exactly one branch, so the branch order does not
        // change the result.
        String type = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.red.equals(text)) {
                type = "R";
            } else if (GXKLSFText.green.equals(text)) {
                type = "G";
            } else if (GXKLSFText.blue.equals(text)) {
                type = "B";
            } else if (GXKLSFText.fu.equals(text)) {
                type = "F";
            } else if (GXKLSFText.lu.equals(text)) {
                type = "L";
            } else if (GXKLSFText.shou.equals(text) || GXKLSFText.both.equals(text) || GXKLSFText.HS.equals(text)) {
                type = "S";
            } else if (GXKLSFText.small.equals(text) || GXKLSFText.WX.equals(text) || GXKLSFText.xi.equals(text)) {
                type = "X";
            } else if (GXKLSFText.big.equals(text) || GXKLSFText.single.equals(text) || GXKLSFText.WD.equals(text) || GXKLSFText.HD.equals(text)) {
                type = "D";
            }
        }
        return type;
    }

    // 获取波色、生肖、大小/单双等玩法类型
    public String getBallSeqGames(String text, int index) {
        // There is no isEmpty guard here, yet null still returns empty, because each check calls
        // equals on a constant. The index is appended as it is, so only 1 to 5 yields a code that
        // matches a named field: e.g. (蓝, 4) gives SB4, but index 0 builds SB0.
        String type = "";
        if (GXKLSFText.red.equals(text) || GXKLSFText.green.equals(text) || GXKLSFText.blue.equals(text)) {
            type = "SB" + index;
        } else if (GXKLSFText.fu.equals(text) || GXKLSFText.lu.equals(text) || GXKLSFText.shou.equals(text) || GXKLSFText.xi.equals(text)) {
            type = "YFLSX" + index;
        } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
            type = "YDS" + index;
        } else if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
            type = "YDX" + index;
        } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
            type = "YWDX" + index;
        } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
            type = "YHDS" + index;
        }
        return type;
    }

    // 获取波色、生肖、大小/单双等玩法id
    public String getSequenceGames(String text) {
        // Acts as getBallSeqGames with index 1, except that null or empty text gives GXKLSF_B1
        // instead of empty; e.g. 福 gives YFLSX1 and an empty label gives B1.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.red.equals(text) || GXKLSFText.green.equals(text) || GXKLSFText.blue.equals(text)) {
                // All three colours map to one code, so the chosen colour has to come from
                // getSequence, as R, G or B.
                ret = GXKLSF_SB1;

            } else if (GXKLSFText.fu.equals(text) || GXKLSFText.lu.equals(text) || GXKLSFText.shou.equals(text) || GXKLSFText.xi.equals(text)) {
                ret = GXKLSF_YFLSX1;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS1;

            } else if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX1;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX1;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS1;
            }
        } else {
            ret = GXKLSF_B1;
        }
        return ret;
    }

    // 获取波色、生肖、大小/单双等玩法id
    public String getSequenceGames2(String text) {
        // Second-ball form: the same branches with the suffix 2 fields, and B2 when the text is
        // null or empty.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.red.equals(text) || GXKLSFText.green.equals(text) || GXKLSFText.blue.equals(text)) {
                ret = GXKLSF_SB2;

            } else if (GXKLSFText.fu.equals(text) || GXKLSFText.lu.equals(text) || GXKLSFText.shou.equals(text) || GXKLSFText.xi.equals(text)) {
                ret = GXKLSF_YFLSX2;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS2;

            } else if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX2;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX2;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS2;
            }
        } else {
            ret = GXKLSF_B2;
        }
        return ret;
    }

    // 获取波色、生肖、大小/单双等玩法id
    public String getSequenceGames3(String text) {
        // Third-ball form: the suffix 3 fields, and B3 for null or empty text; e.g. 绿 gives SB3.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.red.equals(text) || GXKLSFText.green.equals(text) || GXKLSFText.blue.equals(text)) {
                ret = GXKLSF_SB3;

            } else if (GXKLSFText.fu.equals(text) || GXKLSFText.lu.equals(text) || GXKLSFText.shou.equals(text) || GXKLSFText.xi.equals(text)) {
                ret = GXKLSF_YFLSX3;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS3;

            } else if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX3;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX3;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS3;
            }
        } else {
            ret = GXKLSF_B3;
        }
        return ret;
    }

    // 获取波色、生肖、大小/单双等玩法id
    public String getSequenceGames4(String text) {
        // Fourth-ball form: the suffix 4 fields, and B4 for null or empty text; e.g. 喜 gives
        // YFLSX4.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.red.equals(text) || GXKLSFText.green.equals(text) || GXKLSFText.blue.equals(text)) {
                ret = GXKLSF_SB4;

            } else if (GXKLSFText.fu.equals(text) || GXKLSFText.lu.equals(text) || GXKLSFText.shou.equals(text) || GXKLSFText.xi.equals(text)) {
                ret = GXKLSF_YFLSX4;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS4;

            } else if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX4;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX4;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS4;
            }
        } else {
            ret = GXKLSF_B4;
        }
        return ret;
    }

    // 获取波色、生肖、大小/单双等玩法id
    public String getSequenceGames5(String text) {
        // Fifth-ball form: the suffix 5 fields, and B5 for null or empty text; e.g. 合双 gives
        // YHDS5.
        String ret = "";
        if (!TextUtils.isEmpty(text)) {
            if (GXKLSFText.red.equals(text) || GXKLSFText.green.equals(text) || GXKLSFText.blue.equals(text)) {
                ret = GXKLSF_SB5;

            } else if (GXKLSFText.fu.equals(text) || GXKLSFText.lu.equals(text) || GXKLSFText.shou.equals(text) || GXKLSFText.xi.equals(text)) {
                ret = GXKLSF_YFLSX5;

            } else if (GXKLSFText.single.equals(text) || GXKLSFText.both.equals(text)) {
                ret = GXKLSF_YDS5;

            } else if (GXKLSFText.big.equals(text) || GXKLSFText.small.equals(text)) {
                ret = GXKLSF_YDX5;

            } else if (GXKLSFText.WD.equals(text) || GXKLSFText.WX.equals(text)) {
                ret = GXKLSF_YWDX5;

            } else if (GXKLSFText.HD.equals(text) || GXKLSFText.HS.equals(text)) {
                ret = GXKLSF_YHDS5;
            }
        } else {
            ret = GXKLSF_B5;
        }
        return ret;
    }
}
