/*
 * Implements AndroidAOP's InvokeMethod by casting targetObj to InviteNewUserSharePopup$3 and
 * calling its onClick AOP method.
 */
package com.prirovik.obnoren.newly.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewUserSharePopup$3$Invoke710bc12a6096561257d239d719405664 implements InvokeMethod {
 @Override
 public Object invoke(Object targetObj , Object[] paramValues){
  ((InviteNewUserSharePopup$3)targetObj).onClick$$d4420004edca121fedd457f32e77b613$$AndroidAOP((android.view.View)paramValues[0]);
  return null;
 }

}
