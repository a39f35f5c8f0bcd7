package com.prirovik.obnoren.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks the WeChat SDK whether the WeChat client is on the device, before a WeChat payment or
 * share is started.
 */
public class WeChatUtils {

    public static boolean isWeChatAppInstalled(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled();
    }
}
