/*
 * Shows a centered popup with a single image that GlideUtil loads from imgUrl. onCreate looks up
 * the close and image views and gives each one a click listener. A close tap only dismisses the
 * popup. An image tap calls SelectListener.selectOK when a listener was given and then dismisses.
 * Each click first passes through its own lazily built AndroidAopJoinPoint, which calls back into
 * that listener's real body.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalriza.common.utils.GlideUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class NewUserPopup extends CenterPopupView {

    /**
     * Optional, because the image click checks it for null before calling it.
     */
    SelectListener listener;
    /**
     * The image address that is handed to GlideUtil in onCreate.
     */
    String imgUrl;
    private Context mContext;
    ImageView iv_close;
    ImageView ivImg;

    /**
     * Only stores its arguments, because image loading waits for onCreate, when ivImg exists.
     */
    public NewUserPopup(Context context, String imgUrl, SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.imgUrl = imgUrl;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        iv_close = findViewById(R.id.iv_close);
        ivImg = findViewById(R.id.ivImg);
        GlideUtil.showImg(mContext, imgUrl, ivImg);
        // A close tap dismisses the popup without notifying the listener.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            // Built on the first click and volatile so that the double-checked lock below
            // publishes it safely.
            private volatile AndroidAopJoinPoint onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOPField;

            // The real body of the close click, reached through the join point's invoke callback.
            @AopKeep(keepName = "onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOP")
            public final void onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOP(View v) {
                dismiss();
            }

            // routes the click through the click-tracking join point, which then calls the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOPField == null) {
                        // The second null test under the lock keeps two threads that race on the
                        // first click from creating two join points.
                        synchronized (this) {
                            if (onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_NewUserPopup$1$Invoke13fae1dfdfdda407c9bacc0b61f0b6fe",
                                        getClass(), "onClick",
                                        "onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // The argument class, parameter name and void return describe the
                                // wrapped method's signature to the join point.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The callback unpacks args[0] as the View and calls the real
                                // body, returning null because that body is void.
                                point.setInvokeMethod((that, args) -> { onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Every click runs through the cached join point, with the clicked view as its
                    // only argument.
                    onClick$$549aae2cdd8cdb47763b6eac09f242cd$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows the original Throwable without wrapping it, checked ones included.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast to T lets any Throwable leave without a throws clause. The return
            // type exists only so the caller can write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // An image tap notifies the listener, if there is one, and then closes the popup.
        findViewById(R.id.ivImg).setOnClickListener(new View.OnClickListener() {
            // A separate join point from the close listener's, also built on the first click.
            private volatile AndroidAopJoinPoint onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOP")
            public final void onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOP(View v) {
                // A null listener skips the notification, but the popup still closes below.
                if (null!=listener){
                    listener.selectOK();

                }
                dismiss();
            }

            // routes the click through the click-tracking join point, which then calls the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOPField == null) {
                        synchronized (this) {
                            // The same once-only construction as the close listener, guarded by
                            // this listener's own lock.
                            if (onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_NewUserPopup$2$Invoke20f2113d78ddc68c29783beabadb5ee5",
                                        getClass(), "onClick",
                                        "onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // Routes the join point to the image body above.
                                point.setInvokeMethod((that, args) -> { onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Passes the tapped view through this listener's own cached join point.
                    onClick$$d000f388a6d9be0789747dac863c9904$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows the original Throwable without wrapping it, checked ones included.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * The inflated body must contain iv_close and ivImg, or findViewById returns null and setting
     * the click listeners fails.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_new_user;
    }

    /**
     * Fired only by the image tap, before the popup is dismissed.
     */
    public interface SelectListener {
        void selectOK();
    }

}
