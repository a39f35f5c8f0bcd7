/*
 * Implements InvokeMethod by casting the target to ModifyOrderActivity$2$1, passing args[0] as a
 * View to its onClick$$a289cde6e4fb9e23279a44981bf40132$$AndroidAOP method, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ModifyOrderActivity$2$1$Invoke45c975b5d15978a1c674b5108bf3f6c4 implements InvokeMethod{
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((ModifyOrderActivity$2$1)obj).onClick$$a289cde6e4fb9e23279a44981bf40132$$AndroidAOP(
       (View)args[0]);
    return null;
  }
}
