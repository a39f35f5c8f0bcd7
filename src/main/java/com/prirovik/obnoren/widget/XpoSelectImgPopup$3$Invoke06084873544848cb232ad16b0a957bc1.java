/*
 * Adapts XpoSelectImgPopup$3 to InvokeMethod so a caller holding only an Object and an argument
 * array can run its click handler.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectImgPopup$3$Invoke06084873544848cb232ad16b0a957bc1 implements InvokeMethod {
  public Object invoke(Object $this, Object[] args) {
    ((XpoSelectImgPopup$3)$this).onClick$$cf3d8de3e5fd43989bbe6fd7b330d407$$AndroidAOP((View) args[0]);
    return null;
  }
}
