package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the AOP join point to the original click body of the evaluate button.
public class JieDanAdapter$2$Invoke90f0c3de4f5432b148d02dc5a3603d3c implements InvokeMethod {
  /**
   * The target receives the clicked View, which must be the first element of args.
   */
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((JieDanAdapter$2)obj).onClick$$0e18ba461a5cf5eb41761fe52751e106$$AndroidAOP((View)args[0]);
    // Always returns null, because the wrapped click handler has no return value.
    return null;
  }
}
