/*
 * Forwards invoke calls on the anonymous listener to its renamed onClick body, casting the first
 * argument to View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PDFDabanActivity$1$Invoke4b3cb28b76407a5c7932d1e0711e0d74 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((PDFDabanActivity$1) obj).onClick$$7488c7a019dcc82aadd29a22ce0667d0$$AndroidAOP((View) args[0]);
    return null;
  }
}
