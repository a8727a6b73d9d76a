/*
 * Turns the label a user picks on the Guangdong 11-choose-5 screens into a game code and, where
 * needed, a one-letter option code. Game codes sit in public instance fields of one shared object
 * from genInstance. Each lookup compares its input with indexed entries of a GD11X5Text array and
 * falls back to "" for empty or unmatched input. A bet needs both halves, either getTotalGames
 * with getTotalContent or a per-ball method with getBallContent, because the same option letter
 * means different things in different games.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;

/**
 * 广东十一选五通用游戏代码工具类
 */
public class GD11X5Utils {
    /**
     * Built on the first genInstance call and shared by every caller after that.
     */
    private static GD11X5Utils gd11X5Utils;

    /**
     * Public and non-final, so reassigning a code on the shared instance changes every later
     * lookup. The trailing digit is the ball position, 1 to 5.
     */
    public String X5_DX1 = "DX1";// 定大小 第一球大小
    public String X5_DX2 = "DX2";// 定大小 第二球大小
    public String X5_DX3 = "DX3";// 定大小 第三球大小
    public String X5_DX4 = "DX4";// 定大小 第四球大小
    public String X5_DX5 = "DX5";// 定大小 第五球大小
    public String X5_DS1 = "DS1";// 定单双  第一球单双
    public String X5_DS2 = "DS2";// 定单双  第二球单双
    public String X5_DS3 = "DS3";// 定单双  第三球单双
    public String X5_DS4 = "DS4";// 定单双  第四球单双
    public String X5_DS5 = "DS5";// 定单双  第五球单双

    //各球
    public String X5_B1 = "B1";// 第一球
    public String X5_B2 = "B2";// 第二球
    public String X5_B3 = "B3";// 第三球
    public String X5_B4 = "B4";// 第四球
    public String X5_B5 = "B5";// 第五球

    public String X5_ZDX = "ZDX";// 总和大小
    public String X5_ZDS = "ZDS";// 总和单双
    public String X5_ZWDX = "ZWDX";// 总和尾大尾小
    public String X5_LH = "LH";// 龙虎

    public String X5_ZM = "ZM";

    public String X5_LM2 = "LM2";// 连码 二中二
    public String X5_LM3 = "LM3";// 连码 三中三
    public String X5_LM4 = "LM4";// 连码 四中四
    public String X5_LM5 = "LM5";// 连码 五中五
    public String X5_LM6 = "LM6";// 连码 六中五
    public String X5_LM7 = "LM7";// 连码 七中五
    public String X5_LM8 = "LM8";// 连码 八中五

    public String X5_LM30 = "LM30";// 连码 前二组选
    public String X5_LM32 = "LM32";// 连码 前三组选

    public String X5_Q2ZX = "Q2ZX";
    public String X5_Q3ZX = "Q3ZX";


    /**
     * Returns the shared instance, creating it only when none exists yet.
     */
    public static GD11X5Utils genInstance() {
        if (gd11X5Utils == null) {
            gd11X5Utils = new GD11X5Utils();
        }
        return gd11X5Utils;
    }

    public String getTotalGames(String content) {
        String game = "";
        if (!TextUtils.isEmpty(content)) {

            // Reads content1 in adjacent pairs: 0–1 give ZDX, 2–3 ZDS, 4–5 ZWDX and 6–7 LH, so
            // both sides of a choice share one game code.
            if (GD11X5Text.content1[0].equals(content)//总和大
                    || GD11X5Text.content1[1].equals(content)) {//总和小
                game = X5_ZDX;
            } else if (GD11X5Text.content1[2].equals(content)//总和单
                    || GD11X5Text.content1[3].equals(content)) {//总和双
                game = X5_ZDS;
            } else if (GD11X5Text.content1[4].equals(content)//总和尾大
                    || GD11X5Text.content1[5].equals(content)) {//总和尾小
                game = X5_ZWDX;
            } else if (GD11X5Text.content1[6].equals(content)//龙
                    || GD11X5Text.content1[7].equals(content)) {//虎
                game = X5_LH;
            }
        }
        return game;
    }

    /**
     * 获取总和子选项的内容
     */
    public String getTotalContent(String content) {
        String str = "";
        if (!TextUtils.isEmpty(content)) {

            // Separates the two sides of each pair from getTotalGames. Indexes 0, 2 and 4 all give
            // "D", 1 and 5 give "X", 3 gives "S", 6 "L" and 7 "H". For example, content1[5] yields
            // game ZWDX with option X, while content1[4] yields ZWDX with D.
            if (GD11X5Text.content1[0].equals(content)//总和大
                    || GD11X5Text.content1[2].equals(content)
                    || GD11X5Text.content1[4].equals(content)) {
                str = "D";
            } else if (GD11X5Text.content1[1].equals(content)
                    || GD11X5Text.content1[5].equals(content)) {
                str = "X";
            } else if (GD11X5Text.content1[3].equals(content)) {
                str = "S";
            } else if (GD11X5Text.content1[6].equals(content)) {
                str = "L";
            } else if (GD11X5Text.content1[7].equals(content)) {
                str = "H";
            }
        }
        return str;
    }

