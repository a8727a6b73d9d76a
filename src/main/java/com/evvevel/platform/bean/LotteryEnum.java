/*
 * Catalogues each lottery game the app knows. Each constant carries a display name, a drawable
 * resource id, a rule family (Type) and a grouping (Category), and the two GAME entries also carry
 * a relative page path. Callers turn a string code into a constant through getEnum and then read
 * its data through the getters. Many constants share a Type, so code that branches on Type treats,
 * for example, PK10JSC, BJPK10 and XYFT the same way. Fields are set only in the constructors, so
 * each constant's data is fixed once the enum is loaded.
 */
package com.evvevel.platform.bean;

import android.text.TextUtils;

import com.evvevel.platform.R;

public enum LotteryEnum {
    /**
     * Declaration order is the order values() returns and ordinal() numbers, so inserting or
     * moving a constant changes both.
     */
    PK10JSC("极速赛车", R.drawable.g_jssc_icon, LotteryEnum.Type.BJKL10, Category.快开),
    BJPK10("北京赛车(PK10)", R.drawable.g_pk10_icon, LotteryEnum.Type.BJKL10, Category.快开),
    CQSSC("重庆时时彩", R.drawable.g_chongqi_icon, LotteryEnum.Type.SSC, Category.快开),
    SSCJSC("极速时时彩", R.drawable.g_jsssc_icon, LotteryEnum.Type.SSC, Category.快开),
    XJSSC("新疆时时彩", R.drawable.g_xijiang_icon, LotteryEnum.Type.SSC, Category.快开),
    AULUCKY5("澳洲幸运5", R.drawable.g_lucky5_icon, LotteryEnum.Type.SSC, Category.快开),
    AULUCKY8("澳洲幸运8", R.drawable.g_lucky8_icon, LotteryEnum.Type.GDKLSF, Category.快开),
    HK6("香港六合彩", R.drawable.g_marksix_icon, LotteryEnum.Type.HK6, Category.香港),
    AULUCKY10("澳洲幸运10", R.drawable.g_lucky10_icon, LotteryEnum.Type.BJKL10, Category.快开),
    AULUCKY20("澳洲幸运20", R.drawable.g_lucky20_icon, LotteryEnum.Type.BJKL8, Category.快开),
    TJSSC("天津时时彩", R.drawable.g_tianji_icon, LotteryEnum.Type.SSC, Category.快开),
    XYNC("重庆幸运农场", R.drawable.g_chongqifarm_icon, LotteryEnum.Type.LUCKY, Category.快开),
    GDKLSF("广东快乐十分", R.drawable.g_guangdo10_icon, LotteryEnum.Type.GDKLSF, Category.快开),
    GXK3("广西快3", R.drawable.g_dice3_icon, LotteryEnum.Type.GXK3, Category.快开),
    PCEGG("PC蛋蛋（旧）", R.drawable.g_oldpcegg_icon, LotteryEnum.Type.PCDD, Category.快开),
    KL8("北京快乐8", R.drawable.g_happy8_icon, LotteryEnum.Type.BJKL8, Category.快开),
    F3D("福彩3D", R.drawable.g_3d_icon, LotteryEnum.Type.F3DPL3, Category.全国),
    PL3("体彩排列3", R.drawable.g_q3_icon, LotteryEnum.Type.F3DPL3, Category.全国),
    GXKLSF("广西快乐十分", R.drawable.g_guangxi10_icon, LotteryEnum.Type.GXKLSF, Category.快开),
    GD11X5("广东11选5", R.drawable.g_11choose5_icon, LotteryEnum.Type.GD11X5, Category.快开),
    LUCKYSB("极速飞艇", R.drawable.g_jsft_icon, LotteryEnum.Type.BJKL10, Category.快开),
    JLK3("吉林快3", R.drawable.g_jlk3_icon, LotteryEnum.Type.GXK3, Category.快开),
    HK6JSC("极速六合彩", R.drawable.g_jisuliuhecai, LotteryEnum.Type.HK6, Category.快开),
    K3JSC("极速快3", R.drawable.g_jisukuai3, LotteryEnum.Type.GXK3, Category.快开),
    KLSFJSC("极速快乐十分", R.drawable.g_jisukuaile10, LotteryEnum.Type.GDKLSF, Category.快开),
    KL8JSC("极速快乐8", R.drawable.g_jisukuaile8, LotteryEnum.Type.BJKL8, Category.快开),
    _11X5JSC("极速11选5", R.drawable.g_jisu11xuan5, LotteryEnum.Type.GD11X5, Category.快开),
    PK10JSCNN("极速牛牛", R.drawable.g_jisuniuniu, LotteryEnum.Type.NIUNIU, Category.快开),
    SGFT("SG飞艇", R.drawable.g_sgft_icon, LotteryEnum.Type.BJKL10, Category.快开),
    XYFT("幸运飞艇", R.drawable.g_xyft_icon, LotteryEnum.Type.BJKL10, Category.快开),
    XYSSC("幸运时时彩", R.drawable.g_xyssc_icon, LotteryEnum.Type.SSC, Category.快开),
    CQHLSX("重庆欢乐生肖", R.drawable.g_chongqinghlsx_icon, LotteryEnum.Type.ZODIAC, Category.快开),
    JSK3("江苏快3", R.drawable.g_jsk3_icon, LotteryEnum.Type.GXK3, Category.快开),
    PL5("体彩排列5", R.drawable.g_q5_icon, LotteryEnum.Type.SSC, Category.全国),
    HUBK3("湖北快3", R.drawable.g_hubk3, LotteryEnum.Type.GXK3, Category.快开),
    BJK3("北京快3", R.drawable.g_bjk3, LotteryEnum.Type.GXK3, Category.快开),
    HEBK3("河北快3", R.drawable.g_hebk3, LotteryEnum.Type.GXK3, Category.快开),
    GSK3("甘肃快3", R.drawable.g_gsk3, LotteryEnum.Type.GXK3, Category.快开),
    SHK3("上海快3", R.drawable.g_shk3, LotteryEnum.Type.GXK3, Category.快开),
    GZK3("贵州快3", R.drawable.g_gzk3, LotteryEnum.Type.GXK3, Category.快开),
    TWDLT("台湾大乐透", R.drawable.g_twdlt_icon, LotteryEnum.Type.HK6, Category.台湾),
    AUPCEGG("PC蛋蛋", R.drawable.g_pc28_icon, LotteryEnum.Type.PCDD, Category.快开),
    SGSSC("SG时时彩", R.drawable.g_sgssc_icon, LotteryEnum.Type.SSC, Category.快开),
    SGK3("SG快3", R.drawable.g_sgk3_icon, LotteryEnum.Type.GXK3, Category.快开),
    FKL8("快乐8", R.drawable.g_fkl8_icon, LotteryEnum.Type.BJKL8, Category.全国),
    PCEGGJSC("极速蛋蛋", R.drawable.g_pceggjsc, LotteryEnum.Type.PCDD, Category.快开),
    SG11X5("SG11选5", R.drawable.g_sg11x5, LotteryEnum.Type.GD11X5, Category.快开),
    SGKLSF("SG快乐十分", R.drawable.g_sgklsf, LotteryEnum.Type.GDKLSF, Category.快开),
    SGKL8("SG快乐8", R.drawable.g_sgkl8, LotteryEnum.Type.BJKL8, Category.快开),
    TRONSSC("波场时时彩", R.drawable.g_bcssc, LotteryEnum.Type.SSC, Category.快开),
    ETHSSC("以太时时彩", R.drawable.g_ytssc, LotteryEnum.Type.SSC, Category.快开),
    /**
     * The two GAME constants use the five-argument constructor and are the only entries with a
     * non-null url.
     */
    PK10JSCNN_C("极速牛牛(娱乐)", R.drawable.g_jisuniuniu2, LotteryEnum.Type.GAME, Category.快开, "/h5games/PK10JSCNN/dist/index.html"),
    FTJSC("极速番摊", R.drawable.g_jisufantan, LotteryEnum.Type.GAME, Category.快开, "/h5games/fantan/dist/index.html");

