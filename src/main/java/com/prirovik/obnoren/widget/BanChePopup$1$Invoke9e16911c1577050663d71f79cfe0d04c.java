/*
 * Forwards an AndroidAOP invoke call to the cancel-button click body of the first click listener
 * inside BanChePopup.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BanChePopup$1$Invoke9e16911c1577050663d71f79cfe0d04c implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((BanChePopup$1)obj).onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOP((View) args[0]);
    return null;
  }
}
