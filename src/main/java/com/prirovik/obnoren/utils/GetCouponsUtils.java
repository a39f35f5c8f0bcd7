/*
 * Shows the coupon activity popup and reports how it ended. getCoupon returns at once with close()
 * for a logged-out user, otherwise fetches the activities for the type and, when there are any,
 * shows them in an XCoupouPopupNew whose callbacks map onto the listener. Claiming an activity
 * with status 1 goes through join, which posts the activity id and reports only when the popup
 * asked to close. close() is sent on every path that ends without a claim: no login, empty or
 * failed fetch, the popup's close, or a jump.
 */
package com.prirovik.obnoren.utils;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.dialog.XCoupouPopupNew;
import com.prirovik.obnoren.newly.bean.CouponActivityGetBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The coupon activity popup of the home tabs: asks the backend which coupon activities to show for
 * a business type ("1" small board, "2" designated driver, "3" large board), shows them and joins
 * the ones the user claims. When there is nothing to show, the listener hears close(), so the
 * caller's next popup follows.
 */
public class GetCouponsUtils {
    /**
     * volatile makes the double-checked creation in getCouponsUtils publish a fully built instance
     * to other threads.
     */
    private static volatile GetCouponsUtils instance;

    public static GetCouponsUtils getCouponsUtils() {
        if (instance == null) {
            synchronized (GetCouponsUtils.class) {
                if (instance == null) {
                    instance = new GetCouponsUtils();
                }
            }
        }
        return instance;
    }

    public void getCoupon(final Context context, String type, final ClickListener listener) {
        // No request is made for a logged-out user; close() still lets the caller move on.
        if (!UserUtil.getInstance().isLogin()) {
            listener.close();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        OkUtil.get(HttpConst.couponActivityGet, params, new JsonCallback<ResponseBean<List<CouponActivityGetBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CouponActivityGetBean>> response) {
                // A null response, null data or an empty list all end the same way as the popup's
                // own close.
                if (response == null || response.getData() == null || response.getData().isEmpty()) {
                    listener.close();
                    return;
                }
                // The popup can't be dismissed by the back key or an outside touch, so it ends
                // only through its own callbacks, and it is destroyed on dismiss, so every
                // getCoupon builds a fresh one.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                // show() is sent when the popup appears, not when the request
                                // returns.
                                listener.show();
                            }
                        })
                        .asCustom(new XCoupouPopupNew(context, response.getData(), new XCoupouPopupNew.SelectListener() {
                            @Override
                            public void selectOK(CouponActivityGetBean bean, boolean close) {
                                // Status 1 means the activity is claimed through join; for any
                                // other status with close true the listener hears selectOK with no
                                // request, and with close false nothing is reported.
                                if (bean.getStatus() == 1) {
                                    join(bean, close, listener);
                                } else if (close) {
                                    listener.selectOK();
                                }
                            }

                            @Override
                            public void closeDo() {
                                listener.close();
                            }

                            // The jump type is not passed on; the listener hears only close().
                            @Override
                            public void jumpType(int type) {
                                listener.close();
                            }
                        }))
                        .show();
            }

            @Override
            protected void onError(Exception e) {
                // super.onError runs the base callback's own error handling before the listener
                // hears close().
                super.onError(e);
                listener.close();
            }
        });
    }

    /**
     * Claims the coupons of one activity; the listener hears selectOK once the last page is done.
     */
    private void join(CouponActivityGetBean bean, final boolean close, final ClickListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("activityId", String.valueOf(bean.getActivityId()));
        OkUtil.post(HttpConst.couponActivityJoin, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                // With close false a successful claim reports nothing, since the popup stays open
                // for further claims.
                if (close) {
                    listener.selectOK();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed claim is reported as close(), not selectOK, and only when the popup
                // asked to close.
                if (close) {
                    listener.close();
                }
            }
        });
    }

    /**
     * Each getCoupon run normally ends in exactly one of selectOK or close; show may come first.
     */
    public interface ClickListener {
        void selectOK();

        void close();

        void show();
    }
}
