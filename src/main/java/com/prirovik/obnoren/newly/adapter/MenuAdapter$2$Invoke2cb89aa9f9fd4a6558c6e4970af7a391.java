/*
 * Implements InvokeMethod for the second menu click listener by casting extra to it, calling its
 * inner click method with args[0], and returning null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MenuAdapter$2$Invoke2cb89aa9f9fd4a6558c6e4970af7a391 implements InvokeMethod {
  @Override
  public Object invoke(Object extra, Object[] args) {
    ((MenuAdapter$2) extra).onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOP((View) args[0]);
    return null;
  }
}
