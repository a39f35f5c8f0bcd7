/*
 * Lets the AOP library call a CheLiangPopup$10 target's onClick AndroidAOP method with args[0]
 * cast to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$10$Invokecc7a9ad56620a5f3a41bcd43484bc49b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$10  inv = (CheLiangPopup$10)obj;
        inv.onClick$$5da2ec0523bef2e916bc10b942af73dc$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
