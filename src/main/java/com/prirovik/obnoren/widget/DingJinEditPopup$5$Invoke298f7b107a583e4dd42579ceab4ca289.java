/*
 * Implements InvokeMethod for the confirm listener DingJinEditPopup$5 by casting the target and
 * running its click body with args[0] as the View, then returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DingJinEditPopup$5$Invoke298f7b107a583e4dd42579ceab4ca289 implements InvokeMethod {
  @Override
  public Object invoke(Object joinPointObject, Object[] args) {
    ((DingJinEditPopup$5)joinPointObject).
        onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOP((View) args[0]);
    return null;
  }
}
