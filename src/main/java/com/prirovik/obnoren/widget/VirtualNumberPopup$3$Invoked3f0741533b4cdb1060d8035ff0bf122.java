/*
 * Bridges a generic invoke call to VirtualNumberPopup's confirm-button click body by casting the
 * anchor to that listener and args[0] to View, then returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VirtualNumberPopup$3$Invoked3f0741533b4cdb1060d8035ff0bf122 implements InvokeMethod {
  @Override
  public Object invoke(Object anchor, Object[] args) {
    ((VirtualNumberPopup$3) anchor).onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOP(
        (View) args[0]);
    return null;
  }
}
