/*
 * Forwards a generic invoke call to one method of XpoOrderSelectTimePopup$6: casts targetObject to
 * that type, passes allArgs[0] cast to View to
 * onClick$$ae02e99da45dff14a5d2daa0b797ea9e$$AndroidAOP, and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoOrderSelectTimePopup$6$Invokec2c8523e454ef25f82247dd8631701f0 implements InvokeMethod {


    @Override
    public Object invoke(Object targetObject, Object[] allArgs) {
        XpoOrderSelectTimePopup$6 target = (XpoOrderSelectTimePopup$6) targetObject;
        target.onClick$$ae02e99da45dff14a5d2daa0b797ea9e$$AndroidAOP(((View) allArgs[0]));
        return null;
    }
}
