/*
 * Implements AndroidAOP's InvokeMethod by casting the receiver to DescYuan2Popup$2, calling its
 * matching onClick method with args[0] as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescYuan2Popup$2$Invokea4c206fb2627365e8bd9c1091dde2221 implements InvokeMethod {
  @Override
  public Object invoke(Object aopProxyThisObject, Object[] args) {
    ((DescYuan2Popup$2) aopProxyThisObject).onClick$$e9a8c5bacbaaf554c48f8caed858f628$$AndroidAOP((View) args[0]);
    return null;
  }
}
