/*
 * Casts the target to the llYear click listener in MingXiV2TimePopup and calls its
 * onClick$$…$$AndroidAOP body, which reopens the year step; returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiV2TimePopup$5$Invoke2e4145569df307f9aab1303c6ee3323c implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((MingXiV2TimePopup$5)target).onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOP((View)args[0]);
    return null;
  }
}
