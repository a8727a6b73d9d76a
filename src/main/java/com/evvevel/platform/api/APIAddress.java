/*
 * Central address book for the app's HTTP calls: it holds a mutable base host plus a scheme flag,
 * and a long list of path constants that callers append to getApiMain(). The build-type flags are
 * derived once, at class initialization, from getAppType(), which returns "sgwin", so among them
 * only isSpecialCombine is true. Because isSpecialCombine is true, getApiMain() loads the host
 * from shared preferences under the key "apiMain" and setApiMain() stores it there, so a chosen
 * host survives restarts. Paths containing %s must go through String.format with one argument
 * before use.
 */
package com.evvevel.platform.api;

import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.utils.SharePreferencesUtils;

public class APIAddress {

    /**
     * Absolute address with its own scheme; unlike the paths below it is not joined to
     * getApiMain() and ignores isHttps.
     */
    public static final String appIconAddress = "http://icons.service.example";
    /**
     * Fixed https address; it does not follow setApiMain or setHttps, which only change the host
     * used for API calls.
     */
    public static final String domainAddress = "https://app.service.example";
    /**
     * Bare host without scheme, since getApiMain prefixes one. Starting equal to Domain.DOMAIN
     * also marks it as not yet loaded from preferences.
     */
    private static String apiMain = Domain.DOMAIN;
    /**
     * Read only through isHttps(); the default true makes getApiMain produce https URLs until
     * setHttps(false) is called.
     */
    private static boolean isHttps = true;
    /**
     * Held only through getApiName and setApiName in this class; nothing here reads it to build
     * URLs.
     */
    private static String apiName = "D";

    // 角色类型判断
    public static String getAppType() {
        // String.matches needs the whole input to match the pattern, and "sg" has no underscore or
        // digit, so this branch is never taken and the method returns "sgwin".
        if ("sg".matches("_\\d")) {
            return "gwin";
        }
        return "sgwin";
    }

    // 代理类型判断
    public static final boolean isAgentAction = getAppType().equals("dsn_agad") || getAppType().equals("dsn2_agad");
    /**
     * These flags are fixed at class initialization. With getAppType() returning "sgwin",
     * isAgentAction and isAgentNoAction are false, isSpecialCombine is true and isSIT is false.
     */
    public static final boolean isAgentNoAction = getAppType().equals("dsn_agnad") || getAppType().equals("dsn2_agnad")
            || getAppType().equals("chyldl") || getAppType().equals("mgmdl") || getAppType().equals("xycdl");

    // 特殊path处理标识
    public static final boolean isSpecialCombine = getAppType().equals("sgwin") || getAppType().equals("sitspe");

    // 开发环境标识
    public static final boolean isSIT = getAppType().equals("sit") || getAppType().equals("sitspe");
    /**
     * False for "sgwin"; like the other flags it cannot change after class initialization.
     */
    public static final boolean isUAT = getAppType().equals("uat");

    // 资源路径去除角色后缀
    public static String getAppFolderName() {
        // Only the first matching suffix is removed. For example "dsn_agad" becomes "dsn", "xycdl"
        // becomes "xyc", and the current "sgwin" matches no suffix and comes back unchanged.
        String appFolderName = getAppType();
        // The length guards require at least one character before the suffix, so a value that is
        // only "_agnad" is returned unchanged rather than becoming empty.
        if (appFolderName.length() > 6 && appFolderName.endsWith("_agnad")) {
            appFolderName = appFolderName.substring(0, appFolderName.length() - 6); // _agnad处理
        } else if (appFolderName.length() > 5 && appFolderName.endsWith("_agad")) {
            // Example: "dsn2_agad" loses five characters and becomes "dsn2".
            appFolderName = appFolderName.substring(0, appFolderName.length() - 5); // _agad处理
        } else if (appFolderName.length() > 3 && (appFolderName.endsWith("wdl") || appFolderName.endsWith("ydl"))) {
            // This branch must run before the plain "dl" one: "abcydl" becomes "abc" here, whereas
            // the "dl" rule alone would leave "abcy".
            appFolderName = appFolderName.substring(0, appFolderName.length() - 3); // 三个字母处理
        } else if (appFolderName.length() > 2 && appFolderName.endsWith("dl")) {
            // Example: "chyldl" ends in "ldl", not "wdl" or "ydl", so only "dl" goes and "chyl"
            // remains.
            appFolderName = appFolderName.substring(0, appFolderName.length() - 2); // 两个字母处理
        }
        // For the current "sgwin" no suffix matches, so the value is returned as is.
        return appFolderName;
    }

