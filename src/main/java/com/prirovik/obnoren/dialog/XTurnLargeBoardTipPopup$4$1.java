/*
 * Runnable that the cancel click hands to dismissWith; when run, it calls the popup's
 * listener.onCancel and skips the call if no listener was given.
 */
package com.prirovik.obnoren.dialog;

class XTurnLargeBoardTipPopup$4$1 implements Runnable {
    final XTurnLargeBoardTipPopup$4 cancelListener;

    @Override // java.lang.Runnable
    public void run() {
        if (cancelListener.popup.listener != null) {
            cancelListener.popup.listener.onCancel();
        }
    }

    XTurnLargeBoardTipPopup$4$1(XTurnLargeBoardTipPopup$4 cancelListener) {
        this.cancelListener = cancelListener;
    }
}
