/*
 * Casts the target to the popup's anonymous click listener and the first argument to a View, runs
 * its click body, and returns null.
 */
package com.dalriza.common.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescYuanOnePopup$1$Invoke941a3e0e0a7cb22dc665971c08a12151 implements InvokeMethod {
  @Override
  public Object invoke(Object t, Object[] a) {
    ((DescYuanOnePopup$1)t).onClick$$a88bf9ed0d14c9d76e6acb74842e87a5$$AndroidAOP((View)a[0]);
    return null;
  }
}
