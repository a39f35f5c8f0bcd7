/*
 * Adapter that lets the join point call the anonymous ivSwitch listener's renamed click body,
 * passing its first argument cast to View.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CertificationActivity$1$Invokee2ab15124a5b25cf117875aac497646d implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CertificationActivity$1) obj).onClick$$b1b8e37e0f9fe7f293ef319ab46b09f7$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
