/*
 * Lets the AOP join point run the check-button listener from JiuYuanKeHuAdapter.convert: it casts
 * the target, calls the click body with the first argument as a View, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiuYuanKeHuAdapter$1$Invokee9635ce68d65729a81bda30d81d55733 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] allArgValues) {
        JiuYuanKeHuAdapter$1 castTarget = (JiuYuanKeHuAdapter$1) target;
        castTarget.onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOP((View) allArgValues[0]);
        return null;
    }
}
