/*
 * Lets the AOP library call a CheLiangPopup$8 target's onClick AndroidAOP method with args[0] cast
 * to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$8$Invoke5116f12cf8317568b3e5b01682f02350 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$8  inv = (CheLiangPopup$8)obj;
        inv.onClick$$bc3796b1a13192690bef3f7cced7fc52$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
