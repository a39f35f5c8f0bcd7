/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$8. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$8$Invoke550d501935c894a4e0814c683e198b18 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$8 $this = (DaiJiaSearchOrderAdapter$8) _this;
        View view = (View) args[0];
        $this.onClick$$2ca33f32bde48867d74881a52ddf62cf$$AndroidAOP(view);
        return null;
    }
}
