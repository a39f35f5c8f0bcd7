/*
 * Casts target to DescRadiusBackPopup$2 and args[0] to View, calls that click body, and returns
 * null because the body is void.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadiusBackPopup$2$Invokede715cf5941a6fec5e6ff7b959c5d7cd implements InvokeMethod {
  public Object invoke(Object target, Object[] args) {
    ((DescRadiusBackPopup$2)target).onClick$$1c7b0daeba3ef1e764254c405c8deec1$$AndroidAOP((View)args[0]);
    return null;
  }
}
