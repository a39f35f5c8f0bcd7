/*
 * Adapts ZhuXiaoPopup$1 to InvokeMethod so a caller holding an Object and an argument array can
 * run its click handler.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ZhuXiaoPopup$1$Invokeb8d966999c2cc5fc28d6a9ff41e089cd implements InvokeMethod {
  public Object invoke(Object $this, Object[] args) {
    ((ZhuXiaoPopup$1)$this).onClick$$c2b749e58fe0e068d762d956aafb8efe$$AndroidAOP((View) args[0]);
    return null;
  }
}
