/*
 * Runs after the popup has finished dismissing and reports choice 2 to the popup's listener, or
 * does nothing if no listener was given.
 */
package com.dalriza.common.widget;

class AppEvaluatePopup$2$1 implements Runnable {
    final /* synthetic */ AppEvaluatePopup$2 clickListener;

    AppEvaluatePopup$2$1(AppEvaluatePopup$2 appEvaluatePopup$2) {
        this.clickListener = appEvaluatePopup$2;
    }

    public void run() {
        if (this.clickListener.popup.listener != null) {
            this.clickListener.popup.listener.selectOK(2);
        }
    }
}
