/*
 * Implements InvokeMethod: invoke casts _this to SetAddressMapSelectPopup$2, passes parameters[0]
 * as a View to its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetAddressMapSelectPopup$2$Invoke5d0a95bbca087fcb1f35166993db434b implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] parameters) {
        ((SetAddressMapSelectPopup$2) _this).onClick$$dc648d100a9f24beff7f913edf0d4f98$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
