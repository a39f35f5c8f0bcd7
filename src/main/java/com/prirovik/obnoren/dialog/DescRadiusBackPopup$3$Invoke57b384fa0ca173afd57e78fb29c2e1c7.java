/*
 * Lets the join point call the OK button's click body: it casts target and args[0], calls the
 * body, and returns null for the void result.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadiusBackPopup$3$Invoke57b384fa0ca173afd57e78fb29c2e1c7 implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((DescRadiusBackPopup$3)target).onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOP((View)args[0]);
    return null;
  }
}
