/*
 * Bridges a generic invoke call to VirtualNumberPopup's edit-button click body by casting the
 * anchor to that listener and args[0] to View, then returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class VirtualNumberPopup$1$Invoke98617abd2a0a2aaeca9411c37fe55e99 implements InvokeMethod {
  @Override
  public Object invoke(Object anchor, Object[] args) {
    ((VirtualNumberPopup$1) anchor).onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOP(
        (View) args[0]);
    return null;
  }
}
