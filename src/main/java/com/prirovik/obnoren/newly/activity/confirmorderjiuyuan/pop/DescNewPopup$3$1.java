/*
 * Runnable run after the popup has been dismissed that calls selectOK on the popup's listener and
 * skips it when the listener is null.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

class DescNewPopup$3$1 implements Runnable{
   final DescNewPopup$3 outer;
    DescNewPopup$3$1(DescNewPopup$3 clickListener){outer=clickListener;}
    @Override
    public void run () {
          if(outer.popup.listener != null){outer.popup.listener.selectOK();}
    }
}
