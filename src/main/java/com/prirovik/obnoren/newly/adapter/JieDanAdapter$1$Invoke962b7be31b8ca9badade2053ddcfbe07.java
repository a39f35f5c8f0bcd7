package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the AOP join point to the original click body of the blacklist button.
public class JieDanAdapter$1$Invoke962b7be31b8ca9badade2053ddcfbe07 implements InvokeMethod {
  /**
   * The target receives the clicked View, which must be the first element of args.
   */
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((JieDanAdapter$1)obj).onClick$$ddbf51bb48216a2aa52cac322520a3b6$$AndroidAOP((View)args[0]);
    // Always returns null, because the wrapped click handler has no return value.
    return null;
  }
}
