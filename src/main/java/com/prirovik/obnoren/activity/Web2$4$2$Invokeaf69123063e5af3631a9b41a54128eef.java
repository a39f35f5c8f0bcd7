/*
 * Adapts an AndroidAOP InvokeMethod call into a direct call: it casts the target to Web2$4$2,
 * passes the first argument as a View to its generated onClick method, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class Web2$4$2$Invokeaf69123063e5af3631a9b41a54128eef implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((Web2$4$2) obj).onClick$$49480ef4108c34d20b6c479afa21fac4$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
