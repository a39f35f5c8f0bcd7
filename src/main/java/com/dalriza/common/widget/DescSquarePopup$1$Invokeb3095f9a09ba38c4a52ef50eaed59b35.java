/*
 * Forwards a join-point call to DescSquarePopup$1's
 * onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOP by casting the target and the single View
 * argument, and returns null because the handler is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescSquarePopup$1$Invokeb3095f9a09ba38c4a52ef50eaed59b35 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((DescSquarePopup$1)target).onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOP((View)args[0]);
    return null;
  }
}
