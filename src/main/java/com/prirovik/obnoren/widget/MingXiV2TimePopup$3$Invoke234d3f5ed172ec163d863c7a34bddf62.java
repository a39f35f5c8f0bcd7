/*
 * Casts the target to the tvStartTime click listener in MingXiV2TimePopup and calls its
 * onClick$$…$$AndroidAOP body with args[0] as the View; returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiV2TimePopup$3$Invoke234d3f5ed172ec163d863c7a34bddf62 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((MingXiV2TimePopup$3)target).onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOP((View)args[0]);
    return null;
  }
}
