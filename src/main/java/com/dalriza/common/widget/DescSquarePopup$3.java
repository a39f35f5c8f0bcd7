/*
 * Click listener for the popup's OK button. onClick sends each click through a lazily built
 * AndroidAopJoinPoint. Its InvokeMethod, the paired Invoke class, finally calls
 * onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOP. That handler dismisses the popup and
 * queues DescSquarePopup$3$1 to report selectOK() afterwards.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DescSquarePopup$3 implements View.OnClickListener {
  /**
   * Volatile so that a join point published under the lock is seen fully built by other threads;
   * it stays null until the first click.
   */
  private volatile AndroidAopJoinPoint onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOPField;
  final DescSquarePopup popup;

  DescSquarePopup$3(DescSquarePopup popup) {
    this.popup = popup;
  }

  @AopKeep(
      keepName = "onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOP"
  )
  public final void onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOP(View v) {
    this.popup.dismissWith(new DescSquarePopup$3$1(this));
  }

  // the click runs through the TrackOnClickMatch aspect before reaching the handler above
  @Override
  @AopKeep(
      keepName = "onClick"
  )
  public void onClick(View v) {
    try {
      if(onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOPField == null) {
        synchronized(this) {
          if(onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOPField == null) {
            // Built once per listener: the second null check keeps concurrent first clicks from
            // creating two join points.
            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_dalriza_common_widget_DescSquarePopup$3$Invokea6c00c4a442c29ad8f3d230b03d45788", DescSquarePopup$3.class, "onClick", "onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOP", false, this);
            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
            point.setArgClasses(new Class[]{View.class});
            point.setParamNames(new String[]{"v"});
            point.setReturnClass(void.class);
            point.setInvokeMethod(new DescSquarePopup$3$Invokea6c00c4a442c29ad8f3d230b03d45788(), false);
            onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOPField = point;
          }
        }
      }

      onClick$$9c2631ff4682368eca183fcd7bdfd550$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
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
