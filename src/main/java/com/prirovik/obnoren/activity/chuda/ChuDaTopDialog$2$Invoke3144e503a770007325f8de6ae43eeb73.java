/*
 * Casts the join point's target and single argument back to ChuDaTopDialog$2 and View, runs its
 * click logic, and returns null because that logic is void.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChuDaTopDialog$2$Invoke3144e503a770007325f8de6ae43eeb73 implements InvokeMethod {
   @Override
   public Object invoke(Object obj, Object[] args) {
      ((ChuDaTopDialog$2)obj).onClick$$cc252e247b9a2f707bef2e86c4cd1efe$$AndroidAOP((View)args[0]);
      return null;
   }
}
