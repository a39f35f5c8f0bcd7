/*
 * Implements InvokeMethod by casting inv to JiaZhaoDescPopup$2, calling its
 * onClick$$5ab7ddeddfc4782bfc633fbb6580ae79$$AndroidAOP with params[0] as a View, and returning
 * null.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiaZhaoDescPopup$2$Invoke030f8916c03ab6db1482f31ddfe7182f implements InvokeMethod {
  public Object invoke(Object inv, Object[] params) {
   ((JiaZhaoDescPopup$2)inv).onClick$$5ab7ddeddfc4782bfc633fbb6580ae79$$AndroidAOP((View)params[0]);
   return null;
  }
}
