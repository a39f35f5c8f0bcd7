/*
 * Implements InvokeMethod. It casts instance to KeHuSelectAdapter$1, calls its
 * onClick$$cb6e504120eb4444eb197adfa11c5309$$AndroidAOP method with args[0] as a View, and returns
 * null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class KeHuSelectAdapter$1$Invoke854889fa3482d146436793b7034c9994 implements InvokeMethod {
  @Override
  public Object invoke(Object instance, Object[] args) {
    ((KeHuSelectAdapter$1) instance).onClick$$cb6e504120eb4444eb197adfa11c5309$$AndroidAOP((View) args[0]);
    return null;
  }
}
