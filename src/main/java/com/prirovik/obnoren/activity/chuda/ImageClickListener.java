/*
 * Handles taps on the image-only card's picture. Each click passes through a join point, built
 * once and tied to the TrackOnClickMatch cut, whose invoke helper calls the body method. The body
 * dismisses the dialog only when ClickUtils.isFastClick() returns true, and after dismissal
 * ImageClickRunnable reports the dialog's current image style.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class ImageClickListener implements View.OnClickListener {
    private volatile AndroidAopJoinPoint onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOPField;
    /**
     * Only the dialog is kept; the image style is read from it when the runnable runs, not
     * captured here.
     */
    final ChuDaCenterDialog dialog;

    ImageClickListener(ChuDaCenterDialog chuDaCenterDialog) {
        this.dialog = chuDaCenterDialog;
    }

    @AopKeep(keepName = "onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOP")
    public final void onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOP(View view) {
        if (ClickUtils.isFastClick()) {
            // The report is deferred until the popup has finished closing.
            dialog.dismissWith(new ImageClickRunnable(ImageClickListener.this));

        }
    }

    //点击经 AndroidAOP 切点分发后再执行
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The field is volatile and checked again under the lock, so only one join point is
            // ever stored.
            if (onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_chuda_ChuDaCenterDialog$5$Invokeb792ef91e49e08dfa3b9ea94f7981289",
                                ImageClickListener.class, "onClick",
                                "onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new ImageClickListenerInvokeb792ef91e49e08dfa3b9ea94f7981289(), false);
                        onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable as is, checked ones included, through the generic cast in
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
