/*
 * Casts the target to Web, turns args[0] into a String with Conversions.stringValue, calls the
 * renamed setStatusBar body and returns null.
 */
package com.prirovik.obnoren.activity;

import com.flyjingfish.android_aop_annotation.Conversions;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class Web$Invoke1b64bf082222e002cb7b41afc9b81994 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((Web)target).setStatusBar$$19204d032adbd7c82145c01e4faa1806$$AndroidAOP(Conversions.stringValue(args[0])); return null;
  }
}
