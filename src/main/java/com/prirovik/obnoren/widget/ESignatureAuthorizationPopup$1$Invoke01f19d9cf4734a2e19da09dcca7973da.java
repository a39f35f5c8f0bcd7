/*
 * Lets InvokeMethod drive ESignatureAuthorizationPopup$1: invoke casts the target, passes args[0]
 * as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureAuthorizationPopup$1$Invoke01f19d9cf4734a2e19da09dcca7973da implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((ESignatureAuthorizationPopup$1) object).onClick$$f558ae6950d67f86271b8640fb646d4e$$AndroidAOP((View) args[0]);
        return null;
    }
}
