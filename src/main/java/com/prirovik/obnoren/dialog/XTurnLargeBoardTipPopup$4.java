/*
 * Handles clicks on the popup's cancel button through AndroidAOP. onClick builds one
 * AndroidAopJoinPoint on first use, keeps it in a volatile field, and executes it with the clicked
 * view. The join point reaches the renamed body through the $4$Invoke class. When
 * ClickUtils.isFastClick() returns true, that body dismisses the popup with an
 * XTurnLargeBoardTipPopup$4$1, which reports onCancel.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class XTurnLargeBoardTipPopup$4 implements View.OnClickListener {
    final XTurnLargeBoardTipPopup popup;
    /**
     * Cached join point, built at most once per listener. It is volatile so that the unlocked null
     * test in onClick sees a fully built object.
     */
    private volatile AndroidAopJoinPoint onClick$$70018526197965dfe6af570818180173$$AndroidAOPField;
   
    XTurnLargeBoardTipPopup$4(XTurnLargeBoardTipPopup popup) {
        this.popup = popup;
    }

    @AopKeep(
            keepName = "onClick$$70018526197965dfe6af570818180173$$AndroidAOP"
    )
    public final void onClick$$70018526197965dfe6af570818180173$$AndroidAOP(final View view) {
        if (ClickUtils.isFastClick()) {
            this.popup.dismissWith(new XTurnLargeBoardTipPopup$4$1(this));
        }
    }
   
    @AopKeep(
            keepName = "onClick"
    )
    @Override
    public void onClick(View view) {
          try  {
   // Double-checked locking: the second null test inside synchronized stops two concurrent clicks
   // from each building a join point.
   if (this.onClick$$70018526197965dfe6af570818180173$$AndroidAOPField == null) {
       synchronized (this) {
         if (this.onClick$$70018526197965dfe6af570818180173$$AndroidAOPField == null) {
           AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint(
                   "com_prirovik_obnoren_dialog_XTurnLargeBoardTipPopup$4$Invoke1b5b14db85d49e9d23e0f595462ddb3e",
                   XTurnLargeBoardTipPopup$4.class,
                   "onClick",
                   "onClick$$70018526197965dfe6af570818180173$$AndroidAOP",
                   false,
                   this);
           joinPoint.setCutMatchClassNames(new String[] {"com.dalriza.common.implement.track.TrackOnClickMatch"});
           joinPoint.setArgClasses(new Class[]{View.class});
           joinPoint.setParamNames(new String[]{"view"});
           joinPoint.setReturnClass(void.class);
           joinPoint.setInvokeMethod(new XTurnLargeBoardTipPopup$4$Invoke1b5b14db85d49e9d23e0f595462ddb3e(), false);
           this.onClick$$70018526197965dfe6af570818180173$$AndroidAOPField = joinPoint;
            }
          }
        }
    // Runs the click through the join point, with the view as the only argument.
    this.onClick$$70018526197965dfe6af570818180173$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
     }catch(Throwable e){
       // rethrow throws any Throwable unchanged, checked or not, so callers see the body's own
       // exception rather than a wrapper.
       throw rethrow(e);
     }
  }

       @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
                    throw (T) e;
             }


}
