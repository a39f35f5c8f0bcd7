/*
 * Forwards invoke(object, args) to MsgSysDetailActivity$2's suffixed onClick method, passing the
 * first argument cast to View, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MsgSysDetailActivity$2$Invokeee7116b95a2328d2e7cbf9b009b79b81 implements InvokeMethod {
  public Object invoke(Object object, Object[] objectArr) {
    ((MsgSysDetailActivity$2) object).onClick$$9988d0008205c615a014401ed7eed383$$AndroidAOP((View) objectArr[0]);
    return null;
  }
}
