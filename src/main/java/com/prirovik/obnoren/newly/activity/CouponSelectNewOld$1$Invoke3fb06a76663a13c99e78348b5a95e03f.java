/*
 * Adapts the AOP join point's generic call to the empty-view buy button listener,
 * CouponSelectNewOld$1, by calling its onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOP with
 * the first argument cast to View.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponSelectNewOld$1$Invoke3fb06a76663a13c99e78348b5a95e03f implements InvokeMethod {
  @Override
  public Object invoke(Object joinPointObject, Object[] args) {
    ((CouponSelectNewOld$1)joinPointObject).onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOP((View) args[0]);
    // The wrapped method is void, so null is the only result passed back through the join point.
    return null;
  }
}
