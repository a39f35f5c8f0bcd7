/*
 * Implements the AOP library's InvokeMethod by casting the target to NoticePopup$4 and calling its
 * onClick$$dd57c3e10fb460243163e075c479b0a6$$AndroidAOP with args[0] as the View, always returning
 * null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public  class NoticePopup$4$Invoke7a66f75ed17889ad2252f08612ab323b implements InvokeMethod {

  @Override
  public Object invoke(Object obj, Object[] args) {
      ((NoticePopup$4)obj).onClick$$dd57c3e10fb460243163e075c479b0a6$$AndroidAOP((View)args[0]);
    return null;
  }
}
