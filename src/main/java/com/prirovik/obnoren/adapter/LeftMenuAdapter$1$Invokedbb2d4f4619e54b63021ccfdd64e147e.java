/*
 * Implements InvokeMethod. It casts instance to LeftMenuAdapter$1, calls its
 * onClick$$54666d58616681dab0c7d3f6f9ffcd1e$$AndroidAOP method with args[0] as a View, and returns
 * null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LeftMenuAdapter$1$Invokedbb2d4f4619e54b63021ccfdd64e147e implements InvokeMethod {
  @Override
  public Object invoke(Object instance, Object[] args) {
    ((LeftMenuAdapter$1) instance).onClick$$54666d58616681dab0c7d3f6f9ffcd1e$$AndroidAOP((View) args[0]);
    return null;
  }
}
