/*
 * Forwards a reflective invocation to the popup's anonymous listener $1, casting the target and
 * passing args[0] as the View; always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ConfirmOrderXieYiPopup$1$Invoke749a94c0b120edbbc7ba9585340c6ac0 implements InvokeMethod {
  @Override
  public Object invoke(Object object, Object[] args) {
    ((ConfirmOrderXieYiPopup$1)object).onClick$$89e39c9343420a3a19d9bfe6b7931fa2$$AndroidAOP((View)args[0]);
    return null;
  }
}
