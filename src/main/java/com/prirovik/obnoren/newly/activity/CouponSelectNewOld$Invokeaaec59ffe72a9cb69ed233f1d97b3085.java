/*
 * Adapts the AOP join point's generic call to the activity, casting the target to
 * CouponSelectNewOld and running its onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOP with
 * args[0] as the View.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponSelectNewOld$Invokeaaec59ffe72a9cb69ed233f1d97b3085 implements InvokeMethod {
  @Override
  public Object invoke(Object joinPointObject, Object[] args) {
    ((CouponSelectNewOld)joinPointObject).onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOP((View) args[0]);
    // The wrapped click body returns nothing, so null stands for the void result.
    return null;
  }
}
