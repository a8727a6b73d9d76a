/*
 * Translates the option texts defined in BJKL8Text into short codes through a lazily created
 * shared instance. getGames gives the group code of a total-type text, and getZH gives the code of
 * the option within that group. The other two lookups handle the position and parity option sets.
 * Each lookup returns "" for null, empty or unrecognised input instead of throwing.
 */
package com.evvevel.platform.utils;

import android.text.TextUtils;

public class BJKL8Utils {
	/**
	 * These are instance fields, not constants, so code that reassigns them through the shared
	 * instance changes what getGames returns for every later caller.
	 */
	public String KL8_ZM = "ZM";
	public String KL8_ZDX = "ZDX";
	public String KL8_ZDS = "ZDS";
	public String KL8_ZHT = "ZHT";
	public String KL8_DXDS = "DXDS";
	public String KL8_QHH = "QHH";
	public String KL8_DSH = "DSH";
	public String KL8_WX = "WX";
	private static BJKL8Utils bjkl8Utils;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static BJKL8Utils genInstance() {
		if (bjkl8Utils == null) {
			bjkl8Utils = new BJKL8Utils();
		}
		return bjkl8Utils;
	}

	/**
	 * Returns only group codes for total-type texts. For example, "总和大" gives "ZDX", "总和810" gives
	 * "ZHT" and "总大单" gives "DXDS". Texts from the other option sets fall through to "".
	 */
	public String getGames(String text) {
		if (!TextUtils.isEmpty(text)) {
			if (BJKL8Text.totalBig.equals(text) || BJKL8Text.totalSmall.equals(text)) {
				return KL8_ZDX;
			} else if (BJKL8Text.totalSingle.equals(text)
					|| BJKL8Text.totalBoth.equals(text)) {
				return KL8_ZDS;
			} else if (BJKL8Text.total810.equals(text)) {
				return KL8_ZHT;
			} else if (BJKL8Text.totalBigD.equals(text)
					|| BJKL8Text.totalBigS.equals(text)
					|| BJKL8Text.totalSmallD.equals(text)
					|| BJKL8Text.totalSmallS.equals(text)) {
				return KL8_DXDS;
			}
		}
		return "";
	}

	/**
	 * The code is only meaningful together with getGames, because "D" is returned for both
	 * totalBig and totalSingle. For example, "总和大" yields the group ZDX with code D, while "总和单"
	 * yields ZDS with D.
	 */
	public String getZH(String text) {
		if (!TextUtils.isEmpty(text)) {
			if (BJKL8Text.totalBig.equals(text) || BJKL8Text.totalSingle.equals(text)) {
				return "D";
			} else if (BJKL8Text.totalBoth.equals(text)) {
				return "S";
			} else if (BJKL8Text.totalSmall.equals(text)) {
				return "X";
			} else if (BJKL8Text.total810.equals(text)) {
				return "810";
			} else if (BJKL8Text.totalBigD.equals(text)) {
				return "DD";
			} else if (BJKL8Text.totalBigS.equals(text)) {
				return "DS";
			} else if (BJKL8Text.totalSmallD.equals(text)) {
				return "XD";
			} else if (BJKL8Text.totalSmallS.equals(text)) {
				return "XS";
			}
		}
		return "";
	}

	/**
	 * Requires the exact texts of topD, afterD and topAfterH. For example, "前(多)" gives "Q", while
	 * "前后和" gives "".
	 */
	public String getTopAfterValue(String text) {
		if (!TextUtils.isEmpty(text)) {
			if (BJKL8Text.topD.equals(text)) {
				return "Q";
			} else if (BJKL8Text.afterD.equals(text)) {
				return "H";
			} else if (BJKL8Text.topAfterH.equals(text)) {
				return "T";
			}
		}
		return "";
	}

	/**
	 * The codes "D", "S" and "T" overlap with the codes from getZH and getTopAfterValue, so
	 * callers need to know which option set the text came from.
	 */
	public String getSingleBoth(String text) {
		if (!TextUtils.isEmpty(text)) {
			if (BJKL8Text.singleD1.equals(text)) {
				return "D";
			} else if (BJKL8Text.bothD1.equals(text)) {
				return "S";
			} else if (BJKL8Text.singleBothD1.equals(text)) {
				return "T";
			}
		}
		return "";
	}
}
