/*
 * Implements AndroidAOP's InvokeMethod by casting the receiver to DepositImplyPopup$1, calling its
 * matching onClick method with args[0] as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DepositImplyPopup$1$Invoked809852d76d61b5790447173611eee92 implements InvokeMethod {
  @Override
  public Object invoke(Object aopProxyThisObject, Object[] args) {
    ((DepositImplyPopup$1) aopProxyThisObject).onClick$$55a0126d8472abb03cd2de1dc19eaf29$$AndroidAOP((View) args[0]);
    return null;
  }
}
