/*
 * Lets the AndroidAOP library run the cancel-click body of ExamplePopup$1 through InvokeMethod,
 * casting the target and args[0] to View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ExamplePopup$1$Invokebb7dea33fba87732d6f1af2fb489cfba implements InvokeMethod {
    @Override
    public Object invoke(Object constructorTarget, Object[] args) {
            ((ExamplePopup$1)constructorTarget).onClick$$b73d1590aed1980926064db94ac54c88$$AndroidAOP((View) args[0]);
        return null;
    }
}
