/*
 * Holds the app's server hosts and relative endpoint paths as static constants and getters. Every
 * getter returns a fixed value, and DD_PREFIX, sdkImAppID and EvenHost copy getter results once
 * when the class is initialized. The path constants start with a slash and hold no host, so
 * callers must join them to one of the hosts. getHtmlHost and getHtmlHostNew map an exact API base
 * string to a web host, with a fallback for anything unlisted.
 */
package com.dalriza.common;

/**
 * 请求域名
 *
 */

public class HttpConstHost {
//-------------------------------------------------------------------------------------------------
    /**
     * 项目服务api
     */
    public static final String HOST = "https://api.roadsvc.example";
    /**
     * 项目服务api http请求地址
     */
    public static String getDDHost() {
        // Returns the same string as HOST, and DD_PREFIX is built from this call, so changing it
        // here also moves DD_PREFIX.
        return "https://api.roadsvc.example";
    }
    public static final String DD_PREFIX = getDDHost() + "/valet-api";
    /**
     * 当前环境
     */
    public static String getEnvironment() {
        // Fixed value; nothing shown branches on it.
        return "prd";
    }
    /**
     * im-appid
     */
    public static int getIMkey() {
        return  1400811376;
    }
    /**
     * Copied from getIMkey() during static initialization, so it matches the getter as long as the
     * getter stays constant.
     */
    public static final int sdkImAppID = getIMkey();
    /**
     * 根据环境获取对应的域名
     *
     * @param envHost 当前环境
     */
    public static String getHtmlHost(String envHost) {
        switch (envHost) {
            case "http://dev.roadsvc.example/apis":
                return "http://dev.roadsvc.example";
            case "https://test.roadsvc.example/apis":
                // The test base maps to the same host as the fallback below.
                return "https://git.roadsvc.example";
            case "https://st.roadsvc.example/apis":
                return "https://st.roadsvc.example";
            case "https://sprd.roadsvc.example":
                return "https://sprd.roadsvc.example";
            case "https://api.roadsvc.example":
                return "https://m.roadsvc.example";
        }
        // Reached only when no case matched and returned.
        return "https://git.roadsvc.example";
    }

    /**
     * App端小程序id
     */
    public static String getAPP_WXMINIPROGRAM_APPID() {
        return  "APP_MINIPROGRAM_ID_PLACEHOLDER";
    }

    /**
     * DD小程序id
     */
    public static String getDRIVER_WXMINIPROGRAM_APPID() {
        return   "DRIVER_MINIPROGRAM_ID_PLACEHOLDER";
    }

    /**
     * 小程序类型，0-正式版，1-测试版，2-体验版
     */
    public static int getMiniprogramType() {
        // Per the doc, 0 means the release build.
        return   0;
    }


    public static final String EvenHost = getEvenHost();
    /**
     * 事件系统域名host
     */
    public static String getEvenHost() {
        return   "https://www.roadsvc.example";
    }

    /**
     * 根据环境获取新的H5域名
     *
     * @param envHost 当前环境
     */
    public static String getHtmlHostNew(String envHost) {
        switch (envHost) {
            case "http://dev.roadsvc.example/apis":
                return "http://dev.roadsvc.example";
            case "https://test.roadsvc.example/apis":
                return "https://git.roadsvc.example";
            case "https://st.roadsvc.example/apis":
                return "https://webst.roadsvc.example";
            case "https://sprd.roadsvc.example":
                return "https://sprd.roadsvc.example";
            case "https://api.roadsvc.example":
                return "https://web.roadsvc.example";
            default:
                // Same fallback as getHtmlHost, so unknown and test bases both resolve to the git
                // host.
                return "https://git.roadsvc.example";
        }
    }

    /**
     * 事件系统域名host
     */
    public static String getTrackHost() {
        // Returns a different host from getEvenHost, even though both carry the same description.
        return   "https://event.roadsvc.example";
    }
/**
 * 开屏信息
 */
public static final String openScreenInfo = "/biz/openScreen/info/v2";

    /**
     * 更新版本
     */
    public static final String NEW_VERSION_V2 = "/api/update/updateInfoV2";
    /**
     * 广告位信息
     */
    public static final String HOME_AD = "/api/ad/adInfo";
    /**
     * 配置接口
     */
    public static final String APPCONFIG_LIST = "/api/appConfig/list";


