/*
 * Casts target to InvoiceApplyPopup$1 and args[0] to View, runs that click body, and returns null
 * because the body is void.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceApplyPopup$1$Invoke893c0cd97ef87a122c838ce042651532 implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((InvoiceApplyPopup$1)target).onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOP((View)args[0]);
    return null;
  }
}
