/*
 * Singleton loading popup that users cannot close by tapping outside or pressing back; only
 * dismiss closes it. dismiss also drops the reference, so the next show builds a new popup.
 * setTitle changes the progress text only while the popup is showing.
 */
package com.dalriza.common.utils;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class MLoadingUtil {

    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile MLoadingUtil sInstance;

    public static MLoadingUtil getInstance() {
        if (sInstance == null) {
            synchronized (MLoadingUtil.class) {
                if (sInstance == null) {
                    sInstance = new MLoadingUtil();
                }
            }
        }
        return sInstance;
    }

    private LoadingPopupView loadingPopupView;

    private MLoadingUtil() {

    }

    public void show() {
        // Unlike LoadingUtil, the current activity is used without checking whether it is
        // finishing or destroyed.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        if (loadingPopupView == null) {
            loadingPopupView =
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asLoading();
            // The title is set only when the popup is first built, so a reused popup keeps
            // whatever setTitle last set.
            loadingPopupView.setTitle("加载中0%");
        }
        loadingPopupView.show();
    }

    /**
     * The activity matters only when no popup is held; otherwise the existing popup, possibly tied
     * to another activity, is shown again.
     */
    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        if (loadingPopupView == null) {
            loadingPopupView =
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asLoading();
            loadingPopupView.setTitle("加载中0%");
        }
        loadingPopupView.show();
    }

    public void setTitle(String title) {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.setTitle(title);
        }
    }

    public void dismiss() {
        if (loadingPopupView != null) {
            if (loadingPopupView.isShow()) {
                loadingPopupView.dismiss();
            }
            // Cleared because the popup is built with isDestroyOnDismiss(true), so it is not
            // reused after being dismissed.
            loadingPopupView = null;
        }
    }

}
