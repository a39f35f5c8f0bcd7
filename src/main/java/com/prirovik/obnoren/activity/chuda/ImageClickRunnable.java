/*
 * Runs after the popup dismisses from an image tap and hands the dialog's imgStyleDTO to
 * SelectListener, skipping the call when no listener was given.
 */
package com.prirovik.obnoren.activity.chuda;

class ImageClickRunnable implements Runnable {

    final ImageClickListener clickListener;

    ImageClickRunnable(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.dialog.listener != null) {
            clickListener.dialog.listener.onSubmitImg(clickListener.dialog.imgStyleDTO);
        }
    }

}
