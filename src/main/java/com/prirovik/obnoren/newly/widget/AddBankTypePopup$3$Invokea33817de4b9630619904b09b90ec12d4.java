/*
 * Adapts AddBankTypePopup's third anonymous click listener (the bankview handler) to InvokeMethod
 * by casting target, forwarding args[0] as the View and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddBankTypePopup$3$Invokea33817de4b9630619904b09b90ec12d4 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
      ((AddBankTypePopup$3) (target)).onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOP((View)args[0]);
      return null;
  }
}
