/*
 * Lets a caller run the click handler of ESignatureCreatePopup$2 through InvokeMethod, with
 * args[0] cast to the clicked View and null returned.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ESignatureCreatePopup$2$Invoke9cae9c69d3e4159e3e641630fc4692ca implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
    (( ESignatureCreatePopup$2)obj).onClick$$4498a5b6f48277731d8c47faed409a9f$$AndroidAOP((View)args[0]);
    return null;
  }
}
