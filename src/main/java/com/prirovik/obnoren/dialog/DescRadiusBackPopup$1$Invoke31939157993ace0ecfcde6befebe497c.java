/*
 * Lets the join point call the clear button's click body: it casts target and args[0], calls the
 * body, and returns null for the void result.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadiusBackPopup$1$Invoke31939157993ace0ecfcde6befebe497c implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((DescRadiusBackPopup$1)target).onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOP((View)args[0]);
    return null;
  }
}
