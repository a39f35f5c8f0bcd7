/*
 * Forwards invoke(object, args) to MsgSysDetailActivity$1's suffixed onClick method, passing the
 * first argument cast to View, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MsgSysDetailActivity$1$Invoke91ad0091dfe3232e679e811274e5fb2b implements InvokeMethod {
  public Object invoke(Object object, Object[] objectArr) {
    ((MsgSysDetailActivity$1) object).onClick$$92de9c48411c24cc4e4f39205cf162cd$$AndroidAOP((View) objectArr[0]);
    return null;
  }
}