    // 特殊组合时读取已保存的域名
    public static String getApiMain() {
        // Preferences are read only while the field still equals the default; once a different
        // host has been loaded or set, later calls skip the read. If the saved value is itself the
        // default, the read repeats on every call.
        if (isSpecialCombine && apiMain.equals(Domain.DOMAIN)) {
            // When no host has been saved, Domain.DOMAIN is returned and the field stays at the
            // default.
            apiMain = SharePreferencesUtils.getString(MyApplication.genInstance().getApplicationContext(), "apiMain", Domain.DOMAIN);
        }
        return (isHttps() ? "https://" : "http://") + apiMain;
    }

    public static void setApiMain(String apiMain) {
        // Every host is persisted, so setting the default also replaces the saved value and the
        // next getApiMain call loads the default back. Since isSpecialCombine is true, a null
        // argument makes the next getApiMain call throw NullPointerException.
        if (isSpecialCombine) {
            // Uses the same key and context that getApiMain reads from, and writes before the
            // field changes.
            SharePreferencesUtils.setString(MyApplication.genInstance().getApplicationContext(), "apiMain", apiMain);
        }
        APIAddress.apiMain = apiMain;
    }

    public static boolean isHttps() {
        return isHttps;
    }

    /**
     * Takes effect on the next getApiMain call; URLs that were already built keep their old
     * scheme.
     */
    public static void setHttps(boolean https) {
        isHttps = https;
    }

    public static String getApiName() {
        return apiName;
    }

    public static void setApiName(String apiName) {
        APIAddress.apiName = apiName;
    }


// 连接ip地址
    public static final String ipAddress = "https://api.ipify.org?format=json";

    // 连接环境测试
    public static final String networkTest = "/network-test";

    // 在线配置
    public static final String onLine = "/rest/configs";

    // 登录账号
    public static final String login = "/rest/login";

    // 退出系统
    public static final String logout = "/rest/logout";

    // 获取用户信息
    public static final String info = "/rest/member/info";

    // 用户信息
    public static final String userInfo = "/rest/member/userInfo";

    // 首页
    public static final String index = "/rest/member/index";

    // 检验用户名是否已被使用
    public static final String checkUserName = "/rest/checkusername";

    // 获取validateCode
    public static final String captcha = "/rest/generatecaptcha";

    //注册
    public static final String register = "/rest/register";

    /**
     * Like the other paths, this is joined directly after getApiMain(), so each path starts with
     * "/" and the host must carry no trailing slash.
     */
    public static final String register1 = "/rest/register1";

    // 渠道验证码下发
    public static final String sendCode = "/rest/member/verifyupdcomchannel";

    // 验证绑定渠道
    public static final String verifyCode = "/rest/member/verifycomchannel";

    // 设置绑定渠道
    public static final String setUpComchannel = "/rest/member/setupcomchannel";


    // 联系方式
    public static final String contactInfo = "/rest/member/service/config";

    // 尚存的注单
    public static final String pendingBets = "/rest/member/bets";

    // 优惠活动
    public static final String promo = "/rest/promo";

    // 在线支付的支付渠道
    public static final String payProvider = "/rest/member/payproviders";

    //游戏条目
    public static final String games = "/rest/member/games";

    // 公共API: 注册信息
    public static final String registerInfo = "/rest/publicConfigs";

    // 获取最新游戏 接口
    public static final String clLatestGame = "/rest/member/dragon/games";

    // 获取最新赔率 接口
    public static final String clLatestOdds = "/rest/member/multipleOdds";

    // 获取最新游戏局号 接口
    public static final String clLatestPeriod = "/rest/member/multiplePeriod";

    // 获取下注数量 接口
    public static final String clLatestBetCount = "/rest/member/dragon/betCount";

    // 投注 接口
    public static final String clBeginBet = "/rest/member/dragon/bet";

    // 游戏列表
    public static final String productGameList = "/rest/productGame/%s/productGameList";

    // Win游戏-用户信息 接口
    public static final String winUserInfo = "/rest/productGame/%s/balance";

    // Win游戏-用户登录 接口
    public static final String winLogin = "/rest/productGame/%s/gameUrl";

    // Win游戏-金额转账 接口
    public static final String winAmountTransfer = "/rest/productGame/%s/transfer";

    // Win游戏-金额转账全部返回账户余额 接口
    public static final String winAmountTransferAllToMain = "/rest/productGame/withdrawAll";

    // 获取最新游戏 接口
    public static final String ylLatestGame = "/rest/member/missingbet/games";

    // 各条目的赔率
    public static final String odds = "/rest/member/odds";

    // 投注
    public static final String bet = "/rest/member/placebet";

    // 赔率加载
    public static final String oddsLoad = "/rest/member/odds/load";

    // 个人中心设置
    public static final String personalCenter = "/rest/member/center/personalCenterSetting";

