/*
 * Starts the customer-service chat SDK for the signed-in user, either plain or with an order card
 * attached. Each public entry point repeats one sequence: select the public-cloud request base,
 * set a GlideImageLoader, enable the foreground service, then call initSdkChat with accessId, a
 * nickname made of a user name field plus the phone, and the user id. The card variants first turn
 * an order bean into a CardInfo with UTF-8 URL-encoded text and store it on IMChatManager, so the
 * card is set before the chat starts. Every entry point reads UserUtil's user without a null
 * check, so a logged-in user is required.
 */
package com.prirovik.obnoren.utils;

import com.dalriza.common.utils.TimeUtil;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.requesturl.RequestUrl;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.bean.QuickOrderItemBean;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;

public class ServiceUtil {

    /**
     * Passed as the first argument of every initSdkChat call below.
     */
    public static final String accessId = "YOUR_KF_ACCESS_ID";

    /**
     * Starts chat without building a card; the nickname comes from getNickname joined to the phone
     * by one space, e.g. nickname "A" and phone "123" give "A 123".
     */
    public static void initYKF() {
        KfStartHelper kf = KfStartHelper.getInstance();
        UserBean userBean = UserUtil.getInstance().getUserBean();
        String nickName = userBean.getNickname() + " " + userBean.getPhone();
        //指定url为公有云
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        //指定图像加载器
        kf.setImageLoader(new GlideImageLoader());
        IMChatManager.setUSE_ForegroundService(true);
        //启动客服系统
        kf.initSdkChat(accessId, nickName, userBean.getUserid());
    }

