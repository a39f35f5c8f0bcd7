/*
 * Implements the library's InvokeMethod interface: invoke casts _this to
 * SetAddressMapSelectPopup$1, passes parameters[0] as a View to its AndroidAOP-suffixed onClick
 * method, and returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetAddressMapSelectPopup$1$Invokefbe48852d026fe1482fbcb0d8a56f946 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] parameters) {
        ((SetAddressMapSelectPopup$1) _this).onClick$$90916a4b979fde8807c1c1ff6a3d90aa$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
