/*
 * Casts the target to the ESignatureSendPopup$4 listener, hands args[0] as a View to its click
 * body, and returns null because the body is void.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureSendPopup$4$Invoke5da73157db24fc79c88e9e9756df2a93 implements InvokeMethod {

    @Override
    public java.lang.Object invoke(java.lang.Object targetClass, java.lang.Object[] args) {
        com.prirovik.obnoren.widget.ESignatureSendPopup$4 injectObj = (com.prirovik.obnoren.widget.ESignatureSendPopup$4) targetClass;
        injectObj.onClick$$fe5f9727848b0779cdf5b3a9696aefcb$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
