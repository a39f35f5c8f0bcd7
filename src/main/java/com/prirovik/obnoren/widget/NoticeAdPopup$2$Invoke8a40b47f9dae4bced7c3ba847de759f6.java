/*
 * Adapts the AndroidAOP InvokeMethod interface to the image click handler in NoticeAdPopup by
 * casting the target and forwarding the first argument as the clicked View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NoticeAdPopup$2$Invoke8a40b47f9dae4bced7c3ba847de759f6 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((NoticeAdPopup$2)target).onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOP((View) args[0]);
    return null;
  }
}
