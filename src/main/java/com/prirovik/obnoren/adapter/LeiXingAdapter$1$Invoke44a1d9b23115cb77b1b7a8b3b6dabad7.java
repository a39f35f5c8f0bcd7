/*
 * Implements InvokeMethod. It casts instance to LeiXingAdapter$1, calls its
 * onClick$$4d040acf6f44f176369f587198b02afc$$AndroidAOP method with args[0] as a View, and returns
 * null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LeiXingAdapter$1$Invoke44a1d9b23115cb77b1b7a8b3b6dabad7 implements InvokeMethod {
  @Override
  public Object invoke(Object instance, Object[] args) {
    ((LeiXingAdapter$1) instance).onClick$$4d040acf6f44f176369f587198b02afc$$AndroidAOP((View) args[0]);
    return null;
  }
}
