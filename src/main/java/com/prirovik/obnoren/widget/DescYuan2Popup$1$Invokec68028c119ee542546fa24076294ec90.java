/*
 * Implements AndroidAOP's InvokeMethod by casting the receiver to DescYuan2Popup$1, calling its
 * matching onClick method with args[0] as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescYuan2Popup$1$Invokec68028c119ee542546fa24076294ec90 implements InvokeMethod {
  @Override
  public Object invoke(Object aopProxyThisObject, Object[] args) {
    ((DescYuan2Popup$1) aopProxyThisObject).onClick$$472aa4ebdadb732d01152ac5fd0ccc7e$$AndroidAOP((View) args[0]);
    return null;
  }
}
