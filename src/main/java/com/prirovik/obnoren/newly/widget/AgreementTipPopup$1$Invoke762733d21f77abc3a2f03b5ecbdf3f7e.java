/*
 * Adapts AgreementTipPopup's first anonymous click listener (cancel) to InvokeMethod by casting
 * target, forwarding args[0] as the View and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AgreementTipPopup$1$Invoke762733d21f77abc3a2f03b5ecbdf3f7e implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
      ((AgreementTipPopup$1) (target)).onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOP((View)args[0]);
      return null;
  }
}
