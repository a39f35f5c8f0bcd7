/*
 * Runs after the popup dismisses from a text-button tap and passes that button's config to the
 * dialog's SelectListener, skipping the call when none was given.
 */
package com.prirovik.obnoren.activity.chuda;

class TextButtonClickRunnable implements Runnable {

    final TextButtonClickListener clickListener;

    TextButtonClickRunnable(TextButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.dialog.listener != null) {
            clickListener.dialog.listener.onSubmitBtn(clickListener.buttonStyleListDTO);
        }
    }
}
