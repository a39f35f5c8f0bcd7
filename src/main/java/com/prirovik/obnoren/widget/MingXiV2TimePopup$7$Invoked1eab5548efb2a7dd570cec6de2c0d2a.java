/*
 * Casts the target to the ivClose click listener in MingXiV2TimePopup and calls its
 * onClick$$…$$AndroidAOP body, which dismisses the popup; returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiV2TimePopup$7$Invoked1eab5548efb2a7dd570cec6de2c0d2a implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((MingXiV2TimePopup$7)target).onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOP((View)args[0]);
    return null;
  }
}
