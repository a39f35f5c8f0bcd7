/*
 * Casts the target to the tvSubmit click listener in MingXiV2TimePopup and calls its
 * onClick$$…$$AndroidAOP body, which checks and reports the range; returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiV2TimePopup$8$Invoke518b2b5aef357eab4ae06538e566846e implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((MingXiV2TimePopup$8)target).onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOP((View)args[0]);
    return null;
  }
}
