/*
 * Bridges a generic invoke call to VirtualNumberPopup's cancel-button click body by casting the
 * anchor to that listener and args[0] to View, then returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VirtualNumberPopup$2$Invoke8d678e310863885528a8efafbefcc206 implements InvokeMethod {
  @Override
  public Object invoke(Object anchor, Object[] args) {
    ((VirtualNumberPopup$2) anchor).onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOP(
        (View) args[0]);
    return null;
  }
}
