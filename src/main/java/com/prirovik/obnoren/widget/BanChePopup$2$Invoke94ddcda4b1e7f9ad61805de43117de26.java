/*
 * Forwards an AndroidAOP invoke call to the OK-button click body of the second click listener
 * inside BanChePopup.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class BanChePopup$2$Invoke94ddcda4b1e7f9ad61805de43117de26 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((BanChePopup$2)obj).onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOP((View) args[0]);
    return null;
  }
}
