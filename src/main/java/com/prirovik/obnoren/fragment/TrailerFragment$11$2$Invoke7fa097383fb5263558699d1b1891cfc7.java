/*
 * Implements InvokeMethod: invoke casts target to TrailerFragment$11$2 and args[0] to View, calls
 * its suffixed onClick method, and returns null.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TrailerFragment$11$2$Invoke7fa097383fb5263558699d1b1891cfc7 implements InvokeMethod {
   public Object invoke(Object target, Object[] args) {
      ((TrailerFragment$11$2)target).onClick$$5977647c716d9998a08b4082fd54ad34$$AndroidAOP((View)args[0]);
      return null;
   }
}
