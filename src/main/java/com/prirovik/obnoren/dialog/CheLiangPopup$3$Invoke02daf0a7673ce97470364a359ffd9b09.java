/*
 * Lets the AOP library call a CheLiangPopup$3 target's onClick AndroidAOP method with args[0] cast
 * to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$3$Invoke02daf0a7673ce97470364a359ffd9b09 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$3  inv = (CheLiangPopup$3)obj;
        inv.onClick$$acd1ec5cb6183c897c11735aa890c398$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
