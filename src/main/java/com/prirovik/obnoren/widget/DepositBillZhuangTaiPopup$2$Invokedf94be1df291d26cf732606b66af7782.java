/*
 * Implements AndroidAOP's InvokeMethod by casting the receiver to DepositBillZhuangTaiPopup$2,
 * calling its matching onClick method with args[0] as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DepositBillZhuangTaiPopup$2$Invokedf94be1df291d26cf732606b66af7782 implements InvokeMethod {
  @Override
  public Object invoke(Object aopProxyThisObject, Object[] args) {
    ((DepositBillZhuangTaiPopup$2) aopProxyThisObject).onClick$$1f69d9885c0b580c42e1c5b6ff301eea$$AndroidAOP((View) args[0]);
    return null;
  }
}
