/*
 * Casts the target to the ESignatureSendPopup$2 listener, calls its click body with args[0] cast
 * to View, and returns null since the body returns nothing.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureSendPopup$2$Invoke44019b0a0e831f21c10ee4ba24ff8ef6 implements InvokeMethod {

    @Override
    public java.lang.Object invoke(java.lang.Object targetClass, java.lang.Object[] args) {
        com.prirovik.obnoren.widget.ESignatureSendPopup$2 injectObj = (com.prirovik.obnoren.widget.ESignatureSendPopup$2) targetClass;
        injectObj.onClick$$7150cc52c54b3bad4c9eace43feb4e7b$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
