/*
 * Forwards a reflective call directly: casts target to InviteNewDriverSharePopup$4, passes
 * allArgValues[0] as a View to its AndroidAOP-suffixed onClick, returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverSharePopup$4$Invoke30dc39d6877bb45253ac82eb07bcd473 implements InvokeMethod {
@Override
public Object invoke(Object target,Object[] allArgValues) {((InviteNewDriverSharePopup$4) target).onClick$$9e2adfd5e15d504a064e164b84289c98$$AndroidAOP((View) allArgValues[0]);
return null;}}
