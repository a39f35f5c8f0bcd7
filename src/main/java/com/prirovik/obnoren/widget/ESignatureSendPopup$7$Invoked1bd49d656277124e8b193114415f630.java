/*
 * Casts the target to the ESignatureSendPopup$7 listener, invokes its click body with args[0] cast
 * to View, and returns null for that void method.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureSendPopup$7$Invoked1bd49d656277124e8b193114415f630 implements InvokeMethod {

    @Override
    public java.lang.Object invoke(java.lang.Object targetClass, java.lang.Object[] args) {
        com.prirovik.obnoren.widget.ESignatureSendPopup$7 injectObj = (com.prirovik.obnoren.widget.ESignatureSendPopup$7) targetClass;
        injectObj.onClick$$4824e6bc7947d376b516948f0464a384$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
