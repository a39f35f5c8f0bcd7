/*
 * Runnable that the clear button's click body hands to dismissWith; when run, it calls clearOK
 * only if the popup has a listener.
 */
package com.prirovik.obnoren.dialog;

class DescRadiusBackPopup$1$1 implements Runnable {
    final DescRadiusBackPopup$1 clickListener;
    
    DescRadiusBackPopup$1$1(DescRadiusBackPopup$1 clickListener) {
        this.clickListener = clickListener;
    }
    
    public void run() {
        if (this.clickListener.popup.listener != null)
            this.clickListener.popup.listener.clearOK();
    }
}
