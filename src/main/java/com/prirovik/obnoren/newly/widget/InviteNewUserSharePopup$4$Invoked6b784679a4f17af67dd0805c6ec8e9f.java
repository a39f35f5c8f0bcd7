/*
 * Implements AndroidAOP's InvokeMethod by casting targetObj to InviteNewUserSharePopup$4 and
 * calling its onClick AOP method.
 */
package com.prirovik.obnoren.newly.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserSharePopup$4$Invoked6b784679a4f17af67dd0805c6ec8e9f implements InvokeMethod {
 @Override
 public Object invoke(Object targetObj , Object[] paramValues){
  ((InviteNewUserSharePopup$4)targetObj).onClick$$b27afaf422bfc3ac8ebbf3b6df2e2770$$AndroidAOP((android.view.View)paramValues[0]);
  return null;
 }

}
