/*
 * Adapts XpoSelectImgPopup$2 to InvokeMethod so a caller holding only an Object and an argument
 * array can run its click handler.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectImgPopup$2$Invokea9fd6d2cd89f5bb07f63649a4c0e66a6 implements InvokeMethod {
  public Object invoke(Object $this, Object[] args) {
    ((XpoSelectImgPopup$2)$this).onClick$$a73421b3210aea2499e0697013579665$$AndroidAOP((View) args[0]);
    return null;
  }
}
