/*
 * Keeps a single loading popup, built over the activity that AppManager reports as current, and
 * shows or dismisses it for any caller.
 */
package com.example.unimpdemo.util;

import android.app.Activity;

import com.dalriza.common.utils.AppManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingUtil{

    /**
     * Volatile plus the second null check inside the lock lets threads racing in getInstance
     * create only one instance.
     */
    private static volatile LoadingUtil sInstance;
    private LoadingPopupView loadingPopupView;

    private LoadingUtil() {
    }

    public static LoadingUtil getInstance() {
        if (sInstance == null) {
            synchronized (LoadingUtil.class) {
                if (sInstance == null)
                    sInstance = new LoadingUtil();
            }
        }
        return sInstance;
    }

    public void show() {
        final Activity activity = AppManager.getAppManager().currentActivity();
        // With no current activity nothing is shown, and a later dismiss does nothing.
        if (activity == null) {
            return;
        }
        // Repeated calls reuse the same popup until dismiss clears it.
        if(loadingPopupView==null){
            loadingPopupView = new XPopup.Builder(activity).asLoading();
        }
        loadingPopupView.show();
    }

    public void dismiss() {
        if (loadingPopupView!=null) {
            if (loadingPopupView.isShow()) {
                loadingPopupView.dismiss();
            }
            // Dropping the popup makes the next show build a new one for whichever activity is
            // current then.
            loadingPopupView=null;
        }
    }
}
