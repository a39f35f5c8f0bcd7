/*
 * Implements InvokeMethod: invoke casts target to TrailerFragment$13$2 and args[0] to View, calls
 * its suffixed onClick method, and returns null.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TrailerFragment$13$2$Invoke401abf3c0550af43a0b549d104815f5b implements InvokeMethod {
   public Object invoke(Object target, Object[] args) {
      ((TrailerFragment$13$2)target).onClick$$e9522615acb174a65d6c9485e7427df2$$AndroidAOP((View)args[0]);
      return null;
   }
}
