/*
 * Implements InvokeMethod by casting the join-point target to DingJinEditPopup$3, calling its
 * onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOP body with args[0] as the View, and
 * returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DingJinEditPopup$3$Invokeab9b5c1d27786385cafec0eb793e1b81 implements InvokeMethod {
  @Override
  public Object invoke(Object joinPointObject, Object[] args) {
    ((DingJinEditPopup$3)joinPointObject).
        onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOP((View) args[0]);
    return null;
  }
}
