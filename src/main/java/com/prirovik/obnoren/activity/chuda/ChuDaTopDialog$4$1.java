/*
 * Runs as the dismissal callback for an image-button tap and, if the dialog has a listener,
 * reports the button style to onSubmitBtn.
 */
package com.prirovik.obnoren.activity.chuda;

class ChuDaTopDialog$4$1 implements Runnable {
   final ChuDaTopDialog$4 click;

   ChuDaTopDialog$4$1(ChuDaTopDialog$4 click) {
      this.click = click;
   }

   @Override
   public void run() {
      if (this.click.dialog.listener != null) {
         this.click.dialog.listener.onSubmitBtn(this.click.buttonStyleListDTO);
      }

   }
}
