/*
 * Implements InvokeMethod by casting inv to JiaZhaoDescPopup$1, calling its
 * onClick$$843781406e9e8cbb2a574c83db31a69d$$AndroidAOP with params[0] as a View, and returning
 * null.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiaZhaoDescPopup$1$Invokec1ebf32d56dafaa6057f13df779f4be9 implements InvokeMethod {
  public Object invoke(Object inv, Object[] params) {
   ((JiaZhaoDescPopup$1)inv).onClick$$843781406e9e8cbb2a574c83db31a69d$$AndroidAOP((View)params[0]);
   return null;
  }
}
