/*
 * Handles clicks on the submit button of ESignatureAgreePopup. onClick builds one AndroidAOP join
 * point the first time it runs and stores it in a volatile field, using double-checked locking.
 * That join point carries the TrackOnClickMatch cut and the invoker for the renamed body. Each
 * click runs through it, with the view as the argument. The body closes the popup and then
 * notifies its selectListener.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class ESignatureAgreePopup$2 implements View.OnClickListener {
    /**
     * selectListener is read from this popup at click time, not when the listener object is built.
     */
    final ESignatureAgreePopup popup;

    @AopKeep(keepName = "onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOP")
    public final void onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOP(View view) {
        // The body runs only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick())
                popup.dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        // The null check allows the popup to be built with no listener.
                        if (popup.selectListener != null)
                        popup.selectListener.selectOK();
                    }
                });
    }

    ESignatureAgreePopup$2(ESignatureAgreePopup _popup) {
        this.popup =_popup;
    }

    // Rethrows any throwable unchanged without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * volatile lets other threads see the join point only after all its settings are made.
     */
    private volatile AndroidAopJoinPoint onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOPField;
    // Routes the click through the AOP join point so the tracking cut runs before the real handler
    @AopKeep(keepName = "onClick")
    @Override
    public void onClick(View view){
        try{
            if (onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOPField==null){
                synchronized (this) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each building a join point.
                    if (onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOPField==null){
                        AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_ESignatureAgreePopup$2$Invoke829368dca9b23afdc2df5ed6560a65da", ESignatureAgreePopup$2.class, "onClick", "onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"view"});
                        androidAopJoinPoint.setReturnClass(void.class);
                        androidAopJoinPoint.setInvokeMethod(new ESignatureAgreePopup$2$Invoke829368dca9b23afdc2df5ed6560a65da(), false);
                        // The field is assigned only after the join point is fully configured.
                        onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOPField=androidAopJoinPoint;
                    }
                }
            }
            // Any throwable from the cut or the handler reaches the catch and is rethrown
            // unchanged.
            onClick$$dad14a2d2007a06c006c2e32296fb479$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        }catch(Throwable e){throw rethrow(e);}
    }
}
