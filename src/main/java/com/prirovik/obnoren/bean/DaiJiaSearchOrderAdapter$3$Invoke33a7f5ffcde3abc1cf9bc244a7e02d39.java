/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$3. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$3$Invoke33a7f5ffcde3abc1cf9bc244a7e02d39 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$3 $this = (DaiJiaSearchOrderAdapter$3) _this;
        View view = (View) args[0];
        $this.onClick$$16c3b1950a596807474571e401cb2ab8$$AndroidAOP(view);
        return null;
    }
}
