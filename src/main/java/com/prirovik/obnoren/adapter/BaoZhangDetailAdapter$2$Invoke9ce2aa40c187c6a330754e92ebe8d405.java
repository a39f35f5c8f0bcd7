/*
 * Forwards a call to the target: casts target to BaoZhangDetailAdapter$2, passes args[0] as a View
 * to its renamed onClick method, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BaoZhangDetailAdapter$2$Invoke9ce2aa40c187c6a330754e92ebe8d405 implements InvokeMethod {
    public Object invoke(Object target, Object[] args) {
        ((BaoZhangDetailAdapter$2) target).onClick$$c02721d080c936acb80e8bd34274b609$$AndroidAOP((View) args[0]);
        return null;
    }
}