    // 获取个人资料
    public static final String getPersonalData = "/rest/member/getpersonaldata";

    // 保存个人资料
    public static final String savePersonalData = "/rest/member/savepersonaldata";

    // 更新Binding Info
    public static final String updateBinding = "/rest/member/updatecomchannel";

    // 安全问题列表
    public static final String listSecurityQues = "/rest/member/center/listSecurityQues";

    // 账户余额
    public static final String userBalance = "/rest/member/accountbalance";


    // 游戏战绩
    public static final String dateTotal = "/rest/member/dtotal";

    // 游戏记录
    public static final String betSummary = "/rest/member/history";

    // 游戏记录
    public static final String betReport = "/rest/member/freqresult";

    // 开奖结果
    public static final String resultHistory = "/rest/member/dresult";

    // 新增银行卡
    public static final String addBlankCard = "/rest/member/cardsave";

    // 检测绑定的手机或者邮箱
    public static final String checkBindPersonalInfo = "/rest/member/checkBindPersonalInfo";

    // 修改登录密码
    public static final String modifyPwd = "/rest/member/updatepassword";

    // 删除银行卡
    public static final String deleteBankCard = "/rest/member/payment/deleteBankCard";

    // 监测绑定名字以及银行卡
    public static final String checkBindUserNameAndBankCard = "/rest/member/center/checkBindUserNameAndBankCard";

    // 检测是否绑定安全问题
    public static final String checkBindSecurityQues = "/rest/member/center/checkBindSecurityQues";

    // 绑定手机或者邮箱接口
    public static final String sendVerfiyCode = "/rest/member/center/bindMailorMobile";

    // 设置安全问题
    public static final String setSecurityAnswer = "/rest/member/center/setSecurityQues";

    // 修改微信
    public static final String editWeChat = "/rest/member/center/editWeChat";

    // 用户反馈
    public static final String feedBacks = "/rest/member/feedbacks";

    // 最近开奖结果
    public static final String lastResult = "/rest/member/lastResult";

    // 读取用户反馈
    public static final String readFeedBacks = "/rest/member/feedback";

    // 发送用户反馈
    public static final String sendFeedBack = "/rest/member/sendfeedback";

    // 问题列表
    public static final String problem = "/rest/member/faqs";

    // 设置取款支付密码
    public static final String setDrawingPwd = "/rest/member/drawcodesave";

    // 获取公告请求
    public static final String loadNotice = "/rest/member/notices";

    // 读取公告请求
    public static final String setReadNotice = "/rest/member/notice";

    // 获取消息请求
    public static final String loadMsg = "/rest/member/messages";

    // 设置消息已读
    public static final String setReadMsg = "/rest/member/message";

    // 获取余额赠送
    public static final String getBonusInfo = "/rest/member/payment/getbonusinfo";

    // 领取余额赠送
    public static final String drawBonus = "/rest/member/payment/drawbonus";

    // 获取银行列表
    public static final String userBank = "/rest/member/banks";

    // 获取会员银行
    public static final String userBlankCards = "/rest/member/bankcards";

    // 保存地址
    public static final String saveAccount = "/rest/member/saveaddress";

    // 提款
    public static final String withDrawl = "/rest/member/withdrawl";

    // 充值
    public static final String deposit = "/rest/member/deposit";

    // 获取存款、提款相关的配置
    public static final String userParams = "/rest/member/userparams";

    // 保存银行卡
    public static final String saveCards = "/rest/member/payment/cardssave";

    // 微信登录
    public static final String wechatTrans = "/rest/member/wechatlogin";

    // 银行流水记录
    public static final String blankCardTrans = "/rest/member/banktransactions";

    // 快捷金额
    public static final String quickAmount = "/rest/member/quickAmount";

    // 银行卡提款
    public static final String withDrawlBank = "/rest/member/payment/withdrawl";

    // 验证重设密码
    public static final String resetPwd = "/rest/validatepasswordreset";

    // 重设密码 提交新密码
    public static final String resetPassword = "/rest/resetpassword";

    // 提款设置
    public static final String withDrawlSetting = "/rest/member/center/withdrawlSetting";

    // 验证安全问题答案接口
    public static final String validateSecurityAnswer = "/rest/member/center/validateSecurityAnswer";

    // 游戏转账接口
    public static final String winGameTransfer = "/rest/member/center/gameTransfer";

    //   自动充值
    public static final String autoRecharge = "/rest/member/payment/autorecharge";

    // 默认赔率
    public static final String oddsDefault = "/rest/member/oddsdefault";

    // 彩种列表
    public static final String lotteries = "/rest/member/lotteries";

    // 开奖统计
    public static final String lotteryResult = "/rest/member/resultstat";

    // 最新期号
    public static final String latestPeriod = "/rest/member/period";
}
