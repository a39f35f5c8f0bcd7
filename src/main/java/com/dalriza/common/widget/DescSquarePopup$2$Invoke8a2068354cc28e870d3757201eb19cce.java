/*
 * Forwards a join-point call to DescSquarePopup$2's
 * onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOP by casting the target and the single View
 * argument, and returns null because the handler is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescSquarePopup$2$Invoke8a2068354cc28e870d3757201eb19cce implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((DescSquarePopup$2)target).onClick$$bd17274a5188c805b3cf4f65c4bb5f31$$AndroidAOP((View)args[0]);
    return null;
  }
}
