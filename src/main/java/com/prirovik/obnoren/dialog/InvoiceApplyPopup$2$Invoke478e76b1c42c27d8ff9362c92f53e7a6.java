/*
 * Casts target to InvoiceApplyPopup$2 and args[0] to View, runs that click body, and returns null
 * because the body is void.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceApplyPopup$2$Invoke478e76b1c42c27d8ff9362c92f53e7a6 implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((InvoiceApplyPopup$2)target).onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOP((View)args[0]);
    return null;
  }
}
