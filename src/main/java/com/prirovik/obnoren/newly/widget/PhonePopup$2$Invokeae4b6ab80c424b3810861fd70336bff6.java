package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// Forwards the intercepted click to the original handler body.
public class PhonePopup$2$Invokeae4b6ab80c424b3810861fd70336bff6 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((PhonePopup$2) target).onClick$$dce4d42bf2e26c26c7551a6befe5c5e1$$AndroidAOP((View) args[0]);
    return null;
  }
}
