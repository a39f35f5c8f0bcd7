/*
 * Forwards a call to the target: casts target to BaoZhangNewAdapter$3, passes args[0] as a View to
 * its renamed onClick method, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BaoZhangNewAdapter$3$Invoke2f008255cc1ccbe999ebb17716014975 implements InvokeMethod {
    public Object invoke(Object target, Object[] args) {
        ((BaoZhangNewAdapter$3) target).onClick$$0402365e6cfd08276429ca629a16cff1$$AndroidAOP((View) args[0]);
        return null;
    }
}
