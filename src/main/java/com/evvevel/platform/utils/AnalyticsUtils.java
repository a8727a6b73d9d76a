/*
 * Builds the names and Google Analytics payloads for screen and event tracking. It turns an
 * Activity into a readable page name and an event category by comparing its class's simple name.
 * It also fills HitBuilders with custom dimensions, taken from API error responses and from bet
 * orders. The EXTRA_* keys are the link between the two: EXTRA_PARAMS maps each key to the numeric
 * dimension slot that the builder methods pass to setCustomDimension.
 */
package com.evvevel.platform.utils;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.evvevel.platform.bean.Order;
import com.evvevel.platform.ui.landing.LoginActivity;
import com.evvevel.platform.ui.lottery.BaseLotteryActivity;
import com.evvevel.platform.ui.lottery.QueueActivity;
import com.evvevel.platform.ui.lottery.luzhu.LuzhuActivity;
import com.evvevel.platform.ui.lottery_result.LotteryResultActivity;
import com.evvevel.platform.ui.main.MainActivity;
import com.evvevel.platform.ui.personal_info.PersonalInfoActivity;
import com.evvevel.platform.ui.phone_set.PhoneSetActivity;
import com.evvevel.platform.ui.report.pending.NotKnotDetailedActivity;
import com.evvevel.platform.ui.report.today.ToDayKnotActivity;
import com.evvevel.platform.ui.report.two_week.DayReportActivity;
import com.evvevel.platform.ui.report.two_week.ReportDetailedActivity;
import com.evvevel.platform.ui.report.two_week.TwoWeekReportActivity;
import com.evvevel.platform.ui.rule.RuleExplainActivity;
import com.google.android.gms.analytics.HitBuilders;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsUtils {
    /**
     * The EXTRA_* strings are not sent as values. They only select a slot number through
     * EXTRA_PARAMS, so a new key also needs an entry in extraParams.
     */
    public static final String EXTRA_LOTTERY_ID = "lottery_id";
    public static final String EXTRA_GAME = "game";
    public static final String EXTRA_CONTENTS = "contents";
    public static final String EXTRA_ODDS = "odds";
    public static final String EXTRA_GROUP = "group";
    public static final String EXTRA_SUB_GROUP = "sub_group";
    public static final String EXTRA_RANK = "rank";
    public static final String EXTRA_LUZHU = "luzhu";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_BANK = "bank";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_API_STATUS = "api_status";

    /**
     * Each *_CAT string is an event category, and the constants after it are that category's
     * actions. Several actions share the same text, for example "switch_tab", "view" and "search",
     * so an action is only distinct when read together with its category.
     */
    public static final String API_CAT = "api";
    public static final String API_CALL = "call";
    public static final String API_ERROR = "error";

    public static final String LOGIN_CAT = "login";
    public static final String LOGIN_LOGIN = "login";
    public static final String LOGIN_CONTACT = "contact";
    public static final String LOGIN_CHANGE_CONNECTION = "change_connection";
    public static final String LOGIN_VIEW_NETWORK_INFO = "view_network_info";

    public static final String MAIN_CAT = "main";
    public static final String MAIN_RETRIEVE_ANGPAO = "retrieve_angpao";
    public static final String MAIN_REFRESH_MONEY = "refresh_money";
    public static final String MAIN_READ_MAIL = "read_mail";
    public static final String MAIN_READ_NOTICE = "read_notice";

    public static final String REPORT_CAT = "report";
    public static final String REPORT_VIEW = "view";
    public static final String REPORT_SEARCH = "search";
    public static final String REPORT_VIEW_DETAIL = "view_detail";

    public static final String PAYMENT_CAT = "payment";
    public static final String PAYMENT_SWITCH_TAB = "switch_tab";
    public static final String PAYMENT_MOBILE_RECHARGE = "mobile_recharge";
    public static final String PAYMENT_KHB_RECHARGE = "khb_recharge";
    public static final String PAYMENT_TLY_RECHARGE = "tly_recharge";
    public static final String PAYMENT_BANK_RECHARGE = "bank_recharge";
    public static final String PAYMENT_WITHDRAW = "withdraw";
    public static final String PAYMENT_COPY_BANK_ACCOUNT = "copy_bank_account";
    public static final String PAYMENT_ADD_WITHDRAWAL_PASSWORD = "add_withdrawal_password";

    public static final String PROMOTION_CAT = "promotion";
    public static final String PROMOTION_SWITCH_TAB = "switch_tab";
    public static final String PROMOTION_VIEW = "view";

    public static final String LOTTERY_RESULT_CAT = "lottery_result";
    public static final String LOTTERY_RESULT_SWITCH_LOTTERY = "switch_lottery";
    public static final String LOTTERY_RESULT_SWITCH_DATE = "switch_date";
    public static final String LOTTERY_RESULT_SWITCH_DETAIL = "switch_detail";
    public static final String LOTTERY_RESULT_REFRESH = "refresh";

    public static final String RULE_CAT = "rule";
    public static final String RULE_SWITCH_LOTTERY = "switch_lottery";

    public static final String MESSAGE_CAT = "message";
    public static final String MESSAGE_READ_MAIL = "read_mail";
    public static final String MESSAGE_READ_NOTICE = "read_notice";

    public static final String COMMON_PROBLEM_CAT = "common_problem";
    public static final String COMMON_PROBLEM_SWITCH_TAB = "switch_tab";

    public static final String BANK_CARD_CAT = "bank_card";
    public static final String BANK_CARD_ADD = "add";
    public static final String BANK_CARD_DELETE = "delete";

    public static final String CUSTOMER_SUPPORT_CAT = "customer_support";
    public static final String CUSTOMER_SUPPORT_SELECT = "select";
    public static final String CUSTOMER_SUPPORT_POST_FEEDBACK = "post_feedback";
    public static final String CUSTOMER_SUPPORT_VIEW_FEEDBACK = "view_feedback";

    public static final String LUZHU_CAT = "luzhu";
    public static final String LUZHU_VIEW = "view";

    public static final String PERSONAL_INFO_CAT = "personal_info";
    public static final String PERSONAL_INFO_SWITCH_LOTTERY = "switch_lottery";

    public static final String SET_PHONE_CAT = "set_phone";
    public static final String SET_PHONE_SET_PHONE = "set_phone";

    public static final String TRANSACTION_CAT = "transaction";
    public static final String TRANSACTION_VIEW = "view";
    public static final String TRANSACTION_SEARCH = "search";

    public static final String PERSONAL_DATA_CAT = "personal_data";
    public static final String PERSONAL_DATA_ADD = "add";
    public static final String PERSONAL_DATA_EDIT = "edit";
    public static final String PERSONAL_DATA_SET_SECURITY = "set_security";
    public static final String PERSONAL_DATA_VALIDATE = "validate";
    public static final String PERSONAL_DATA_SWITCH_TAB = "switch_tab";

    public static final String NAVIGATION_CAT = "navigation";
    public static final String NAVIGATION_MAIN = "main";
    public static final String NAVIGATION_LOTTERY_RESULT = "lottery_result";
    public static final String NAVIGATION_DRAWER = "drawer";
    public static final String NAVIGATION_TAB = "tab";

    public static final String LOTTERY_CAT = "lottery";
    public static final String LOTTERY_SELECT = "select";
    public static final String LOTTERY_UNSELECT = "unselect";
    public static final String LOTTERY_CLEAR_BETS = "clear_bets";
    public static final String LOTTERY_REFRESH_ODDS = "refresh_odds";

    public static final String PRESET_BET_CAT = "preset_bet";
    public static final String PRESET_BET_SET = "set";
    public static final String PRESET_BET_CLEAR = "clear";

    public static final String BET_CAT = "bet";
    public static final String BET_BET = "bet";
    public static final String BET_BET_SLIDER = "bet_slider";
    public static final String BET_BET_ALL = "bet_all";
    public static final String BET_DEFAULT_MONEY = "default_money";
    public static final String BET_REMOVE = "remove";
    public static final String BET_PRODUCT = "product";

    /**
     * This is initialised once, during class initialisation, by extraParams. It is a plain
     * HashMap, so the final modifier fixes the reference only, not the contents.
     */
    public static final Map<String, Integer> EXTRA_PARAMS = extraParams();

    /**
     * Returns a fixed label for each listed screen class, or the input unchanged when no class
     * matches. For example, a name matching no branch, such as "Foo", comes back as "Foo".
     * Matching uses only the simple name, so classes in different packages that share a simple
     * name get the same label. A null argument throws on equals.
     */
    public static String getPageName(String simpleName) {
        String pageName = simpleName;
        if (simpleName.equals(LoginActivity.class.getSimpleName())) {
            pageName = "登陆页";
        } else if (simpleName.equals(MainActivity.class.getSimpleName())) {
            pageName = "主页";
        } else if (simpleName.equals(PersonalInfoActivity.class.getSimpleName())) {
            pageName = "个人资讯页";
        } else if (simpleName.equals(PhoneSetActivity.class.getSimpleName())) {
            pageName = "手机设置页";
        } else if (simpleName.equals(NotKnotDetailedActivity.class.getSimpleName())) {
            pageName = "未结明细页";
        } else if (simpleName.equals(ToDayKnotActivity.class.getSimpleName())) {
            pageName = "今日已结页";
        } else if (simpleName.equals(TwoWeekReportActivity.class.getSimpleName())) {
            pageName = "两周报表页";
        } else if (simpleName.equals(DayReportActivity.class.getSimpleName())) {
            pageName = "彩报表页";
        } else if (simpleName.equals(ReportDetailedActivity.class.getSimpleName())) {
            pageName = "某天报表页";
        } else if (simpleName.equals(LotteryResultActivity.class.getSimpleName())) {
            pageName = "开奖结果页";
        } else if (simpleName.equals(RuleExplainActivity.class.getSimpleName())) {
            pageName = "规则页";
        } else if (simpleName.equals(LuzhuActivity.class.getSimpleName())) {
            pageName = "路珠页";
        } else if (simpleName.equals(QueueActivity.class.getSimpleName())) {
            pageName = "两面长龙页";
        }
        return pageName;
    }

    /**
     * The lottery check runs before the name table. Every BaseLotteryActivity subclass therefore
     * gets "游戏-" followed by its lotteryName field, and a null field yields "游戏-null" through
     * string concatenation.
     */
    public static String getPageName(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        if (activity instanceof BaseLotteryActivity) {
            BaseLotteryActivity lotteryActivity = (BaseLotteryActivity) activity;
            return "游戏-" + lotteryActivity.lotteryName;
        }
        return getPageName(simpleName);
    }

    /**
     * This works like getPageName(String), but it returns one of the *_CAT constants. Both
     * TwoWeekReportActivity and DayReportActivity fall into REPORT_CAT. Here the
     * BaseLotteryActivity test comes last, so a lottery subclass whose simple name matches an
     * earlier branch takes that branch's category. Unmatched screens return their raw simple name
     * as the category.
     */
    public static String getCategory(Activity activity) {
        String cat = activity.getClass().getSimpleName();
        if (cat.equals(LoginActivity.class.getSimpleName())) {
            cat = LOGIN_CAT;
        } else if (cat.equals(MainActivity.class.getSimpleName())) {
            cat = MAIN_CAT;
        } else if (cat.equals(PersonalInfoActivity.class.getSimpleName())) {
            cat = PERSONAL_INFO_CAT;
        } else if (cat.equals(PhoneSetActivity.class.getSimpleName())) {
            cat = SET_PHONE_CAT;
        } else if (cat.equals(TwoWeekReportActivity.class.getSimpleName()) ||
                cat.equals(DayReportActivity.class.getSimpleName())) {
            cat = REPORT_CAT;
        } else if (cat.equals(LotteryResultActivity.class.getSimpleName())) {
            cat = LOTTERY_RESULT_CAT;
        } else if (cat.equals(RuleExplainActivity.class.getSimpleName())) {
            cat = RULE_CAT;
        } else if (cat.equals(LuzhuActivity.class.getSimpleName())) {
            cat = LUZHU_CAT;
        } else if (activity instanceof BaseLotteryActivity) {
            cat = LOTTERY_CAT;
        }
        return cat;
    }

    /**
     * Slots run from 1 to 13 and must stay unique. Google Analytics numbers custom dimensions from
     * 1. setCustomDimension takes an int, so looking up a key that has no entry here yields null,
     * and unboxing it throws NullPointerException.
     */
    private static Map<String, Integer> extraParams() {
        Map<String, Integer> result = new HashMap<>();
        result.put(EXTRA_LOTTERY_ID, 1);
        result.put(EXTRA_GAME, 2);
        result.put(EXTRA_CONTENTS, 3);
        result.put(EXTRA_ODDS, 4);
        result.put(EXTRA_GROUP, 5);
        result.put(EXTRA_SUB_GROUP, 6);
        result.put(EXTRA_RANK, 7);
        result.put(EXTRA_LUZHU, 8);
        result.put(EXTRA_TYPE, 9);
        result.put(EXTRA_BANK, 10);
        result.put(EXTRA_MESSAGE, 11);
        result.put(EXTRA_STATUS, 12);
        result.put(EXTRA_API_STATUS, 13);
        return result;
    }

    /**
     * Returns a builder with no dimensions when Volley has no networkResponse. Otherwise the HTTP
     * code is stored as text; for example, 500 becomes "500". The "message" and "status" fields
     * are then copied from a JSON body when present.
     */
    public static HitBuilders.TimingBuilder getApiErrorBuilder(VolleyError error) {
        HitBuilders.TimingBuilder ret = new HitBuilders.TimingBuilder();
        if (error.networkResponse != null) {
            String status = String.valueOf(error.networkResponse.statusCode);
            ret.setCustomDimension(EXTRA_PARAMS.get(EXTRA_STATUS), status);

            if (error.networkResponse.data != null) {
                // The bytes are decoded with the platform default charset, because no charset is
                // passed.
                String body = new String(error.networkResponse.data);
                try {
                    // If the body is not a JSON object, the exception is only printed. The builder
                    // is still returned with the HTTP status dimension already set.
                    JSONObject data = new JSONObject(body);
                    if (data.has("message")) {
                        ret.setCustomDimension(EXTRA_PARAMS.get(EXTRA_MESSAGE), data.getString("message"));
                    }
                    if (data.has("status")) {
                        // The status field of the body goes into the api_status slot, which is
                        // separate from the HTTP status slot. getString on an Android JSONObject
                        // coerces non-string values, so a body like {"status":1} records "1".
                        ret.setCustomDimension(EXTRA_PARAMS.get(EXTRA_API_STATUS), data.getString("status"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Fills four dimensions on one event builder: the given lottery id plus the order's game,
     * contents and odds. The order must not be null. The chained calls work because each
     * setCustomDimension returns the same builder.
     */
    public static HitBuilders.EventBuilder getBetExtraBuilder(String lottery, Order order) {
        return new HitBuilders.EventBuilder()
                .setCustomDimension(EXTRA_PARAMS.get(EXTRA_LOTTERY_ID), lottery)
                .setCustomDimension(EXTRA_PARAMS.get(EXTRA_GAME), order.getGame())
                .setCustomDimension(EXTRA_PARAMS.get(EXTRA_CONTENTS), order.getContents())
                .setCustomDimension(EXTRA_PARAMS.get(EXTRA_ODDS), order.getOdds());
    }
}
