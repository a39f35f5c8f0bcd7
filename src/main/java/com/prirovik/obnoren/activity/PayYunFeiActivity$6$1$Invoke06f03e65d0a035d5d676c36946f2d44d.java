/*
 * Lets AndroidAOP run a click handler body through InvokeMethod: invoke casts obj to
 * PayYunFeiActivity$6$1, passes args[0] as the View to its AndroidAOP onClick method, and returns
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayYunFeiActivity$6$1$Invoke06f03e65d0a035d5d676c36946f2d44d implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((PayYunFeiActivity$6$1) obj).onClick$$a9fc3eae639d0ad336b4cad38158a39c$$AndroidAOP((android.view.View) args[0]);
    return null;
  }
}
