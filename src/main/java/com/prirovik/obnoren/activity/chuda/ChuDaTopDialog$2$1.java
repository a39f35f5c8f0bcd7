/*
 * Runs as the dismissal callback for an image tap and, if the dialog has a listener, reports the
 * tapped image style to onSubmitImg.
 */
package com.prirovik.obnoren.activity.chuda;

class ChuDaTopDialog$2$1 implements Runnable {
   final ChuDaTopDialog$2 click;

   ChuDaTopDialog$2$1(ChuDaTopDialog$2 click) {
      this.click = click;
   }

   @Override
   public void run() {
      if (this.click.dialog.listener != null) {
         this.click.dialog.listener.onSubmitImg(this.click.imgStyle);
      }

   }
}
