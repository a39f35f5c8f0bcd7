/*
 * Lets the AndroidAOP join point in OnClickListenerImpl.onClick run that listener's renamed click
 * body, casting obj to the listener and args[0] to the View.
 */
package com.prirovik.obnoren.databinding;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DialogDDFeeConfirmBindingImpl$OnClickListenerImpl$Invoke2db3c68c4c17bed63f7e3379d56d087e implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    ((DialogDDFeeConfirmBindingImpl.OnClickListenerImpl)obj).onClick$$ff9186c1af9b4b596c5a59ef32d1770d$$AndroidAOP((View) args[0]);
    return null;
  }
}
