/*
 * Relays a join-point call to TimeApi$1$1's onClick$$a9098a120c18ad330b5a0d0dd5b306f9$$AndroidAOP.
 * It casts params[0] to View and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TimeApi$1$1$Invoke3540d232ea56f6818c3ac0d0153ec7ca implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] params) {
    /**
     * 调用源方法
     */
    ((TimeApi$1$1)joinPoint).onClick$$a9098a120c18ad330b5a0d0dd5b306f9$$AndroidAOP((View) params[0]);
    return null;
  }
}
