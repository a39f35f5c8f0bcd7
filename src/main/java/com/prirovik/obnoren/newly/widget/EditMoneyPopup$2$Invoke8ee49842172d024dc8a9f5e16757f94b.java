/*
 * Implements InvokeMethod by casting the receiver to EditMoneyPopup$2 and calling its
 * onClick$$…$$AndroidAOP with the first argument as a View, returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditMoneyPopup$2$Invoke8ee49842172d024dc8a9f5e16757f94b implements InvokeMethod {
  @Override
  public Object invoke(Object _this, Object[] args) {
    ((EditMoneyPopup$2) _this).onClick$$be579423b1f9991188cd8091de4e5f68$$AndroidAOP((View) args[0]);
    return null;
  }
}
