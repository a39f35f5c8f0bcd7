/*
 * Implements the AndroidAOP InvokeMethod interface by calling
 * onClick$$544753f85b3fb984717e937a844dcc3d$$AndroidAOP on the DriverSearch$4 target, passing
 * args[0] as a View and returning null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverSearch$4$Invoke1d78e046403005dd9a77f507951d1543 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((DriverSearch$4)obj).onClick$$544753f85b3fb984717e937a844dcc3d$$AndroidAOP((View)args[0]);
    return null;
  }
}
