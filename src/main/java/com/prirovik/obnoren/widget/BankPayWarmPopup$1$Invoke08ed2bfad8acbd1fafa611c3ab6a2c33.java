/*
 * Forwards an AndroidAOP invoke call to the confirm-button click body of the listener inside
 * BankPayWarmPopup.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BankPayWarmPopup$1$Invoke08ed2bfad8acbd1fafa611c3ab6a2c33 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((BankPayWarmPopup$1)obj).onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOP((View) args[0]);
    return null;
  }
}
