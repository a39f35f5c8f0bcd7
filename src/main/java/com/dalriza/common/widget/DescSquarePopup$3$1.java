/*
 * Runs after the OK button's dismissal finishes and calls selectOK() on the popup's listener when
 * one is set.
 */
package com.dalriza.common.widget;

class DescSquarePopup$3$1 implements Runnable {
  final DescSquarePopup$3 clickListener;

  DescSquarePopup$3$1(DescSquarePopup$3 clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void run() {
    if(clickListener.popup.listener != null) {
      clickListener.popup.listener.selectOK();
    }

  }
}
