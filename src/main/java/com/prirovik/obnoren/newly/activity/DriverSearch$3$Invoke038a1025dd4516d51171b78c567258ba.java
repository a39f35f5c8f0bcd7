/*
 * Implements the AndroidAOP InvokeMethod interface by calling
 * onClick$$bacadf359f4276e1d40a2cb68c4d13a6$$AndroidAOP on the DriverSearch$3 target, passing
 * args[0] as a View and returning null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverSearch$3$Invoke038a1025dd4516d51171b78c567258ba implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((DriverSearch$3)obj).onClick$$bacadf359f4276e1d40a2cb68c4d13a6$$AndroidAOP((View)args[0]);
    return null;
  }
}