    /**
     * 获取第一球大小或单双玩法
     */

    public String getFirstBallGames(String content) {
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            // The five per-ball methods are identical except for the ball digit: content2 indexes
            // 0–1 give DX and 2–3 give DS. For example, index 2 gives DS1 here and DS5 in
            // getFiveBallGames.
            if (GD11X5Text.content2[0].equals(content)
                    || GD11X5Text.content2[1].equals(content)) {
                game = X5_DX1;
            } else if (GD11X5Text.content2[2].equals(content)
                    || GD11X5Text.content2[3].equals(content)) {
                game = X5_DS1;
            }
        }
        return game;
    }

    /**
     * 获取第二球大小或单双玩法
     */

    public String getSecondBallGames(String content) {
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            if (GD11X5Text.content2[0].equals(content)
                    || GD11X5Text.content2[1].equals(content)) {
                game = X5_DX2;
            } else if (GD11X5Text.content2[2].equals(content)
                    || GD11X5Text.content2[3].equals(content)) {
                game = X5_DS2;
            }
        }
        return game;
    }

    /**
     * 获取第三球大小或单双玩法
     */
    public String getThirdBallGames(String content) {
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            if (GD11X5Text.content2[0].equals(content)
                    || GD11X5Text.content2[1].equals(content)) {
                game = X5_DX3;
            } else if (GD11X5Text.content2[2].equals(content)
                    || GD11X5Text.content2[3].equals(content)) {
                game = X5_DS3;
            }
        }
        return game;
    }

    /**
     * 获取第四球大小或单双玩法
     */
    public String getFourBallGames(String content) {
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            if (GD11X5Text.content2[0].equals(content)
                    || GD11X5Text.content2[1].equals(content)) {
                game = X5_DX4;
            } else if (GD11X5Text.content2[2].equals(content)
                    || GD11X5Text.content2[3].equals(content)) {
                game = X5_DS4;
            }
        }
        return game;
    }

    /**
     * 获取第五球大小或单双玩法
     */

    public String getFiveBallGames(String content) {
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            if (GD11X5Text.content2[0].equals(content)
                    || GD11X5Text.content2[1].equals(content)) {
                game = X5_DX5;
            } else if (GD11X5Text.content2[2].equals(content)
                    || GD11X5Text.content2[3].equals(content)) {
                game = X5_DS5;
            }
        }
        return game;
    }

    /**
     * 根据第一球等内容获取选项内容
     */
    public String getBallContent(String content) {
        String str = "";
        if (!TextUtils.isEmpty(content)) {
            // Indexes 0 and 2 both give "D", so the letter only has meaning together with the DX
            // or DS code from the matching per-ball method. For example, index 2 on the third ball
            // becomes DS3 plus D.
            if (GD11X5Text.content2[0].equals(content)
                    || GD11X5Text.content2[2].equals(content)) {
                str = "D";
            } else if (GD11X5Text.content2[1].equals(content)) {
                str = "X";
            } else if (GD11X5Text.content2[3].equals(content)) {
                str = "S";
            }
        }
        return str;
    }

    /**
     * 获取连码中应投的gameId
     */

    public String getLMGames(String content) {
        String game = "";
        if (!TextUtils.isEmpty(content)) {
            // Maps content3 indexes 0–6 in order to LM2–LM8, and indexes 7 and 8 to LM30 and LM32.
            // A label not found in content3 returns "".
            if (GD11X5Text.content3[0].equals(content)) {
                game = X5_LM2;
            } else if (GD11X5Text.content3[1].equals(content)) {
                game = X5_LM3;
            } else if (GD11X5Text.content3[2].equals(content)) {
                game = X5_LM4;
            } else if (GD11X5Text.content3[3].equals(content)) {
                game = X5_LM5;
            } else if (GD11X5Text.content3[4].equals(content)) {
                game = X5_LM6;
            } else if (GD11X5Text.content3[5].equals(content)) {
                game = X5_LM7;
            } else if (GD11X5Text.content3[6].equals(content)) {
                game = X5_LM8;
            } else if (GD11X5Text.content3[7].equals(content)) {
                game = X5_LM30;
            } else if (GD11X5Text.content3[8].equals(content)) {
                game = X5_LM32;
            }
        }
        return game;
    }
}
