/*
 * Holds string constants, each equal to its own field name, so screen keys are spelled the same
 * way wherever they are shared.
 */
package com.evvevel.platform.utils;

public class ActivitiesText {
	/**
	 * Callers must compare or look up these values with equals, because they are plain strings; a
	 * key with a different spelling will not match any constant.
	 */
	public final static String MAIN_ACTIVITY = "MAIN_ACTIVITY";
	public final static String HISTORY_DETAILED_ACTIVITY = "HISTORY_DETAILED_ACTIVITY";
	public final static String CONVERT_HISTORY_DETAILED_ACTIVITY = "CONVERT_HISTORY_DETAILED_ACTIVITY";
	public final static String MAIL_DETAILS_ACTIVITY = "MAIL_DETAILS_ACTIVITY";
	public final static String PAYMENT_ACTIVITY = "PAYMENT_ACTIVITY";
	public final static String NOTICE_DETAILS_ACTIVITY = "NOTICE_DETAILS_ACTIVITY";
	public final static String RECHARGE_WEB_ACTIVITY = "RECHARGE_WEB_ACTIVITY";
	public final static String REPORT_DETAILED_ACTIVITY = "REPORT_DETAILED_ACTIVITY";
	public final static String WIN_WIN_ACTIVITY = "WIN_WIN_ACTIVITY";
	public final static String RECHARGE_PAY_ACTIVITY = "RECHARGE_PAY_ACTIVITY";
	public final static String LOGIN_ACTIVITY = "LOGIN_ACTIVITY";
	public final static String FEEDBACK_ACTIVITY = "FEEDBACK_ACTIVITY";
	public final static String RECHARGE_ORDER_ACTIVITY = "RECHARGE_ORDER_ACTIVITY";
	public final static String TLY_RECHARGE_ACTIVITY = "TLY_RECHARGE_ACTIVITY";
	public final static String BANK_RECHARGE_ACTIVITY = "BANK_RECHARGE_ACTIVITY";
	public final static String DISCOUNT_DETAIL_ACTIVITY = "DISCOUNT_DETAIL_ACTIVITY";
	public final static String PERSONAL_ACTIVITY = "PERSONAL_ACTIVITY";
	public final static String LOTTERY_ACTIVITY = "LOTTERY_ACTIVITY";
	public final static String TRANSACTION_DETAIL_ACTIVITY = "TRANSACTION_DETAIL_ACTIVITY";
}
