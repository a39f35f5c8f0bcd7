/*
 * Forwards a click by reflection. The named public method taking one View is looked up on _this's
 * class on every call, not cached, and invoked with args[0]; null is returned because the click
 * handler's result is not used.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

import java.lang.reflect.InvocationTargetException;

public class PayAiActivity$8$Invokef6041ead6291fb33b64de8eee5f0e72c implements InvokeMethod {
    @Override
    public Object invoke(Object _this,Object[] args) {
        // 织入的点击方法在构建时生成，只能按名字调用
        try {
            _this.getClass().getMethod("onClick$$5a674d1a29d9073a47b0706c252c7a31$$AndroidAOP", View.class)
                    .invoke(_this, (View) args[0]);
        } catch (InvocationTargetException e) {
            // Runtime causes propagate as they are, and any other cause is wrapped in a
            // RuntimeException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
