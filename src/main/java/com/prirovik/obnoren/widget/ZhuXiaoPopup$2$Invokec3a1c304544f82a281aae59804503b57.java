/*
 * Adapts ZhuXiaoPopup$2 to InvokeMethod so a caller holding an Object and an argument array can
 * run its click handler.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ZhuXiaoPopup$2$Invokec3a1c304544f82a281aae59804503b57 implements InvokeMethod {
  public Object invoke(Object $this, Object[] args) {
    ((ZhuXiaoPopup$2)$this).onClick$$829e2a3e3fbd5d895dead4359678b207$$AndroidAOP((View) args[0]);
    return null;
  }
}
