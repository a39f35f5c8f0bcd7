/*
 * Handles taps on an image button. Each click goes through a join point, built lazily and tied to
 * the TrackOnClickMatch cut, whose invoke helper calls the body method. The body dismisses the
 * dialog only when ClickUtils.isFastClick() returns true, and once dismissal finishes
 * ImageButtonClickRunnable reports this button's config.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class ImageButtonClickListener implements View.OnClickListener {
    private volatile AndroidAopJoinPoint onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOPField;
    /**
     * Fixed at construction; the runnable reads this field and dialog directly, so both stay
     * package-visible.
     */
    final TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO;
    final ChuDaCenterDialog dialog;

    ImageButtonClickListener(ChuDaCenterDialog chuDaCenterDialog, TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleListDTO) {
        this.dialog = chuDaCenterDialog;
        this.buttonStyleListDTO = buttonStyleListDTO;
    }

    @AopKeep(keepName = "onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOP")
    public final void onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOP(View view) {
        if (ClickUtils.isFastClick()) {
            // dismissWith takes the runnable so the owner's callback fires after the popup has
            // closed, not while it is still showing.
            dialog.dismissWith(new ImageButtonClickRunnable(ImageButtonClickListener.this));

        }
    }

    //点击经 AndroidAOP 切点分发后再执行
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The volatile field is read without the lock first, and only a caller that still
            // finds it null under the lock builds the point.
            if (onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_chuda_ChuDaCenterDialog$9$Invoke543b3d0d1c2437d1a009cfceac4fe50a",
                                ImageButtonClickListener.class, "onClick",
                                "onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new ImageButtonClickListenerInvoke543b3d0d1c2437d1a009cfceac4fe50a(), false);
                        onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$9bcbb674b6e873674716e3f560746f2b$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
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
