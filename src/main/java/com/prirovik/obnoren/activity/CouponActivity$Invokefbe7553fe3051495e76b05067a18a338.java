/*
 * Lets CouponActivity's join point call the activity's own click body, casting the receiver and
 * the first argument and returning null for the void body.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponActivity$Invokefbe7553fe3051495e76b05067a18a338 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
     ((CouponActivity)obj).onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOP((View)args[0]);
     return null;
  }
}
