/*
 * Lets the click-tracking join point run the cancel-button handler of XTipPopup's second click
 * listener, passing args[0] as the clicked View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XTipPopup$2$Invoke21ea4f95918ac736e5d60e042eb34d73 implements InvokeMethod {
   @Override
   public Object invoke(Object target, Object[] args) {
       ((XTipPopup$2)target).onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOP((View)args[0]);
       return null;
   }
}
