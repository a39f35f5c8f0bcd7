/*
 * Adapts AddBankTypePopup's second anonymous click listener (the vxview handler) to InvokeMethod
 * by casting target, forwarding args[0] as the View and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddBankTypePopup$2$Invoke0079606d893bf60cd51daaf968b59abd implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
      ((AddBankTypePopup$2) (target)).onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOP((View)args[0]);
      return null;
  }
}
