/*
 * Runs after the popup has finished dismissing and reports choice 1 to the popup's listener, or
 * does nothing if no listener was given.
 */
package com.dalriza.common.widget;

class AppEvaluatePopup$1$1 implements Runnable {
    final /* synthetic */ AppEvaluatePopup$1 clickListener;

    AppEvaluatePopup$1$1(AppEvaluatePopup$1 appEvaluatePopup$1) {
        this.clickListener = appEvaluatePopup$1;
    }

    public void run() {
        if (this.clickListener.popup.listener != null) {
            this.clickListener.popup.listener.selectOK(1);
        }
    }
}
