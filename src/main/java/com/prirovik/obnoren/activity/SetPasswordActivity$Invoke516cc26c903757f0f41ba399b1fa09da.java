/*
 * Lets the click join point call SetPasswordActivity's inner click method, casting the first
 * argument to View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetPasswordActivity$Invoke516cc26c903757f0f41ba399b1fa09da implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((SetPasswordActivity) obj).onClick$$c2525995386fad67011336583acc88c8$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
