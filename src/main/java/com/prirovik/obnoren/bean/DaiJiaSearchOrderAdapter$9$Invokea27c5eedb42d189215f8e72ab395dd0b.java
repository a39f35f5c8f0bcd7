/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$9. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$9$Invokea27c5eedb42d189215f8e72ab395dd0b implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$9 $this = (DaiJiaSearchOrderAdapter$9) _this;
        View view = (View) args[0];
        $this.onClick$$78a3646255eaab61eaf090816184ec0a$$AndroidAOP(view);
        return null;
    }
}
