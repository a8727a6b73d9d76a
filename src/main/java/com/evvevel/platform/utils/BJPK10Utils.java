/*
 * Turns a displayed bet-option label into short codes. checkCont gives a one-letter outcome code.
 * One of getTopAsia or getTop through getTen gives the play-type code for a place, such as DX1 or
 * GDS, so a selection needs one call of each kind. Each lookup returns an empty string for null,
 * empty or unmatched text. genInstance hands out one shared instance whose code fields are public
 * and not final, so writing a field through it changes what later lookups return for every caller.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;

public class BJPK10Utils {

    /**
     * Built on the first genInstance call and returned by every later call.
     */
    private static BJPK10Utils bjpk10Utils;

    public static BJPK10Utils genInstance() {
        if (bjpk10Utils == null) {
            bjpk10Utils = new BJPK10Utils();
        }
        return bjpk10Utils;
    }

    public String PK10_B1 = "B1";
    public String PK10_B2 = "B2";
    public String PK10_B3 = "B3";
    public String PK10_B4 = "B4";
    public String PK10_B5 = "B5";
    public String PK10_B6 = "B6";
    public String PK10_B7 = "B7";
    public String PK10_B8 = "B8";
    public String PK10_B9 = "B9";
    public String PK10_B10 = "B10";

    public String PK10_DX1 = "DX1";    // 冠军大小
    public String PK10_DX2 = "DX2";    // 亚军大小
    public String PK10_DX3 = "DX3";    // 第三名大小
    public String PK10_DX4 = "DX4";    // 第四名大小
    public String PK10_DX5 = "DX5";    // 第五名大小
    public String PK10_DX6 = "DX6";    // 第六名大小
    public String PK10_DX7 = "DX7";    // 第七名大小
    public String PK10_DX8 = "DX8";    // 第八名大小
    public String PK10_DX9 = "DX9";    // 第九名大小
    public String PK10_DX10 = "DX10";  // 第十名大小

    public String PK10_DS1 = "DS1";    // 冠军单双
    public String PK10_DS2 = "DS2";    // 亚军单双
    public String PK10_DS3 = "DS3";    // 第三名单双
    public String PK10_DS4 = "DS4";    // 第四名单双
    public String PK10_DS5 = "DS5";    // 第五名单双
    public String PK10_DS6 = "DS6";    // 第六名单双
    public String PK10_DS7 = "DS7";    // 第七名单双
    public String PK10_DS8 = "DS8";    // 第八名单双
    public String PK10_DS9 = "DS9";    // 第九名单双
    public String PK10_DS10 = "DS10";  // 第十名单双

    /**
     * Dragon/tiger codes exist only for places one to five. That is why getSix through getTen have
     * no dragon/tiger branch and return "" for 龙 or 虎.
     */
    public String PK10_LH1 = "LH1";    // 冠军龙虎
    public String PK10_LH2 = "LH2";    // 亚军龙虎
    public String PK10_LH3 = "LH3";    // 第三名龙虎
    public String PK10_LH4 = "LH4";    // 第四名龙虎
    public String PK10_LH5 = "LH5";    // 第五名龙虎

    /**
     * getTopAsia returns only GDX and GDS.
     */
    public String PK10_GDX = "GDX";    // 冠亚大小
    public String PK10_GDS = "GDS";    // 冠亚单双
    public String PK10_GYH = "GYH";    // 冠亚和


    /**
     * The letter does not depend on the place, and sum labels fold into the same letters as plain
     * ones. For example, 冠亚单 and 单 both give "D". 大 also gives "D", so the letter alone does not
     * separate big from odd; the type code from the getX call does (大 gives DX1 from getTop, 单
     * gives DS1).
     */
    public String checkCont(String contText) {

        String code = "";
        // TextUtils.isEmpty is true for both null and "", so neither reaches equals and both
        // return "".
        if (!TextUtils.isEmpty(contText)) {
            if ("冠亚大".equals(contText) || "冠亚单".equals(contText) || "大".equals(contText) || "单".equals(contText)) {
                code = "D";
            } else if ("冠亚小".equals(contText) || "小".equals(contText)) {
                code = "X";
            } else if ("冠亚双".equals(contText) || "双".equals(contText)) {
                code = "S";
            } else if ("龙".equals(contText)) {
                code = "L";
            } else if ("虎".equals(contText)) {
                code = "H";
            }
        }
        return code;
    }

    /**
     * Accepts only the four sum labels. For example, 冠亚小 gives GDX, 冠亚双 gives GDS, and a plain 大
     * gives "".
     */
    public String getTopAsia(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("冠亚大".equals(ballNumberText) || "冠亚小".equals(ballNumberText)) {
                ballNumberType = PK10_GDX;
            } else if ("冠亚单".equals(ballNumberText) || "冠亚双".equals(ballNumberText)) {
                ballNumberType = PK10_GDS;
            }
        }
        return ballNumberType;
    }

    /**
     * Accepts only the plain labels: 虎 gives LH1, while 冠亚大 gives "" here.
     */
    public String getTop(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX1;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS1;
            } else if ("龙".equals(ballNumberText) || "虎".equals(ballNumberText)) {
                ballNumberType = PK10_LH1;
            }
        }
        return ballNumberType;
    }

    /**
     * Same branches as getTop, producing place-two codes, for example 单 gives DS2.
     */
    public String getAsia(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX2;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS2;
            } else if ("龙".equals(ballNumberText) || "虎".equals(ballNumberText)) {
                ballNumberType = PK10_LH2;
            }
        }
        return ballNumberType;
    }

    public String getThird(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX3;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS3;
            } else if ("龙".equals(ballNumberText) || "虎".equals(ballNumberText)) {
                ballNumberType = PK10_LH3;
            }
        }
        return ballNumberType;
    }

    public String getFour(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX4;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS4;
            } else if ("龙".equals(ballNumberText) || "虎".equals(ballNumberText)) {
                ballNumberType = PK10_LH4;
            }
        }
        return ballNumberType;
    }

    public String getFive(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX5;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS5;
            } else if ("龙".equals(ballNumberText) || "虎".equals(ballNumberText)) {
                ballNumberType = PK10_LH5;
            }
        }
        return ballNumberType;
    }

    /**
     * Only big/small and odd/even are matched from here to getTen, so 龙 gives "".
     */
    public String getSix(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX6;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS6;
            }
        }
        return ballNumberType;
    }

    public String getSeven(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX7;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS7;
            }
        }
        return ballNumberType;
    }

    public String getEight(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX8;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS8;
            }
        }
        return ballNumberType;
    }

    public String getNight(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX9;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS9;
            }
        }
        return ballNumberType;
    }

    /**
     * 大 gives DX10 and 双 gives DS10.
     */
    public String getTen(String ballNumberText) {
        String ballNumberType = "";
        if (!TextUtils.isEmpty(ballNumberText)) {
            if ("大".equals(ballNumberText) || "小".equals(ballNumberText)) {
                ballNumberType = PK10_DX10;
            } else if ("单".equals(ballNumberText) || "双".equals(ballNumberText)) {
                ballNumberType = PK10_DS10;
            }
        }
        return ballNumberType;
    }

}
