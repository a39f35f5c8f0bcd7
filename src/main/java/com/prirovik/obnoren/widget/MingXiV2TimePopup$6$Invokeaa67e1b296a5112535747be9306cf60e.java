/*
 * Casts the target to the llMonth click listener in MingXiV2TimePopup and calls its
 * onClick$$…$$AndroidAOP body, which reopens the month step; returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiV2TimePopup$6$Invokeaa67e1b296a5112535747be9306cf60e implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((MingXiV2TimePopup$6)target).onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOP((View)args[0]);
    return null;
  }
}
