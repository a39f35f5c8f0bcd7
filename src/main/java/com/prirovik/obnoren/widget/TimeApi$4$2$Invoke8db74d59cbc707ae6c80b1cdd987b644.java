/*
 * Relays a join-point call to TimeApi$4$2's onClick$$12e5208bf19ebdd8664de02e2ae51487$$AndroidAOP.
 * It casts params[0] to View and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TimeApi$4$2$Invoke8db74d59cbc707ae6c80b1cdd987b644 implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] params) {
    /**
     * 调用源方法
     */
    ((TimeApi$4$2)joinPoint).onClick$$12e5208bf19ebdd8664de02e2ae51487$$AndroidAOP((View) params[0]);
    return null;
  }
}
