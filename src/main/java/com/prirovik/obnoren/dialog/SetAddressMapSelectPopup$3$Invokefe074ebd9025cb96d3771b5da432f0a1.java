/*
 * Implements InvokeMethod: invoke casts _this to SetAddressMapSelectPopup$3, passes parameters[0]
 * as a View to its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetAddressMapSelectPopup$3$Invokefe074ebd9025cb96d3771b5da432f0a1 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] parameters) {
        ((SetAddressMapSelectPopup$3) _this).onClick$$ad2d4d7aaa1f5ed885a7de3a601b82ef$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
