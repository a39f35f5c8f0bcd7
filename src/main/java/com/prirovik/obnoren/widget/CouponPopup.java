/*
 * Builds a centered XPopup dialog that shows a coupon's background image with a close button. The
 * constructor only stores the context and coupon. Views are looked up in onCreate, after
 * CenterPopupView has inflated the layout from getImplLayoutId. The close click goes through a
 * lazily built AndroidAop join point, and its handler then dismisses the dialog.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalriza.common.utils.GlideUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.NewRegisterCouponV2Bean;

public class CouponPopup extends CenterPopupView {
    Context context;

    /**
     * Read in onCreate for its background photo, so it must be non-null by the time the popup is
     * created.
     */
    NewRegisterCouponV2Bean coupon;

    public CouponPopup(Context context, NewRegisterCouponV2Bean coupon) {
        super(context);
        this.context = context;
        this.coupon = coupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // 点击事件经AOP切面（埋点）转发到实际处理方法
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            // Built on the first click and then reused, guarded by double-checked locking on this
            // listener.
            private volatile AndroidAopJoinPoint onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOP")
            public final void onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOP(View v) {
                // Closing is the only action; no result is reported.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOPField == null) {
                                // Names the InvokeMethod class that calls the handler below, plus
                                // the intercepted and forwarded method names.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_CouponPopup$1$Invokef473458811977db40ea76fd4fbe46e03",
                                        getClass(), "onClick",
                                        "onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The View goes in as a one-element array, matching the argument class and
                    // parameter name set above.
                    onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // Throws the given Throwable unchecked, so checked exceptions also escape onClick
                // unchanged.
                throw (T) thrown;
            }
        });

        ImageView imageView = findViewById(R.id.ivImg);
        // Loads the coupon's background photo into the image view through the project's Glide
        // helper.
        GlideUtil.showImgDialog(context,coupon.getBackgroundPhoto(),imageView);

    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated by CenterPopupView before onCreate runs; it must contain R.id.iv_close
        // and R.id.ivImg.
        return R.layout.view_popup_coupon;
    }
}
