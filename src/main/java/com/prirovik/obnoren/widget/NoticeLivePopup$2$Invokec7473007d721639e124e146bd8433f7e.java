package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Hands the join point's call to the close click body. target is the listener instance and args[0]
 * is the clicked View.
 */
public class NoticeLivePopup$2$Invokec7473007d721639e124e146bd8433f7e implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((NoticeLivePopup$2)target).onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOP((View) args[0]);
    return null;
  }
}
