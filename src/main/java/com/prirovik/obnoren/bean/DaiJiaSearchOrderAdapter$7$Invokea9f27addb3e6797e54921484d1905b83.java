/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$7. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$7$Invokea9f27addb3e6797e54921484d1905b83 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$7 $this = (DaiJiaSearchOrderAdapter$7) _this;
        View view = (View) args[0];
        $this.onClick$$6d3f295e8ff93787ea1ab1dc9f32285c$$AndroidAOP(view);
        return null;
    }
}
