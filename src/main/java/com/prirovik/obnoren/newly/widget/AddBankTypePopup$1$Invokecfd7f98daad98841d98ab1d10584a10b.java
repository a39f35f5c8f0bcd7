/*
 * Adapts AddBankTypePopup's first anonymous click listener (the cancel button) to AndroidAOP's
 * InvokeMethod: it casts target to that listener, passes args[0] as the View, and returns null for
 * the void body.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddBankTypePopup$1$Invokecfd7f98daad98841d98ab1d10584a10b implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
      ((AddBankTypePopup$1) (target)).onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOP((View)args[0]);
      return null;
  }
}
