/*
 * Lets an AOP join point call the Alipay row listener's renamed click body, casting the first
 * argument to View and returning null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDaiJiaAgain$6$Invoke5c6bae93536556f50d7c47d66f238987 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] objArr) {
    ((PayDaiJiaAgain$6)obj).onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOP((View) objArr[0]);
    return null;
  }
}
