package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the intercepted click to the original handler body.
public class PayTypePopup$4$Invokeb0a632635a90fd16976198699c8b46e5 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((PayTypePopup$4) target).onClick$$4e43e3ce08ef42f8c1eb3dc399301fc0$$AndroidAOP((View) args[0]);
    return null;
  }
}
