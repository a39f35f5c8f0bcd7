/*
 * Lets a caller run the click handler of ESignatureCreatePopup$3 through InvokeMethod, with
 * args[0] cast to the clicked View and null returned.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureCreatePopup$3$Invoke63da49f620bc905eb1132c7c12cfd9e1 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    (( ESignatureCreatePopup$3)obj).onClick$$bd785dc5204e944cf43f5fd3de6664e8$$AndroidAOP((View)args[0]);
    return null;
  }
}
