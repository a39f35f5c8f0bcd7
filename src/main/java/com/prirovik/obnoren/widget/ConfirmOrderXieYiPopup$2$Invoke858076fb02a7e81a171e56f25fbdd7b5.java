/*
 * Forwards a reflective invocation to the popup's anonymous listener $2, casting the target and
 * passing args[0] as the View; always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ConfirmOrderXieYiPopup$2$Invoke858076fb02a7e81a171e56f25fbdd7b5 implements InvokeMethod {
  @Override
  public Object invoke(Object object, Object[] args) {
    ((ConfirmOrderXieYiPopup$2)object).onClick$$0b700d94442ef45f137f62894aa597db$$AndroidAOP((View)args[0]);
    return null;
  }
}
