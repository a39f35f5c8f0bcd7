/*
 * Implements AndroidAOP's InvokeMethod by casting the receiver to DepositBillZhuangTaiPopup$1,
 * calling its matching onClick method with args[0] as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DepositBillZhuangTaiPopup$1$Invoke1163239a86a741f9379e7f364da9793f implements InvokeMethod {
  @Override
  public Object invoke(Object aopProxyThisObject, Object[] args) {
    ((DepositBillZhuangTaiPopup$1) aopProxyThisObject).onClick$$643ab3883564b922853b31f91eb58d85$$AndroidAOP((View) args[0]);
    return null;
  }
}
