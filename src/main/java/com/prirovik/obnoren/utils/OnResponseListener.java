/*
 * Callback contract with three outcomes: success, failure with a message, or cancellation.
 */
package com.prirovik.obnoren.utils;

public interface OnResponseListener {
    void onSuccess();
    void onFail(String msg);
    void onCancel();
}
