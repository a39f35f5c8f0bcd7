/*
 * Handles taps on a text button. Each click passes through a join point, built lazily and tied to
 * the TrackOnClickMatch cut, whose invoke helper calls the body method. The body dismisses the
 * dialog only when ClickUtils.isFastClick() returns true, and once dismissal finishes
 * TextButtonClickRunnable reports the tapped button's config.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class TextButtonClickListener implements View.OnClickListener {
    private volatile AndroidAopJoinPoint onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOPField;
    /**
     * Set once by setBtnUI for the button this listener is attached to; the runnable reads it
     * directly.
     */
    final TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO;
    final ChuDaCenterDialog dialog;

    TextButtonClickListener(ChuDaCenterDialog chuDaCenterDialog, TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO) {
        this.dialog = chuDaCenterDialog;
        this.buttonStyleListDTO = buttonStyleListDTO;
    }

    @AopKeep(keepName = "onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOP")
    public final void onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOP(View view) {
        if (ClickUtils.isFastClick()) {
            // Passing the runnable to dismissWith makes the callback follow the close instead of
            // racing it.
            dialog.dismissWith(new TextButtonClickRunnable(TextButtonClickListener.this));

        }
    }

    //点击经 AndroidAOP 切点分发后再执行
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Built on the first click only; the volatile read skips the lock once the point
            // exists.
            if (onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_chuda_ChuDaCenterDialog$8$Invoke92725e48e2250ef50d5c0f91084cf397",
                                TextButtonClickListener.class, "onClick",
                                "onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new TextButtonClickListenerInvoke92725e48e2250ef50d5c0f91084cf397(), false);
                        onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$ca10b28c3341c114a9b6bf2248b9fb40$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable unchanged, checked ones included, through the generic cast in
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
