/*
 * Click handler for the popup's clear button. onClick sends each click through an AndroidAOP join
 * point that is built once and then cached, and the join point reaches the real body through the
 * paired Invoke class. That body dismisses the popup and leaves clearOK to
 * DescRadiusBackPopup$1$1.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DescRadiusBackPopup$1 implements View.OnClickListener {
  /**
   * Volatile, so a thread that reads it as non-null also sees every setter call made before it was
   * assigned.
   */
  private volatile AndroidAopJoinPoint onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOPField;
  final DescRadiusBackPopup popup;
  
  DescRadiusBackPopup$1(DescRadiusBackPopup popup) {
    this.popup = popup;
  }
  
  @AopKeep(keepName="onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOP")
  public final void onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOP(View v) {
    this.popup.dismissWith(new DescRadiusBackPopup$1$1(this));
  }
  
  @Override
  @AopKeep(keepName="onClick")
  public void onClick(View view) {
    try {
      // Double-checked: the outer test skips locking after the first click, and the inner one
      // keeps two racing threads from both building a join point.
      if (this.onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOPField == null) {
        synchronized (this) {
          if (this.onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOPField == null) {
            AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_DescRadiusBackPopup$1$Invoke31939157993ace0ecfcde6befebe497c", DescRadiusBackPopup$1.class, "onClick", "onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOP", false, this);
            androidAopJoinPoint.setCutMatchClassNames(new String[] { "com.dalriza.common.implement.track.TrackOnClickMatch" });
            androidAopJoinPoint.setArgClasses(new Class[] { View.class });
            androidAopJoinPoint.setParamNames(new String[] { "v" });
            androidAopJoinPoint.setReturnClass(void.class);
            androidAopJoinPoint.setInvokeMethod(new DescRadiusBackPopup$1$Invoke31939157993ace0ecfcde6befebe497c(), false);
            this.onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOPField = androidAopJoinPoint;
          } 
        } 
      } 
      this.onClick$$007ee06e6aa6c3409955c0a69ec68a55$$AndroidAOPField.joinPointExecute(new Object[] { view }, null);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    } 
  }
  
  /**
   * Rethrows any Throwable unchecked: T erases to Throwable, so the cast always succeeds and the
   * method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
