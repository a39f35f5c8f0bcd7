/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$2. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$2$Invoke2e47ef0a877351aefbe8a4dc5a170fc7 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$2 $this = (DaiJiaSearchOrderAdapter$2) _this;
        View view = (View) args[0];
        $this.onClick$$2f89ca73efd88aceda570c61ff981668$$AndroidAOP(view);
        return null;
    }
}
