/*
 * Lazily created singleton that starts a WeChat login. It builds its IWXAPI from the
 * application-wide App.mInstance. login registers the caller's listener with WXEntryActivity, then
 * sends a SendAuth request; the result arrives through WXEntryActivity.onResp.
 */
package com.prirovik.obnoren.wxapi;

import android.content.Context;

import com.prirovik.obnoren.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxLogin {
    private static WxLogin INSTANCE =null;

    private IWXAPI mWxApi;

    private Context mContext;

    private WxLogin(){
        mContext = App.mInstance;
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
    }

    public synchronized static WxLogin getInstance(){
        if (INSTANCE==null){
            INSTANCE = new WxLogin();
        }
        return INSTANCE;
    }

    public static final String WX_LOGIN_STATE = "obnoren";
    public void login(WXEntryActivity.WxLoginResultListener listener) {
        if (mWxApi==null){
            listener.onError("unknow error!");
        }
        // When WeChat is not installed, login reports an error and returns before registering the
        // listener.
        if (!mWxApi.isWXAppInstalled()){
            listener.onError("未安装微信");
            return;
        }
        // Registered before sendReq, so the listener is in place when WXEntryActivity receives the
        // response.
        WXEntryActivity.setWxLoginListener(listener);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WXEntryActivity ignores a successful response unless its state equals its mState, which
        // holds the same value.
        req.state=WX_LOGIN_STATE;
        mWxApi.sendReq(req);
    }
}
