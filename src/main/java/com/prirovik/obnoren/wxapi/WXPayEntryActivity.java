/*
 * Receives WeChat pay results: onCreate and onNewIntent pass the intent to IWXAPI.handleIntent,
 * which calls onResp. onResp turns a PayResp code into a toast, a call to the static listener set
 * by WxPay.pay, and an EventBus MessageEvent that other screens can observe. Unlike the login
 * listener, this one is never cleared here and stays until it is replaced.
 */
package com.prirovik.obnoren.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Shared static slot: each WxPay.pay call overwrites it, so only the latest payment's listener
     * is notified.
     */
    private static PayResultListener mPayResultListener;
    public static void setPayResultListener(PayResultListener listener){
        mPayResultListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.d("onReq, errCode = ");
    }

    @Override
    public void onResp(BaseResp resp) {
        // A response that is not a PayResp is reported as success, with a toast, and the activity
        // closes.
        if (resp instanceof PayResp) {
            LogUtils.e("onPayFinish, errCode = " + resp.errCode);
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // 0 is success and -2 is user cancel, matching the SDK's ERR_OK and
                // ERR_USER_CANCEL codes; any other code is a failure.
                if (resp.errCode == 0) {
                    if (mPayResultListener!=null){
                        mPayResultListener.onSuccess("成功");
                    }
                    // extData chooses the success event: "3" posts 3029, while empty, null or any
                    // other value posts 3005.
                    if (TextUtils.isEmpty(((PayResp) resp).extData)){
                        EventBus.getDefault().post(new MessageEvent<>(3005, 0));
                    }else {
                        if (((PayResp) resp).extData.equals("3")){
                            EventBus.getDefault().post(new MessageEvent<>(3029, 0));
                        }else {
                            EventBus.getDefault().post(new MessageEvent<>(3005, 0));
                        }
                    }
                } else if(resp.errCode==-2){
                    ToastUtil.show("取消支付");
                    if (mPayResultListener!=null){
                        mPayResultListener.onFail("取消支付");
                    }
                    // Cancel and failure both post event 3004 with true, so listeners tell them
                    // apart only through the toast or callback text.
                    EventBus.getDefault().post(new MessageEvent<>(3004, true));
                }else {
                    // For example, errStr "x" with errCode -1 shows "支付失败，错误信息：x（-1）"; a null
                    // errStr appears as "null".
                    ToastUtil.show("支付失败，错误信息：" + resp.errStr + "（" + resp.errCode + "）");
                    if (mPayResultListener!=null){
                        mPayResultListener.onFail("支付失败，错误信息：" + resp.errStr + "（" + resp.errCode + "）");
                    }
                    EventBus.getDefault().post(new MessageEvent<>(3004, true));
                }
                finish();
            }
        }else{
            ToastUtil.show( "成功");
            if (mPayResultListener!=null){
                mPayResultListener.onSuccess("成功");
            }
            finish();
        }
    }

    public interface PayResultListener {
        void onSuccess(String msg);
        void onFail(String error);
    }
}
