/*
 * Adapts the InvokeMethod interface for LeiXingAdapter2's row listener: it casts target to
 * LeiXingAdapter2$2, passes args[0] as a View to its wrapped click method, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LeiXingAdapter2$2$Invokeef36f05910ea1c41d3ae15c2391448e7 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((LeiXingAdapter2$2) target).onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOP((View) args[0]);
        return null;
    }
}
