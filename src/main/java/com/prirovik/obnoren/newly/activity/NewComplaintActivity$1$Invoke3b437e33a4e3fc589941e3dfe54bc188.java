package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

// ==========Automatically generated AOP content. Please do not modify the content.==========
public class NewComplaintActivity$1$Invoke3b437e33a4e3fc589941e3dfe54bc188 implements InvokeMethod {
  /**
   * Casts the first argument to View and forwards it to NewComplaintActivity$1's renamed click
   * method. Returns null because that method is void.
   */
  @Override
public Object invoke(Object joinPointObject, Object[] args) {
    ((NewComplaintActivity$1)joinPointObject).onClick$$2044143cf3d9bbd8bcc0c412cdbd2ff6$$AndroidAOP((View)args[0]);
    return null;
  }
}
