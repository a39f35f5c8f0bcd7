package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Hands the join point's call to the image click body. target is the listener instance and args[0]
 * is the clicked View.
 */
public class NoticeLivePopup$1$Invoke9d8bab1d1d6e1357d36f93e2bc4dee19 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((NoticeLivePopup$1)target).onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOP((View) args[0]);
    return null;
  }
}
