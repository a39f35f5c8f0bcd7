/*
 * Lets AndroidAOP run a click handler body through InvokeMethod: invoke casts obj to
 * PayYunFeiActivity$6$4, passes args[0] as the View to its AndroidAOP onClick method, and returns
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayYunFeiActivity$6$4$Invokea23a0dcb39239ee403c490cc44e46400 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((PayYunFeiActivity$6$4) obj).onClick$$8aa15a6e4d4169883dd8013bbbb2edd5$$AndroidAOP((android.view.View) args[0]);
    return null;
  }
}