    private String mName;
    private Type mType;
    private int mImageId;
    private Category mCategory;
    /**
     * Stays null unless the five-argument constructor supplied a path.
     */
    private String mUrl;

    LotteryEnum(String name, int imageId, Type type, Category category) {
        mName = name;
        mImageId = imageId;
        mType = type;
        mCategory = category;
    }

    /**
     * Runs the four-argument constructor first so the shared fields are set the same way for every
     * constant, then adds the url.
     */
    LotteryEnum(String name, int imageId, Type type, Category category, String url) {
        this(name, imageId, type, category);
        mUrl = url;
    }

    /**
     * Resolves a code string to its constant by exact, case-sensitive name. For example, "11X5JSC"
     * becomes "_11X5JSC" and resolves to _11X5JSC, while "PK10JSC" passes through unchanged. A
     * null or empty name skips the prefix check. valueOf then throws NullPointerException for null
     * and IllegalArgumentException for an empty or unknown name.
     */
    public static LotteryEnum getEnum(String name) throws IllegalArgumentException {
        // constant names cannot start with a digit, so those are prefixed with "_"
        if (!TextUtils.isEmpty(name) && Character.isDigit(name.charAt(0))) {
            name = "_" + name;
        }
        // Any name not matching a constant, including wrong letter case, ends here with
        // IllegalArgumentException.
        return LotteryEnum.valueOf(name);
    }

    public String getName() {
        return mName;
    }

    public int getImageId() {
        return mImageId;
    }

    public Type getType() {
        return mType;
    }

    public Category getCategory() {
        return mCategory;
    }

    /**
     * Returns null for every constant except PK10JSCNN_C and FTJSC.
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * Rule families shared across constants; for example, SSC covers CQSSC, PL5, TRONSSC and
     * others, and GAME marks the entries that carry a page path.
     */
    public enum Type {
        BJKL8, BJKL10, F3DPL3, GD11X5, GDKLSF, GXK3, GXKLSF, HK6, PCDD, SSC, LUCKY, NIUNIU, GAME, ZODIAC
    }

    /**
     * These constant names are Chinese identifiers, which Java allows; valueOf on this enum needs
     * the exact characters.
     */
    public enum Category {
        快开, 全国, 香港, 台湾
    }
}
