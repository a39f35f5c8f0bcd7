package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the intercepted click to the original handler body.
public class PayTypePopup$2$Invoke680276d01ff352819a8fd5f8fd8a55f5 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((PayTypePopup$2) target).onClick$$a5505edbef722017a780738b0b37f099$$AndroidAOP((View) args[0]);
    return null;
  }
}
