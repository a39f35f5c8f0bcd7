/*
 * Lets AndroidAOP run a click handler body through InvokeMethod: invoke casts obj to
 * PayYunFeiActivity$6$2, passes args[0] as the View to its AndroidAOP onClick method, and returns
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayYunFeiActivity$6$2$Invoke0e3eca02eb336c487c7c8e42a794676d implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((PayYunFeiActivity$6$2) obj).onClick$$b6f7b76792c2f98cc0489c21136fcdd4$$AndroidAOP((android.view.View) args[0]);
    return null;
  }
}
