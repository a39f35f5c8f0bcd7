// Stand-in for the app's backend: what an operator has set up on the stand-in server when it starts.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The stand-in server's starting configuration and content: app configuration, designated-driver
 * configuration, bottom navigation, the business items of the home tab, menus, the published
 * version and the popup prompts. Tests change {@link State} to try other set-ups.
 */
final class Catalogue {
    private Catalogue() {
    }

    static void fill(State s) {
        // app configuration (appConfig/list): key -> configValue
        s.appConfig.put("brandUpgradeGuideSwitch", "0");
        s.appConfig.put("customerOpenScreenAdvertisingTime", "0");
        s.appConfig.put("enableTencentIM", "0");
        s.appConfig.put("homeChangeNewVersion", "1");
        s.appConfig.put("app_active_upload_duration_interval", "60");
        s.appConfig.put("customer_address_switch", "1");
        // the home tab's strip of orders waiting for a driver (AppConfigUtil.getCustomer_wait_pick_order_state)
        s.appConfig.put("customer_wait_pick_order_state", "1");
        s.appConfig.put("trailerModuleVisibleDefault", "1");
        // the AI ordering assistant's entry on the home screens
        s.appConfig.put("smart_voice_order_switch", "1");
        // a money coupon may be combined with a balance payment (AppConfigUtil.getCouponBalancePayUsable)
        s.appConfig.put("couponBalancePayUsable", "1");
        // tow orders of a user price and paid on delivery may use coupons (the tow cashier's and confirmations' 优惠券 rows)
        s.appConfig.put("userPriceTypeCouponUsable", "1");
        s.appConfig.put("orderPayOnDeliveryCouponUsable", "1");
        // the home screens' description lines: id "1" for the fast home, "2" for the standard one
        s.appConfig.put("versionName", "[{\"id\":\"1\",\"title\":\"一键下单 快速响应\"},{\"id\":\"2\",\"title\":\"专业拖车 安全送达\"}]");

        // designated-driver configuration (valetAppConfig/getByKey)
        JsonObject common = new JsonObject();
        JsonObject detail = new JsonObject();
        detail.addProperty("designatedDrivingService", "1");
        common.add("configDetail", detail);
        common.addProperty("designatedDrivingService", "1");
        s.valetConfig.put("COMMON_CONFIG", common);
        for (String key : new String[]{"C_ORDER_CONFIG", "C_PICKUP_DELIVERY_ORDER_CONFIG", "C_PURE_DRIVING_ORDER_CONFIG",
                "C_DESIGNATED_DRIVING_ORDER_CONFIG"}) {
            JsonObject c = new JsonObject();
            c.add("configDetail", new JsonObject());
            // an order under way may have its destination changed (the detail's menu offers 修改终点)
            for (String k : new String[]{"pickupModifyDestinationOnTrip", "designatedDrivingModifyDestinationOnTrip", "pureDrivingModifyDestinationOnTrip"}) {
                c.getAsJsonObject("configDetail").addProperty(k, "1");
            }
            c.addProperty("pureDrivingEnabled", "1");
            c.addProperty("designatedDrivingEnabled", "1");
            c.addProperty("feeQuestionEnabled", "1");
            c.addProperty("multipleDriversMaxCount", "3");
            c.addProperty("businessDescription", "");
            s.valetConfig.put(key, c);
        }

        JsonObject earnest = new JsonObject();
        earnest.addProperty("autoReceiveDays", 7);
        earnest.addProperty("driverEarnestSwitch", 1);
        earnest.addProperty("driverEarnestRefundDefault", 1);
        earnest.addProperty("driverEarnestMin", 100);
        earnest.addProperty("driverEarnestNoRefundMax", 0);
        earnest.addProperty("driverEarnestRefundMax", 5000);
        earnest.addProperty("driverEarnestApplyRefundDays", 3);
        earnest.addProperty("driverEarnestAutoRefundDays", 7);
        earnest.addProperty("driverEarnestOrderAutoPick", 0);
        earnest.addProperty("earnestAutoPickCancelSeconds", 60);
        s.settings.put("earnestConfig", earnest);

        JsonObject notification = new JsonObject();
        notification.addProperty("carTypeShow", 1);
        notification.addProperty("appPriceShow", 1);
        notification.addProperty("miniProgramPriceShow", 1);
        notification.addProperty("serviceWechatLink", "");
        notification.addProperty("tips", "下单后司机将尽快与您联系");
        s.settings.put("orderNotificationConfig", notification);

        // bottom navigation (navigationConfiguration/getBottomNav, position 底部导航栏)
        JsonArray nav = new JsonArray();
        nav.add(navItem("customer_home", "首页"));
        nav.add(navItem("customer_order_center", "订单"));
        nav.add(navItem("customer_message_center", "消息"));
        nav.add(navItem("customer_mine", "我的"));
        s.content.put("nav:底部导航栏", nav);

        // the business items of the home tab (welcomePageItemConfig/list)
        JsonArray items = new JsonArray();
        items.add(pageItem(1, "buggy", "小板拖车"));
        items.add(pageItem(2, "largeHandcart", "大板物流"));
        items.add(pageItem(3, "valet", "代驾"));
        items.add(pageItem(4, "trailer", "道路救援"));
        s.content.put("welcomePageItem", items);

        // the menus of the mine tab (serviceMenu/listCustomerMenuV2): in-app pages (link type 2)
        JsonArray personal = new JsonArray();
        personal.add(menu("customer_coupon", "优惠券", 1, "CouponActivity"));
        personal.add(menu("customer_invoice", "开发票", 2, ".newly.activity.invoice.NewInvoiceActivity"));
        personal.add(menu("customer_address", "常用地址", 3, ".newly.activity.Address"));
        personal.add(menu("customer_service", "联系客服", 4, "ServiceActivity"));
        personal.add(menu("customer_complain", "投诉建议", 5, "ServiceQuestionActivity"));
        personal.add(menu("customer_setting", "设置", 6, ".newly.activity.setting.setting.SettingActivity"));
        personal.add(menu("user_car_mall", "车辆商城", 7, ""));
        personal.add(menu("user_collect_driver", "收藏司机", 8, ""));
        // the large-board lines of the network outlets (their title bar opens the collected ones)
        personal.add(menu("customer_daban_line", "大板路线", 9, ".newly.activity.BanRoutesActivity"));
        s.content.put("menu:customer_personal_center", personal);
        JsonArray welfare = new JsonArray();
        welfare.add(menu("invite_customer_award_customer_day", "邀请有礼", 1, "InviteActivity"));
        welfare.add(menu("invite_driver_award_customer_day", "邀请司机", 2, "InviteActivity"));
        s.content.put("menu:customer_day_day_welfare", welfare);

        // the published version (update/updateInfoV2): the same as the app's, so no update is offered
        s.version.addProperty("customerAndroidVersionName", "1.0.0");
        s.version.addProperty("customerAndroidVersionNum", "1");
        s.version.addProperty("customerAndroidLog", "");
        s.version.addProperty("customerAndroidDownload", "");
        s.version.addProperty("customerAndroidIsForceupdate", "0");
        s.version.addProperty("baseAndroidCustomer", 0);
        s.version.addProperty("isReplaceSameVersion", "0");
        s.version.addProperty("isCustomerReplaceSameVersion", "0");
        s.version.addProperty("isDriverReplaceSameVersion", "0");
        s.version.addProperty("isUpdateWhiteUser", "0");
        s.version.addProperty("customerAndroidWebUpgradeState", 0);
        s.version.addProperty("customerAndroidWebUpgradeLink", "");

        // popup prompt of type 1 (the home notice), shown once to each user until clicked
        JsonObject popup = new JsonObject();
        popup.addProperty("id", 1);
        popup.addProperty("type", 1);
        popup.addProperty("displayType", 1);
        popup.addProperty("title", "服务公告");
        popup.addProperty("content", "节假日期间订单较多，请提前下单。");
        popup.addProperty("pic", "");
        popup.addProperty("linkType", 0);
        popup.addProperty("linkInsideAndroid", "");
        popup.addProperty("linkOutside", "");
        s.popups.put(1, popup);

        s.whitelistedFunctions.add("publish_order_3.0");
    }

    /** What a newly registered customer finds in the message center. */
    static void welcome(State s, State.User u) {
        s.addMessage(u, 1, "欢迎使用", "注册成功，欢迎使用车服务。");
    }

    private static JsonObject navItem(String code, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("menuCode", code);
        o.addProperty("menuName", title);
        o.addProperty("selected", "");
        o.addProperty("notSelected", "");
        return o;
    }

    private static JsonObject pageItem(int id, String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("menuCode", code);
        o.addProperty("menuName", name);
        o.addProperty("sort", id);
        o.addProperty("linkType", 0);
        o.addProperty("link", "");
        o.add("bubbleList", new JsonArray());
        return o;
    }

    private static JsonObject menu(String code, String name, int sort, String page) {
        JsonObject o = new JsonObject();
        o.addProperty("menuCode", code);
        o.addProperty("menuName", name);
        o.addProperty("menuIcon", "");
        o.addProperty("linkType", "2");
        o.addProperty("linkInsideAndroid", page);
        o.addProperty("linkOutUrl", "");
        o.addProperty("sortNo", sort);
        o.addProperty("isOutLinkVerifyLogin", 0);
        o.addProperty("enableBubble", 0);
        return o;
    }
}
