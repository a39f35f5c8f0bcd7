/*
 * Implements InvokeMethod: invoke casts _this to SetAddressMapSelectPopup$6, passes parameters[0]
 * as a View to its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SetAddressMapSelectPopup$6$Invoke43bdbc16c3e2a31a931ceb4e9a9b89f6 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] parameters) {
        ((SetAddressMapSelectPopup$6) _this).onClick$$0e4fb339dae3c09aaf85df6d3d9f7474$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
