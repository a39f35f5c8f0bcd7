/*
 * Implements InvokeMethod by casting the target to ModifyOrderActivity$2$2, passing args[0] as a
 * View to its onClick$$8e9c6ce342804f46b8d877973915fad2$$AndroidAOP method, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ModifyOrderActivity$2$2$Invoke362f0c086e8cce7e48ce7a5b529162f7 implements InvokeMethod{
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((ModifyOrderActivity$2$2)obj).onClick$$8e9c6ce342804f46b8d877973915fad2$$AndroidAOP(
       (View)args[0]);
    return null;
  }
}
