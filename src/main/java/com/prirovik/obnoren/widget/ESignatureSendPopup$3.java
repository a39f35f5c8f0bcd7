/*
 * Click handler for the popup's close button. On its first click, onClick builds one
 * AndroidAopJoinPoint that records the View parameter, the void return and the Invoke adapter, and
 * it then passes every click to joinPointExecute, which reaches the body through that adapter. The
 * body dismisses the popup with an ESignatureSendPopup$3$1 runnable that calls clearOK.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class ESignatureSendPopup$3 implements View.OnClickListener {

    /**
     * Built once on the first click; volatile, so the double-checked null test below sees a fully
     * assigned join point from any thread.
     */
    private volatile AndroidAopJoinPoint onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOPField;
    final ESignatureSendPopup popup;

    ESignatureSendPopup$3(ESignatureSendPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOP")
    public final void onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOP(View view) {
        // Nothing happens, not even dismissal, when ClickUtils.isFastClick() returns false.
        if (ClickUtils.isFastClick()) {
            popup.dismissWith(new ESignatureSendPopup$3$1(this));
        }
    }

    // 点击经 AndroidAOP 切面分发后再执行上面的实际逻辑
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            if (onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOPField == null) {
                synchronized (this) {
                    // Checked again inside the lock, so two first clicks racing each other build
                    // only one join point.
                    if (onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOPField == null) {
                        AndroidAopJoinPoint stackJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_ESignatureSendPopup$3$Invokeec2f80a5285a9f800b8132afdf59c23a", ESignatureSendPopup$3.class, "onClick", "onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOP", false, this);
                        stackJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        stackJoinPoint.setArgClasses(new Class[]{View.class});
                        stackJoinPoint.setParamNames(new String[]{"view"});
                        stackJoinPoint.setReturnClass(Void.TYPE);
                        stackJoinPoint.setInvokeMethod(new ESignatureSendPopup$3$Invokeec2f80a5285a9f800b8132afdf59c23a(), false);
                        onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOPField = stackJoinPoint;
                    }
                }
            }
            onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, so checked throwables pass out unwrapped; the
     * method never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
