/*
 * Lets the AOP library call a CheLiangPopup$9 target's onClick AndroidAOP method with args[0] cast
 * to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$9$Invoke84f9ca8017fcd0d0f565c29831cff7e3 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$9  inv = (CheLiangPopup$9)obj;
        inv.onClick$$372ecd999843dd30c53d9c1d1e231335$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
