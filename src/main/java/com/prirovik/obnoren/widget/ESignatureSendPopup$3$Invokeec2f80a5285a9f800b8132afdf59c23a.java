/*
 * Casts the target to the close-button listener ESignatureSendPopup$3 and runs its click body with
 * args[0] as the View; returns null for the void body.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureSendPopup$3$Invokeec2f80a5285a9f800b8132afdf59c23a implements InvokeMethod {

    @Override
    public java.lang.Object invoke(java.lang.Object targetClass, java.lang.Object[] args) {
        com.prirovik.obnoren.widget.ESignatureSendPopup$3 injectObj = (com.prirovik.obnoren.widget.ESignatureSendPopup$3) targetClass;
        injectObj.onClick$$7e75835d34cf19b34fe9c44e8840ceda$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
