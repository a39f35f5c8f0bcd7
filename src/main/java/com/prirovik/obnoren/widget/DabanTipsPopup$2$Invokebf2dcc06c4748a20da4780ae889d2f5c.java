/*
 * Lets the AOP join point run the submit button's real click body in DabanTipsPopup: it casts the
 * target to that listener, passes args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DabanTipsPopup$2$Invokebf2dcc06c4748a20da4780ae889d2f5c implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((DabanTipsPopup$2)object).onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOP ((View) args[0]);
        return null;
    }
}
