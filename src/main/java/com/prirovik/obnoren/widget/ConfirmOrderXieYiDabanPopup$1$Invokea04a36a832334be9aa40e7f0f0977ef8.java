/*
 * Adapter that lets the AOP library run the popup's anonymous class 1 click body, casting the
 * target and its one View argument, returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ConfirmOrderXieYiDabanPopup$1$Invokea04a36a832334be9aa40e7f0f0977ef8 implements InvokeMethod {

  @Override
  public Object invoke(Object aopObject, Object[] parmas) {
    ((ConfirmOrderXieYiDabanPopup$1) aopObject).onClick$$75d98a1f3f0e3f2058444e508c5e1d62$$AndroidAOP(((View)parmas[0]));
    return null;
  }
}
