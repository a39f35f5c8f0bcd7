/*
 * Implements InvokeMethod by casting the target to DescYuanPopup$2 and calling its suffixed
 * onClick method, returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescYuanPopup$2$Invoke05a82fa3b0c5be8af55926921b0a7d13 implements InvokeMethod {

    @Override
    public Object invoke(Object methodTarget, Object[] objects) {
        ((DescYuanPopup$2) methodTarget).onClick$$651ee7bc9e0230f1843fe265d0ccb8e5$$AndroidAOP((View) objects[0]);
        return null;
    }
}
