/*
 * Handles a tap on the image in the image-only popup template. onClick does not act itself: once
 * per listener it builds an AndroidAopJoinPoint with TrackOnClickMatch as its cut-match class and
 * hands the click to it. The join point's InvokeMethod then calls
 * onClick$$cc252e247b9a2f707bef2e86c4cd1efe$$AndroidAOP, which holds the real logic. That method
 * dismisses the dialog with a ChuDaTopDialog$2$1 runnable, which forwards imgStyle to the
 * listener.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class ChuDaTopDialog$2 implements View.OnClickListener {
   final ChuDaTopDialog dialog;
   final TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyle;
   private volatile AndroidAopJoinPoint __aajp__;

   ChuDaTopDialog$2(ChuDaTopDialog dialog, TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyle) {
      this.dialog = dialog;
      this.imgStyle = imgStyle;
   }

   @AopKeep(keepName = "onClick$$cc252e247b9a2f707bef2e86c4cd1efe$$AndroidAOP")
   public final void onClick$$cc252e247b9a2f707bef2e86c4cd1efe$$AndroidAOP(View view) {
      // Dismissal and callback happen only when ClickUtils.isFastClick() returns true, and
      // otherwise the tap does nothing.
      if (ClickUtils.isFastClick()) {
         this.dialog.dismissWith(new ChuDaTopDialog$2$1(this));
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
                  AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_chuda_ChuDaTopDialog$2$Invoke3144e503a770007325f8de6ae43eeb73", ChuDaTopDialog$2.class, "onClick", "onClick$$cc252e247b9a2f707bef2e86c4cd1efe$$AndroidAOP", false, this);
                  point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                  point.setArgClasses(new Class[]{View.class});
                  point.setParamNames(new String[]{"view"});
                  point.setReturnClass(Void.TYPE);
                  point.setInvokeMethod(new ChuDaTopDialog$2$Invoke3144e503a770007325f8de6ae43eeb73(), false);
                  // The point is stored in the volatile field only after every setter has run, so
                  // another thread never sees it half configured.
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
      // The cast to T is unchecked, so the original throwable leaves unchanged and the caller's
      // throw is never reached.
      throw (T) thrown;
   }
}
