package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the intercepted click to the original handler body.
public class PayTypePopup$5$Invokeb2ed39370e8e5f281ff183f95cc1cbb0 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((PayTypePopup$5) target).onClick$$5dc53112ff661ba4a53352618ec01edb$$AndroidAOP((View) args[0]);
    return null;
  }
}
