/*
 * Casts target to InvoiceApplyPopup$3 and args[0] to View, runs that click body, and returns null
 * because the body is void.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceApplyPopup$3$Invoke9075f41c2080495e57bded2c01b32b8c implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((InvoiceApplyPopup$3)target).onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOP((View)args[0]);
    return null;
  }
}
