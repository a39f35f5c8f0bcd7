/*
 * Implements InvokeMethod: invoke casts target to TrailerFragment$14$2 and args[0] to View, calls
 * its suffixed onClick method, and returns null.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TrailerFragment$14$2$Invoke2b350bedda55874c2d92acc2dd6204df implements InvokeMethod {
   public Object invoke(Object target, Object[] args) {
      ((TrailerFragment$14$2)target).onClick$$ac6e2e4d5af976019189869e7cf60ac3$$AndroidAOP((View)args[0]);
      return null;
   }
}
