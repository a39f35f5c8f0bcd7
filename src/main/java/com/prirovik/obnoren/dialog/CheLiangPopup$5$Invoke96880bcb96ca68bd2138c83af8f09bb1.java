/*
 * Lets the AOP library call a CheLiangPopup$5 target's onClick AndroidAOP method with args[0] cast
 * to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$5$Invoke96880bcb96ca68bd2138c83af8f09bb1 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$5  inv = (CheLiangPopup$5)obj;
        inv.onClick$$036c86891c1fd7fc14339513ac66a2b8$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
