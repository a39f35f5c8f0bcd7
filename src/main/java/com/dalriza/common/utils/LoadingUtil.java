/*
 * Shows and hides one app-wide loading popup through a lazily created singleton, attaching it to
 * the newest usable activity. The popup is kept between show calls but dropped on dismiss, so the
 * next show builds a fresh one on whatever activity is current then.
 */
package com.dalriza.common.utils;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Stack;

public class LoadingUtil {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static LoadingUtil sInstance;

    public static LoadingUtil getInstance() {
        if (sInstance == null) {
            synchronized (LoadingUtil.class) {
                if (sInstance == null) {
                    sInstance = new LoadingUtil();
                }
            }
        }
        return sInstance;
    }

    private LoadingPopupView loadingPopupView;

    private LoadingUtil() {
    }

    public boolean isShow() {
        if (loadingPopupView == null) {
            return false;
        }
        return loadingPopupView.isShow();
    }

    public void show() {
        Activity activity = getValidActivity();
        if (activity == null) {
            return;
        }
        if (loadingPopupView == null) {
            // Built only when none is held, so a popup created for an earlier activity is reused
            // until dismiss clears it.
            loadingPopupView = new XPopup.Builder(activity)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .isLightNavigationBar(true)
                    .asLoading();
        }
        loadingPopupView.show();
    }

    public void dismiss() {
        if (loadingPopupView != null) {
            if (loadingPopupView.isShow()) {
                loadingPopupView.dismiss();
            }
            loadingPopupView = null;
        }
    }

    /**
     * Walks the activity stack from its last element backward and returns the first activity that
     * is neither finishing nor destroyed, or null if none qualifies.
     */
    private Activity getValidActivity() {
        Stack<Activity> activitys = AppManager.getActivitys();
        if (activitys == null || activitys.isEmpty()) {
            return null;
        }
        for (int i = activitys.size() - 1; i >= 0; i--) {
            Activity activity = activitys.get(i);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

}
