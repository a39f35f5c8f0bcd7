/*
 * Adapter that the AOP join point calls to run the activity's real click body, passing the first
 * argument along as a View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponSelectActivity$Invoke8c7ae440670f435f724184cd764c06c8 implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args) {
      ((CouponSelectActivity)target).onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOP((View) args[0]);
      return null;
    }
}
