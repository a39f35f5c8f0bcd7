/*
 * Lets the AOP library call the woven onClick body of AiHistoryActivity$1, passing args[0] as the
 * View and returning null.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AiHistoryActivity$1$Invokece8855b406eb83c4aa6e80319db9bb53 implements InvokeMethod {
  @Override
  public Object invoke(Object $this, Object[] args) {
    ((AiHistoryActivity$1) $this).onClick$$0e02076673c7dcece5e15e033399d528$$AndroidAOP((View) args[0]);
    return null;
  }
}
