/*
 * Handles clicks on the popup's favorite toggle. onClick builds a join point once, using
 * double-checked locking on a volatile field. The join point names the click-tracking match class,
 * the View argument type and the DriverInfoPopup$5 invoker. onClick then runs every click through
 * it with the clicked view. The invoker leads to the keepName method, which posts either a cancel
 * or an add request for the order's driver. Each request is paired with a callback that updates
 * the popup on success.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.dalriza.common.http.OkUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class FavoriteClickListener implements View.OnClickListener {
    /**
     * Volatile so that, after the unlocked null check, another thread sees a fully configured join
     * point rather than a partly built one.
     */
    private volatile AndroidAopJoinPoint onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOPField;
    final DriverInfoPopup popup;


    FavoriteClickListener(DriverInfoPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOP")
    public final void onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOP(View v) {
        // Status 1 sends cancel; any other value sends add. Neither request has a body; the driver
        // id is appended to the path.
        if (1 == popup.orderBean.getFavoriteStatus()) {//取消
            OkUtil.post("/api/favorite/users/cancelFavorite/" + popup.orderBean.getDriverId(), null, new FavoriteCancelCallback(this));
        } else {
            OkUtil.post("/api/favorite/users/addFavorite/" + popup.orderBean.getDriverId(), null, new FavoriteAddCallback(this));
        }
    }

    // Runs the click through the lazily built tracking join point
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            if (onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DriverInfoPopup$5$Invoke13066edd9a88712630d1fbc3c39da825",
                                FavoriteClickListener.class, "onClick",
                                "onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DriverInfoPopup$5$Invoke13066edd9a88712630d1fbc3c39da825(), false);
                        onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOPField = point;
                    }
                }
            }
            // Runs on every click, including the first, once the field has been set inside the
            // lock.
            onClick$$6409745cc5fe292fa08f49cc6f7d8af5$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable thrown) {
            // rethrow$ never returns, so the throw here is only there to satisfy the compiler. The
            // original throwable propagates unchanged, without being wrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a throws
        // clause or a RuntimeException wrapper.
        throw (T) thrown;
    }

}
