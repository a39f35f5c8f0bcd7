/*
 * Shows toasts and snackbars by posting each display through HandlerUtils.postRunnable rather than
 * showing it inline. isShort picks the snackbar duration.
 */
package com.dalriza.common.ktx

import android.view.View

import com.dalriza.common.utils.ToastUtil

import dev.utils.app.HandlerUtils
import dev.utils.app.SnackbarUtils

fun showToast(msg: String) {
    HandlerUtils.postRunnable { ToastUtil.show(msg) }
}

fun showSnackBar(msg: String, view: View, isShort: Boolean = true) {
    HandlerUtils.postRunnable {
        if (isShort) {
            SnackbarUtils.with(view).showShort(msg)
        } else {
            SnackbarUtils.with(view).showLong(msg)
        }
    }
}
