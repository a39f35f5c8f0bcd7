/*
 * Lets InvokeMethod drive ESignatureAuthorizationPopup$2: invoke casts the target, passes args[0]
 * as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureAuthorizationPopup$2$Invoke47d2e3477630316e046b897ce14c4113 implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((ESignatureAuthorizationPopup$2) object).onClick$$a320a1dbe4150f272d481c7bd07a0482$$AndroidAOP((View) args[0]);
        return null;
    }
}
