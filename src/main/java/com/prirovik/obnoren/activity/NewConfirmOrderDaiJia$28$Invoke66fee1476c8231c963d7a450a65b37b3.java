/*
 * Forwards invoke(object, args) to NewConfirmOrderDaiJia$28's suffixed onClick method, passing the
 * first argument cast to View, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NewConfirmOrderDaiJia$28$Invoke66fee1476c8231c963d7a450a65b37b3 implements InvokeMethod {
  public Object invoke(Object object, Object[] objectArr) {
    ((NewConfirmOrderDaiJia$28) object).onClick$$bc5f2a381b57461305ec3d87cc412f26$$AndroidAOP((View) objectArr[0]);
    return null;
  }
}
