/*
 * Handles the share button of OrderSharePopup. It takes a snapshot of the card, saves it to a file
 * and stops if saving fails or WeChat is not installed. Then the popup's type picks the target.
 * Types "1" and "2" send a WeChat mini-program card that differ in title, program ID and page
 * path. Any other type shares to WeChat Moments with a title built from the route, price and load
 * window.
 */
package com.prirovik.obnoren.widget;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.WeChatUtils;

import java.text.SimpleDateFormat;

class ShareClickListener implements View.OnClickListener {
    OrderSharePopup orderSharePopup;

    ShareClickListener(OrderSharePopup OrderSharePopup) {
        this.orderSharePopup = OrderSharePopup;
    }

    @Override
    public void onClick(View view) {
        // createBitmap has to run first, because saveImage and the share parameters read
        // drawingCache1, which it sets.
        orderSharePopup.createBitmap(orderSharePopup.viewLinearLayout);
        // This is a local file path, not a web address; it becomes the image path of the share.
        String url = orderSharePopup.saveImage(orderSharePopup.drawingCache1);
        // An empty path means the save failed, so the click ends silently with no toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!WeChatUtils.isWeChatAppInstalled(orderSharePopup.context)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        // Uses equals on the literal, so a null type cannot throw here and falls through to the
        // moments branch.
        if ("1".equals(orderSharePopup.type)) {
            Platform mPlatform = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sharedParams = new Platform.ShareParams();
            sharedParams.setText("拖车帝");
            sharedParams.setTitle("查看订单位置，点击此处，掌握实时动态！");
            sharedParams.setUrl("https://share.example");
            sharedParams.setImagePath(url);
            // The snapshot is passed both as a file path and as bitmap data.
            sharedParams.setImageData(orderSharePopup.drawingCache1);
            sharedParams.setImageUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg");
            sharedParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            sharedParams.setWxUserName("MINI_PROGRAM_ID_1");
            sharedParams.setWxMiniProgramType(HttpConstHost.getMiniprogramType());
            // The mini-program page gets a link built from HttpConst.HtmlHOSTNew plus the order
            // number as a query parameter.
            sharedParams.setWxPath("/pages/home/webview?link=" + HttpConst.HtmlHOSTNew+"/orderShare/&type=orderShare&orderno="+ orderSharePopup.orderBean.getOrderno());
            mPlatform.share(sharedParams);
        } else if ("2".equals(orderSharePopup.type)) {
            Platform mPlatform = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sharedParams = new Platform.ShareParams();
            sharedParams.setText("拖车帝");
            sharedParams.setTitle("我有辆车要运，你有空吗？");
            sharedParams.setUrl("https://share.example");
            sharedParams.setImagePath(url);
            sharedParams.setImageData(orderSharePopup.drawingCache1);
            sharedParams.setImageUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg");
            sharedParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            // Same as type "1" apart from the title, the program ID and a page path that opens the
            // order detail page directly.
            sharedParams.setWxUserName("MINI_PROGRAM_ID_2");
            sharedParams.setWxMiniProgramType(HttpConstHost.getMiniprogramType());
            sharedParams.setWxPath("pages/order/orderDetail?type=orderShare&orderno=" + orderSharePopup.orderBean.getOrderno());
            mPlatform.share(sharedParams);
        } else {
            Platform.ShareParams sportsShareParams = new Platform.ShareParams();
            // Moments shares carry the snapshot data and the link set below, and skip the saved
            // path.
            sportsShareParams.setShareType(4);
            sportsShareParams.setImageData(orderSharePopup.drawingCache1);
            sportsShareParams.setImageUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg");
            String time = "";
            // Builds the same load-window text as OrderSharePopup.onCreate, including the 24:00
            // rule for ends at 00:00 or 23:59.
            long carloadTimeStart = orderSharePopup.orderBean.getCarloadTimeStart() * 1000L;
            long carloadTimeEnd = orderSharePopup.orderBean.getCarloadTimeEnd() * 1000L;
            if (DateUtil.isToday(carloadTimeStart)) {
                time = "今天" + TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
            } else if (DateUtil.isTomorrow(carloadTimeStart)) {
                time = "明天" + TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
            } else {
                time = TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("MM月dd日 HH:mm"));
            }
            String carloadTimeEndStr = TimeUtil.millis2String(carloadTimeEnd, new SimpleDateFormat("HH:mm"));
            if (carloadTimeEndStr.equals("00:00")) {
                carloadTimeEndStr = "24:00";
            }
            if (carloadTimeEndStr.equals("23:59")) {
                carloadTimeEndStr = "24:00";
            }
            time += "~" + carloadTimeEndStr;
            // getTotal must hold numeric text, because Double.parseDouble throws on anything else
            // and the click then ends before sharing; the title reads origin-destination,
            // formatted total with 元, then the window.
            sportsShareParams.setTitle("急！有车要拖，价高现结！" + orderSharePopup.orderBean.getOriginCity() + "-" + orderSharePopup.orderBean.getDestinationCity() + " " + NumUtil.numFormat(Double.parseDouble(orderSharePopup.orderBean.getTotal())) + "元 " + time);
            sportsShareParams.setText("拖车帝");
            sportsShareParams.setUrl("https://m.share.example/orderShare/?type=orderShare&orderno=" + orderSharePopup.orderBean.getOrderno());
            Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
            // Only this branch attaches ShareActionListener, so the success, error and cancel
            // toasts appear for moments shares alone.
            platform.setPlatformActionListener(new ShareActionListener(ShareClickListener.this));
            platform.share(sportsShareParams);
        }
    }
}
