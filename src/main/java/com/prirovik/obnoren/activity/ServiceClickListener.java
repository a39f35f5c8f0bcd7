/*
 * Opens customer service when the invoicing-rules screen's right title view is tapped, routing
 * each click through an AndroidAOP join point so the click-tracking matcher sees it. The join
 * point is built lazily, once per listener, under double-checked locking on a volatile field. Its
 * invoke object calls the renamed body. That body acts only when ClickUtils.isFastClick() returns
 * true, and then calls ServiceUtil.initYKF.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.utils.ServiceUtil;

class ServiceClickListener implements View.OnClickListener {
    /**
     * Volatile so the unlocked null check never sees a join point whose setters have not yet run.
     */
    private volatile AndroidAopJoinPoint onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOPField;

    @AopKeep(keepName = "onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOP")
    public final void onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOP(View v) {
        if (ClickUtils.isFastClick()) {
            ServiceUtil.initYKF();
        }
    }

    // Routes the click through the AOP join point so the click-tracking aspect runs
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The second null check inside the lock stops two threads from each building and
            // storing a join point.
            if (onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_HtmlTextActivity$3$Invoke985837f9adf52e096e7c432c43edd53f",
                                ServiceClickListener.class, "onClick",
                                "onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new ServiceClickInvoke(), false);
                        onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Uses generic erasure to throw any Throwable, checked ones included, without wrapping or
     * declaring it.
     */
    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
