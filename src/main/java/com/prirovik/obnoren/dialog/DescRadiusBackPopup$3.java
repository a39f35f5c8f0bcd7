/*
 * Click handler for the popup's OK button. Each click passes through an AndroidAOP join point that
 * is created on first use and then reused, and it reaches the body through the paired Invoke
 * class. The body dismisses the popup and leaves selectOK to DescRadiusBackPopup$3$1.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DescRadiusBackPopup$3 implements View.OnClickListener {
  /**
   * Volatile, so the reference is only seen after the join point has been fully configured under
   * the lock.
   */
  private volatile AndroidAopJoinPoint onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOPField;
  final DescRadiusBackPopup popup;
  
  DescRadiusBackPopup$3(DescRadiusBackPopup popup) {
    this.popup = popup;
  }
  
  @AopKeep(keepName="onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOP")
  public final void onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOP(View v) {
    this.popup.dismissWith(new DescRadiusBackPopup$3$1(this));
  }
  
  @Override
  @AopKeep(keepName="onClick")
  public void onClick(View view) {
    try {
      // The unlocked test avoids synchronizing on later clicks, and the locked retest ensures only
      // one join point is built if threads race.
      if (this.onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOPField == null) {
        synchronized (this) {
          if (this.onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOPField == null) {
            AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_DescRadiusBackPopup$3$Invoke57b384fa0ca173afd57e78fb29c2e1c7", DescRadiusBackPopup$3.class, "onClick", "onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOP", false, this);
            androidAopJoinPoint.setCutMatchClassNames(new String[] { "com.dalriza.common.implement.track.TrackOnClickMatch" });
            androidAopJoinPoint.setArgClasses(new Class[] { View.class });
            androidAopJoinPoint.setParamNames(new String[] { "v" });
            androidAopJoinPoint.setReturnClass(void.class);
            androidAopJoinPoint.setInvokeMethod(new DescRadiusBackPopup$3$Invoke57b384fa0ca173afd57e78fb29c2e1c7(), false);
            this.onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOPField = androidAopJoinPoint;
          } 
        } 
      } 
      this.onClick$$8bf9c3b0f8ed0ce02255a4af66f34c66$$AndroidAOPField.joinPointExecute(new Object[] { view }, null);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } 
  }
  
  /**
   * Sneaky rethrow: erasure makes the cast to T unchecked, so checked Throwables escape without a
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
