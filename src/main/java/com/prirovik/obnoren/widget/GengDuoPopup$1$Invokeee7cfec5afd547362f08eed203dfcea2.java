/*
 * Lets the AndroidAOP library run the tv_service click body of GengDuoPopup$1 through
 * InvokeMethod, casting args[0] to View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class GengDuoPopup$1$Invokeee7cfec5afd547362f08eed203dfcea2 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorTarget, Object[] args) {
            ((GengDuoPopup$1)constructorTarget).onClick$$4d8ac6380ffe45a7291c292c20070a2b$$AndroidAOP((View) args[0]);
        return null;
    }
}
