/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$6. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$6$Invoke0ce84ac6b6a9605959ce73f182e5cc22 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$6 $this = (DaiJiaSearchOrderAdapter$6) _this;
        View view = (View) args[0];
        $this.onClick$$56f781e96ce270b79df6ff4a2ed96743$$AndroidAOP(view);
        return null;
    }
}
