/*
 * Lets the AOP library call a CheLiangPopup$7 target's onClick AndroidAOP method with args[0] cast
 * to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$7$Invoke81c385ea413d2e42332f561806689dc1 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$7  inv = (CheLiangPopup$7)obj;
        inv.onClick$$a1088ecad75b05e3232c64a4f471d902$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
