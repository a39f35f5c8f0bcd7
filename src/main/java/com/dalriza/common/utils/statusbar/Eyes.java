/*
 * Static helpers that style an activity's status and navigation bars through ImmersionBar and read
 * the status bar height. Each setter builds a fresh ImmersionBar configuration for the given
 * activity, and nothing takes effect until init() is called. No state is kept between calls.
 */
package com.dalriza.common.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

public class Eyes {

    /**
     * 设置沉浸式状态栏
     */
    public static void setTranslucent(Activity activity) {
        // Transparent status bar with dark text over a white navigation bar; keyboardEnable makes
        // ImmersionBar adjust the layout when the soft keyboard opens.
        ImmersionBar immersionBar = ImmersionBar.with(activity)
                .keyboardEnable(true)
                .transparentStatusBar()
                .navigationBarColor("#ffffff")
                .statusBarDarkFont(true);
        immersionBar.init();

    }

    /**
     * 设置沉浸式状态栏文字颜色
     */
    public static void setStatusBarTextColor(Activity activity, boolean isDarkFont) {

        ImmersionBar immersionBar = ImmersionBar.with(activity)
                .statusBarDarkFont(isDarkFont);
        immersionBar.init();

    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context mContext) {
        // mContext must really be an Activity, or the cast throws ClassCastException.
        ImmersionBar immersionBar = ImmersionBar.with((Activity) mContext);
        return immersionBar.getStatusBarHeight((Activity) mContext);
    }

    public static int generateViewId() {
        // Returns an id usable with setId that will not clash with ids from the app's resources.
        return View.generateViewId();
    }
}
