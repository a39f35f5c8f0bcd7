/*
 * Runs after the clear button's dismissal finishes and calls clearOK() on the popup's listener
 * when one is set.
 */
package com.dalriza.common.widget;

class DescSquarePopup$1$1 implements Runnable {
  final DescSquarePopup$1 clickListener;

  DescSquarePopup$1$1(DescSquarePopup$1 clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void run() {
    if(clickListener.popup.listener != null) {
      clickListener.popup.listener.clearOK();
    }
  }
}
