/*
 * Click listener for a row's favorite view that toggles the driver's favorite state on the server.
 * onClick builds one AndroidAOP join point per listener the first time it runs and stores it. The
 * join point is registered with the click-tracking match class, and it reaches the real body
 * through the Invoke class. That body posts to the cancel or the add endpoint, depending on
 * bean.favoriteStatus. The response callbacks then change that same bean and refresh adapter, so
 * both fields are shared with them.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.dalriza.common.http.OkUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.bean.DriverSCBean;

class DriverJiuYuanAdapter$1 implements View.OnClickListener {
    /**
     * Cached join point. It is volatile so that the double-checked lazy setup in onClick gives
     * other threads a fully configured object.
     */
    private volatile AndroidAopJoinPoint onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOPField;
    final DriverJiuYuanAdapter adapter;
    final DriverSCBean bean;

    DriverJiuYuanAdapter$1(DriverJiuYuanAdapter adapter, DriverSCBean driverSCBean) {
        this.adapter = adapter;
        this.bean = driverSCBean;
    }

    @AopKeep(keepName = "onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOP")
    public final void onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOP(View view) {
        // Only status 1 counts as favorited; any other value, for example 0, takes the add branch.
        // In both branches the driver id is appended to the path and the request body is null.
        if (1 == this.bean.favoriteStatus) {
            OkUtil.post("/api/favorite/users/cancelFavorite/" + this.bean.driver, null, new DriverJiuYuanAdapter$1$1(this));
        } else {
            OkUtil.post("/api/favorite/users/addFavorite/" + this.bean.driver, null, new DriverJiuYuanAdapter$1$2(this));
        }
    }

    // Routes the click through the click-tracking join point
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            if (this.onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOPField == null) {
                synchronized (this) {
                    // The second check, made inside the lock, stops two clicks that race each
                    // other from building two join points.
                    if (this.onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOPField == null) {
                        // The string names the Invoke class, and this is the target instance that
                        // the join point calls back on.
                        AndroidAopJoinPoint androidAopJoinPoint2 = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_DriverJiuYuanAdapter$1$Invoke55f44e44e3ce991e29ea4b4f592675d8", DriverJiuYuanAdapter$1.class, "onClick", "onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOP", false, this);
                        androidAopJoinPoint2.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        androidAopJoinPoint2.setArgClasses(new Class[]{View.class});
                        androidAopJoinPoint2.setParamNames(new String[]{"view"});
                        androidAopJoinPoint2.setReturnClass(Void.TYPE);
                        androidAopJoinPoint2.setInvokeMethod(new DriverJiuYuanAdapter$1$Invoke55f44e44e3ce991e29ea4b4f592675d8(), false);
                        this.onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOPField = androidAopJoinPoint2;
                    }
                }
            }
            // The argument array follows the order declared in setArgClasses and setParamNames, so
            // the single View goes first.
            this.onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable, checked or not, is rethrown
     * unchanged without being wrapped or declared. The return type exists only so that callers can
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
