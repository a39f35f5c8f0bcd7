/*
 * Implements InvokeMethod by casting the receiver to EditMoneyPopup$3 and calling its
 * onClick$$…$$AndroidAOP with the first argument as a View, returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditMoneyPopup$3$Invoke6d30c27d0ddaace4714d7e8c831bfc85 implements InvokeMethod {
  @Override
  public Object invoke(Object _this, Object[] args) {
    ((EditMoneyPopup$3) _this).onClick$$99109ecc31553030ba8c797c8b69f5a7$$AndroidAOP((View) args[0]);
    return null;
  }
}
