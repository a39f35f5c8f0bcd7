/*
 * Exposes native actions to uni-app pages: each public method carries @UniJSMethod so page script
 * can call it. The methods act in one of two ways. They either start an activity directly from the
 * context held by the inherited mUniSDKInstance, mostly with an isFromUni flag, or send a
 * broadcast limited to this app's package. The broadcast carries the action MYBROADCAST and a
 * "tag" extra naming the operation, and the receiver branches on it. Complex arguments arrive as
 * beans and are serialized to JSON with Gson whenever they cross into a Bundle or broadcast.
 */
package com.prirovik.obnoren.wgt;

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
import com.prirovik.obnoren.activity.PayActivity;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.activity.ServiceQuestionActivity;
import com.prirovik.obnoren.bean.BaoxianOrderBean;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;
import com.prirovik.obnoren.newly.activity.address.AddressListActivity;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class MyUniModule extends UniModule {


    /**
     * 去支付承保
     */
    @UniJSMethod(uiThread = true)
    public void gotoPay(String orderId) {
        // The order id is logged first, so calls with an empty id still leave a trace.
        LogUtils.e("----------------gotoPay orderId：" + orderId);
        // A null or empty order id is ignored silently; no page opens and nothing is reported back
        // to the script.
        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(mUniSDKInstance.getContext(), PayActivity.class);
            Bundle bundle = new Bundle();
            // PayActivity receives the order id under the key "guarantyNo", not "orderId".
            bundle.putString("guarantyNo", orderId);
            bundle.putBoolean("isFromUni", true);
            intent.putExtras(bundle);
            mUniSDKInstance.getContext().startActivity(intent);
        }
    }

    @UniJSMethod(uiThread = true)
    public void gotoUniPay(BaoxianOrderBean bean) {
        // Only the order id is checked; the flag is passed through even when it is null or empty.
        if (!TextUtils.isEmpty(bean.getOrderId())) {
            Intent intent = new Intent(mUniSDKInstance.getContext(), PayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("guarantyNo", bean.getOrderId());
            bundle.putString("flag", bean.getFlag());
            bundle.putBoolean("isFromUni", true);
            intent.putExtras(bundle);
            mUniSDKInstance.getContext().startActivity(intent);
        }
    }

    /**
     * 去实名认证
     */
    @UniJSMethod(uiThread = true)
    public void gotoVerifyPage() {
        LogUtils.e("----------------gotoVerifyPage ");
        // Opens the real-name verification page unconditionally, marked as launched from uni-app.
        Intent intent = new Intent(mUniSDKInstance.getContext(), CertificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    /**
     * 去联系客服
     */
    @UniJSMethod(uiThread = true)
    public void gotoCustomService() {
        LogUtils.e("----------------gotoCustomService ");
        // Opens the customer-service question page, again flagged with isFromUni.
        Intent intent = new Intent(mUniSDKInstance.getContext(), ServiceQuestionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

    /**
     * wx share
     *
     */
    @UniJSMethod()
    public void shareFriends(WxShareBean bean) {
        // The package name is set on the intent so the broadcast reaches only receivers inside
        // this app.
        String pkName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // The tag extra tells the shared receiver which share target to use; the other extras are
        // copied field by field from the bean.
        intent.putExtra("tag", "shareFriends");
        intent.putExtra("imgUrl", bean.getImgUrl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("link", bean.getLink());
        intent.putExtra("activecode", bean.getActivecode());
        intent.putExtra("drawId", bean.getDrawId());
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(pkName);
        mUniSDKInstance.getContext().sendBroadcast(intent);

    }

    @UniJSMethod()
    public void shareTimeline(WxShareBean bean) {

        String pkName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // Identical to shareFriends except for the tag value, so the receiver alone decides
        // between friend and timeline sharing.
        intent.putExtra("tag", "shareTimeline");
        intent.putExtra("imgUrl", bean.getImgUrl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("link", bean.getLink());
        intent.putExtra("activecode", bean.getActivecode());
        intent.putExtra("drawId", bean.getDrawId());
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(pkName);
        mUniSDKInstance.getContext().sendBroadcast(intent);


    }

    /**
     * 跳转广告页面
     *
     */
    @UniJSMethod(uiThread = true)
    public void gotoAdPage(AdBannerListBean bean) {
        // A null bean opens nothing.
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The bean travels as a JSON string under "bean", and UniAdActivity parses it back with
        // Gson.
        bundle.putString("bean", new Gson().toJson(bean));

        ActivityRouter.startActivity(mUniSDKInstance.getContext(), UniAdActivity.class, bundle);
    }

    /**
     * Unlike the page launchers this annotation omits uiThread = true; it only sends a broadcast.
     */
    @UniJSMethod()
    public void gotoEachActivity(PopularActivityBean bean) {
        if (bean == null) {
            return;
        }

        String pkName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        intent.putExtra("tag", "gotoEachActivity");
        // The whole bean is serialized to JSON under "bean" so the receiver can rebuild it.
        intent.putExtra("bean", new Gson().toJson(bean));
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(pkName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    @UniJSMethod(uiThread = true)
    public void makePhoneCall(String phone) {
        LogUtils.e("makePhoneCall------------" + phone);

        // The phone string is passed on without checks, so any handling of empty or malformed
        // numbers is left to PhoneUtil.
        PhoneUtil.call(mUniSDKInstance.getContext(), phone);
    }

    @UniJSMethod(uiThread = true)
    public void toWalletPage() {
        LogUtils.e("toWalletPage------------");

        // Opens the recharge screen with no extras.
        ActivityRouter.startActivity(mUniSDKInstance.getContext(), RechargeActivity.class);
    }

    @UniJSMethod(uiThread = true)
    public void toVoucherPage() {
        String pkName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // Only the tag is sent; the receiver opens the voucher page from it alone.
        intent.putExtra("tag", "toVoucherPage");
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(pkName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    @UniJSMethod(uiThread = true)
    public void getDetailAddress() {
        LogUtils.e("getDetailAddress------------");
        String pkName = mUniSDKInstance.getContext().getPackageName();
        Intent intent = new Intent();
        // Like toVoucherPage, this sends just a tag; no address data is passed in either direction
        // here.
        intent.putExtra("tag", "getDetailAddress");
        intent.setAction("com.prirovik.obnoren.receiver.broadcasts.MYBROADCAST");
        intent.setPackage(pkName);
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }

    @UniJSMethod(uiThread = true)
    public void dabanOrderDetail(String id) {
        // The id is passed straight to the activity's own start helper, unchecked.
        OrderDetailDaBanActivity.start(mUniSDKInstance.getContext(), id);
    }

    @UniJSMethod(uiThread = true)
    public void gotoAddress() {
        LogUtils.e("----------------gotoAddress");
        // Opens the address list flagged as launched from uni-app.
        Intent intent = new Intent(mUniSDKInstance.getContext(), AddressListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUni", true);
        intent.putExtras(bundle);
        mUniSDKInstance.getContext().startActivity(intent);
    }

}
