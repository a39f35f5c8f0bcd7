/*
 * Lets the AOP library call a CheLiangPopup$6 target's onClick AndroidAOP method with args[0] cast
 * to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$6$Invokecee2e9c99d3f8a35f59ba9817825f07c implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$6  inv = (CheLiangPopup$6)obj;
        inv.onClick$$e08d70580239563fb6940354eeb4fa5b$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
