/*
 * Lets an AOP join point call the WeChat row listener's renamed click body, casting the first
 * argument to View and returning null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDaiJiaAgain$5$Invokeaec417c90c69acee975ca35351b4e6a5 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] objArr) {
    ((PayDaiJiaAgain$5)obj).onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOP((View) objArr[0]);
    return null;
  }
}
