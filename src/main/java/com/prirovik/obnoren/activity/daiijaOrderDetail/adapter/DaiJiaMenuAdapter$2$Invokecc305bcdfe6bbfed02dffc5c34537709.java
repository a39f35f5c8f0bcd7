/*
 * Implements InvokeMethod by casting the target to DaiJiaMenuAdapter$2, passing params[0] as a
 * View to its onClick$$…$$AndroidAOP method, and returning null.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaMenuAdapter$2$Invokecc305bcdfe6bbfed02dffc5c34537709 implements InvokeMethod {
  @Override
  public Object invoke(Object that,Object[] params) {
    ((DaiJiaMenuAdapter$2)that).onClick$$bc711b629ae162e68b1fcfc28a6c4499$$AndroidAOP((View) params[0]);
    return null;
  }
}
