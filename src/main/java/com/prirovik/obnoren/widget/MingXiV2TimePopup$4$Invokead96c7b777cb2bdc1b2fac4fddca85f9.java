/*
 * Casts the target to the tvEndTime click listener in MingXiV2TimePopup and calls its
 * onClick$$…$$AndroidAOP body with args[0] as the View; returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiV2TimePopup$4$Invokead96c7b777cb2bdc1b2fac4fddca85f9 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((MingXiV2TimePopup$4)target).onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOP((View)args[0]);
    return null;
  }
}
