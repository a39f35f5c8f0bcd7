/*
 * Casts the target to the ESignatureSendPopup$1 listener and calls its click body with args[0] as
 * the View, returning null because that body is void.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureSendPopup$1$Invokec3686459dc3d92f57d5a0817ab9b1c52 implements InvokeMethod {

    @Override
    public java.lang.Object invoke(java.lang.Object targetClass, java.lang.Object[] args) {
        com.prirovik.obnoren.widget.ESignatureSendPopup$1 injectObj = (com.prirovik.obnoren.widget.ESignatureSendPopup$1) targetClass;
        injectObj.onClick$$ff782782fc5a345c5fc7a066a3f7a533$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
