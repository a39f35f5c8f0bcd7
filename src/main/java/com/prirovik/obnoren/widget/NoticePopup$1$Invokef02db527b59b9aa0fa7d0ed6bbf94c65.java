/*
 * Implements the AOP library's InvokeMethod by casting the target to NoticePopup$1 and calling its
 * onClick$$0f7bcc4ce52c7f51dbfdac8c59989cb5$$AndroidAOP with args[0] as the View, always returning
 * null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public  class NoticePopup$1$Invokef02db527b59b9aa0fa7d0ed6bbf94c65 implements InvokeMethod {

  @Override
  public Object invoke(Object obj, Object[] args) {
      ((NoticePopup$1)obj).onClick$$0f7bcc4ce52c7f51dbfdac8c59989cb5$$AndroidAOP((View)args[0]);
    return null;
  }
}
