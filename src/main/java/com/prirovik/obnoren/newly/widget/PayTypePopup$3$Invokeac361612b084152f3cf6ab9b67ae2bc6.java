package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the intercepted click to the original handler body.
public class PayTypePopup$3$Invokeac361612b084152f3cf6ab9b67ae2bc6 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((PayTypePopup$3) target).onClick$$b7ead7d244bff6922b5dd171b33a8b2a$$AndroidAOP((View) args[0]);
    return null;
  }
}
