/*
 * Adapts the cancel listener's onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOP, which only
 * dismisses the popup, to InvokeMethod by casting thisObject and args[0] and returning null
 * because the method is void.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LoginXieYiPopup$1$Invoke8d294a9c1768aa2077196a6a24b59fd4 implements InvokeMethod {
    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((LoginXieYiPopup$1) thisObject).onClick$$d65bee722b4d3e32aed79ad0330b0365$$AndroidAOP(
                (View) args[0]);

        return null;
    }
}
