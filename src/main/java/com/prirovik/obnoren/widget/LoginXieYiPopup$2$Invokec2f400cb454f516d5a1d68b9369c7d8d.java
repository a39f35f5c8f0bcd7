/*
 * Adapts the confirm listener's onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOP, which calls
 * selectOK when a listener is set and then dismisses, to InvokeMethod, returning null for the void
 * call.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LoginXieYiPopup$2$Invokec2f400cb454f516d5a1d68b9369c7d8d implements InvokeMethod {
    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((LoginXieYiPopup$2) thisObject).onClick$$7133d7b0ef3b3159c337f48b89f80e32$$AndroidAOP(
                (View) args[0]);

        return null;
    }
}
