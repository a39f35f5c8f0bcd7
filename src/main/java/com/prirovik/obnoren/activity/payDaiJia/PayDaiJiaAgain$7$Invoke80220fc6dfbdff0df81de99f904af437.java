/*
 * Lets an AOP join point call the wallet row listener's renamed click body, casting the first
 * argument to View and returning null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDaiJiaAgain$7$Invoke80220fc6dfbdff0df81de99f904af437 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] objArr) {
    ((PayDaiJiaAgain$7)obj).onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOP((View) objArr[0]);
    return null;
  }
}
