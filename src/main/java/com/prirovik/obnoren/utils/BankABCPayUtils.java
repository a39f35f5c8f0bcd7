/*
 * Starts a payment through the bank's own app and asks the server for a payment's state.
 * startAbcPay hands the data string to the bank app when BankABCCaller reports it available;
 * otherwise, depending on type, it shows a warning popup that leads to the order screen or opens a
 * web page. abcQuery is a separate server call whose outcome is reported through AbcPayCallback.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.caller.BankABCCaller;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.widget.BankPayWarmPopup;

import java.util.HashMap;
import java.util.Map;

public class BankABCPayUtils {
    private static BankABCPayUtils instance;
    /**
     * Creates the shared instance on first call and returns it after that; the class has no fields
     * besides this instance.
     */
    public static BankABCPayUtils getABCPay(){
        if(instance == null){
            instance = new BankABCPayUtils();
        }
        return instance;
    }
    public void startAbcPay(Activity context, String orderno, int type, String title, String url, String data){
        if (BankABCCaller.isBankABCAvaiable(context)) {
            LogUtils.e(context.getPackageName() +"-------"+data);
            // Passes this app's package name, the data string and the fixed string "pay"; the data
            // is logged first.
            BankABCCaller.startBankABC(context, context.getPackageName(), data, "pay", title);
        } else {
            // type 1 shows a popup that touching outside and Back cannot dismiss; any other type
            // opens url in the in-app web page instead.
            if (type == 1) {
                new XPopup.Builder(context)
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false).asCustom(new BankPayWarmPopup(context, "温馨提示", "请前往应用商城下载“中国农业银行”APP，再次确认支付或切换其他支付方式", "我知道啦", new BankPayWarmPopup.ClickListener() {
                            @Override
                            public void onConfirm() {
                                // With an empty order number, confirming leaves this screen as it
                                // is; otherwise the order detail opens and the current activity
                                // finishes.
                                if (!TextUtils.isEmpty(orderno)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderno", orderno);
                                    ActivityRouter.startActivity(context, OrderDetail.class, bundle);
                                    context.finish();
                                }
                            }
                        })).show();
            } else {
                LogUtils.e(url);
                Web.startWebActivity(context,"", url, "", true, true);
            }
        }
    }
    public void abcQuery(String orderNo,AbcPayCallback callback){
        Map<String,Object> map = new HashMap<>();
        map.put("orderNo",orderNo);
        // The order number goes both into the URL path and into the posted body. A null callback
        // is allowed and simply gets no report.
        OkUtil.post("/abcPay/abcQuery/"+orderNo, map, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> data) {
                if(callback !=null){
                    callback.onSuccess();
                }
            }

            @Override
            protected void onError(Exception e) {
                // The base error handling runs before onFailure is reported.
                super.onError(e);
                if(callback !=null){
                    callback.onFailure();
                }
            }
        });
    }

    public interface AbcPayCallback{
        void onSuccess();
        void onFailure();
    }

}
