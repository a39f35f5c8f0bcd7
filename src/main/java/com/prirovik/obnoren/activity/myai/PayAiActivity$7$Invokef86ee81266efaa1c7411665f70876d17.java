/*
 * Forwards an intercepted click by reflection. It resolves the named one-View-argument public
 * method on the receiver, invokes it with args[0] cast to View, and always returns null.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

import java.lang.reflect.InvocationTargetException;

public class PayAiActivity$7$Invokef86ee81266efaa1c7411665f70876d17 implements InvokeMethod {
    @Override
    public Object invoke(Object _this,Object[] args) {
        // 织入的点击方法在构建时生成，只能按名字调用
        try {
            _this.getClass().getMethod("onClick$$5b85c5cfdef7a479755589774625b8be$$AndroidAOP", View.class)
                    .invoke(_this, (View) args[0]);
        } catch (InvocationTargetException e) {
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
