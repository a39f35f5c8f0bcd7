/*
 * Implements AndroidAOP's InvokeMethod by casting targetObj to InviteNewUserSharePopup$1 and
 * calling its onClick AOP method.
 */
package com.prirovik.obnoren.newly.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserSharePopup$1$Invoke7013cd9102615dbce29f5b6e4a73217c implements InvokeMethod {
 @Override
 public Object invoke(Object targetObj , Object[] paramValues){
  ((InviteNewUserSharePopup$1)targetObj).onClick$$54ff1dfc2ae074e21d4bdd17dc787d81$$AndroidAOP((android.view.View)paramValues[0]);
  return null;
 }

}
