/*
 * Implements InvokeMethod so the AndroidAOP runtime can run AdActivity$2's generated onClick body,
 * casting the target and the first argument, and always returns null.
 */
package com.prirovik.obnoren.splash;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Method calledMethod -->onClick
public class AdActivity$2$Invoke6c0219542f88f18d2707952aa58f1c4b implements InvokeMethod{
  @Override
  public Object invoke(Object _this, Object[] args) {
    ((AdActivity$2)_this).onClick$$c3784dccfdf992ed9fe54720e1afdf8f$$AndroidAOP(((View)args[0]));
    return null;
  }
}
