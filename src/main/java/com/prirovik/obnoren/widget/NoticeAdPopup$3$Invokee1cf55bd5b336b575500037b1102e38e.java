/*
 * Adapts the AndroidAOP InvokeMethod interface to the close click handler in NoticeAdPopup,
 * casting the target and passing the first argument on as the clicked View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NoticeAdPopup$3$Invokee1cf55bd5b336b575500037b1102e38e implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((NoticeAdPopup$3)target).onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOP((View) args[0]);
    return null;
  }
}
