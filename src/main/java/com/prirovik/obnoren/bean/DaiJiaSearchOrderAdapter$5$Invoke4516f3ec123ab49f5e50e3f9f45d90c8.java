/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$5. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$5$Invoke4516f3ec123ab49f5e50e3f9f45d90c8 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$5 $this = (DaiJiaSearchOrderAdapter$5) _this;
        View view = (View) args[0];
        $this.onClick$$d62a57d91ce4757931fd51dbe9484f56$$AndroidAOP(view);
        return null;
    }
}
