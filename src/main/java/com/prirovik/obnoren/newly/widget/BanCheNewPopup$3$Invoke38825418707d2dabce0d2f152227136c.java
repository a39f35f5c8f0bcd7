/*
 * Adapts a generic invoke call to a click handler: casts the instance to BanCheNewPopup$3, passes
 * the first argument as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BanCheNewPopup$3$Invoke38825418707d2dabce0d2f152227136c implements InvokeMethod {
   @Override
   public Object invoke(Object instance,  Object[] args) {
      ((BanCheNewPopup$3)instance).onClick$$6f3fa6aa0d25297f417f27452e5343aa$$AndroidAOP((View)args[0]);
      return null;
   }
}
