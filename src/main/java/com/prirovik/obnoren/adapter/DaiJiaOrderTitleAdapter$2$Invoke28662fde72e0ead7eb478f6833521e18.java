/*
 * Casts the target to DaiJiaOrderTitleAdapter$2 and calls its onClick$$…$$AndroidAOP body with
 * args[0] as a View, returning null because that body is void.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaOrderTitleAdapter$2$Invoke28662fde72e0ead7eb478f6833521e18 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((DaiJiaOrderTitleAdapter$2)target).onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
