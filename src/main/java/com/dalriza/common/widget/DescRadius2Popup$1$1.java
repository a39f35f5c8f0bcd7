/*
 * Runnable passed to dismissWith by the DescRadius2Popup$1 click handler; once it runs, it calls
 * clearOK on the popup's listener, but only when a listener was supplied.
 */
package com.dalriza.common.widget;

class DescRadius2Popup$1$1 implements Runnable {
    final DescRadius2Popup$1 clickListener;

    DescRadius2Popup$1$1(DescRadius2Popup$1 descRadius2Popup$1) {
        this.clickListener = descRadius2Popup$1;
    }

    public void run() {
        if (this.clickListener.popup.listener != null) {
            this.clickListener.popup.listener.clearOK();
        }
    }
}
