/*
 * Relays a join-point call to TimeApi$7$1's onClick$$4c33d59a9fb7c992852a1c8db2830bea$$AndroidAOP.
 * It casts params[0] to View and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TimeApi$7$1$Invokefea1135e355eab42e0c85dc3a79aa605 implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] params) {
    /**
     * 调用源方法
     */
    ((TimeApi$7$1)joinPoint).onClick$$4c33d59a9fb7c992852a1c8db2830bea$$AndroidAOP((View) params[0]);
    return null;
  }
}
