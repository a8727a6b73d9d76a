/*
 * Maps string codes to drawable resource ids: each constant is named by its code prefixed with an
 * underscore, since Java identifiers cannot start with a digit, and holds the drawable passed to
 * its constructor.
 */
package com.evvevel.platform.bean;

import com.evvevel.platform.R;

public enum WinGameEnum {

    _0(R.drawable.ic_0),
    _3003(R.drawable.ic_3003),
    _22001(R.drawable.ic_22001),
    _23001(R.drawable.ic_23001),
    _2006(R.drawable.ic_2006),
    _3008(R.drawable.ic_3008),
    _3002(R.drawable.ic_3002),
    _3001(R.drawable.ic_3001),
    _25001(R.drawable.ic_25001),
    _24001(R.drawable.ic_24001),
    _15003(R.drawable.ic_15003),
    _2001(R.drawable.ic_2001),
    _1001(R.drawable.ic_1001),
    _1002(R.drawable.ic_1002),
    _9004(R.drawable.ic_9004),
    _10103(R.drawable.ic_10103),
    _4001(R.drawable.ic_4001),
    _26001(R.drawable.ic_26001),
    _27001(R.drawable.ic_27001),
    _28001(R.drawable.ic_28001),
    _3013(R.drawable.ic_3013),
    _10108(R.drawable.ic_10108),
    _29001(R.drawable.ic_29001);

    private int imageId;

    WinGameEnum(int id) {
        this.imageId = id;
    }

    /**
     * Looks up the constant named "_" plus the code, e.g. "3003" gives _3003; an unknown code, or
     * null (which becomes "_null"), makes valueOf throw IllegalArgumentException.
     */
    public static WinGameEnum getEnum(String plartform) throws IllegalArgumentException {
        return valueOf("_" + plartform);
    }

    public int getImageId() {
        return imageId;
    }

    /**
     * Strips the leading underscore, so _3003 gives "3003", the inverse of getEnum.
     */
    public String getName() {
        return name().substring(1);
    }
}
