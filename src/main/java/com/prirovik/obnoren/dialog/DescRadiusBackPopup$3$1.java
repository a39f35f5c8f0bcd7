/*
 * Runnable that the OK button's click body hands to dismissWith; when run, it calls selectOK only
 * if the popup has a listener.
 */
package com.prirovik.obnoren.dialog;

class DescRadiusBackPopup$3$1 implements Runnable {
    final DescRadiusBackPopup$3 clickListener;
    
    DescRadiusBackPopup$3$1(DescRadiusBackPopup$3 clickListener) {
        this.clickListener = clickListener;
    }
    
    public void run() {
        if (this.clickListener.popup.listener != null)
            this.clickListener.popup.listener.selectOK();
    }
}
