/*
 * Defines the event codes that the reporting layer sends to ReportBus, as string constants grouped
 * under page headings. Apart from SDK_SESSION, every value is a decimal string, and every multiple
 * of ten from 10 to 670 except 600 is used exactly once, so a new event needs a code that is not
 * yet listed. BusReporter sends SDK_START itself when an activity is created and treats
 * SDK_SESSION as a control message rather than an event; it passes any other code it receives in
 * onReport to the bus unchanged.
 */
package com.eltator.logreport.action;

/**
 * @describe:上报事件列表
 */
public class ReportAction {
    /**
     * Not an event code: BusReporter.onReport matches this name, reads the session length in
     * milliseconds from the first argument's JSON under this same key, and returns without sending
     * anything to the bus.
     */
    public static final String SDK_SESSION = "SDK_SESSION";


    /*>>>page0
     * 开启SDK
     * */
    public static final String SDK_START = "10";
    public static final String SDK_VIEW_OPEN_REGISTER = "20";
    /*>>>page1
     * 登录窗口
     * */
    public static final String SDK_VIEW_OPEN_LOGIN = "30";
    public static final String SDK_VIEW_CLOSE_LOGIN = "40";
    public static final String SDK_ACTION_CLICK_RANDOM_ACCOUNT = "50";
    public static final String SDK_ACTION_CLICK_REGISTER = "60";
    public static final String SDK_ACTION_CLICK_LOGIN_PHONE = "70";
    public static final String SDK_ACTION_CLICK_GET_AUTH_CODE = "80";
    public static final String SDK_ACTION_CLICK_LOGIN = "90";

    public static final String SDK_ACTION_CLICK_HAS_ACCOUNT = "100";
    public static final String SDK_ACTION_CLICK_FORGET_PASSWORD = "110";
    public static final String SDK_ACTION_CLICK_OK_FORGET_PASSWORD = "120";
    /*>>>page2
     * 强制实名认证页
     * */
    public static final String SDK_VIEW_OPEN_MANDATORY_REALNAME = "130";

    /*>>>page3
     * 强制绑定手机页
     * */
    public static final String SDK_VIEW_OPEN_MANDATORY_BIND_PHONE = "140";
    /**
     * Codes do not always sit under the heading of their page: 150 is declared under the
     * bind-phone heading, and 170 under the dialog heading while the matching 180 is in the
     * account group.
     */
    public static final String SDK_ACTION_CLICK_FLOAT = "150";
    /*>>>page4
     * 多余弹窗
     * */
    public static final String SDK_VIEW_OPEN_INFO_DIALOG = "160";
    public static final String SDK_ACTION_CLICK_RECHARGE_RECORD = "170";
    /*>>>page5
     * 个人中心
     * */
    public static final String SDK_VIEW_OPEN_ACCOUNT = "200";
    public static final String SDK_ACTION_CLICK_CENTER_ACCOUNT = "190";
    public static final String SDK_VIEW_OPEN_RECHARGE_RECORD = "180";
    /*>>>page6
     * 账号升级
     * */
    public static final String SDK_ACTION_CLICK_ACCOUNT_UPGRADE = "210";
    public static final String SDK_VIEW_OPEN_ACCOUNT_UPGRADE = "230";
    public static final String SDK_ACTION_CLICK_ACCOUNT_UPGRADE_GET_AUTH_CODE = "240";
    public static final String SDK_ACTION_CLICK_ACCOUNT_UPGRADE_UPGRADE_ACCOUNT = "250";
    /*>>>page7
     * 修改密码
     * */
    public static final String SDK_ACTION_CLICK_MODIFY_PASSWORD = "260";
    public static final String SDK_VIEW_OPEN_GUIDE_BIND_PHONE_FROM_MODITY_PASSWORD = "270";

