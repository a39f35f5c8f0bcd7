/*
 * Implements InvokeMethod: invoke casts _this to SetAddressMapSelectPopup$5, passes parameters[0]
 * as a View to its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetAddressMapSelectPopup$5$Invoke8121c74625ed450729a6b02c0949ae25 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] parameters) {
        ((SetAddressMapSelectPopup$5) _this).onClick$$bb9465316f03090615dc286b1dbb9785$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
