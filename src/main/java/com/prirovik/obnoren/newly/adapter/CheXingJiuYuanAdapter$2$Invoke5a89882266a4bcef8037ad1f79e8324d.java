/*
 * Implements InvokeMethod by casting the target to CheXingJiuYuanAdapter$2 and passing the first
 * argument, as a View, to its onClick method; it returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingJiuYuanAdapter$2$Invoke5a89882266a4bcef8037ad1f79e8324d implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] objs) {
        ((CheXingJiuYuanAdapter$2) obj).onClick$$384e785caf121a3859c7082b6e2a274c$$AndroidAOP((View) objs[0]);
        return null;
    }
}
