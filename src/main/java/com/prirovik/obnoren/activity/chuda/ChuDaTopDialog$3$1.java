/*
 * Runs as the dismissal callback for a text-button tap and, if the dialog has a listener, reports
 * the button style to onSubmitBtn.
 */
package com.prirovik.obnoren.activity.chuda;

class ChuDaTopDialog$3$1 implements Runnable {
   final ChuDaTopDialog$3 click;

   ChuDaTopDialog$3$1(ChuDaTopDialog$3 click) {
      this.click = click;
   }

   @Override
   public void run() {
      if (this.click.dialog.listener != null) {
         this.click.dialog.listener.onSubmitBtn(this.click.buttonStyleListDTO);
      }

   }
}
