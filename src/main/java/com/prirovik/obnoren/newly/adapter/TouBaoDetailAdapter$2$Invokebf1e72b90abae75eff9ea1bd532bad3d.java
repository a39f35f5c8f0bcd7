/*
 * Implements the AndroidAOP InvokeMethod callback. invoke casts obj to TouBaoDetailAdapter$2,
 * passes the first element of objArr as a View to its
 * onClick$$d162928c02ff1387b1e6b7a1b578a20f$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TouBaoDetailAdapter$2$Invokebf1e72b90abae75eff9ea1bd532bad3d implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] objArr) {
    TouBaoDetailAdapter$2 _this =
        (TouBaoDetailAdapter$2) obj;
    _this.onClick$$d162928c02ff1387b1e6b7a1b578a20f$$AndroidAOP((View) objArr[0]);
    return null;
  }
}
