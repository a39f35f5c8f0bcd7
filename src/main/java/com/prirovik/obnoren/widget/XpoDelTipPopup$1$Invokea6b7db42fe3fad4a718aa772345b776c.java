/*
 * Lets the click-tracking join point run the cancel-button handler of XpoDelTipPopup's first click
 * listener, passing args[0] as the clicked View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoDelTipPopup$1$Invokea6b7db42fe3fad4a718aa772345b776c implements InvokeMethod {
   @Override
   public Object invoke(Object target, Object[] args) {
       ((XpoDelTipPopup$1)target).onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOP((View)args[0]);
       return null;
   }
}
