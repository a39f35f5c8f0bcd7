/*
 * Adapts AgreementTipPopup's second anonymous click listener (OK) to InvokeMethod by casting
 * target, forwarding args[0] as the View and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AgreementTipPopup$2$Invoke5aa7382db70e8b1a4e5e01a678b11b1b implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
      ((AgreementTipPopup$2) (target)).onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOP((View)args[0]);
      return null;
  }
}
