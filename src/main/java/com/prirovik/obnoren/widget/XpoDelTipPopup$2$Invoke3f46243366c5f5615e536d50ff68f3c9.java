/*
 * Lets the click-tracking join point run the submit-button handler of XpoDelTipPopup's second
 * click listener, passing args[0] as the clicked View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoDelTipPopup$2$Invoke3f46243366c5f5615e536d50ff68f3c9 implements InvokeMethod {
   @Override
   public Object invoke(Object target, Object[] args) {
       ((XpoDelTipPopup$2)target).onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOP((View)args[0]);
       return null;
   }
}
