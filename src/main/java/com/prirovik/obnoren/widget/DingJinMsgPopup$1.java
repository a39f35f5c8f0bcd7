/*
 * Handles taps on the popup's tv_cancel button by asking for confirmation and then sending the
 * refuse-refund request for the order's driver earnest id. The public onClick does no work itself.
 * It builds one join point per listener on first use, registers a click-tracking match class and
 * the sibling Invoke class as invoker, and lets the join point call the renamed method. That
 * method opens a DescRadiusPopup. Only its selectOK starts the GET request, and both the success
 * and error callbacks notify the outer popup's listener and dismiss it.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;

class DingJinMsgPopup$1 implements View.OnClickListener {
    /**
     * Cached join point. It is volatile so the double-checked locking in onClick hands other
     * threads a fully configured instance.
     */
    private volatile AndroidAopJoinPoint onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOPField;
    /**
     * Outer popup whose context, order and listener are read by the dialog, the request and its
     * callbacks.
     */
    final /* synthetic */ DingJinMsgPopup popup;

    DingJinMsgPopup$1(DingJinMsgPopup dingJinMsgPopup) {
        this.popup = dingJinMsgPopup;
    }

    @AopKeep(keepName = "onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOP")
    public final void onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOP(View view) {
        // The strings are the confirmation dialog's title, message and button labels. clearOK and
        // close are empty, so backing out of the dialog sends no request.
        new XPopup.Builder(this.popup.context).asCustom(new DescRadiusPopup(this.popup.context, "拒绝退订金", "订金将发放至您的订金待转入钱包", "取消", "确认", new DescRadiusPopup.SelectListener() {
            @Override
            public void clearOK() {
            }

            @Override
            public void selectOK() {
                // The earnest id is appended to the path, so id 42 gives
                // .../driverEarnestRefuseRefund/42. No parameters are passed.
                OkUtil.get("/api/driverEarnest/driverEarnestRefuseRefund/" + DingJinMsgPopup$1.this.popup.order.getDriverEarnestId(), null, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> responseBean) {
                        ToastUtil.show("成功");
                        DingJinMsgPopup$1.this.popup.listener.selectOK();
                        DingJinMsgPopup$1.this.popup.dismiss();
                    }

                    @Override
                    protected void onError(Exception exception) {
                        // Base error handling runs first. Then, as on success, the listener is
                        // notified and the popup closed, so the caller hears back whichever way
                        // the request ends.
                        super.onError(exception);
                        DingJinMsgPopup$1.this.popup.listener.selectOK();
                        DingJinMsgPopup$1.this.popup.dismiss();
                    }
                });
            }

            @Override
            public void close() {
            }
        })).show();
    }

    // Runs the click through the AOP join point so the click-tracking match applies before the real handler.
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        AndroidAopJoinPoint androidAopJoinPoint;
        Throwable th;
        // The outer null check skips the lock once the join point exists. The inner one stops two
        // threads that both saw null from each building one.
        if (this.onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOPField == null) {
            synchronized (this) {
                if (this.onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOPField == null) {
                    androidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DingJinMsgPopup$1$Invoke83cb24cef0a2db3b0211744468bb8167",
                            DingJinMsgPopup$1.class, "onClick",
                            "onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOP", false, this);
                    // The tracking match class named here is applied around the call before the
                    // renamed handler runs.
                    androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                    // Argument classes, parameter name and void return describe the renamed
                    // method's signature to the join point.
                    androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                    androidAopJoinPoint.setParamNames(new String[]{"v"});
                    androidAopJoinPoint.setReturnClass(Void.TYPE);
                    androidAopJoinPoint.setInvokeMethod(new DingJinMsgPopup$1$Invoke83cb24cef0a2db3b0211744468bb8167(), false);
                    this.onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOPField = androidAopJoinPoint;
                }
            }
        }
        try {
            androidAopJoinPoint = this.onClick$$7562444d5156dedff8ef551db6f1428d$$AndroidAOPField;
            // The view is the only argument, and the invoker reads it back as objArr[0].
            androidAopJoinPoint.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable th2) {
            th = th2;
            // rethrow$ passes any Throwable through unchanged, checked ones included, so callers
            // see the original exception rather than a wrapper.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The cast to T is erased, so this throws th as it is while the compiler treats it as
        // unchecked. The method never returns normally.
        throw (T) th;
    }
}
