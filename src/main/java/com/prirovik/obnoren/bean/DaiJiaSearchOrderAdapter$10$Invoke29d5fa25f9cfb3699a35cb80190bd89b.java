/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$10. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$10$Invoke29d5fa25f9cfb3699a35cb80190bd89b implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$10 $this = (DaiJiaSearchOrderAdapter$10) _this;
        View view = (View) args[0];
        $this.onClick$$b7e4e0d2c5ce2df31c0d7e3e89aa48e7$$AndroidAOP(view);
        return null;
    }
}
