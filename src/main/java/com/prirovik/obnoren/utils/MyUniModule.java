/*
 * Exposes methods annotated with UniJSMethod so script pages running in the embedded Uni SDK
 * instance can call into the native app. Calls are handled in one of three ways. Payment,
 * verification and customer-service calls start an activity directly with an isFromUni flag, while
 * wallet and voucher calls start theirs through ActivityRouter. Share, ad and activity calls send
 * an in-app broadcast whose tag extra names the request, and the phone call is handed to
 * PhoneUtil. Every method uses the context of mUniSDKInstance.
 */
package com.prirovik.obnoren.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalriza.common.bean.PopularActivityBean;
import com.dalriza.common.bean.WxShareBean;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.google.gson.Gson;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.CouponActivity;
import com.prirovik.obnoren.activity.PayActivity;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.activity.ServiceQuestionActivity;
import com.prirovik.obnoren.bean.BaoxianOrderBean;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class MyUniModule extends UniModule {

    @UniJSMethod(uiThread = true)
    public void gotoPay(String orderId) {
        LogUtils.e("----------------gotoPay orderId：" + orderId);
        // A null or empty order id does nothing, since TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(mUniSDKInstance.getContext(), PayActivity.class);
            Bundle bundle = new Bundle();
            // The order id travels under the key guarantyNo, which the receiving screen must read
            // by the same name.
            bundle.putString("guarantyNo", orderId);
            bundle.putBoolean("isFromUni", true);
            intent.putExtras(bundle);
            mUniSDKInstance.getContext().startActivity(intent);
        }
    }

    @UniJSMethod(uiThread = true)
    public void gotoUniPay(BaoxianOrderBean orderMsg) {
        LogUtils.e("----------------gotoUniPay orderMsg：" + new Gson().toJson(orderMsg));
        // Same launch as gotoPay, with the id taken from the bean and its flag passed alongside
        // under "flag".
        if (!TextUtils.isEmpty(orderMsg.getOrderId())) {
            Intent intent = new Intent(mUniSDKInstance.getContext(), PayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("guarantyNo", orderMsg.getOrderId());
            bundle.putString("flag", orderMsg.getFlag());
            bundle.putBoolean("isFromUni", true);
            intent.putExtras(bundle);
            mUniSDKInstance.getContext().startActivity(intent);
        }
    }

    @UniJSMethod(uiThread = true)
    public void gotoVerifyPage() {
        LogUtils.e("----------------gotoVerifyPage ");
        // No arguments: this opens the verification screen, marked only with isFromUni.
        Intent intent = new Intent(mUniSDKInstance.getContext(), CertificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    @UniJSMethod(uiThread = true)
    public void gotoCustomService() {
        LogUtils.e("----------------gotoCustomService ");
        Intent intent = new Intent(mUniSDKInstance.getContext(), ServiceQuestionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    @UniJSMethod
    public void shareFriends(WxShareBean bean) {
        LogUtils.e("shareFriends---" + new Gson().toJson(bean));
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // The tag tells the receiver listening on this action which request arrived; the other
        // extras carry the share content.
        intent.putExtra("tag", "shareFriends");
        intent.putExtra("imgUrl", bean.getImgUrl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("link", bean.getLink());
        intent.putExtra("activecode", bean.getActivecode());
        intent.putExtra("drawId", bean.getDrawId());
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        // Restricting the intent to this app's package limits delivery to this app's own
        // receivers.
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    @UniJSMethod
    public void shareTimeline(WxShareBean bean) {
        LogUtils.e("shareFriends---" + new Gson().toJson(bean));
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // Same payload and action as shareFriends; only the tag value differs.
        intent.putExtra("tag", "shareTimeline");
        intent.putExtra("imgUrl", bean.getImgUrl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("link", bean.getLink());
        intent.putExtra("activecode", bean.getActivecode());
        intent.putExtra("drawId", bean.getDrawId());
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    @UniJSMethod(uiThread = true)
    public void gotoAdPage(AdBannerListBean bean) {
        // A null bean is ignored before anything is logged or sent.
        if (bean == null) {
            return;
        }
        LogUtils.e("gotoAdPage--------" + new Gson().toJson(bean));
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoAdPage");
        // The whole bean is sent as one JSON string under "bean", so the receiver has to parse it
        // back into an AdBannerListBean.
        intent.putExtra("bean", new Gson().toJson(bean));
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    @UniJSMethod
    public void gotoEachActivity(PopularActivityBean bean) {
        if (bean == null) {
            return;
        }
        LogUtils.e("gotoEachActivity--------" + new Gson().toJson(bean));
        String packageName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoEachActivity");
        // As in gotoAdPage, the bean goes out as JSON under "bean", here tagged gotoEachActivity
        // for a PopularActivityBean.
        intent.putExtra("bean", new Gson().toJson(bean));
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(packageName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    @UniJSMethod(uiThread = true)
    public void makePhoneCall(String phone) {
        LogUtils.e("makePhoneCall------------" + phone);
        // Placing the call, and any handling of the number, is left to PhoneUtil.
        PhoneUtil.call(mUniSDKInstance.getContext(), phone);
    }

    @UniJSMethod(uiThread = true)
    public void toWalletPage() {
        LogUtils.e("toWalletPage------------");
        // Unlike the pay and verify launches, this goes through ActivityRouter and adds no
        // isFromUni extra.
        ActivityRouter.startActivity(mUniSDKInstance.getContext(), RechargeActivity.class);
    }

    @UniJSMethod(uiThread = true)
    public void toVoucherPage() {
        // Opens the coupon screen the same way, also without extras.
        ActivityRouter.startActivity(mUniSDKInstance.getContext(), CouponActivity.class);
    }

}
