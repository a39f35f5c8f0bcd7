/*
 * Adapts a generic invoke call to a click handler: casts the instance to BeizhuInputBottomPopup$2,
 * passes the first argument as a View to its onClick$$…$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BeizhuInputBottomPopup$2$Invoke4ce908ae8f778a46eddd75a118f31fb7 implements InvokeMethod {
   @Override
   public Object invoke(Object instance,  Object[] args) {
      ((BeizhuInputBottomPopup$2)instance).onClick$$f3017144781bcd1b2bb921868745b8b8$$AndroidAOP((View)args[0]);
      return null;
   }
}
