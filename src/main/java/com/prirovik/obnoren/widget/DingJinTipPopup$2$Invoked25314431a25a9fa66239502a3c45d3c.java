/*
 * Casts the target to DingJinTipPopup$2 and args[0] to View, calls its real click body, and
 * returns null.
 */
package com.prirovik.obnoren.widget;

public
class DingJinTipPopup$2$Invoked25314431a25a9fa66239502a3c45d3c implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {

    @Override
    public Object invoke(Object t, Object[] args) {
        ((DingJinTipPopup$2) t).onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
