/*
 * Fixed display texts and a drawable table for one lottery type. BJKL8Utils matches user-facing
 * option texts against the single String constants here, with exact equals, to produce short
 * codes. The arrays list the same texts in group order, and image maps positions to per-number
 * icons.
 */
package com.evvevel.platform.utils;

import com.evvevel.platform.R;

public class BJKL8Text {
	/**
	 * Holds the same nine texts as totalBig, totalSmall, totalSingle, totalBoth, total810,
	 * totalBigD, totalBigS, totalSmallD and totalSmallS, in that order. Each one is recognised by
	 * BJKL8Utils.getGames and getZH. Editing one copy without the other breaks that match.
	 */
	public final static String[] totalValue={"总和大","总和小","总和单","总和双","总和810","总大单","总大双","总小单","总小双"};
	/**
	 * Equals topD, afterD and topAfterH in order, which getTopAfterValue maps to "Q", "H" and "T".
	 */
	public final static String[] topAfter={"前(多)","後(多)","前後(和)"};
	/**
	 * Equals singleD1, bothD1 and singleBothD1 in order, which getSingleBoth maps to "D", "S" and
	 * "T".
	 */
	public final static String[] singleD={"单(多)","双(多)","单双(和)"};
	public final static String[] listContent={"长龙","遗漏","整合","正码"};
	public final static String total="总和";
	/**
	 * Lookups compare characters exactly, so this text must keep "後". TAValue uses "后", a
	 * different character, and it does not match here.
	 */
	public final static String afterD="後(多)";
	public final static String topD="前(多)";
	public final static String topAfterH="前後(和)";
	public final static String singleD1="单(多)";
	public final static String bothD1="双(多)";
	public final static String singleBothD1="单双(和)";
	public final static String five="五行";
	public final static String jin="金";
	public final static String mu="木";
	public final static String shui="水";
	public final static String huo="火";
	public final static String tu="土";
	public final static String total810="总和810";
	public final static String totalBig="总和大";
	public final static String totalSmall="总和小";
	public final static String totalSingle="总和单";
	public final static String totalBoth="总和双";
	public final static String totalBigD="总大单";
	public final static String totalBigS="总大双";
	public final static String totalSmallD="总小单";
	public final static String totalSmallS="总小双";
	/**
	 * Lists the five single-character constants above in the order jin, mu, shui, huo, tu.
	 */
	public final static String[] fiveLine={jin,mu,shui,huo,tu};
	public static final String ZM="正码";
	/**
	 * Neither DSValue nor TAValue is compared in BJKL8Utils, so passing them to its lookups
	 * returns "".
	 */
	public static final String DSValue="单双和";
	public static final String TAValue="前后和";
	/**
	 * Has 80 entries, and position i holds icon_happy(i+1). For example, image[0] is icon_happy1
	 * and image[79] is icon_happy80. Any index outside 0..79 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static int[] image={R.drawable.icon_happy1,R.drawable.icon_happy2,R.drawable.icon_happy3,R.drawable.icon_happy4,R.drawable.icon_happy5,R.drawable.icon_happy6,R.drawable.icon_happy7,R.drawable.icon_happy8,R.drawable.icon_happy9,R.drawable.icon_happy10,R.drawable.icon_happy11,R.drawable.icon_happy12,R.drawable.icon_happy13,R.drawable.icon_happy14,R.drawable.icon_happy15,R.drawable.icon_happy16,R.drawable.icon_happy17,R.drawable.icon_happy18,R.drawable.icon_happy19,R.drawable.icon_happy20,R.drawable.icon_happy21,R.drawable.icon_happy22,R.drawable.icon_happy23,R.drawable.icon_happy24,R.drawable.icon_happy25,R.drawable.icon_happy26,R.drawable.icon_happy27,R.drawable.icon_happy28,R.drawable.icon_happy29,R.drawable.icon_happy30,R.drawable.icon_happy31,R.drawable.icon_happy32,R.drawable.icon_happy33,R.drawable.icon_happy34,R.drawable.icon_happy35,R.drawable.icon_happy36,R.drawable.icon_happy37,R.drawable.icon_happy38,R.drawable.icon_happy39,R.drawable.icon_happy40,R.drawable.icon_happy41,R.drawable.icon_happy42,R.drawable.icon_happy43,R.drawable.icon_happy44,R.drawable.icon_happy45,R.drawable.icon_happy46,R.drawable.icon_happy47,R.drawable.icon_happy48,R.drawable.icon_happy49,R.drawable.icon_happy50,R.drawable.icon_happy51,R.drawable.icon_happy52,R.drawable.icon_happy53,R.drawable.icon_happy54,R.drawable.icon_happy55,R.drawable.icon_happy56,R.drawable.icon_happy57,R.drawable.icon_happy58,R.drawable.icon_happy59,R.drawable.icon_happy60,R.drawable.icon_happy61,R.drawable.icon_happy62,R.drawable.icon_happy63,R.drawable.icon_happy64,R.drawable.icon_happy65,R.drawable.icon_happy66,R.drawable.icon_happy67,R.drawable.icon_happy68,R.drawable.icon_happy69,R.drawable.icon_happy70,R.drawable.icon_happy71,R.drawable.icon_happy72,R.drawable.icon_happy73,R.drawable.icon_happy74,R.drawable.icon_happy75,R.drawable.icon_happy76,R.drawable.icon_happy77,R.drawable.icon_happy78,R.drawable.icon_happy79,R.drawable.icon_happy80};
}
