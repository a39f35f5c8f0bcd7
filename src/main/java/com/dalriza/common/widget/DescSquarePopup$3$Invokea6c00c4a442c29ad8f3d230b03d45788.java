/*
 * Forwards a join-point call to DescSquarePopup$3's
 * onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOP by casting the target and the single View
 * argument, and returns null because the handler is void.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescSquarePopup$3$Invokea6c00c4a442c29ad8f3d230b03d45788 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((DescSquarePopup$3)target).onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOP((View)args[0]);
    return null;
  }
}
