/*
 * Runs after the popup has finished dismissing and reports choice 3 to the popup's listener, or
 * does nothing if no listener was given.
 */
package com.dalriza.common.widget;

class AppEvaluatePopup$3$1 implements Runnable {
    final /* synthetic */ AppEvaluatePopup$3 clickListener;

    AppEvaluatePopup$3$1(AppEvaluatePopup$3 appEvaluatePopup$3) {
        this.clickListener = appEvaluatePopup$3;
    }

    public void run() {
        if (this.clickListener.popup.listener != null) {
            this.clickListener.popup.listener.selectOK(3);
        }
    }
}
