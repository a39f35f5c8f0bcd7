/*
 * Implements the AndroidAOP InvokeMethod interface by calling
 * onClick$$1bf8058c570d9e05e2e71389df4c53bf$$AndroidAOP on the DriverSearch$5 target, passing
 * args[0] as a View and returning null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverSearch$5$Invokec0f3c69ab530af04ccce0f215fb4c192 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((DriverSearch$5)obj).onClick$$1bf8058c570d9e05e2e71389df4c53bf$$AndroidAOP((View)args[0]);
    return null;
  }
}
