/*
 * Implements the AOP library's InvokeMethod by casting the target to NoticePopup$3 and calling its
 * onClick$$97e7f0960caddb51ac208a62489491bf$$AndroidAOP with args[0] as the View, always returning
 * null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public  class NoticePopup$3$Invoke2c4d528b4ffd7a395f03f3c1820fc401 implements InvokeMethod {

  @Override
  public Object invoke(Object obj, Object[] args) {
      ((NoticePopup$3)obj).onClick$$97e7f0960caddb51ac208a62489491bf$$AndroidAOP((View)args[0]);
    return null;
  }
}
