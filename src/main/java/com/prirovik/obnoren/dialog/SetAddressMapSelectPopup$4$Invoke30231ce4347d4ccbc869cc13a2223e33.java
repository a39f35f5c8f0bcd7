/*
 * Implements InvokeMethod: invoke casts _this to SetAddressMapSelectPopup$4, passes parameters[0]
 * as a View to its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetAddressMapSelectPopup$4$Invoke30231ce4347d4ccbc869cc13a2223e33 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] parameters) {
        ((SetAddressMapSelectPopup$4) _this).onClick$$9237395553cf02c73a17054a446565ac$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
