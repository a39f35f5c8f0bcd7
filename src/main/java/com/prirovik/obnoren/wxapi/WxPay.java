/*
 * Singleton that starts a WeChat payment: pay copies the order fields from a WeChatPay bean into a
 * PayReq and sends it. The first context given to getInstance is kept for the singleton's
 * lifetime, and the context passed in later calls is ignored. The result arrives in
 * WXPayEntryActivity.onResp.
 */
package com.prirovik.obnoren.wxapi;

import android.content.Context;

import com.prirovik.obnoren.bean.WeChatPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPay {
    private static WxPay INSTANCE = null;

    private Context mContext;
    private IWXAPI api;

    private WxPay(Context context) {
        mContext = context;
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
    }

    public synchronized static WxPay getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new WxPay(context);
        }
        return INSTANCE;
    }

    public void pay(WeChatPay data, WXPayEntryActivity.PayResultListener listener) {
        // Registered before sending, so WXPayEntryActivity.onResp can notify this caller; it
        // replaces any earlier payment's listener.
        WXPayEntryActivity.setPayResultListener(listener);
        PayReq mReq = new PayReq();
        mReq.appId = data.getAppid();
        mReq.partnerId = data.getPartnerid();
        mReq.prepayId = data.getPrepayid();
        mReq.nonceStr = data.getNoncestr();
        // PayReq takes the timestamp as a string, so the numeric value is converted here.
        mReq.timeStamp = String.valueOf(data.getTimestamp());
        mReq.packageValue = data.getPackageX();
        mReq.sign = data.getSign();
        // Empty extData takes the 3005 success branch in WXPayEntryActivity when it comes back.
        mReq.extData = "";
        api.sendReq(mReq);
    }
}
