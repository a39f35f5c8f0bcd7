/*
 * Implements the AndroidAOP InvokeMethod interface by casting the target to PayRecharge$6, passing
 * args[0] as a View to its onClick$$…$$AndroidAOP method, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayRecharge$6$Invoke1f1733c8223965d021550792142b2768 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PayRecharge$6)obj).onClick$$6c85fec9c03d93a4d3deb44d5b535132$$AndroidAOP((View)args[0]);
        return null;
    }
}
