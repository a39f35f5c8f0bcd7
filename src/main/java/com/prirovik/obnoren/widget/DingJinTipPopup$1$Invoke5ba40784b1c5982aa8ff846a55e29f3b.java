/*
 * Casts the target to DingJinTipPopup$1 and args[0] to View, runs the real click body, and returns
 * null because it is void.
 */
package com.prirovik.obnoren.widget;

public
class DingJinTipPopup$1$Invoke5ba40784b1c5982aa8ff846a55e29f3b implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {

    @Override
    public Object invoke(Object t, Object[] args) {
        ((DingJinTipPopup$1) t).onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
