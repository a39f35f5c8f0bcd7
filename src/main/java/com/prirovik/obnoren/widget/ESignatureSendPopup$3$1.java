/*
 * Runnable the close button passes to dismissWith; it calls clearOK on the popup's SelectListener,
 * skipping that when none was given.
 */
package com.prirovik.obnoren.widget;

class ESignatureSendPopup$3$1 implements Runnable {

    final ESignatureSendPopup$3 listener;

    ESignatureSendPopup$3$1(ESignatureSendPopup$3 clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void run() {
        if (listener.popup.selectListener != null) {
            listener.popup.selectListener.clearOK();
        }
    }
}
