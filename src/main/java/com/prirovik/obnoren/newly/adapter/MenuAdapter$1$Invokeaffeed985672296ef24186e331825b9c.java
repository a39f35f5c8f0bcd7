/*
 * Implements InvokeMethod for the first menu click listener by casting extra to it, calling its
 * inner click method with args[0], and returning null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MenuAdapter$1$Invokeaffeed985672296ef24186e331825b9c implements InvokeMethod {
  @Override
  public Object invoke(Object extra, Object[] args) {
    ((MenuAdapter$1) extra).onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOP((View) args[0]);
    return null;
  }
}
