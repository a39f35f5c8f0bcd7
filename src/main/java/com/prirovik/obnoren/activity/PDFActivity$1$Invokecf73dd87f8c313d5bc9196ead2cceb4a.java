/*
 * Forwards each invoke to the given PDFActivity$1 object's AndroidAOP-suffixed onClick method,
 * with args[0] cast to View, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PDFActivity$1$Invokecf73dd87f8c313d5bc9196ead2cceb4a implements InvokeMethod {
  @Override
  public Object invoke(Object object, Object[] args) {
    ((PDFActivity$1)object).onClick$$419ebbff9443801554fbfb8862916cc5$$AndroidAOP((View) args[0]);
    return null;
  }
}
