/*
 * Implements InvokeMethod by casting the receiver to EditMoneyPopup$1 and calling its
 * onClick$$…$$AndroidAOP with the first argument as a View, returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditMoneyPopup$1$Invoke80144f4b7bb4d1839a19c8c295b4833e implements InvokeMethod {
  @Override
  public Object invoke(Object _this, Object[] args) {
    ((EditMoneyPopup$1) _this).onClick$$e8468ae86dce22a92bad4b48c8ffd619$$AndroidAOP((View) args[0]);
    return null;
  }
}
