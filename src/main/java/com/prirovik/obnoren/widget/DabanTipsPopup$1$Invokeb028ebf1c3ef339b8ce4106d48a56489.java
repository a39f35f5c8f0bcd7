/*
 * Lets the AOP join point run the cancel button's real click body in DabanTipsPopup: it casts the
 * target to that listener, passes args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DabanTipsPopup$1$Invokeb028ebf1c3ef339b8ce4106d48a56489 implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((DabanTipsPopup$1)object).onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOP ((View) args[0]);
        return null;
    }
}
