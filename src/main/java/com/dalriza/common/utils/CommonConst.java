/*
 * Holds shared string keys and integer codes as public static final constants, so that callers
 * compare against one definition instead of repeating literals. They fall into these groups: keys
 * for configuration and first-use flags, "__UNI__" package identifiers, AI list item types, and
 * action codes.
 */
package com.dalriza.common.utils;

public class CommonConst {
    public static final String APP_CONFIG="APP_CONFIG";   //首页配置
    public static final String APP_CONFIG_DINGJIN="APP_CONFIG_DINGJIN";//保证金金额
    public static final String APP_CONFIG_VALET="APP_CONFIG_VALET";//链接及是否可以达代驾
    public static final String APP_CONFIG_ORDER_VALET = "APP_CONFIG_ORDER_VALET"; // 搜索订单配置项
    /**
     * The constant's name and its value differ; anything matching on the value depends on the
     * string "isBackground", not on the name.
     */
    public static final String APP_isBackground="isBackground";//程序是否退出
    public static final String PublishBiddingOrderAvailable="PublishBiddingOrderAvailable";
    public static final String CITY="city";//城市
    public static final String DEVICEID="deviceid";
    public static final String DEVICEIMEI="deviceimei";
    /**
     * These identifiers are opaque and are compared as exact strings wherever they are used, so
     * each value must be kept character for character.
     */
    public static final String LOCAL_BAOZHANG_WGT = "__UNI__346E914"; //保障金支持
    public static final String LOCAL_NEWRULE_WGT = "__UNI__B1157B1"; //王者新规
    public static final String LOCAL_DABANZHAUNXIAN_WGT = "__UNI__699B940"; //车管所
    public static final String LOCAL_BUYGPS_WGT = "__UNI__938D100"; //GPS
    public static final String LOCAL_CHETIE_WGT = "__UNI__AC682F0"; //车贴
    public static final String LOCAL_ACTIVITY_MGT_WGT = "__UNI__CD876A0"; // 活动管理
    public static final String LOCAL_NEW_VIP_WGT = "__UNI__0F9D8A7"; // 司机尊享

    public static final String LOCAL_ServiceCenter_WGT = "__UNI__C6F6500"; // 客服中心

    /**
     * The value is "KEY_START_FIRST", not the constant's own name as with its neighbours, so a
     * search by value will not find the name.
     */
    public static final String KEY_NOT_FIRST="KEY_START_FIRST";
    public static final String KEY_NOT_FIRST_MAIN="KEY_NOT_FIRST_MAIN";
    public static final String KEY_appType="KEY_appType"; //转单 补单 代驾
    public static final String KEY_XINXI_PAY="KEY_XINXI_PAY"; //新系统收款
    public static final String KEY_AI_ORDER_NOT_FIRST="KEY_AI_ORDER_NOT_FIRST";//智能接单列表首次使用 提示文案
    public static final String KEY_BRAND_UPGRADE_GUIDE_NOT_FIRST = "KEY_BRAND_UPGRADE_GUIDE_NOT_FIRST"; // 同品牌约单

    //================带驾相关========================
    public static final String C_PURE_DRIVING_ORDER_CONFIG = "C_PURE_DRIVING_ORDER_CONFIG"; //纯代驾订单配置
    public static final String C_DESIGNATED_DRIVING_ORDER_CONFIG = "C_DESIGNATED_DRIVING_ORDER_CONFIG";  //指定代驾订单配置
    public static final String C_PICKUP_DELIVERY_ORDER_CONFIG = "C_PICKUP_DELIVERY_ORDER_CONFIG";  //接送配置

    //=========================接单设置=============================
    public static final String ORDER_NOTIFICATION_CONFIG = "ORDER_NOTIFICATION_CONFIG";  //播单配置


    /**
     * The item types form the consecutive distinct codes 0 to 6; the two AI_ITEM_SUPPLEMENT
     * constants omit the TYPE_ infix but belong to the same sequence, so a new type needs an
     * unused number.
     */
    public static final int AI_ITEM_TYPE_TXT = 0; // 文本
    public static final int AI_ITEM_TYPE_ORDER_PRE = 1; // 自动接单成功
    public static final int AI_ITEM_TYPE_ORDER = 2; // 自动接单列表
    public static final int AI_ITEM_SUPPLEMENT_TIP = 3; // 补单成功
    public static final int AI_ITEM_SUPPLEMENT = 4; // 补单
    public static final int AI_ITEM_TYPE_ORDER_PUBLISH = 5; // 自动发单
    public static final int AI_ITEM_TYPE_TIMEOUT = 6; // 暂停服务


    /**
     * The action codes sit in two ranges, 10003 to 10355 and 4002 to 4015, and every value is
     * distinct.
     */
    public static final int ACTION_CHECK_FACE = 10003; // 人脸
    public static final int ACTION_Order_error = 10355; // 订单匹配类
    public static final int NetWork_PUSH = 10033;
    public static final int NewInvoice = 4002;//新开票申请入口
    /**
     * This constant shares its description with NewInvoice; the two are told apart only by their
     * values, 4015 and 4002.
     */
    public static final int ctcInvoiceApplyTjRecordCheckPopup2 = 4015;//新开票申请入口

}
