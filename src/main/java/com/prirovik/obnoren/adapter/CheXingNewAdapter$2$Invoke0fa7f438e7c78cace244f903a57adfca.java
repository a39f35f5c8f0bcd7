/*
 * Adapts a generic AndroidAOP InvokeMethod call into a direct one: the target is cast to
 * CheXingNewAdapter$2, and the first argument is passed on as a View.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewAdapter$2$Invoke0fa7f438e7c78cace244f903a57adfca implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CheXingNewAdapter$2) obj).onClick$$eea2d0b0b0710868a370519a709275e9$$AndroidAOP((View) objArr[0]);
        // The wrapped onClick returns nothing, so the result is always null.
        return null;
    }
}
