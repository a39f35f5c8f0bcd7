/*
 * Forwards a reflective call to the onClick method of DaiJiaTimeApi$1$1, casting the first
 * argument to a View and always returning null.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.util;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaTimeApi$1$1$Invokee9a25e532a65bade61772cd3a56a7d0f implements InvokeMethod {
  public Object invoke(Object paramObject, Object[] paramArrayOfObject) {
    ((DaiJiaTimeApi$1$1)paramObject).onClick$$bbe9ee2d7f2d9f6cac0345d0853e8379$$AndroidAOP((View)paramArrayOfObject[0]);
    return null;
  }
}
