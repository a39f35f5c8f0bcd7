/*
 * Adapts a generic invoke call to a click handler: casts the instance to BanCheNewPopup$2, passes
 * the first argument as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BanCheNewPopup$2$Invokeb19e588dc76ff183f3e4c676c0ee2cd5 implements InvokeMethod {
   @Override
   public Object invoke(Object instance,  Object[] args) {
      ((BanCheNewPopup$2)instance).onClick$$a5c07d76f6377515d1f05957b0d88719$$AndroidAOP((View)args[0]);
      return null;
   }
}
