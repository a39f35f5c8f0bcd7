/*
 * Wraps the WeChat open SDK to start a WeChat login and fetch the user's profile afterwards.
 * initWx stores the context and creates and registers the static api, and longWx depends on both.
 * longWx sends an authorization request to the WeChat app when it is installed. getWxInfo turns a
 * code into token data through the app's own backend, then calls the WeChat userinfo endpoint with
 * that data, showing the shared loading indicator across both requests.
 */
package com.prirovik.obnoren.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.prirovik.obnoren.bean.WXAuthBean;
import com.prirovik.obnoren.bean.WXUserInfoBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxLogin {
    //应用的 WEIXIN_APP_ID,替换为自己的
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    /**
     * Scope and state are copied into every authorization request built by longWx.
     */
    public static final String SCOPE = "snsapi_userinfo";
    public static final String STATE = "wechat_sdk_demo_test";
    /**
     * Null until initWx runs; longWx and every later SDK call go through this one shared instance.
     */
    public static IWXAPI api;

    public static Context mContext;
    //需要在Application中 调用进行初始化
    public static void initWx(Context context){
        mContext = context;
            //微Q信分配的APPID
        api = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, true);
        api.registerApp(WEIXIN_APP_ID);
    }

    public static void longWx(){
        // Only the context is checked, but initWx assigns it together with api, so a non-null
        // context means api exists too.
        if(mContext==null){
            Log.e("WxLogin", "你没有初始化,请在Application中做初始化动作,请调用 initWx(context)方法");
            return;
        }
        // Without the WeChat client installed, no request is sent and the user only sees a short
        // toast.
        if(api.isWXAppInstalled()){
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = SCOPE;
            req.state = STATE;
            api.sendReq(req);
        }else{
            Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    public static void getWxInfo(String wxCode, final WxLoginCallback callback){
        LoadingUtil.getInstance().show();
        // First request: the code is appended to the backend path, and the reply's data supplies
        // the values for the second request.
        OkUtil.get("/wechat/custInfo/" + wxCode, null, new JsonCallback<ResponseBean<WXAuthBean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                LoadingUtil.getInstance().dismiss();
            }

            @Override
            public void onSuccess(ResponseBean<WXAuthBean> response) {
                // Second request: the data's code field is sent as access_token and its openid as
                // openid, so it runs only after the first succeeds.
                OkUtil.get("https://api.weixin.qq.com/sns/userinfo?" +
                                "access_token=" + response.getData().code +
                                "&openid=" + response.getData().openid
                        , null, new JsonCallback<WXUserInfoBean>() {
                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        LoadingUtil.getInstance().dismiss();
                    }

                    @Override
                    public void onSuccess(WXUserInfoBean response) {
                        // Each error handler and this success handler dismiss the loading
                        // indicator, so it closes whichever request ends the chain.
                        LoadingUtil.getInstance().dismiss();
                    }
                });
            }
        });
    }
}
