package com.dalriza.common.utils;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class ToastUtil {

    /**
     * Null or empty text is dropped, so no blank toast is shown.
     */
    public static void show(String toastStr) {
        if (TextUtils.isEmpty(toastStr)) {
            return;
        }
        ToastUtils.show(toastStr);
    }

    /**
     * A warning is a toast like any other.
     */
    public static void warning(String toastStr) {
        show(toastStr);
    }

    /**
     * So are success and error toasts.
     */
    public static void success(String toastStr) {
        show(toastStr);
    }

    public static void error(String toastStr) {
        show(toastStr);
    }

}
