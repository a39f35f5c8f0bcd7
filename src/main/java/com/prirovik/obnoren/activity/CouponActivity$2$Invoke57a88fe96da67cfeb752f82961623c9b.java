/*
 * Casts the receiver to CouponActivity's footer-text listener and the first argument to View,
 * calls the listener's click body and returns null because that body is void.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponActivity$2$Invoke57a88fe96da67cfeb752f82961623c9b implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
     ((CouponActivity$2)obj).onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOP((View)args[0]);
     return null;
  }
}
