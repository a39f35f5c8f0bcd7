/*
 * Lets AndroidAOP run a click handler body through InvokeMethod: invoke casts obj to
 * PayYunFeiActivity$6$3, passes args[0] as the View to its AndroidAOP onClick method, and returns
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayYunFeiActivity$6$3$Invoke74b9ac84b0c583dcf9aa1b348d92b17f implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((PayYunFeiActivity$6$3) obj).onClick$$303a93a1417c4c71958e7098e713dfd1$$AndroidAOP((android.view.View) args[0]);
    return null;
  }
}