    /**
     * banner列表
     */
    public static final String bannerADList = "/api/ad/bannerADList";


    /**
     * 敏感词汇
     */
    public static final String sensitive_check = "/api/sensitive/check";

    /**
     * 获取用户城市
     */
    public static final String getUserUseCity = "/api/useCityRecord/getUserUseCity";

    /**
     * 添加城市
     */
    public static final String addCity = "/api/useCityRecord/addCity";

    /**
     * 查询所有城市code
     */
    public static final String allCity = "/api/region/allCity";

    /**
     * 腾讯人机验证接口
     */
    public static final String TENCENT_SEC_CAPTCHA = "/api/sysConfig/get/tencent_sec_captcha";


    /**
     * 用户协议URL
     */
    public final static String agreement1 = "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1";
    /**
     * 隐私协议URL
     */
    public final static String agreement2 = "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1";
    /**
     * 用户协议URL
     */
    public final static String agreement3 = "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1";

    /**
     * 隐私协议URL
     */
    public final static String agreement4 = "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1";



    /**
     * The paths from here to the next block start with /event, which sets them apart from the /api
     * paths above.
     */
    public final static String driverBehaviorDataAllCollection = "/event/driverBehaviorDataAll/collection";
    public final static String rescueCollection = "/event/rescue/userBehaviorDataAll/userBehaviorCollectionAll/collection";
    public final static String rescueNoLoginCollection = "/event/rescue/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection";
    public final static String driverBehaviorDataAllCollectionList = "/event/driverBehaviorDataAll/collectionList";
    /**
     * Uses the userBehaviorCollectionAll prefix with the noLoginCollection ending, which is the
     * logged-out counterpart of userBehaviorCollectionAll.
     */
    public final static String activeDataCollectionAll = "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection";
    public final static String noLoginCollection = "/event/abnormalEvent/abnormalRecord/noLoginCollection";
    public final static String userIdBandCollection = "/event/appUserBind/userIdBandCollection/collection";
    /**
     * These two paths start with /event-api rather than /event.
     */
    public final static String TRACK_CONFIG_NEW = "/event-api/event/config/configManage";
    public final static String TRACK_REPORT_NEW = "/event-api/event/dataReport";
    /**
     * 任务奖励模块
     */
    public final static String taskAwardShowProcess = "/active/taskAward/showProcess";

    /**
     * 高精度定位弹窗接口.
     */
    public final static String PERMISSION_TRACK_LOCATION = "/api/ctcUserRightsManagement/positioning";
    /**
     * 消息推送权限
     */
    public final static String PERMISSION_TRACK_NOTIFICATION = "/api/ctcUserRightsManagement/notification";

    /**
     * 获取oaid接口
     */
    public final static String oaidConfig = "/api/oaidConfig/getUrl";


    /**
     * Ends with a slash, so whatever the caller appends goes directly after it with no extra
     * separator.
     */
    public final static String shareShortParse = "/short/parse/";

    /**
     * Only this path uses userBehaviorData; the two below use userBehaviorDataAll.
     */
    public final static String userBehaviorCollection = "/event/userBehaviorData/userBehaviorCollection/collection";
    public final static String userBehaviorCollectionAll = "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection";
    public final static String adUserBehaviorDataCollection = "/event/userBehaviorDataAll/adUserBehaviorData/collection";


    /**
     * 银行卡识别
     */
    public final static String bankOcr = "/api/ocr/bankOcr";

    /**
     * 查询银行卡名称
     */
    public final static String getBankNameByCardNo = "/cardBin/card/verify";

    /**
     * 根据类型获取标签规则
     */

    public static final String getLabelRuleByType = "/system/label/getLabelRuleByType/";

    /**
     * 是否可以修改标签
     */

    public static final String canModifyLabel = "/system/label/canModifyLabel/";

    /**
     * 清除标签
     */

    public static final String clearLabel = "/system/label/clearLabel/";

    /**
     * 行为数据上报
     */
    public final static String djUserBehaviorCollectionAll = "/event/valet/userBehaviorDataAll/userBehaviorCollectionAll/collection";
    /**
     * Logged-in list variant; the next constant differs only in its noLoginCollectionList ending.
     */
    public final static String collectionList = "/event/userBehaviorDataAll/adManagerCollectionAll/collectionList";
    public final static String noLoginCollectionList = "/event/userBehaviorDataAll/adManagerCollectionAll/noLoginCollectionList";
}
