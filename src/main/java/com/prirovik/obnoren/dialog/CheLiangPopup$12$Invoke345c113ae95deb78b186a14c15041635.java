/*
 * Lets the AOP library call a CheLiangPopup$12 target's onClick AndroidAOP method with args[0]
 * cast to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$12$Invoke345c113ae95deb78b186a14c15041635 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$12  inv = (CheLiangPopup$12)obj;
        inv.onClick$$f722b3ae325d4555c47b200deab1862e$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
