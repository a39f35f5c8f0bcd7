/*
 * Adapter that lets the AOP library run the popup's anonymous class 2 click body, casting the
 * target and its one View argument, returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ConfirmOrderXieYiDabanPopup$2$Invokebe64c7bc9962bd4c036d50eff30ee1f7 implements InvokeMethod {

  @Override
  public Object invoke(Object aopObject, Object[] parmas) {
    ((ConfirmOrderXieYiDabanPopup$2) aopObject).onClick$$c87e818bbbba983a999469eb2f0e89ee$$AndroidAOP(((View)parmas[0]));
    return null;
  }
}
