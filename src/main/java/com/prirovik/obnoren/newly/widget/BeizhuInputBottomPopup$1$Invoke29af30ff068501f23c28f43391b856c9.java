/*
 * Adapts a generic invoke call to a click handler: casts the instance to BeizhuInputBottomPopup$1,
 * passes the first argument as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BeizhuInputBottomPopup$1$Invoke29af30ff068501f23c28f43391b856c9 implements InvokeMethod {
   @Override
   public Object invoke(Object instance,  Object[] args) {
      ((BeizhuInputBottomPopup$1)instance).onClick$$2a22675b11315246ca4cb9da7594f528$$AndroidAOP((View)args[0]);
      return null;
   }
}
