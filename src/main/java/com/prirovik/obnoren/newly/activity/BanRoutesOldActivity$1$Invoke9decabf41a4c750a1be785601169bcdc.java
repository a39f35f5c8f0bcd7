/*
 * Adapts the generic invoke call for the anonymous click listener BanRoutesOldActivity$1: it casts
 * the receiver, passes the first argument as a View to the renamed click body, and returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BanRoutesOldActivity$1$Invoke9decabf41a4c750a1be785601169bcdc implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((BanRoutesOldActivity$1) obj).onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
