/*
 * Implements InvokeMethod: invoke casts target to TrailerFragment$12$2 and args[0] to View, calls
 * its suffixed onClick method, and returns null.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TrailerFragment$12$2$Invoke5fb04a3dddd8813d82c98eb27e46665b implements InvokeMethod {
   public Object invoke(Object target, Object[] args) {
      ((TrailerFragment$12$2)target).onClick$$bc57a9e6350acd2cf55dd0fddb437ba4$$AndroidAOP((View)args[0]);
      return null;
   }
}
