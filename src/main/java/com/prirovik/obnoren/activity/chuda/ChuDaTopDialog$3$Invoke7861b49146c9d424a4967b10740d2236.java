/*
 * Casts the join point's target and single argument back to ChuDaTopDialog$3 and View, runs its
 * click logic, and returns null because that logic is void.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaTopDialog$3$Invoke7861b49146c9d424a4967b10740d2236 implements InvokeMethod {
   @Override
   public Object invoke(Object obj, Object[] args) {
      ((ChuDaTopDialog$3)obj).onClick$$84c0ce0c4c6c000b591d4e5f763d35c1$$AndroidAOP((View)args[0]);
      return null;
   }
}
