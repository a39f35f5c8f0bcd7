/*
 * Bridges a generic invoke call to WarmTipsPopup's confirm-button click body by casting the anchor
 * to that listener and args[0] to View, then returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class WarmTipsPopup$1$Invoke965b464afc439cab9114af5348cc2ebf implements InvokeMethod {
  @Override
  public Object invoke(Object anchor, Object[] args) {
    ((WarmTipsPopup$1) anchor).onClick$$671d0b000a6e7924dfc6b41573df0ee4$$AndroidAOP(
        (View) args[0]);
    return null;
  }
}
