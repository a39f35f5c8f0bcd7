/*
 * Forwards a reflective call directly: casts target to InviteNewDriverSharePopup$3, passes
 * allArgValues[0] as a View to its AndroidAOP-suffixed onClick, returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverSharePopup$3$Invoke06a55eb322c4a9fd9c7d7ecab7d8d07f implements InvokeMethod {
@Override
public Object invoke(Object target,Object[] allArgValues) {((InviteNewDriverSharePopup$3) target).onClick$$bfde9c0001f933de77bc43e6e8730719$$AndroidAOP((View) allArgValues[0]);
return null;}}
