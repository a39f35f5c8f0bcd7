/*
 * Runnable that, once run, calls clearOK on the popup's listener and skips the call when no
 * listener is set.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

class DescNewPopup$1$1 implements Runnable{
   final DescNewPopup$1 outer;
    DescNewPopup$1$1(DescNewPopup$1 clickListener){outer=clickListener;}
    @Override
    public void run () {
          if(outer.popup.listener != null){outer.popup.listener.clearOK();}
    }
}
