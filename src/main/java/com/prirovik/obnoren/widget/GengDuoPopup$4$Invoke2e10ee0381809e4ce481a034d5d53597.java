/*
 * Lets the AndroidAOP library run the tv_driver click body of GengDuoPopup$4 through InvokeMethod,
 * casting args[0] to View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class GengDuoPopup$4$Invoke2e10ee0381809e4ce481a034d5d53597 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorTarget, Object[] args) {
            ((GengDuoPopup$4)constructorTarget).onClick$$fb66e7d141112136c8ebc7018ce0c1e4$$AndroidAOP((View) args[0]);
        return null;
    }
}
