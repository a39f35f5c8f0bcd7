/*
 * Implements AndroidAOP's InvokeMethod by casting targetObj to InviteNewUserSharePopup$2 and
 * calling its onClick AOP method.
 */
package com.prirovik.obnoren.newly.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserSharePopup$2$Invokefc56d4e9668b37e6b1e224093b6a1e0e implements InvokeMethod {
 @Override
 public Object invoke(Object targetObj , Object[] paramValues){
  ((InviteNewUserSharePopup$2)targetObj).onClick$$e7837bb4eeca5d44c922447c5d448b01$$AndroidAOP((android.view.View)paramValues[0]);
  return null;
 }

}
