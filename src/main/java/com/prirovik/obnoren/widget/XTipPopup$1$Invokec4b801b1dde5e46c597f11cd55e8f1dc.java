/*
 * Lets the click-tracking join point run the OK-button handler of XTipPopup's first click
 * listener, passing args[0] as the clicked View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XTipPopup$1$Invokec4b801b1dde5e46c597f11cd55e8f1dc implements InvokeMethod {
   @Override
   public Object invoke(Object target, Object[] args) {
       ((XTipPopup$1)target).onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOP((View)args[0]);
       return null;
   }
}
