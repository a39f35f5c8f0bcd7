package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the intercepted click to the original handler body.
public class PhonePopup$3$Invokeff96acdd0cad49c1c1f170bb56b2acb4 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((PhonePopup$3) target).onClick$$afa134b0e77b01fcf1aab056fb494cfe$$AndroidAOP((View) args[0]);
    return null;
  }
}