    /*>>>page8
     * 修改密码烟囱页
     * */
    public static final String SDK_VIEW_OPEN_MODIFY_PASSWORD = "280";
    public static final String SDK_ACTION_CLICK_OK_MODIFY_PASSWORD = "290";
    /*>>>page9
     * 绑定手机
     * */
    public static final String SDK_VIEW_OPEN_GUIDE_BIND_PHONE_FROM_ACCOUNT_UPGRADE = "220";
    public static final String SDK_VIEW_OPEN_BIND_PHONE = "310";
    public static final String SDK_ACTION_CLICK_BIND_PHONE = "300";
    public static final String SDK_ACTION_CLICK_BIND_PHONE_GET_AUTH_CODE = "320";
    public static final String SDK_ACTION_CLICK_BIND_PHONE_BINDING = "330";


    /*>>>page10
     * 实名认证
     * */
    public static final String SDK_ACTION_CLICK_REALNAME = "340";
    public static final String SDK_VIEW_OPEN_REALNAME = "350";
    public static final String SDK_ACTION_CLICK_OK_REALNAME = "360";
    /*>>>page11
     * 注销，切换账号
     * */
    public static final String SDK_ACTION_CLICK_LOGOUT = "370";
    /*>>>page12
     * 游玩地
     * */
    public static final String SDK_ACTION_CLICK_OFFICIAL_WEBSITE = "380";
    public static final String SDK_VIEW_OPEN_OFFICIAL_WEBSITE = "390";
    /*>>>page13
     * 礼包
     * */
    public static final String SDK_ACTION_CLICK_GIFT_BAG = "400";
    public static final String SDK_VIEW_OPEN_GIFT_BAG = "410";
    public static final String SDK_ACTION_CLICK_GIFT_BAG_DETAIL = "420";
    public static final String SDK_ACTION_CLICK_GIFT_BAG_GET = "430";
    public static final String SDK_ACTION_CLICK_GIFT_BAG_SAVE = "440";
    public static final String SDK_VIEW_OPEN_GIFT_BAG_SAVE = "450";

    /*>>>page14
     * 公告
     * */
    public static final String SDK_ACTION_CLICK_ANNOUNCEMENT = "460";
    public static final String SDK_ACTION_CLICK_ANNOUNCEMENT_NEW_NEWS = "470";
    public static final String SDK_VIEW_OPEN_ANNOUNCEMENT_NEW_NEWS = "480";
    public static final String SDK_ACTION_CLICK_ANNOUNCEMENT_HISTORY_NEWS = "490";
    public static final String SDK_VIEW_OPEN_ANNOUNCEMENT_HISTORY_NEWS = "500";

    /*>>>page15
     * 游戏大厅
     * */
    public static final String SDK_ACTION_CLICK_GAME_HUB = "510";
    public static final String SDK_VIEW_OPEN_GAME_HUB = "520";
    /*>>>page16
     * 意见反馈
     * */
    public static final String SDK_ACTION_CLICK_CUSTOMER_SERVICE = "530";
    public static final String SDK_VIEW_OPEN_CUSTOMER_SERVICE = "540";
    public static final String SDK_ACTION_CLICK_CUSTOMER_SERVICE_CALL_PHONE = "550";
    public static final String SDK_VIEW_OPEN_CUSTOMER_SERVICE_CALL_PHONE = "560";
    public static final String SDK_ACTION_CLICK_CUSTOMER_SERVICE_ADD_QQ = "570";
    public static final String SDK_VIEW_OPEN_CUSTOMER_SERVICE_ADD_QQ = "580";
    public static final String SDK_ACTION_CLICK_CUSTOMER_SERVICE_ADD_QQ_GROUP = "590";
    /**
     * The codes jump from 590 to 610 here, which is the one gap in the tens.
     */
    public static final String SDK_ACTION_CLICK_CUSTOMER_SERVICE_ONLINE = "610";
    public static final String SDK_VIEW_OPEN_CUSTOMER_SERVICE_ONLINE = "620";

    /*>>>page17
     * 退出
     * */
    public static final String SDK_VIEW_OPEN_EXIT_SDK = "640";
    public static final String SDK_ACTION_CLICK_EXIT_SDK = "630";
    public static final String SDK_ACTION_CLICK_EXIT_SDK_CANCEL = "650";
    public static final String SDK_ACTION_CLICK_EXIT_SDK_OK = "660";
    public static final String SDK_ACTION_CLICK_EXIT_SDK_CLOSE = "670";

}
