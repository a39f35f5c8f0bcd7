/*
 * Shows and hides the soft keyboard through InputMethodManager, using either an activity's decor
 * view or a given EditText's window.
 */
package com.dalriza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * @ content 界面软键盘控制
 */
public class SoftKeyboardUtils {
    /**
     * 关闭软键盘
     * @param activity
     */
    public static void closeInoutDecorView(Activity activity){
        // peekDecorView does not create the decor, so the activity's window must already have its
        // view before its token is read.
        View v = activity.getWindow().peekDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(v.getWindowToken(),0);
    }

    /**
     * 打开软键盘
     * @param activity
     */
    public static void showInoutDecorView(Activity activity){
        View v = activity.getWindow().peekDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED requests the keyboard even when the user did not explicitly ask for it, and
        // it stays up until it is explicitly hidden.
        manager.showSoftInput(v,InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     * @param context
     * @param editView
     */
    public static void hideKeyboard(Context context, EditText editView){
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the edit view's window token is used, so any view in the same window would close
        // the same keyboard.
        manager.hideSoftInputFromWindow(editView.getWindowToken(),0);
    }
}
