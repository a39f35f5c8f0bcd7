/*
 * Click listener for the popup's clear button. onClick sends each click through a lazily built
 * AndroidAopJoinPoint. Its InvokeMethod, the paired Invoke class, finally calls
 * onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOP. That handler dismisses the popup and
 * queues DescSquarePopup$1$1 to report clearOK() afterwards.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DescSquarePopup$1 implements View.OnClickListener {
  /**
   * Volatile so that a join point published under the lock is seen fully built by other threads;
   * it stays null until the first click.
   */
  private volatile AndroidAopJoinPoint onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOPField;
  final DescSquarePopup popup;

  DescSquarePopup$1(DescSquarePopup popup) {
    this.popup = popup;
  }

  @AopKeep(
      keepName = "onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOP"
  )
  public final void onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOP(View v) {
    this.popup.dismissWith(new DescSquarePopup$1$1(this));
  }

  // the click runs through the TrackOnClickMatch aspect before reaching the handler above
  @Override
  @AopKeep(
      keepName = "onClick"
  )
  public void onClick(View v) {
    try {
      if(onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOPField == null) {
        synchronized(this) {
          if(onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOPField == null) {
            // Built once per listener: the second null check keeps concurrent first clicks from
            // creating two join points.
            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_dalriza_common_widget_DescSquarePopup$1$Invokeb3095f9a09ba38c4a52ef50eaed59b35", DescSquarePopup$1.class, "onClick", "onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOP", false, this);
            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
            point.setArgClasses(new Class[]{View.class});
            point.setParamNames(new String[]{"v"});
            point.setReturnClass(void.class);
            point.setInvokeMethod(new DescSquarePopup$1$Invokeb3095f9a09ba38c4a52ef50eaed59b35(), false);
            onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOPField = point;
          }
        }
      }

      onClick$$ed84feed6ba8c0cd683052ec8d407578$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
    } catch (Throwable thrown) {
      // rethrow$ throws the caught Throwable unchecked through the generic T, so checked
      // exceptions leave onClick unwrapped; its own throw statement is never completed.
      throw rethrow$(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    throw (T) t;
  }
}
