/*
 * Lets a caller run the first click handler of ESignatureCreatePopup$1 through InvokeMethod,
 * passing args[0] as the View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureCreatePopup$1$Invokecaabb3253e9982decec3d184a02d0cf2 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    (( ESignatureCreatePopup$1)obj).onClick$$1a52aba62a727590ac71016cb1411391$$AndroidAOP((View)args[0]);
    return null;
  }
}
