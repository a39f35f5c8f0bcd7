/*
 * Implements InvokeMethod by casting the join-point target to DingJinEditPopup$4, running its
 * onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOP body with args[0] as the View, and
 * returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DingJinEditPopup$4$Invoke3d82f850e34b6ef13e587992a9bab947 implements InvokeMethod {
  @Override
  public Object invoke(Object joinPointObject, Object[] args) {
    ((DingJinEditPopup$4)joinPointObject).
        onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOP((View) args[0]);
    return null;
  }
}
