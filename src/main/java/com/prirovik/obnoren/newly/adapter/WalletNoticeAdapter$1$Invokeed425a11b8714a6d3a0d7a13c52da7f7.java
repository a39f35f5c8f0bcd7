/*
 * Implements the AndroidAOP InvokeMethod callback. invoke casts obj to WalletNoticeAdapter$1,
 * passes the first element of objArr as a View to its
 * onClick$$f9df8090213f036695629e878c0323b4$$AndroidAOP method, and returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class WalletNoticeAdapter$1$Invokeed425a11b8714a6d3a0d7a13c52da7f7 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] objArr) {
    WalletNoticeAdapter$1 _this =
        (WalletNoticeAdapter$1) obj;
    _this.onClick$$f9df8090213f036695629e878c0323b4$$AndroidAOP((View) objArr[0]);
    return null;
  }
}
