/*
 * Implements InvokeMethod by casting the target to CheXingJiuYuanAdapter$1 and passing the first
 * argument, as a View, to its onClick method; it returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingJiuYuanAdapter$1$Invoke66ca4e90328fb5983eb6ae1197e12595 implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] objs) {
        ((CheXingJiuYuanAdapter$1) obj).onClick$$1a8e8318f06ef34815f9a966a5d41791$$AndroidAOP((View) objs[0]);
        return null;
    }
}
