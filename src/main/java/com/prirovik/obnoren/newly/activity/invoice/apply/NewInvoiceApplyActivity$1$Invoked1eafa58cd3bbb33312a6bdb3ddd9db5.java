/*
 * Implements InvokeMethod by casting target to NewInvoiceApplyActivity$1, calling its
 * onClick$$34ed27a567caf2203cd31c0a2b69cecd$$AndroidAOP with args[0] as a View, and returning
 * null.
 */
package com.prirovik.obnoren.newly.activity.invoice.apply;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NewInvoiceApplyActivity$1$Invoked1eafa58cd3bbb33312a6bdb3ddd9db5 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((NewInvoiceApplyActivity$1)target).onClick$$34ed27a567caf2203cd31c0a2b69cecd$$AndroidAOP((View)args[0]
        );
    return null;
  }
}
