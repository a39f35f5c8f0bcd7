/*
 * Casts the join point's target and single argument back to ChuDaTopDialog$4 and View, runs its
 * click logic, and returns null because that logic is void.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaTopDialog$4$Invoke4b3f919b99fb9799eaa4202b8f2d4f7a implements InvokeMethod {
   @Override
   public Object invoke(Object obj, Object[] args) {
      ((ChuDaTopDialog$4)obj).onClick$$2f6f4b8eabd66b649150951493fe4656$$AndroidAOP((View)args[0]);
      return null;
   }
}
