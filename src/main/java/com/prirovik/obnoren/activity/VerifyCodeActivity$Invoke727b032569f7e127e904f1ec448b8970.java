/*
 * Casts the target to VerifyCodeActivity and runs its renamed click body with args[0] as the View,
 * returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VerifyCodeActivity$Invoke727b032569f7e127e904f1ec448b8970 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((VerifyCodeActivity)target).onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOP((View)args[0]); return null;
  }
}
