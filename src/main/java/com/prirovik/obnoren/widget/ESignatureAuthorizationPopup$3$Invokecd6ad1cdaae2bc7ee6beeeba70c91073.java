/*
 * Lets InvokeMethod drive ESignatureAuthorizationPopup$3: invoke casts the target, passes args[0]
 * as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureAuthorizationPopup$3$Invokecd6ad1cdaae2bc7ee6beeeba70c91073 implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((ESignatureAuthorizationPopup$3) object).onClick$$21593fbf32eaac104b00671f7108623e$$AndroidAOP((View) args[0]);
        return null;
    }
}
