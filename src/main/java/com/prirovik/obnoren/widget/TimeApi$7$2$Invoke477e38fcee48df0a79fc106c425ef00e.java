/*
 * Relays a join-point call to TimeApi$7$2's onClick$$7ab495895c9d91902d4d0dd03367efbc$$AndroidAOP.
 * It casts params[0] to View and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TimeApi$7$2$Invoke477e38fcee48df0a79fc106c425ef00e implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] params) {
    /**
     * 调用源方法
     */
    ((TimeApi$7$2)joinPoint).onClick$$7ab495895c9d91902d4d0dd03367efbc$$AndroidAOP((View) params[0]);
    return null;
  }
}
