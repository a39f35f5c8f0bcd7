/*
 * Adapts XpoSelectImgPopup$1 to InvokeMethod so a caller holding only an Object and an argument
 * array can run its click handler.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectImgPopup$1$Invoke4b3ad378f093549a1cb269b9674173b5 implements InvokeMethod {
  public Object invoke(Object $this, Object[] args) {
    ((XpoSelectImgPopup$1)$this).onClick$$6fd130e7ddb8c81741569fadd4279e35$$AndroidAOP((View) args[0]);
    return null;
  }
}
