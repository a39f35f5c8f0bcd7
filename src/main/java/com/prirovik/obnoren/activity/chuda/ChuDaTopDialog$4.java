/*
 * Handles a tap on the image button that setImgTextBtnUI shows for button style 2. On the first
 * tap onClick lazily builds an AndroidAopJoinPoint tied to TrackOnClickMatch, and every click goes
 * through it. The point's InvokeMethod invokes
 * onClick$$2f6f4b8eabd66b649150951493fe4656$$AndroidAOP. That method dismisses the dialog and
 * passes a ChuDaTopDialog$4$1 runnable that reports buttonStyleListDTO to onSubmitBtn, the same
 * callback the text button uses.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class ChuDaTopDialog$4 implements View.OnClickListener {
   final ChuDaTopDialog dialog;
   final TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO;
   private volatile AndroidAopJoinPoint __aajp__;

   ChuDaTopDialog$4(ChuDaTopDialog dialog, TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO) {
      this.dialog = dialog;
      this.buttonStyleListDTO = buttonStyleListDTO;
   }

   @AopKeep(keepName = "onClick$$2f6f4b8eabd66b649150951493fe4656$$AndroidAOP")
   public final void onClick$$2f6f4b8eabd66b649150951493fe4656$$AndroidAOP(View view) {
      // The dismissal runs only when ClickUtils.isFastClick() returns true, so a false result
      // drops the tap entirely.
      if (ClickUtils.isFastClick()) {
         this.dialog.dismissWith(new ChuDaTopDialog$4$1(this));
      }

   }

   @Override
   @AopKeep(keepName = "onClick")
   public void onClick(View view) {
      try {
         // Lazily build the join point once, then route the click through it
         if (this.__aajp__ == null) {
            synchronized (this) {
               if (this.__aajp__ == null) {
                  AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_chuda_ChuDaTopDialog$4$Invoke4b3f919b99fb9799eaa4202b8f2d4f7a", ChuDaTopDialog$4.class, "onClick", "onClick$$2f6f4b8eabd66b649150951493fe4656$$AndroidAOP", false, this);
                  point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                  point.setArgClasses(new Class[]{View.class});
                  point.setParamNames(new String[]{"view"});
                  point.setReturnClass(Void.TYPE);
                  point.setInvokeMethod(new ChuDaTopDialog$4$Invoke4b3f919b99fb9799eaa4202b8f2d4f7a(), false);
                  // The point is written only after all its setters run. Readers of the volatile
                  // field outside the lock therefore get either null or a complete point.
                  this.__aajp__ = point;
               }
            }
         }
         this.__aajp__.joinPointExecute(new Object[]{view}, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any Throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns the cast into a no-op, so checked exceptions raised through the join point
      // escape onClick unchanged.
      throw (T) thrown;
   }
}
