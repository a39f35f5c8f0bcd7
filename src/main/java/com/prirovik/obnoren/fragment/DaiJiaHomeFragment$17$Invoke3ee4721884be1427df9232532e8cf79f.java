/*
 * Implements AndroidAOP's InvokeMethod to call the AndroidAOP onClick method of
 * DaiJiaHomeFragment$17, casting the target and passing args[0] as the View; always returns null.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaHomeFragment$17$Invoke3ee4721884be1427df9232532e8cf79f implements InvokeMethod {
  @Override
  public Object invoke(Object _this, Object[] args) {
    ((DaiJiaHomeFragment$17)_this).onClick$$277c8b21fbde68a84b851aef85860194$$AndroidAOP((View) args[0]);
    return null;
  }
}
