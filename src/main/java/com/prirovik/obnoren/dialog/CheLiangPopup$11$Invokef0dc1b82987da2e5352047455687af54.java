/*
 * Lets the AOP library call a CheLiangPopup$11 target's onClick AndroidAOP method with args[0]
 * cast to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$11$Invokef0dc1b82987da2e5352047455687af54 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$11  inv = (CheLiangPopup$11)obj;
        inv.onClick$$1be44a1f68902e7d64dc128aecfe4316$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
