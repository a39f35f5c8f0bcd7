/*
 * Forwards a reflective call directly: casts target to InviteNewDriverSharePopup$1, passes
 * allArgValues[0] as a View to its AndroidAOP-suffixed onClick, returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverSharePopup$1$Invoke70d7a34152bff859c2ae2ba6036d5af0 implements InvokeMethod {
@Override
public Object invoke(Object target,Object[] allArgValues) {((InviteNewDriverSharePopup$1) target).onClick$$70bccacb05b7fe00b303ee0a094d13c2$$AndroidAOP((View) allArgValues[0]);
return null;}}