    /**
     * 初始化云客服（包含订单信息）
     */
    public static void initYKFWithCard(OrderBean bean) {
        // Builds the card inline from an OrderBean; unlike initYKF, the nickname here uses getName
        // rather than getNickname.
        KfStartHelper kf = KfStartHelper.getInstance();
        UserBean userBean = UserUtil.getInstance().getUserBean();
        String nickName = userBean.getName() + " " + userBean.getPhone();
        //指定url为公有云
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        //指定图像加载器
        kf.setImageLoader(new GlideImageLoader());

        // Order time is in seconds; multiplying by 1000L gives milliseconds as a long, so large
        // second counts cannot overflow int, e.g. 90 becomes 90000. The pattern has month, day,
        // hour and minute but no year.
        String ctime = TimeUtil.millis2String(bean.getCtime() * 1000L, new SimpleDateFormat("MM月dd日 HH:mm"));
        ctime = "发布时间：" + ctime;

        String status = "待接单";
        // Every case, default included, assigns status, so the initial value never survives; codes
        // 2, 8 and 9 share one label, and any unlisted code, e.g. 10, gets the unknown-status
        // label.
        switch (bean.getStatus()) {
            case 1:
                status = "待付款";
                break;
            case 2:
            case 8:
            case 9:
                status = "待接单";
                break;
            case 3:
                status = "待装车";
                break;
            case 4:
                status = "运送中";
                break;
            case 5:
                status = "已送达";
                break;
            case 6:
                status = "已完成";
                break;
            case 7:
                status = "已取消";
                break;
            default:
                status = "未知状态";
                break;
        }

        String orderNum = "订单编号：" + bean.getOrderno();

        // A null or empty destination city shows a placeholder instead of city plus district.
        String destinationCity = android.text.TextUtils.isEmpty(bean.getDestinationCity()) ? "暂未设置目的地位置" : bean.getDestinationCity() + bean.getDestinationDistrict();
        String addr = bean.getOriginCity() + bean.getOriginDistrict() + "->" + destinationCity;

        // Time and status are joined with no separator.
        String desc = ctime + status;

        // Stays the blank card if any encode call throws, and that blank card is what gets set.
        CardInfo cardInfo = new CardInfo();

        // URLEncoder.encode declares a checked UnsupportedEncodingException, hence the catch;
        // every field, including the empty last one, is encoded.
        try {
            cardInfo = new CardInfo(
                    URLEncoder.encode("https://www.tow-portal.example/static/img/footer_logo.b8379940.png", "utf-8"),
                    URLEncoder.encode(orderNum, "utf-8"),
                    URLEncoder.encode(addr, "utf-8"),
                    URLEncoder.encode(desc, "utf-8"),
                    URLEncoder.encode("", "utf-8")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored before initSdkChat so the card is already in place when the chat starts.
        IMChatManager.getInstance().setCardInfo(cardInfo);
        IMChatManager.setUSE_ForegroundService(true);
        //启动客服系统
        kf.initSdkChat(accessId, nickName, userBean.getUserid());
    }

    /**
     * 初始化云客服（包含订单信息）
     */
    public static void initYKFWithCard(QuickOrderItemBean bean) {
        KfStartHelper kf = KfStartHelper.getInstance();
        UserBean userBean = UserUtil.getInstance().getUserBean();
        String nickName = userBean.getNickname() + " " + userBean.getPhone();
        //指定url为公有云
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        //指定图像加载器
        kf.setImageLoader(new GlideImageLoader());

        // Builds and stores the card before the foreground flag and initSdkChat, in the same order
        // as the OrderBean variant.
        handleCardInfo(bean);
        IMChatManager.setUSE_ForegroundService(true);
        //启动客服系统
        kf.initSdkChat(accessId, nickName, userBean.getUserid());
    }

    /**
     * Same status mapping and field layout as the OrderBean card, but with a different logo URL
     * and no placeholder for a missing destination.
     */
    private static void handleCardInfo(QuickOrderItemBean bean) {
        String ctime = TimeUtil.millis2String(bean.getCtime() * 1000L, new SimpleDateFormat("MM月dd日 HH:mm"));
        ctime = "发布时间：" + ctime;

        String status = "待接单";
        switch (bean.getStatus()) {
            case 1:
                status = "待付款";
                break;
            case 2:
            case 8:
            case 9:
                status = "待接单";
                break;
            case 3:
                status = "待装车";
                break;
            case 4:
                status = "运送中";
                break;
            case 5:
                status = "已送达";
                break;
            case 6:
                status = "已完成";
                break;
            case 7:
                status = "已取消";
                break;
            default:
                status = "未知状态";
                break;
        }

        String orderNum = "订单编号：" + bean.getOrderno();

        // Origin and destination parts are concatenated directly around "->", with no
        // empty-destination check.
        String addr = bean.getOriginCity() + bean.getOriginDistrict() + "->" + bean.getDestinationCity() + bean.getDestinationDistrict();

        String desc = ctime + status;

        CardInfo cardInfo = new CardInfo();

        try {
            cardInfo = new CardInfo(
                    URLEncoder.encode("https://www.tow-portal.example/_nuxt/img/footer_logo.35b4b5f.png", "utf-8"),
                    URLEncoder.encode(orderNum, "utf-8"),
                    URLEncoder.encode(addr, "utf-8"),
                    URLEncoder.encode(desc, "utf-8"),
                    URLEncoder.encode("", "utf-8")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        IMChatManager.getInstance().setCardInfo(cardInfo);
    }

    /**
     * 初始化云客服（包含代驾单信息）
     */
    public static void initYKFWithValetCard(DaiJiaOrderBean.OrderList bean) {
        // Valet variant; like the OrderBean card it uses getName for the nickname, and the card
        // comes from handleCardValetInfo.
        KfStartHelper kf = KfStartHelper.getInstance();
        UserBean userBean = UserUtil.getInstance().getUserBean();
        String nickName = userBean.getName() + " " + userBean.getPhone();
        //指定url为公有云
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        //指定图像加载器
        kf.setImageLoader(new GlideImageLoader());

        handleCardValetInfo(bean);
        IMChatManager.setUSE_ForegroundService(true);
        //启动客服系统
        kf.initSdkChat(accessId, nickName, userBean.getUserid());
    }

    private static void handleCardValetInfo(DaiJiaOrderBean.OrderList bean) {

        String status = "待出发";


        // Without a waybill, this call sets an empty card.
        if (bean.getWaybill() == null) {
            IMChatManager.getInstance().setCardInfo(new CardInfo());
            return;
        }

        // Waybill status is a string code: "60" and "70" share the cancelled label, and any other
        // unlisted code, e.g. "10", gets the unknown-status label.
        switch (bean.getWaybill().getStatus()) {
            case "20":
                status = "待出发";
                break;
            case "30":
                status = "进行中";
                break;
            case "40":
                status = "待收款";
                break;
            case "50":
                status = "已完成";
                break;
            case "60":
            case "70":
                status = "已取消";
                break;
            default:
                status = "未知状态";
                break;
        }

        // Only "4" and "3" have their own labels; every other bizType, e.g. "1", gets the third
        // label.
        String bizType = bean.getBizType().equals("4") ? "纯代驾" : bean.getBizType().equals("3") ? "代驾" : "取送车";

        String orderNum = "订单编号：" + bean.getOrderNo();

        String destinationCity = android.text.TextUtils.isEmpty(bean.getDestinationCity()) ? "暂未设置目的地位置" : bean.getDestinationCity() + bean.getDestinationDistrict();

        String addr = bean.getOriginCity() + bean.getOriginDistrict() + "->" + destinationCity;

        // Business type and status are separated by four spaces.
        String desc = bizType + "    " + status;

        CardInfo cardInfo = new CardInfo();

        try {
            // Keeps the five-argument layout of the other cards, but passes an unencoded empty
            // first argument where they pass the logo URL, and an encoded link as the last
            // argument where they pass an empty string.
            cardInfo = new CardInfo(
                    "",
                    URLEncoder.encode(orderNum, "utf-8"),
                    URLEncoder.encode(addr, "utf-8"),
                    URLEncoder.encode(desc, "utf-8"),
                    URLEncoder.encode("https://www.tow-portal.example/#/home", "utf-8")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        IMChatManager.getInstance().setCardInfo(cardInfo);
    }

}
