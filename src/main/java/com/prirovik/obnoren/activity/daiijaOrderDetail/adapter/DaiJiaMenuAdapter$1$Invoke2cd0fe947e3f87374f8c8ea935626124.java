/*
 * Implements InvokeMethod by casting the target to DaiJiaMenuAdapter$1, passing params[0] as a
 * View to its onClick$$…$$AndroidAOP method, and returning null.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaMenuAdapter$1$Invoke2cd0fe947e3f87374f8c8ea935626124 implements InvokeMethod {
  @Override
  public Object invoke(Object that,Object[] params) {
    ((DaiJiaMenuAdapter$1)that).onClick$$522dc381d9739c88b22a207bb2f7fb8d$$AndroidAOP((View) params[0]);
    return null;
  }
}
