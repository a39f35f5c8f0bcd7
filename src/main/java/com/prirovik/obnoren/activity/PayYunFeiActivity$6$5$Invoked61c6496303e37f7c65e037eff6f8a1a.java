/*
 * Lets AndroidAOP run a click handler body through InvokeMethod: invoke casts obj to
 * PayYunFeiActivity$6$5, passes args[0] as the View to its AndroidAOP onClick method, and returns
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayYunFeiActivity$6$5$Invoked61c6496303e37f7c65e037eff6f8a1a implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((PayYunFeiActivity$6$5) obj).onClick$$ec411b3f6a7dd7feccd49dfa8f8e8cd1$$AndroidAOP((android.view.View) args[0]);
    return null;
  }
}
