package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the AOP join point to the original click body of the complaint button.
public class JieDanAdapter$3$Invokebb6a3a2107798a3f670f3f5a7cc54109 implements InvokeMethod {
  /**
   * The target receives the clicked View, which must be the first element of args.
   */
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((JieDanAdapter$3)obj).onClick$$fcc901ddc2e0f28ebd3f1a0043f13777$$AndroidAOP((View)args[0]);
    // Always returns null, because the wrapped click handler has no return value.
    return null;
  }
}
