/*
 * Implements InvokeMethod so the AndroidAOP runtime can run AdActivity$1's generated onClick body,
 * casting the target and the first argument, and always returns null.
 */
package com.prirovik.obnoren.splash;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Method calledMethod -->onClick
public class AdActivity$1$Invoke2a3da0c704432713326154eb0838b138 implements InvokeMethod{
  @Override
  public Object invoke(Object _this, Object[] args) {
    ((AdActivity$1)_this).onClick$$0b13d679ff45ff74f6c9eb365077fe48$$AndroidAOP(((View)args[0]));
    return null;
  }
}
