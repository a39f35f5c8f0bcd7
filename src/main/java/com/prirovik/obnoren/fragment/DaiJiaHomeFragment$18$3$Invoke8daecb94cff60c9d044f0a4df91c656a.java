/*
 * Implements AndroidAOP's InvokeMethod to call the AndroidAOP onClick method of
 * DaiJiaHomeFragment$18$3, casting the target and passing args[0] as its View argument; always
 * returns null.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaHomeFragment$18$3$Invoke8daecb94cff60c9d044f0a4df91c656a implements InvokeMethod {
  @Override
  public Object invoke(Object _this, Object[] args) {
    ((DaiJiaHomeFragment$18$3)_this).onClick$$0eb04bb4f307f4e4003a13abaedff5c2$$AndroidAOP((View) args[0]);
    return null;
  }
}
